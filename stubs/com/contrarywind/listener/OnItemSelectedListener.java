// Stands in for Android-PickerView's (com.contrarywind, not served by Maven) item listener: the
// index a WheelView's turn stops at.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}

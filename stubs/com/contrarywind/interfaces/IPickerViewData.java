// Stands in for Android-PickerView's (com.contrarywind, not served by Maven) item interface: the
// text a picker wheel shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

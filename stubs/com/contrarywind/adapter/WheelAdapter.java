// Stands in for Android-PickerView's (com.contrarywind, not served by Maven) WheelAdapter: the
// items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}

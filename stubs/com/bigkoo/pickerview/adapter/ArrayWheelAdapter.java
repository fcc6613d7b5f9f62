// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served by Maven)
// ArrayWheelAdapter: a list's items on a WheelView.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<? extends T> items;

    public ArrayWheelAdapter(List<? extends T> items) {
        this.items = items;
    }

    @Override
    public T getItem(int index) {
        // An out-of-range index gives null here, not the library's empty string.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}

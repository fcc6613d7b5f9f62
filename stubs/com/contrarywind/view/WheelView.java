// Stands in for Android-PickerView's (com.contrarywind, not served by Maven) WheelView: a wheel of
// items, here on the platform's NumberPicker. It shows its adapter's items (an IPickerViewData by
// its picker text, anything else by toString()), turns to and reports the current item, and tells
// its listener the index a turn stops at. An empty adapter shows one blank row at index 0.
package com.contrarywind.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = getContentText(adapter.getItem(i));
        }
        // The old texts must go first: a shorter array than the new range is refused.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
        setValue(0);
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    private String getContentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    /** Turns to the item; an index past either end stops at that end. */
    public final void setCurrentItem(int currentItem) {
        setValue(currentItem);
    }

    public final int getCurrentItem() {
        return getValue();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** The items' text size, in dp as the library takes it (the platform sets it from API 29). */
    public final void setTextSize(float size) {
        // Below API 29, both this size and the centre colour are dropped and the platform defaults
        // show. The library applies them on every version.
        if (size > 0 && Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(getResources().getDisplayMetrics().density * size);
        }
    }

    /** The selected item's colour (the platform draws every row in it, from API 29). */
    public void setTextColorCenter(int textColorCenter) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(textColorCenter);
        }
    }
}

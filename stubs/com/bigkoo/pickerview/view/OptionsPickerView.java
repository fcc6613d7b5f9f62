// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served by Maven)
// OptionsPickerView: one to three wheels in the picker popup. Linked (the default), the second
// wheel shows the list that belongs to the first wheel's item and the third the list of the
// first two; turning a wheel refills the ones after it, keeping their index where the new list
// is long enough, else its last item. Submit hands the three indexes (0 for an unused wheel) to
// the builder's listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wvOption1 = addWheel(wheels);
        wvOption2 = addWheel(wheels);
        wvOption3 = addWheel(wheels);
    }

    private WheelView addWheel(LinearLayout wheels) {
        WheelView wheel = new WheelView(context);
        // Below API 29 the wheel here drops both this size and the centre colour, so the picker
        // keeps the platform's default text; the library's wheels draw their own text and use both
        // on every version.
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);

        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(mPickerOptions.option1);
        if (mPickerOptions.isLinkage) {
            wvOption1.setOnItemSelectedListener(index -> fillSecond(wvOption2.getCurrentItem()));
            wvOption2.setOnItemSelectedListener(index -> fillThird(wvOption3.getCurrentItem()));
            fillSecond(mPickerOptions.option2);
            wvOption3.setCurrentItem(mPickerOptions.option3);
        } else {
            wvOption1.setOnItemSelectedListener(null);
            wvOption2.setOnItemSelectedListener(null);
            if (options2Items != null) {
                wvOption2.setAdapter(new ArrayWheelAdapter<>(flatFirst(options2Items)));
                wvOption2.setCurrentItem(mPickerOptions.option2);
            }
            if (options3Items != null) {
                wvOption3.setAdapter(new ArrayWheelAdapter<>(flatFirst(flatFirst(options3Items))));
                wvOption3.setCurrentItem(mPickerOptions.option3);
            }
        }
    }

    /** Unlinked, each wheel shows the first list given for it. */
    private static <E> List<? extends E> flatFirst(List<? extends List<? extends E>> lists) {
        return lists.isEmpty() || lists.get(0) == null ? Collections.<E>emptyList() : lists.get(0);
    }

    private static <E> E at(List<? extends E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Refills the second wheel for the first wheel's item, then the third. */
    private void fillSecond(int keep) {
        if (options2Items == null) {
            return;
        }
        List<? extends T> list = at(options2Items, wvOption1.getCurrentItem());
        if (list == null) {
            list = Collections.<T>emptyList();
        }
        wvOption2.setAdapter(new ArrayWheelAdapter<>(list));
        wvOption2.setCurrentItem(Math.max(0, Math.min(keep, list.size() - 1)));
        fillThird(wvOption3.getCurrentItem());
    }

    private void fillThird(int keep) {
        if (options3Items == null) {
            return;
        }
        List<? extends T> list = at(at(options3Items, wvOption1.getCurrentItem()), wvOption2.getCurrentItem());
        if (list == null) {
            list = Collections.<T>emptyList();
        }
        wvOption3.setAdapter(new ArrayWheelAdapter<>(list));
        wvOption3.setCurrentItem(Math.max(0, Math.min(keep, list.size() - 1)));
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            int option2 = options2Items == null ? 0 : wvOption2.getCurrentItem();
            int option3 = options3Items == null ? 0 : wvOption3.getCurrentItem();
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), option2, option3, clickView);
        }
    }
}

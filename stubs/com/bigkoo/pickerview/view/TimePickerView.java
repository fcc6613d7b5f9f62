// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served by Maven) TimePickerView:
// the date wheels in the picker popup. The wheels are the app's DatePickerView (the library's
// time wheels: columns by type, range, first date, change listener); submit hands the wheels'
// date to the builder's listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.github.valnolin.picker.date.DatePickerView;

import java.text.ParseException;
import java.util.Date;

import format.DateFormats;
import options.DatePickerOptions;

public class TimePickerView extends BasePickerView {
    private final DatePickerView wheelTime;
    private final OnTimeSelectListener timeSelectListener;

    public TimePickerView(PickerOptions pickerOptions, DatePickerOptions timeOptions,
                          OnTimeSelectListener timeSelectListener) {
        super(pickerOptions);
        this.timeSelectListener = timeSelectListener;
        wheelTime = new DatePickerView(context, null);
        wheelTime.setPickerOptions(timeOptions);
        contentContainer.addView(wheelTime, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void returnData(View clickView) {
        if (timeSelectListener != null) {
            try {
                Date date = DateFormats.dateFormat.parse(wheelTime.getSelectTime());
                timeSelectListener.onTimeSelect(date, clickView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}

// Stands in for Android-PickerView's (com.bigkoo.pickerview, not served by Maven)
// TimePickerBuilder: collects the date picker's columns, range, first date, change listener,
// title, colours, sizes and decor view, and builds its TimePickerView. The wheels' settings go
// into the app's DatePickerOptions, which its DatePickerView reads.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

import options.DatePickerOptions;

public class TimePickerBuilder {
    private final PickerOptions mPickerOptions = new PickerOptions();
    private final DatePickerOptions timeOptions = new DatePickerOptions();
    private final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions.context = context;
        this.listener = listener;
    }

    /** Which columns show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        timeOptions.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        timeOptions.startDate = startDate;
        timeOptions.endDate = endDate;
        return this;
    }

    /** The date the wheels open on. */
    public TimePickerBuilder setDate(Calendar date) {
        timeOptions.date = date;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(DatePickerOptions.OnTimeSelectChangeListener listener) {
        timeOptions.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        timeOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        timeOptions.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        timeOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions, timeOptions, listener);
    }
}

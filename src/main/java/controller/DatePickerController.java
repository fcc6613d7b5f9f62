package controller;

import android.os.Build;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velledor.terminal.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Drives the date picker's six columns (year, month, day, hour, minute, second), each a
 * NumberPicker in view_date_picker. It keeps the columns inside the allowed range: the months of
 * the first and last year, and the days of the first and last month, are cut to the range, and a
 * month never offers more days than it has. Columns that the type leaves out are hidden.
 */
public class DatePickerController {

    /** Told after any column turns. */
    public interface SelectChangeCallback {
        void onSelectChanged();
    }

    public static final int DEFAULT_START_YEAR = 1900;
    public static final int DEFAULT_END_YEAR = 2100;

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private final NumberPicker second;
    private final TextView[] labels;

    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;
    private SelectChangeCallback selectChangeCallback;

    public DatePickerController(View view, boolean[] type, int gravity, int textSize) {
        year = view.findViewById(R.id.year);
        month = view.findViewById(R.id.month);
        day = view.findViewById(R.id.day);
        hour = view.findViewById(R.id.hour);
        minute = view.findViewById(R.id.min);
        second = view.findViewById(R.id.second);
        labels = new TextView[]{view.findViewById(R.id.label_year), view.findViewById(R.id.label_month),
                view.findViewById(R.id.label_day), view.findViewById(R.id.label_hour),
                view.findViewById(R.id.label_min), view.findViewById(R.id.label_second)};
        NumberPicker[] columns = columns();
        for (int i = 0; i < columns.length; i++) {
            // A column shows only when type is true at its index, so a null or short type hides
            // the remaining columns.
            int visibility = type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE;
            ((View) columns[i].getParent()).setVisibility(visibility);
            labels[i].setGravity(gravity);
            // NumberPicker gained setTextSize at API 29; below that the platform's size stays.
            if (Build.VERSION.SDK_INT >= 29) {
                // textSize is read as sp and turned into pixels: 16 at a scaledDensity of 2 gives
                // 32 px.
                columns[i].setTextSize(textSize * view.getResources().getDisplayMetrics().scaledDensity);
            }
            columns[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                // A turn can change which months and days are allowed, so the ranges are redone
                // before the callback reads the columns.
                refreshRanges();
                if (selectChangeCallback != null) {
                    selectChangeCallback.onSelectChanged();
                }
            });
        }
        // The hour, minute and second ranges are fixed; only year, month and day depend on the
        // range.
        hour.setMinValue(0);
        hour.setMaxValue(23);
        minute.setMinValue(0);
        minute.setMaxValue(59);
        second.setMinValue(0);
        second.setMaxValue(59);
        // Sets the year, month and day limits before the picker is first shown.
        refreshRanges();
    }

    private NumberPicker[] columns() {
        return new NumberPicker[]{year, month, day, hour, minute, second};
    }

    public void setSelectChangeCallback(SelectChangeCallback callback) {
        this.selectChangeCallback = callback;
    }

    /** Lunar columns are not built here: the columns always show the solar calendar. */
    public void setLunarMode(boolean lunar) {
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        refreshRanges();
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        refreshRanges();
    }

    /**
     * Sets the first and last selectable day. A null bound leaves that end of the range as it
     * was (the year limits, from the first month's first day to the last month's last day).
     */
    public void setRangeDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            // Calendar months are 0-based, and the month column holds 1 to 12.
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
        refreshRanges();
    }

    /** Turns the columns to the date; month is 0-based as in Calendar. */
    public void setPicker(int y, int m, int d, int h, int min, int s) {
        year.setValue(y);
        // Each refresh follows its column, so month is checked against the limits for the year
        // just set, and day against that month.
        refreshRanges();
        month.setValue(m + 1);
        refreshRanges();
        day.setValue(d);
        refreshRanges();
        hour.setValue(h);
        minute.setValue(min);
        second.setValue(s);
    }

    /** Cuts each column to what the range allows for the columns before it. */
    private void refreshRanges() {
        // Changing the min and max pulls the current value inside the new range, so the reads
        // below see the pulled-in value.
        year.setMinValue(startYear);
        year.setMaxValue(endYear);
        int y = year.getValue();
        // The month range narrows only in the first and last year.
        month.setMinValue(y == startYear ? startMonth : 1);
        month.setMaxValue(y == endYear ? endMonth : 12);
        int m = month.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Day 1 keeps the month from rolling over, as the 31st would in a 30-day month.
        calendar.set(y, m - 1, 1);
        // The result is 28 to 31; February 2024 gives 29.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int minDay = y == startYear && m == startMonth ? startDay : 1;
        int maxDay = y == endYear && m == endMonth ? Math.min(endDay, daysInMonth) : daysInMonth;
        // The min is held at or below the max. A range that starts and ends in one month, with the
        // end day before the start day, would otherwise ask for a min above the max.
        day.setMinValue(Math.min(minDay, maxDay));
        day.setMaxValue(maxDay);
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours,
                          String labelMinutes, String labelSeconds) {
        String[] texts = {labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setText(texts[i]);
        }
    }

    /** Moves each label sideways by its offset in pixels. */
    public void setTextXOffset(int xOffsetYear, int xOffsetMonth, int xOffsetDay, int xOffsetHours,
                               int xOffsetMinutes, int xOffsetSeconds) {
        int[] offsets = {xOffsetYear, xOffsetMonth, xOffsetDay, xOffsetHours, xOffsetMinutes, xOffsetSeconds};
        for (int i = 0; i < labels.length; i++) {
            labels[i].setTranslationX(offsets[i]);
        }
    }

    /** A NumberPicker always shows three rows; the count is not applied. */
    public void setItemsVisible(int itemsVisibleCount) {
    }

    /** A NumberPicker fades its outer rows itself; the flag is not applied. */
    public void setAlphaGradient(boolean alphaGradient) {
    }

    /** Cyclic columns wrap from their last value to their first. */
    public void setCyclic(boolean cyclic) {
        for (NumberPicker column : columns()) {
            // A column whose range is shorter than its three rows does not wrap, whatever the flag
            // says.
            column.setWrapSelectorWheel(cyclic);
        }
    }

    /** A NumberPicker draws its dividers in the theme's colour; the colour is not applied. */
    public void setDividerColor(int dividerColor) {
    }

    /** A NumberPicker draws full-width dividers; the type is not applied. */
    public void setDividerType(int dividerType) {
    }

    /** A NumberPicker spaces its rows itself; the multiplier is not applied. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    /** A NumberPicker draws all rows in one colour, the centre one; this colour is not applied. */
    public void setTextColorOut(int textColorOut) {
    }

    public void setTextColorCenter(int textColorCenter) {
        // NumberPicker gained setTextColor at API 29. Below that only the labels change colour.
        if (Build.VERSION.SDK_INT >= 29) {
            for (NumberPicker column : columns()) {
                column.setTextColor(textColorCenter);
            }
        }
        for (TextView label : labels) {
            label.setTextColor(textColorCenter);
        }
    }

    /** The labels stand beside the centre row; they show only when the flag is on. */
    public void setCenterLabel(boolean centerLabel) {
        for (TextView label : labels) {
            label.setVisibility(centerLabel ? View.VISIBLE : View.GONE);
        }
    }

    /** The selected day, "2024-03-09". */
    public String getDate() {
        // The month here is 1-based, unlike setPicker's m. Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
    }

    /** The selected moment, "2024-03-09 08:05:00", in the form of DateFormats.dateFormat. */
    public String getTime() {
        return String.format(Locale.US, "%s %02d:%02d:%02d", getDate(), hour.getValue(),
                minute.getValue(), second.getValue());
    }
}

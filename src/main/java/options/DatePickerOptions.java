package options;

import android.view.Gravity;

import java.util.Calendar;
import java.util.Date;

/**
 * What a DatePickerView shows: which columns (year, month, day, hour, minute, second), their
 * range and selected date, labels and looks, and who hears a changed selection.
 */
public class DatePickerOptions {

    /** Told the newly selected date whenever a column turns. */
    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }

    /**
     * Flags for the columns, in order year, month, day, hour, minute and second. The default shows
     * only the date.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public int textGravity = Gravity.CENTER;
    public int textSizeContent = 18;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    /**
     * Set this to show the lunar calendar instead of the Gregorian one.
     */
    public boolean lunarCalendar;

    public int startYear;
    public int endYear;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;

    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;

    public int xOffsetYear;
    public int xOffsetMonth;
    public int xOffsetDay;
    public int xOffsetHours;
    public int xOffsetMinutes;
    public int xOffsetSeconds;

    /**
     * The number of rows the wheel shows at once.
     */
    public int itemsVisibleCount = 9;
    public boolean isAlphaGradient;
    public boolean cyclic;
    /**
     * The colours below are ARGB ints with full alpha.
     */
    public int dividerColor = 0xFFd5d5d5;
    public int dividerType;
    public float lineSpacingMultiplier = 1.6f;
    public int textColorOut = 0xFFa8a8a8;
    public int textColorCenter = 0xFF2a2a2a;
    public boolean isCenterLabel = true;

}

/*
 * Wraps an inflated layout and a DatePickerController that holds the wheel state, and feeds it
 * from a DatePickerOptions object. setPickerOptions must run first: it stores the options, builds
 * the controller, validates and applies the year and date ranges, sets the initial selection, then
 * pushes the styling values. clampSelectedDate rewrites options.date against the range, and
 * applySelectedDate turns that date, or the current time when it is null, into wheel positions.
 * Selection changes come back through the controller callback, which parses the controller's time
 * string and hands the Date to the listener.
 */
package com.github.valnolin.picker.date;

import options.DatePickerOptions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import format.DateFormats;

import com.velledor.terminal.R;

import controller.DatePickerController;

import java.util.Calendar;
import java.util.Date;

public class DatePickerView extends LinearLayout {

  /**
   * Null until setPickerOptions runs; every other method reads it without a check.
   */
  public DatePickerOptions options;

  public DatePickerController controller;


  public DatePickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_date_picker, this, true);
  }

  /**
   * Errors from parsing or from the listener are caught and printed, so a bad time string never
   * reaches the caller.
   */
  private void dispatchSelectedDate() {
    try {
      Date date = DateFormats.dateFormat.parse(controller.getTime());
      options.timeSelectChangeListener.onTimeSelectChanged(date);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * With both bounds set, a null or out-of-range date becomes startDate. For a 2020 range and a
   * date in March 2021, the result is the 2020 start. With one bound, the date is set to that
   * bound even if it was already valid. The Calendar reference is shared, not copied.
   */
  public final void clampSelectedDate() {

    if (options.startDate != null && options.endDate != null) {
      if (options.date == null
          || options.date.getTimeInMillis() < options.startDate.getTimeInMillis()
          || options.date.getTimeInMillis() > options.endDate.getTimeInMillis()) {
        options.date = options.startDate;
      }
    } else if (options.startDate != null) {
      options.date = options.startDate;
    } else if (options.endDate != null) {
      options.date = options.endDate;
    }
  }

  /**
   * The controller gets the range before the date is clamped, and neither step touches the wheels;
   * applySelectedDate does that.
   */
  public final void updateDateRange() { // reinit 年月日时分秒
    controller.setRangeDate(options.startDate, options.endDate);
    clampSelectedDate();
  }

  /**
   * Called only when both years are nonzero and start is not after end.
   */
  public final void applyDisplayRange() {
    controller.setStartYear(options.startYear);
    controller.setEndYear(options.endYear);
  }

  /**
   * Calendar.MONTH is zero-based, so January reaches setPicker as 0.
   */
  public final void applySelectedDate() {
    Calendar calender = Calendar.getInstance();
    int year, month, day, hour, minute, second;

    if (options.date == null) {
      calender.setTimeInMillis(System.currentTimeMillis());
      year = calender.get(Calendar.YEAR);
      month = calender.get(Calendar.MONTH);
      day = calender.get(Calendar.DAY_OF_MONTH);
      hour = calender.get(Calendar.HOUR_OF_DAY);
      minute = calender.get(Calendar.MINUTE);
      second = calender.get(Calendar.SECOND);
    } else {
      year = options.date.get(Calendar.YEAR);
      month = options.date.get(Calendar.MONTH);
      day = options.date.get(Calendar.DAY_OF_MONTH);
      hour = options.date.get(Calendar.HOUR_OF_DAY);
      minute = options.date.get(Calendar.MINUTE);
      second = options.date.get(Calendar.SECOND);
    }

    controller.setPicker(year, month, day, hour, minute, second);
  }


  /**
   * Requires setPickerOptions to have run, since both options and controller are dereferenced.
   */
  public void setDate(Calendar calendar) {
    options.date = calendar;
    applySelectedDate();
  }


  // ---------------------- view config & init ---------------------- //

  public void setPickerOptions(DatePickerOptions options) {
    // The options object is kept by reference, so later changes to it are seen by the clamp and
    // apply methods.
    this.options = options;

    // init  layout controller & view
    controller = new DatePickerController(this, options.type, options.textGravity,
        options.textSizeContent);

    // The callback is wired only if a listener exists at this point; one added to the options
    // later is never called.
    if (options.timeSelectChangeListener != null) {
      controller.setSelectChangeCallback(
          () -> dispatchSelectedDate());
    }

    controller.setLunarMode(options.lunarCalendar);

    // rangeYear
    if (options.startYear != 0 && options.endYear != 0
        && options.startYear <= options.endYear) {
      applyDisplayRange();
    }
    // startDate endDate ~ init
    if (options.startDate != null && options.endDate != null) {
      // An inverted range throws before anything reaches the controller's range or selection.
      if (options.startDate.getTimeInMillis() > options.endDate.getTimeInMillis()) {
        throw new IllegalArgumentException("startDate can't be later than endDate");
      } else {
        updateDateRange(); // reinit
      }
    } else if (options.startDate != null) {
      // The 1900 and 2100 limits are checked only when the other bound is null.
      if (options.startDate.get(Calendar.YEAR) < 1900) {
        throw new IllegalArgumentException("The startDate can not as early as 1900");
      } else {
        updateDateRange(); // reinit
      }
    } else if (options.endDate != null) {
      if (options.endDate.get(Calendar.YEAR) > 2100) {
        throw new IllegalArgumentException("The endDate should not be later than 2100");
      } else {
        updateDateRange(); // reinit
      }
    } else {
      // With both bounds null, the controller is still given nulls and clamping changes nothing.
      updateDateRange(); // reset default
    }

    // selectDate
    applySelectedDate();

    // state update
    controller.setLabels(options.labelYear, options.labelMonth, options.labelDay,
        options.labelHours, options.labelMinutes,
        options.labelSeconds);

    // Styling is applied after the selection, and each value is handed to the controller
    // unchanged.
    controller.setTextXOffset(options.xOffsetYear, options.xOffsetMonth, options.xOffsetDay,
        options.xOffsetHours, options.xOffsetMinutes,
        options.xOffsetSeconds);

    controller.setItemsVisible(options.itemsVisibleCount);

    controller.setAlphaGradient(options.isAlphaGradient);

    controller.setCyclic(options.cyclic);

    controller.setDividerColor(options.dividerColor);

    controller.setDividerType(options.dividerType);

    controller.setLineSpacingMultiplier(options.lineSpacingMultiplier);

    controller.setTextColorOut(options.textColorOut);

    controller.setTextColorCenter(options.textColorCenter);

    controller.setCenterLabel(options.isCenterLabel);
  }


  /**
   * Both getters return the controller's formatted strings; getSelectTime is the one parsed with
   * DateFormats.dateFormat when dispatching.
   */
  public String getSelectDate() {
    return controller.getDate();
  }

  public String getSelectTime() {
    return controller.getTime();
  }
}

/*
 * Tests the date picker's range handling and the range calendar's tap selection inside one
 * AppCompat activity. The picker helper applies a configuring lambda to fresh DatePickerOptions
 * and passes them to a new DatePickerView, so each case sees only the effect of its own options.
 * The calendar test lays the view out 4000 pixels tall so that the current month's day cells
 * exist. It finds cells by a year-month-day tag and checks the adapter's start and end dates and
 * the cell backgrounds against the colour scheme.
 */
package com.github.valnolin.picker

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.github.valnolin.picker.date.DatePickerView
import com.github.valnolin.picker.range.core.RangeCalendarView
import options.DatePickerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rangeadapter.RangeColorScheme
import java.util.Calendar
import java.util.Locale

/**
 * The date picker keeps its selection inside its range; the range calendar picks a start and an
 * end day by taps.
 */
@RunWith(RobolectricTestRunner::class)
class PickerSelectionTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Calendar months are zero-based, so m - 1 lets callers write the ordinary month; clear()
     * zeroes the time fields so two equal days compare equal.
     */
    private fun day(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }

    private fun picker(configure: DatePickerOptions.() -> Unit): DatePickerView {
        val view = DatePickerView(activity, null)
        view.setPickerOptions(DatePickerOptions().apply(configure))
        return view
    }

    @Test
    fun datePickerKeepsTheSelectionInRange() {
        val both = picker { startDate = day(2024, 3, 10); endDate = day(2024, 6, 20); date = day(2023, 1, 1) }
        // The configured date 2023-01-01 lies before the start bound, so the selection is moved up
        // to 2024-03-10.
        assertEquals(day(2024, 3, 10), both.options.date)
        assertEquals("2024-03-10", both.selectDate)
        both.setDate(day(2024, 7, 25))
        // 2024-07-25 is after the end bound, so the selection is pulled back to 2024-06-20.
        assertEquals("2024-06-20", both.selectDate)
        both.setDate(day(2024, 4, 30))
        // selectTime adds the time of day, which is midnight because day() cleared the time
        // fields.
        assertEquals("2024-04-30 00:00:00", both.selectTime)

        val startOnly = picker { startDate = day(2024, 3, 10); date = day(2024, 5, 1) }
        // With only a start bound, the selection is expected to show the start date 2024-03-10,
        // not the configured 2024-05-01.
        assertEquals("2024-03-10", startOnly.selectDate)

        // Each configuration must make picker() throw IllegalArgumentException: an end before the
        // start, a start in 1899, and an end in 2101.
        for (bad in listOf<DatePickerOptions.() -> Unit>(
            { startDate = day(2024, 6, 1); endDate = day(2024, 5, 1) },
            { startDate = day(1899, 12, 31) },
            { endDate = day(2101, 1, 1) })) {
            try {
                picker(bad)
                // AssertionError is not caught by the IllegalArgumentException handler, so a
                // picker that accepts these bounds fails the test.
                throw AssertionError("bounds accepted")
            } catch (expected: IllegalArgumentException) {
            }
        }
    }

    @Test
    fun rangeCalendarPicksStartAndEndByTaps() {
        val calendar = RangeCalendarView(activity, null)
        val scheme = RangeColorScheme()
        calendar.setColorScheme(scheme)
        activity.setContentView(calendar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4000))
        shadowOf(Looper.getMainLooper()).idle()
        // The week header has one column for each weekday.
        assertEquals(7, calendar.weekView.numColumns)

        val now = Calendar.getInstance()
        fun tag(d: Int) = String.format(Locale.US, "%d-%02d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, d)
        fun tap(d: Int) {
            calendar.findViewWithTag<TextView>(tag(d)).performClick()
            // After each tap the body is measured and laid out again, so the cells show the new
            // selection before the next lookup.
            calendar.bodyView.measure(0, 0)
            calendar.bodyView.layout(0, 0, calendar.width, 4000)
        }
        // A cell without a ColorDrawable background reads as 0, which the last check expects for a
        // day outside any range.
        fun background(d: Int) = (calendar.findViewWithTag<TextView>(tag(d)).background as? ColorDrawable)?.color ?: 0
        val adapter = calendar.adapter

        tap(10); tap(20)
        assertEquals(10, adapter.startDate.get(Calendar.DAY_OF_MONTH))
        assertEquals(20, adapter.endDate.get(Calendar.DAY_OF_MONTH))
        assertEquals(scheme.rangeBackgroundColor, background(15))
        assertEquals(scheme.selectedBackgroundColor, background(20))

        // With a complete range, a new tap starts over: the tapped day becomes the start and the
        // end is cleared.
        tap(5)
        assertEquals(5, adapter.startDate.get(Calendar.DAY_OF_MONTH))
        assertNull(adapter.endDate)
        // A tap before the current start, with no end chosen, replaces the start instead of
        // forming a reversed range.
        tap(2)
        assertEquals(2, adapter.startDate.get(Calendar.DAY_OF_MONTH))
        assertNull(adapter.endDate)
        // Day 15 is no longer between a start and an end, so it has lost the range colour.
        assertEquals(0, background(15))
    }
}

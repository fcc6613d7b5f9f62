/*
 * Checks DateUtil.daysBetween, the amount-format extensions and calculateRate against fixed inputs
 * and expected values. Dates are parsed with a US-locale pattern in the JVM's default time zone.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

/** The day counts and amount formats that the order and purchase screens show. */
class DateAndNumberTest {

    private fun date(s: String) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(s)!!

    @Test
    fun daysBetweenCountsBothEndsAcrossNewYear() {
        assertEquals(1, DateUtil.daysBetween(date("2026-03-05 08:00"), date("2026-03-05 20:00")))
        // Calendar days count both ends. 23:00 on the 5th to 01:00 on the 7th is 3 days, although
        // only 26 hours pass.
        assertEquals(3, DateUtil.daysBetween(date("2026-03-05 23:00"), date("2026-03-07 01:00")))
        assertEquals(2, DateUtil.daysBetween(date("2026-12-31 10:00"), date("2027-01-01 09:00")))
        // 1 December to 2 January is 31 + 2 = 33 days; a reversed pair gives 0.
        assertEquals(33, DateUtil.daysBetween(date("2026-12-01 10:00"), date("2027-01-02 09:00")))
        assertEquals(0, DateUtil.daysBetween(date("2027-01-01 10:00"), date("2026-12-31 10:00")))
    }

    @Test
    fun amountsShowTwoDecimals() {
        assertEquals("1234.50", 1234.5.formatAmount())
        assertEquals("0.00", (null as Double?).formatAmount())
        // "12.345" becomes "12.35". Text that is not a number is returned unchanged by the grouped
        // format, and empty text gives "0.00".
        assertEquals("12.35", "12.345".formatAmountString())
        assertEquals("1,234,567.89", "1234567.891".formatAmountGrouped())
        assertEquals("面议", "面议".formatAmountGrouped())
        assertEquals("0.00", "".formatAmountGrouped())
    }

    @Test
    fun rateSpreadsTheAmountOverTheRange() {
        assertEquals(3.33, calculateRate("1", "4", "10"), 0.0)
        assertEquals(2.0, calculateRate("2", "2", "60"), 0.0)
        // When the first argument exceeds the second, the rate is 0.
        assertEquals(0.0, calculateRate("5", "1", "10"), 0.0)
    }
}

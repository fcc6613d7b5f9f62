package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * 两个日期差值
     *
     * @param start 开始日期
     * @param end   结束日期
     * @return 返回天数，开始日期晚于结束日期时返回0，在同一日期因为要加上当前这一天 即返回1
     */
    fun daysBetween(start: Date, end: Date): Int {
        // Returns 0 when start is later than end; same-day input returns 1 because both ends are
        // counted.
        return if (start.after(end)) {
            0
        } else {
            val calendarBegin: Calendar = Calendar.getInstance()
            calendarBegin.time = start

            val calendarEnd: Calendar = Calendar.getInstance()
            calendarEnd.time = end

            // Counts whole calendar days from midnight to midnight, so a range crossing a year
            // boundary counts on, e.g. Dec 31 to Jan 1 gives 2.
            for (c in arrayOf(calendarBegin, calendarEnd)) { c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0) }
            Math.round((calendarEnd.timeInMillis - calendarBegin.timeInMillis) / 86_400_000.0).toInt() + 1
        }
    }

    /**
     * 现货
     *
     * @param startTime 开始日期 format:"yyyy-MM-dd"
     * @param endTime   结束日期 format:"yyyy-MM-dd"
     * @return [0]类型字段：现货/计划提货 [1]数量
     */
    fun getDeliveryStatus(startTime: String, endTime: String): Array<String> {
        // Start is padded to 00:00:01 and end to 23:59:59, so dates compare as whole days.
        val beginDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("$startTime 00:00:01")
        val endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse("$endTime 23:59:59")
        val today = Calendar.getInstance().time

        var category = "现货"
        var numStr: String
        // Once the start has passed, the remaining days count from today; before that, it is the
        // full planned span and the type becomes planned pickup.
        if (today.after(beginDate)) {
            numStr = "${daysBetween(today, endDate)}天内提完"
        } else {
            numStr = "${daysBetween(beginDate, endDate)}天内提完"
            category = "计划提货"
        }
        return arrayOf(category, numStr)
    }
}

/*
 * Lets the user pick a date range, either as a whole month or as explicit start and end days, and
 * reports it as two "yyyy-MM-dd" strings. initView builds two wheel pickers and detaches their
 * containers. switchMode then swaps one container into contentView and records the mode. In month
 * mode the month picker writes selectedDate, and confirm turns it into the month's first and last
 * days. In the other mode the day picker writes into whichever text field selectedTv points at,
 * and confirm reads both fields back before passing the pair to the listener and dismissing.
 */
package app.dialog2

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.formatDate
import com.velledor.terminal.R
import com.bigkoo.pickerview.view.TimePickerView
import app.dialog.BaseDialog
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date

class TimeSelectDialog (context: Context) : BaseDialog(context) {
    companion object{
        /**
         * These are the only values switchMode and the confirm handler test; any other value
         * leaves the mode and the views unchanged.
         */
        private val MODE_MONTH = 1
        private val MODE_SELF = 2

        val DATE_FORMAT = "yyyy-MM-dd"
        private val MONTH_FORMAT = "yyyy-MM"
    }

    private lateinit var cancelBtn: ImageView
    private lateinit var confirmBtn: TextView
    private lateinit var contentView: RelativeLayout

    private lateinit var monthBtnLayout: RelativeLayout
    private lateinit var selfBtnLayout: RelativeLayout
    private lateinit var monthTv: TextView
    private lateinit var selfTv: TextView
    private lateinit var monthLineView: View
    private lateinit var selfLineView: View
    private lateinit var inputTimeView: RelativeLayout
    private lateinit var startTimeTv: TextView
    private lateinit var endTimeTv: TextView

    /**
     * Day-level picker, shown in the explicit-range mode; its change listener writes into
     * selectedTv.
     */
    private lateinit var pickerYmd: TimePickerView
    /**
     * Month-level picker, shown in month mode; its change listener only updates selectedDate.
     */
    private lateinit var pickerYm: TimePickerView
    /**
     * switchMode keeps this in step with the visible picker, and the confirm handler branches on
     * it.
     */
    private var mode = MODE_MONTH
    private var startTime = ""
    private var endTime = ""
    /**
     * Starts at the current moment, so confirming month mode without scrolling yields the current
     * month, from its first day through today.
     */
    private var selectedDate: Date? = Date(System.currentTimeMillis())
    //当前选中的时间日期的textview
    private var selectedTv: TextView? = null

    private var onConfirmListener: ((String, String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_bill_select_time_layout
    }

    override fun initView(view: View) {
        cancelBtn = view.findViewById(R.id.dialog_cancel_btn)
        confirmBtn = view.findViewById(R.id.dialog_bill_time_confirm_btn)
        contentView = view.findViewById(R.id.dialog_bill_time_select_time_content)

        monthBtnLayout = view.findViewById(R.id.dialog_bill_time_month_btn)
        selfBtnLayout = view.findViewById(R.id.dialog_bill_time_self_btn)
        monthTv = view.findViewById(R.id.dialog_bill_time_month_tv)
        selfTv = view.findViewById(R.id.dialog_bill_time_self_tv)
        monthLineView = view.findViewById(R.id.dialog_bill_time_month_line)
        selfLineView = view.findViewById(R.id.dialog_bill_time_self_line)
        inputTimeView = view.findViewById(R.id.dialog_bill_time_self_rl)
        startTimeTv = view.findViewById(R.id.dialog_bill_time_start_tv)
        endTimeTv = view.findViewById(R.id.dialog_bill_time_end_tv)

        // Both pickers share this range, from 1 January 2020 up to the current moment, which is
        // also their starting position; Calendar months are 0-based, so 0 is January.
        val startDate = Calendar.getInstance()
        startDate.set(2020, 0, 1)
        val endDate = Calendar.getInstance()
        // The builder's select callback is a no-op, because values are captured through the change
        // listener as the wheels move.
        pickerYmd = TimePickerBuilder(context) { _, _ -> }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .setTimeSelectChangeListener { date ->
                selectedTv?.text = formatDate(date, DATE_FORMAT)
            }
            .build()
        // Hides the picker's own top bar, since the dialog supplies its own cancel and confirm
        // buttons.
        pickerYmd.findViewById(R.id.rv_topbar).visibility = View.GONE
        // Empties the container's parent so the container is left without a parent; Android's
        // addView throws for a child that still has one, and switchMode later adds the container
        // to contentView.
        pickerYmd.dialogContainerLayout.parent.run {
            (this as ViewGroup).removeAllViews()
        }

        pickerYm = TimePickerBuilder(context) { _, _ -> }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .setTimeSelectChangeListener { date ->
                selectedDate = date
            }
            .build()
        pickerYm.findViewById(R.id.rv_topbar).visibility = View.GONE
        pickerYm.dialogContainerLayout.parent.run {
            (this as ViewGroup).removeAllViews()
        }

        // The start field is the day picker's first target and is highlighted to match; both
        // fields start at today's date.
        selectedTv = startTimeTv
        startTimeTv.setTextColor(context.getColor(R.color.color_FFFF680A))
        startTimeTv.setBackgroundResource(R.drawable.bg_dialog_select_time_self_select_r4)
        startTimeTv.text = formatDate(endDate.time, DATE_FORMAT)
        endTimeTv.text = formatDate(endDate.time, DATE_FORMAT)

        bindClickListeners()
        // Must run after the pickers are built, since it adds pickerYm.dialogContainerLayout to
        // contentView.
        switchMode(MODE_MONTH)
    }

    fun setOnConfirmListener(onConfirmListener: (String, String) -> Unit) {
        this.onConfirmListener = onConfirmListener
    }

    private fun bindClickListeners() {
        cancelBtn.setOnClickListener { _ ->
            dismiss()
        }

        confirmBtn.setOnClickListener { _ ->
            if (mode == MODE_MONTH){
                selectedDate?.let { date ->
                    val dateStr = app.util.formatDate(date, MONTH_FORMAT)
                    // Splits the "yyyy-MM" text into year and month parts, e.g. "2024" and "03";
                    // toInt turns "03" into 3.
                    dateStr!!.let { v ->
                        val dateArray = v.split("-")
                        // The month from MONTH_FORMAT is 1-based but Calendar.MONTH is 0-based;
                        // getMonthStartDate sets the month after it and steps back, so "2024-03"
                        // passes 3 and lands on March 1.
                        val startDateStr = getMonthStartDate(dateArray[0].toInt(), dateArray[1].toInt())
                        // startTime becomes that first day in day format, e.g. "2024-03-01"; a
                        // null format result becomes an empty string.
                        this@TimeSelectDialog.startTime = app.util.formatDate(startDateStr, DATE_FORMAT) ?: ""
                        val now = app.util.formatDate(Date(System.currentTimeMillis()), DATE_FORMAT)
                        val nowDateArray = now!!.split("-")
                        // If the selected month is the current one, the range ends today rather
                        // than on the month's last day.
                        if (dateArray[0].equals(nowDateArray[0]) && dateArray[1].equals(nowDateArray[1])){
                            this@TimeSelectDialog.endTime = app.util.formatDate(Date(System.currentTimeMillis()), DATE_FORMAT) ?: ""
                        }else{
                            // Otherwise the range ends on the month's last day; e.g. "2024-02"
                            // gives 29 Feb 2024 23:59:59, formatted as "2024-02-29".
                            val lastSecondDate = getMonthEndDate(dateArray[0].toInt(), dateArray[1].toInt())
                            this@TimeSelectDialog.endTime = app.util.formatDate(lastSecondDate, DATE_FORMAT) ?: ""
                        }
                    }
                }
            }else if (mode == MODE_SELF){
                // This mode sends the field texts exactly as displayed; they change only through
                // the day picker, within the range set on it.
                this.startTime = startTimeTv.text.toString()
                this.endTime = endTimeTv.text.toString()
            }
            Log.e("wangwu", "start = ${startTime}   end = ${endTime}")
            // Confirm always dismisses after notifying, including when no listener is set.
            onConfirmListener?.invoke(startTime, endTime)
            dismiss()
        }

        monthTv.setOnClickListener { _ ->
            Log.e("wangwu", "mMonthTv")
            switchMode(MODE_MONTH)
        }

        selfTv.setOnClickListener { _ ->
            Log.e("wangwu", "mSelfBtn")
            switchMode(MODE_SELF)
        }

        // Tapping a field makes it the day picker's target and swaps the highlight colours and
        // backgrounds with the other field; the wheel keeps its current position.
        startTimeTv.setOnClickListener { v ->
            this.selectedTv = v as TextView
            startTimeTv.setTextColor(context.getColor(R.color.color_FFFF680A))
            startTimeTv.setBackgroundResource(R.drawable.bg_dialog_select_time_self_select_r4)
            endTimeTv.setTextColor(context.getColor(R.color.color_FF333333))
            endTimeTv.setBackgroundResource(R.drawable.bg_dialog_select_time_self_unselect_r4)
        }

        endTimeTv.setOnClickListener { v ->
            this.selectedTv = v as TextView
            startTimeTv.setTextColor(context.getColor(R.color.color_FF333333))
            startTimeTv.setBackgroundResource(R.drawable.bg_dialog_select_time_self_unselect_r4)
            endTimeTv.setTextColor(context.getColor(R.color.color_FFFF680A))
            endTimeTv.setBackgroundResource(R.drawable.bg_dialog_select_time_self_select_r4)
        }
    }

    /**
     * Both branches set the same label colours, underline visibility and range-field visibility,
     * then replace contentView's child with the matching picker container.
     */
    private fun switchMode(mode: Int){
        if (mode == MODE_MONTH){
            this.mode = MODE_MONTH
            monthTv.setTextColor(context.getColor(R.color.color_FF323233))
            selfTv.setTextColor(context.getColor(R.color.color_FF666666))
            monthLineView.visibility = View.VISIBLE
            selfLineView.visibility = View.GONE
            inputTimeView.visibility = View.GONE

            // removeAllViews first detaches the other picker's container, so only one picker is
            // shown and each can be re-added on later switches.
            contentView.removeAllViews()
            contentView.addView(pickerYm.dialogContainerLayout)

        }else if (mode == MODE_SELF){
            this.mode = MODE_SELF
            monthTv.setTextColor(context.getColor(R.color.color_FF666666))
            selfTv.setTextColor(context.getColor(R.color.color_FF323233))
            monthLineView.visibility = View.GONE
            selfLineView.visibility = View.VISIBLE
            inputTimeView.visibility = View.VISIBLE


            contentView.removeAllViews()
            contentView.addView(pickerYmd.dialogContainerLayout)
        }
    }

    /**
     * 根据月份返回该月第一天
     * @param year  年
     * @param month 月
     * @return Date
     */
    private fun getMonthStartDate(year: Int, month: Int): Date {
        val month1 = month + 1
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month1 - 1)
        //其中主要是设置cal的DATE为1号，然后凭借add方法减一天即目标月份的最后一天
        cal.set(Calendar.DATE, 1)
        cal.set(Calendar.HOUR_OF_DAY, 0); // 控制时
        cal.set(Calendar.MINUTE, 0); // 控制分
        cal.set(Calendar.SECOND, 0); // 控制秒
        // Stepping back one day from the first of the next month lands on the target month's last
        // day, and setting DATE to 1 afterwards gives its first day at 00:00:00. E.g. month 12 of
        // 2024 rolls to January 2025 in the lenient Calendar, steps back to 31 December, then
        // moves to 1 December.
        cal.add(Calendar.DATE, -1)
        val lastDate = cal.time
        cal.set(Calendar.DATE, 1)
        val firstDate = cal.time
        return firstDate
    }

    /**
     * 根据月份返回该月最后一天的最后一秒
     */
    private fun getMonthEndDate(year: Int, month: Int): Date {
        // Uses the same steps as getMonthStartDate, but with the time set to 23:59:59. The Date
        // taken before DATE is reset to 1 is the one returned, and since getTime returns a new
        // Date, the later set does not change it.
        val month1 = month + 1
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month1 - 1)
        //其中主要是设置cal的DATE为1号，然后凭借add方法减一天即目标月份的最后一天
        cal.set(Calendar.DATE, 1)
        cal.set(Calendar.HOUR_OF_DAY, 23); // 控制时
        cal.set(Calendar.MINUTE, 59); // 控制分
        cal.set(Calendar.SECOND, 59); // 控制秒
        cal.add(Calendar.DATE, -1)
        val lastDate = cal.time
        cal.set(Calendar.DATE, 1)
        val firstDate = cal.time
        return lastDate
    }
}

/*
 * Shows a three-choice bill type picker from a layout resource: tapping a choice passes its TYPE_
 * code to the registered callback and then closes the dialog, while the cancel icon only closes
 * it. initView binds the four lateinit views and wires their clicks, so highlightType must not run
 * before it or the unset fields throw. Each click reads listener at that moment, so the callback
 * can be set before or after the views are bound.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velledor.terminal.R
import app.dialog.BaseDialog

class BillTypeDialog(context: Context) : BaseDialog(context) {

    // 取消按钮
    lateinit var cancelBtn: ImageView

    // 全部
    lateinit var allBtn: TextView

    // 收入
    lateinit var incomeBtn: TextView

    // 支出
    lateinit var payBtn: TextView

    // 点击事件
    private var listener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_bill_select_type_layout
    }

    override fun initView(view: View) {
        cancelBtn = view.findViewById(R.id.dialog_cancel_btn)
        allBtn = view.findViewById(R.id.dialog_bill_type_all)
        incomeBtn = view.findViewById(R.id.dialog_bill_type_income)
        payBtn = view.findViewById(R.id.dialog_bill_type_pay)

        bindListeners()
    }

    private fun bindListeners() {
        cancelBtn.setOnClickListener {
            dismiss()
        }
        allBtn.setOnClickListener {
            // With no listener set, a tap here only dismisses.
            listener?.invoke(TYPE_ALL)
            dismiss()
        }
        incomeBtn.setOnClickListener {
            listener?.invoke(TYPE_INCOME)
            dismiss()
        }
        payBtn.setOnClickListener {
            listener?.invoke(TYPE_PAY)
            dismiss()
        }
    }

    /**
     * Sets the highlight colour on the one button matching type and leaves the others' colours
     * unchanged; any value other than the three codes changes nothing.
     */
    fun highlightType(type: Int) {
        when (type) {
            TYPE_ALL -> allBtn.setTextColor(mContext.getColor(R.color.color_FF680A))
            TYPE_INCOME -> incomeBtn.setTextColor(mContext.getColor(R.color.color_FF680A))
            TYPE_PAY -> payBtn.setTextColor(mContext.getColor(R.color.color_FF680A))
        }
    }

    fun setOnTypeSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    companion object {

        // 获取类型全部
        val TYPE_ALL = 0

        // 获取类型收入
        val TYPE_INCOME = 1

        // 获取类型支出
        val TYPE_PAY = 2
    }
}

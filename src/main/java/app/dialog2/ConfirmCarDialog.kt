/*
 * Shows an order's number, amount, buyer details and vehicle info in a dialog for the user to
 * confirm. initView looks up every view and wires the two buttons, and the setters then fill those
 * views and return the dialog so calls can be chained. Confirm only runs the stored callback and
 * leaves dismissal to it, while cancel dismisses directly.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.dialog.BaseDialog
import com.velledor.terminal.R

/**
 * Every setter writes a lateinit view, so it must be called after initView has run, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
class ConfirmCarDialog(context: Context) : BaseDialog(context) {
    private lateinit var orderNum: EditText
    private lateinit var orderMoney: TextView
    private lateinit var buyerName: TextView
    private lateinit var buyerPhone: TextView
    private lateinit var buyerAddress: TextView
    private lateinit var buyerAddress2: TextView
    private lateinit var buyerCarInfo: TextView
    private lateinit var cancelBtn: ImageView
    private lateinit var confirmBtn: TextView
    private lateinit var buyerCarInfoLeft: TextView

    private var confirmListener: (() -> Unit)? = null
    override fun initView(view: View) {
        cancelBtn = view.findViewById(R.id.dialog_cancel_btn)
        confirmBtn = view.findViewById(R.id.dialog_confirm_btn)

        orderNum = view.findViewById(R.id.take_goods_order_num_et)
        // The order number sits in an EditText but is made non-focusable, so it shows the value
        // without taking keyboard focus.
        orderNum.isFocusable = false
        orderMoney = view.findViewById(R.id.take_goods_order_price_tv)

        buyerName = view.findViewById(R.id.take_goods_buyer_name_tv)
        buyerPhone = view.findViewById(R.id.take_goods_buyer_phone_tv)
        buyerAddress = view.findViewById(R.id.take_goods_order_address_tv)
        buyerAddress2 = view.findViewById(R.id.take_goods_order_address1_tv)
        buyerCarInfo = view.findViewById(R.id.take_goods_car_info_tv)
        buyerCarInfoLeft = view.findViewById(R.id.take_goods_car_info_left)
        // The vehicle row's left label is fixed here in code rather than passed in through a
        // setter.
        buyerCarInfoLeft.text = "车辆信息"

        bindClickListeners()
    }

    fun bindClickListeners() {
        cancelBtn.setOnClickListener(this::onCancelClick)
        confirmBtn.setOnClickListener(this::onConfirmClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Does nothing when no listener was set, and never closes the dialog itself, unlike
     * onCancelClick.
     */
    private fun onConfirmClick(view: View) {
        confirmListener?.invoke()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_car_layout
    }

    fun setBuyerAddress(address:String):ConfirmCarDialog{
        buyerAddress.text = address
        return this
    }

    fun setBuyerAddress2(address:String):ConfirmCarDialog{
        buyerAddress2.text = address
        return this
    }

    fun setBuyerName(name:String):ConfirmCarDialog{
        buyerName.text = name
        return this
    }

    fun setBuyerPhone(phone:String):ConfirmCarDialog{
        buyerPhone.text = phone
        return this
    }

    fun setBuyerCarInfo(info:String):ConfirmCarDialog{
        buyerCarInfo.text = info
        return this
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setConfirmListener(l:() -> Unit):ConfirmCarDialog{
        confirmListener = l
        return this
    }

    fun setOrderMoney(money:String):ConfirmCarDialog{
        orderMoney.text = money
        return this
    }

    /**
     * Uses setText because the number field is an EditText, unlike the other fields, which are
     * TextViews.
     */
    fun setOrderNum(num:String):ConfirmCarDialog{
        orderNum.setText(num)
        return this
    }
}

/*
 * Shows a contract summary dialog. bindContract fills the time, address, unit price, quantity,
 * total and deposit rows from caller strings, and takes the signer name from UserSession.
 * setSignMoney fills one more amount. Both must run after initView has assigned the lateinit
 * views, or they throw. The confirm button forwards clicks to the listener set by
 * setOnConfirmListener.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.TextView
import app.util.formatThousands
import app.util.isNotBlank
import com.velledor.terminal.R
import app.di.component.UserSession
import app.dialog.BaseDialog
import ext.onClick

class SignContractDialog(context: Context) : BaseDialog(context) {
    private lateinit var thTimeTv: TextView
    private lateinit var thAddressTv: TextView
    private lateinit var thDanJiaTv: TextView
    private lateinit var thNumTv: TextView
    private lateinit var thHejiTv: TextView
    private lateinit var thDingjinTv: TextView //定金
    private lateinit var thDingjinRatioTv: TextView
    private lateinit var signNameTv: TextView
    private lateinit var signMoneyTv: TextView
    private lateinit var confirmTv: TextView

    /**
     * Stays null until setOnConfirmListener is called, so a click before that does nothing.
     */
    private var confirmListener: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_sign_contract
    }

    override fun initView(view: View) {
        thTimeTv = view.findViewById(R.id.tv_th_time)
        thAddressTv = view.findViewById(R.id.tv_th_address)
        thDanJiaTv = view.findViewById(R.id.tv_th_dan_jia)
        thNumTv = view.findViewById(R.id.tv_th_num)
        thHejiTv = view.findViewById(R.id.tv_th_heji)
        thDingjinTv = view.findViewById(R.id.tv_th_dingjin)
        thDingjinRatioTv = view.findViewById(R.id.tv_th_dingjin_ratio)
        signNameTv = view.findViewById(R.id.tv_sign_name)
        signMoneyTv = view.findViewById(R.id.tv_sign_money)
        confirmTv = view.findViewById(R.id.tv_confirm)

        // Reads the field when the click happens, so a listener set after initView still takes
        // effect.
        confirmTv.onClick {
            this@SignContractDialog.confirmListener?.invoke()
        }
    }

    fun setOnConfirmListener(listener: () -> Unit) {
        this.confirmListener = listener
    }

    /**
     * The amount strings are shown as given, apart from formatThousands on the total and the
     * deposit, and no number is parsed or checked here; bindType only picks the confirm button
     * label.
     */
    fun bindContract(thTime: String, thAddress: String, thDaiJia: String, thNum: String,
                     thHeji: String, thDingjinRatio: String, thDingjing: String, bindType: Boolean){
        thTimeTv.text = thTime
        thAddressTv.text = thAddress
        thDanJiaTv.text = "￥${thDaiJia}/吨"
        thNumTv.text = "${thNum}吨"
        thHejiTv.text = "${formatThousands(thHeji)}元"
        thDingjinRatioTv.text = "定金(合计${thDingjinRatio}%)"
        thDingjinTv.text = "${formatThousands(thDingjing)}元"
        val user = UserSession.signUser
        // Falls back to the form_value_null string when there is no signUser or its signName is
        // null.
        val signName = user?.signName ?: context.getText(R.string.form_value_null)
        signNameTv.text = signName
        // When true, the button label repeats the deposit amount as formatted by formatThousands;
        // when false, it shows a plain contract confirmation label.
        if (bindType){
            confirmTv.text = "支付定金：${formatThousands(thDingjing)}元"
        }else{
            confirmTv.text = "确认合同"
        }
    }

    fun setSignMoney(money: String){
        // Money that is blank shows the "- -" placeholder instead of an empty field.
        if (money.isNotBlank()){
            signMoneyTv.text = "${money}"
        }else{
            signMoneyTv.text = "- -"
        }

    }
}

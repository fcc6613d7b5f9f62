/*
 * Runs a non-cancelable DialogPlus payment dialog that collects a six-digit password from an
 * on-screen keypad, offers face or fingerprint payment, and shows a loading animation while
 * payment proceeds. build() must run first, because it inflates the binding, creates the dialog
 * and wires every click handler that the other methods rely on. The fields state and bioType
 * together decide which panels are visible and what the top action says. Each keypress adds to
 * pwdInput, and updatePasswordDots draws the dots and queues a submission 300 ms after the sixth
 * digit, which switches to loading and passes the password to the listener.
 */
package app.pay

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import com.android.app.databinding.DialogUnifyPayBinding
import com.velledor.terminal.R
import app.util.formatThousands
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

class PayPasswordDialog(private val context: Context) {

    private lateinit var binding: DialogUnifyPayBinding
    private lateinit var dialog: DialogPlus
    /**
     * Set only at the end of build(); isInitialized() reports it, so callers can tell whether
     * binding and dialog exist yet.
     */
    private var inited = false
    /**
     * One string per digit pressed. Presses after the sixth still append, and at seven or more
     * updatePasswordDots neither cancels nor requeues, so the task queued at six stays pending.
     */
    private val pwdInput = mutableListOf<String>()
    private var listener: PayDialogListener? = null
    /**
     * Kept so that a delete, clear or dismiss can remove the queued submission from the view's
     * message queue.
     */
    private var pendingSubmit: Runnable? = null

    private var state = 0 // 0: none, 1: password, 2: loading, 3: biometric
    private var bioType = 0 // 0: none, 1: face, 2: fingerprint
    fun build(): PayPasswordDialog {

        binding = DialogUnifyPayBinding.inflate(LayoutInflater.from(context))

        // Because the dialog cannot be cancelled, it closes only through ivTopClose (dismiss, then
        // onCancel) or a caller's dismiss().
        dialog = DialogPlus.newDialog(context)
            .setCancelable(false)
            .setContentHolder(ViewHolder(binding.root))
            .setContentBackgroundResource(R.color.color_dialog_plus_bg)
            .create()

        // 绑定事件
        binding.ivTopClose.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }

        // Flips between password entry and biometric; from loading or the initial state 0 it
        // always goes to password entry.
        binding.tvTopAction.setOnClickListener {
            if (state == 1) {
                showBiometric()
            } else {
                showPasswordInput()
            }
            updateTopAction()
        }

        // Shows loading before calling back; bioType 1 passes true, while 2 or an unset 0 passes
        // false.
        binding.tvBioPayAction.setOnClickListener {
            showLoading()
            listener?.onBioPaySelected(bioType == 1) // 1为面容，2为指纹
        }

        bindKeypad()

        inited = true
        return this
    }

    /**
     * Returns false before build() instead of throwing on the lateinit dialog.
     */
    fun isShowing(): Boolean = this::dialog.isInitialized && dialog.isShowing

    fun updatePasswordDots() {
        if (pwdInput.isNotEmpty()) binding.tvPwd1.text = "●" else binding.tvPwd1.text = ""
        if (pwdInput.size > 1) binding.tvPwd2.text = "●" else binding.tvPwd2.text = ""
        if (pwdInput.size > 2) binding.tvPwd3.text = "●" else binding.tvPwd3.text = ""
        if (pwdInput.size > 3) binding.tvPwd4.text = "●" else binding.tvPwd4.text = ""
        if (pwdInput.size > 4) binding.tvPwd5.text = "●" else binding.tvPwd5.text = ""
        if (pwdInput.size > 5) binding.tvPwd6.text = "●" else binding.tvPwd6.text = ""
        // For example, pressing delete after the sixth digit drops the size to five, so the queued
        // submission is removed before it fires.
        if (pwdInput.size < 6) cancelPendingSubmit()

        // At exactly six digits, any earlier task is cancelled and a new one is posted, so only
        // one submission is ever queued at a time.
        if (pwdInput.size == 6) {
            val pwd = StringBuilder()
            for (i in pwdInput.indices) {
                if (i < 6) pwd.append(pwdInput[i])
            }
            // The digits are copied into a new builder before the delay; a delete or clear
            // during the 300 ms cancels the pending submission.
            cancelPendingSubmit()
            val task = Runnable { submitPassword(pwd) }
            pendingSubmit = task
            binding.root.postDelayed(task, 300)
        }
    }

    private fun cancelPendingSubmit() {
        pendingSubmit?.let { binding.root.removeCallbacks(it) }
        pendingSubmit = null
    }

    /**
     * Switching to state 2 first hides the keypad, so the user can no longer enter digits once the
     * listener has the password.
     */
    private fun submitPassword(pwd: StringBuilder) {
        showLoading()
        listener?.onPasswordComplete(pwd.toString())
    }

    /**
     * Visibility depends only on bioType. The label depends on state: in state 1 it offers face or
     * fingerprint, and in any other state it offers the password.
     */
    fun updateTopAction() {
        if (bioType == 0) {
            binding.tvTopAction.visibility = View.GONE
        } else {
            binding.tvTopAction.visibility = View.VISIBLE
            binding.tvTopAction.text = if (state == 1) {
                if (bioType == 1) "使用面容" else "使用指纹"
            } else {
                "使用密码"
            }
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        // Cancelling first keeps a queued submission from calling the listener after the dialog
        // has closed.
        cancelPendingSubmit()
        dialog.dismiss()
    }

    fun setWalletBalance(balance: Double) {
        binding.tvPayWayContent.text = "钱包(￥${formatThousands(balance.toString())})"
    }

    fun setListener(listener: PayDialogListener) {
        this.listener = listener
    }

    fun bindKeypad() {
        binding.tvNum0.setOnClickListener { pwdInput.add("0");updatePasswordDots() }
        binding.tvNum1.setOnClickListener { pwdInput.add("1");updatePasswordDots() }
        binding.tvNum2.setOnClickListener { pwdInput.add("2");updatePasswordDots() }
        binding.tvNum3.setOnClickListener { pwdInput.add("3");updatePasswordDots() }
        binding.tvNum4.setOnClickListener { pwdInput.add("4");updatePasswordDots() }
        binding.tvNum5.setOnClickListener { pwdInput.add("5");updatePasswordDots() }
        binding.tvNum6.setOnClickListener { pwdInput.add("6");updatePasswordDots() }
        binding.tvNum7.setOnClickListener { pwdInput.add("7");updatePasswordDots() }
        binding.tvNum8.setOnClickListener { pwdInput.add("8");updatePasswordDots() }
        binding.tvNum9.setOnClickListener { pwdInput.add("9");updatePasswordDots() }
        // Delete does nothing on empty input, so removeLast never runs on an empty list.
        binding.vNumDel.setOnClickListener { if (pwdInput.isNotEmpty()) { pwdInput.removeLast() ;updatePasswordDots() } }
    }

    fun setPayWayContent(content: String): PayPasswordDialog {
        binding.tvPayWayContent.text = content
        return this
    }

    fun setMoney(money: String): PayPasswordDialog {
        binding.tvMoneyNum.text = money
        return this
    }

    fun setPayInfo(info: String): PayPasswordDialog {
        binding.tvMoneyInfo.text = info
        return this
    }

    /**
     * When hidden, an empty click listener replaces the earlier one, so taps on the pay-way row no
     * longer reach onPayWayClick.
     */
    fun setPayWayArrow(visible: Boolean): PayPasswordDialog {
        if (visible) {
            binding.ivPayWayArrow.visibility = View.VISIBLE
            binding.llPayWay.setOnClickListener {
                listener?.onPayWayClick()
            }
        } else {
            binding.ivPayWayArrow.visibility = View.GONE
            binding.llPayWay.setOnClickListener {  }
        }
        return this
    }

    /**
     * true maps to 1 (face) and false maps to 2 (fingerprint).
     */
    fun setBioType(type: Boolean) {
        bioType = if (type) 1 else 2
        updateTopAction()
    }

    /**
     * Setting bioType to 0 hides the top action and makes isBioTypeSelected() return false.
     */
    fun resetPayWay() {
        bioType = 0
        updateTopAction()
    }

    /**
     * Hides only the biometric panel; state and the other panels stay unchanged.
     */
    fun hideBiometric() {
        binding.llPayBiometric.visibility = View.GONE
    }

    fun showPasswordInput() {
        if (state != 1) {
            state = 1
            // Clearing also cancels any queued submission, because updatePasswordDots sees a size
            // of zero.
            clearPassword()
            binding.flTop.visibility = View.VISIBLE
            binding.tvTopTitle.visibility = View.VISIBLE
            updateTopAction()
            binding.llPayWay.visibility = View.VISIBLE
            binding.llPayPwd.visibility = View.VISIBLE
            binding.llPayBiometric.visibility = View.GONE
            binding.llPayNow.visibility = View.GONE
            // Putting back the static image drops the running loading animation from an earlier
            // loading state.
            binding.ivPayNowAnim.setImageResource(R.mipmap.ic_loading_anim_1)

        }
    }

    fun showBiometric() {
        if (state != 3) {
            state = 3
            binding.flTop.visibility = View.VISIBLE
            binding.tvTopTitle.visibility = View.GONE
            updateTopAction()
            binding.llPayWay.visibility = View.VISIBLE
            binding.llPayPwd.visibility = View.GONE
            binding.llPayBiometric.visibility = View.VISIBLE
            binding.llPayNow.visibility = View.GONE
            binding.ivPayNowAnim.setImageResource(R.mipmap.ic_loading_anim_1)

        }
    }

    fun showLoading() {
        if (state != 2) {
            state = 2
            binding.flTop.visibility = View.GONE
            binding.llPayWay.visibility = View.GONE
            binding.llPayPwd.visibility = View.GONE
            binding.llPayBiometric.visibility = View.GONE
            binding.llPayNow.visibility = View.VISIBLE
            // 启动加载动画
            binding.ivPayNowAnim.setImageResource(R.drawable.anim_dot_loading)
            (binding.ivPayNowAnim.drawable as AnimationDrawable).start()
        }
    }

    fun clearPassword() {
        pwdInput.clear()
        updatePasswordDots()
    }

    fun isInitialized(): Boolean = inited

    fun isBioTypeSelected(): Boolean = bioType != 0

    /**
     * Unlike isShowing(), this reads the lateinit dialog directly, so it throws if called before
     * build().
     */
    fun isLoading(): Boolean = dialog.isShowing && state == 2

    companion object {
    }
}

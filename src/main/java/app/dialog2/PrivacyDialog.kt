package app.dialog2

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velledor.terminal.R
import ext.onClick
import ta.DialogCustomView
import ta.DialogProxy

/**
 * Wraps a non-cancelable DialogProxy; the user can only leave through the agree or disagree
 * buttons, which both dismiss before running their callback.
 */
class PrivacyDialog(private val mContext: Context) {
    private var dialog: DialogProxy
    private var agreeAction: (() -> Unit)? = null
    private var disagreeAction: (() -> Unit)? = null
    private var userAgreementAction: (() -> Unit)? = null
    private var privacyPolicyAction: (() -> Unit)? = null

    private lateinit var mAgreeBtn: TextView
    private lateinit var mDisagreeBtn: TextView
    private lateinit var mContent: TextView

    init {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy, null)
        // Cancelable false so back press or outside taps cannot close the dialog without a choice.
        dialog = DialogProxy.newDialog(mContext)
            .setContentHolder(DialogCustomView(view))
            .setCancelable(false)
            .setContentBackgroundResource(R.color.color_dialog_plus_bg)
            .create()

        // Views are bound after the dialog is created; the click handlers only touch dialog
        // through dismiss().
        bindViews(view)
    }

    private fun bindViews(view: View) {
        mAgreeBtn = view.findViewById(R.id.tv_agree)
        mDisagreeBtn = view.findViewById(R.id.tv_disagree)

        mContent = view.findViewById(R.id.tv_content)
        val content = "请您认真阅读以上信息与《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。"
        val style = SpannableString(content)
        val agreement = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) { //设置超链接的颜色
                super.updateDrawState(ds)
                // Same highlight color as the policy span so both links look alike.
                ds.color = 0xFFFF822E.toInt()
                ds.isUnderlineText = false //去除下划线
            }

            override fun onClick(widget: View) {
                invokeUserAgreement()
            }
        }
        val policy = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = 0xFFFF822E.toInt()
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                invokePrivacyPolicy()
            }
        }

        // 《用户协议》 spans 6 chars from the first 《, 《隐私政策》 starts one char after it
        val index1 = content.indexOf("《")
        // The first 《 opens 《用户协议》, six chars (index1 until index1+6); 和 sits at index1+6, so
        // 《隐私政策》 covers index1+7 until index1+13. Editing the sentence before or between the
        // titles shifts these spans.
        style.setSpan(agreement, index1, index1 + 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // Only the first 《 is searched; the second title's offsets are derived from it, so both
        // titles must keep their current lengths.
        style.setSpan(policy, index1 + 7, index1 + 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        mContent.setTextColor(0xFF121212.toInt())
        mContent.text = style
        // Without LinkMovementMethod the ClickableSpans draw but never receive clicks.
        mContent.movementMethod = LinkMovementMethod.getInstance()

        mAgreeBtn.onClick { // 同意
            // Dismiss first so the callback may open another screen or dialog without this one
            // still showing.
            dismiss()
            agreeAction?.invoke()
        }
        mDisagreeBtn.onClick { // 不同意
            dismiss()
            disagreeAction?.invoke()
        }
    }

    private fun invokePrivacyPolicy() {
        privacyPolicyAction?.invoke()
    }

    private fun invokeUserAgreement() {
        userAgreementAction?.invoke()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Setters return this so they can be chained before show(); unset actions are skipped
     * silently.
     */
    fun setAgreeAction(l: () -> Unit): PrivacyDialog {
        agreeAction = l
        return this
    }

    fun setDisagreeAction(l: () -> Unit): PrivacyDialog {
        disagreeAction = l
        return this
    }

    fun setPrivacyPolicyAction(l: () -> Unit): PrivacyDialog {
        privacyPolicyAction = l
        return this
    }

    fun setUserAgreementAction(l: () -> Unit): PrivacyDialog {
        userAgreementAction = l
        return this
    }

    fun show() {
        dialog.show()
    }
}

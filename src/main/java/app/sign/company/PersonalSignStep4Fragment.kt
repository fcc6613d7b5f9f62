/*
 * Collects a bank card number, issuing bank and reserved phone for the signing person, then
 * requests an SMS code through the activity-scoped UserSignVM and submits the code to confirm the
 * card. Text watchers and the bank picker result all feed updateSendSmsState, which enables the
 * send link and, through updateConfirmButtonState, the confirm button. A successful send starts a
 * 60-second countdown that keeps the send link disabled by changing its label. A successful
 * confirm marks the cached sign user's bank status and closes the host activity with RESULT_OK.
 * loadData must run for either response to be observed.
 */
package app.sign.company

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.FragmentUserSignPersonalStep4Binding
import com.android.app.entity.api.request.BankCardConfirmPersonalRequest
import com.android.app.entity.api.request.BankCardSendCodePersonalRequest
import com.android.app.event.OnSignUserDataChangeEvent
import com.android.app.view.wallet.SelectBankActivity
import com.android.app.viewmodel.sign.UserSignVM
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.web.WebActivity
import com.velledor.terminal.R
import app.di.component.UserSession
import app.util.isBlank as isEmptyText
import app.util.isNotBlank as isNotEmptyText
import org.greenrobot.eventbus.EventBus
import watcher.TextWatcherAdapter
import app.helper.ViewUtils
import app.base.ui.BaseBindingFragment

class PersonalSignStep4Fragment : BaseBindingFragment<FragmentUserSignPersonalStep4Binding>() {
    /**
     * Scoped to the activity, so the host and other fragments share this UserSignVM instance;
     * first access requires the fragment to be attached.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity())[UserSignVM::class.java] }

    // 注册选择开户银行页面的结果回调
    private val bankPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onBankPicked(it) }

    // 使用委托属性懒加载Timer对象
    private val countdownTimer by lazy { SmsCountDownTimer(60 * 1000L, 1000) }

    override fun initView() {
        setupAgreementText()
        // Every edit of card number, phone or SMS code reruns updateSendSmsState, which also
        // refreshes the confirm button.
        binding.etBankCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                updateSendSmsState()
            }
        })

        ViewUtils.setOnClick(binding.tvBankName) {
            bankPickerLauncher.launch(Intent(context, SelectBankActivity::class.java))
        }

        binding.etPhone.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                updateSendSmsState()
            }
        })

        binding.etSmsCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                updateSendSmsState()
            }
        })

        ViewUtils.setOnClick(binding.tvSendSms) {
            if (isEmptyText(binding.etBankCode.text.toString())) {
                showToast("请输入银行卡号")
                return@setOnClick
            }
            // The placeholder label counts as no bank selected; a real name is set only in
            // onBankPicked, together with the tag read below.
            if (isEmptyText(binding.tvBankName.text.toString()) || binding.tvBankName.text.toString() == "请选择开户银行") {
                showToast("请选择开户银行")
                return@setOnClick
            }
            if (isEmptyText(binding.etPhone.text.toString())) {
                showToast("请输入预留手机号")
                return@setOnClick
            }
            val phoneStr = binding.etPhone.text.toString()
            // Requires eleven digits starting with 1 and an allowed second digit pair; for example
            // 13812345678 passes (1, then 38, then eight digits), while 12812345678 fails at the
            // 2.
            if (!phoneStr.matches("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$".toRegex())) {
                showToast("请输入正确的手机号")
                return@setOnClick
            }

            // onBankPicked writes the tag as "full_name,bank_code", so index 0 holds the full_name
            // extra and index 1 the bank_code extra; a comma inside the name would shift the
            // parts.
            val tagStr = binding.tvBankName.tag.toString().split(",")
            val bankCode = tagStr[0]
            val branch = tagStr[1]
            // The outcome arrives on openAccountPersonalResult and is handled in
            // onSendCodeResponse.
            mViewModel.openAccountAndSendCodePersonal(
                BankCardSendCodePersonalRequest(
                    binding.etBankCode.text.toString(),
                    bankCode, binding.tvBankName.text.toString(),
                    binding.etPhone.text.toString(), branch
                )
            )
        }

        // Repeats the send-code checks in the same order and also requires an SMS code; only the
        // first failing check shows a toast.
        ViewUtils.setOnClick(binding.tvAction) {
            if (isEmptyText(binding.etBankCode.text.toString())) {
                showToast("请输入银行卡号")
                return@setOnClick
            }
            if (isEmptyText(binding.tvBankName.text.toString()) || binding.tvBankName.text.toString() == "请选择开户银行") {
                showToast("请选择开户银行")
                return@setOnClick
            }
            if (isEmptyText(binding.etPhone.text.toString())) {
                showToast("请输入预留手机号")
                return@setOnClick
            }
            val phoneTemp = binding.etPhone.text.toString()
            if (!phoneTemp.matches("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$".toRegex())) {
                showToast("请输入正确的手机号")
                return@setOnClick
            }
            if (isEmptyText(binding.etSmsCode.text.toString())) {
                showToast("请输入验证码")
                return@setOnClick
            }
            
            val tagArr = binding.tvBankName.tag.toString().split(",")
            val bankCode = tagArr[0]
            val branch = tagArr[1]
            // The outcome arrives on confirmCodePersonalResult and is handled in
            // onConfirmResponse.
            mViewModel.confirmCodePersonal(
                BankCardConfirmPersonalRequest(
                    binding.etBankCode.text.toString(),
                    bankCode, binding.tvBankName.text.toString(),
                    binding.etPhone.text.toString(), branch,
                    binding.etSmsCode.text.toString()
                )
            )
        }
    }

    /** The signing person's name and ID number, shown above the card fields. */
    fun showNameAndCode(name: String, code: String) {
        binding.tvNameValue.text = name
        binding.tvCodeValue.text = code
    }

    override fun loadData() {
        // Runs once up front so that both buttons start in the state that matches any prefilled
        // fields.
        updateSendSmsState()
        // The observers use the fragment as lifecycle owner, so they stay registered until the
        // fragment itself is destroyed.
        mViewModel.openAccountPersonalResult.observe(this) { onSendCodeResponse(it) }
        mViewModel.confirmCodePersonalResult.observe(this) { onConfirmResponse(it) }
    }

    private fun onSendCodeResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            // Starting the timer moves tvSendSms away from its idle label, which stops
            // updateSendSmsState from re-enabling it until onFinish.
            countdownTimer.start()
            showToast("验证码发送成功")
            binding.etSmsCode.requestFocus()
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun onConfirmResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("银行签约成功")
            
            // The cached sign user is updated only if present; a failure while saving or posting
            // is logged, and the activity still finishes.
            val user = UserSession.signUser
            if (user != null) {
                try {
                    user.bankStatus = 1
                    UserSession.saveSignUser(user)
                    EventBus.getDefault().post(OnSignUserDataChangeEvent())
                } catch (ex: Exception) {
                    ViewUtils.logError("user_sign_step_4 error -> ${ex.message}")
                }
            }
            
            // RESULT_OK tells whoever started the host activity that the card was confirmed.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun onBankPicked(result: ActivityResult) {
        // A cancelled picker or missing data leaves the current selection untouched.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val data = result.data!!
            val bankName = data.getStringExtra("full_name")
            val selectName = data.getStringExtra("short_name")
            val bankNo = data.getStringExtra("bank_code")
            
            // Only a non-blank short_name replaces the placeholder; the tag then stores full_name
            // and bank_code, each of which becomes the text null if the extra is absent.
            if (isNotEmptyText(selectName)) {
                binding.tvBankName.setTextColor(-10066330) // 0xFF666666
                binding.tvBankName.text = selectName
                binding.tvBankName.tag = "$bankName,$bankNo"
                updateSendSmsState()
            }
        }
    }

    private fun setupAgreementText() {
        // 1. 定义原始字符串和需要设置监听器的文本
        val rawText = "已阅读并同意《平安银行B2B产业结算通会员服务协议》和《平安数字用户服务协议》"
        val spannableString = SpannableString(rawText)

        // 2. 创建并应用ClickableSpan到具体的文本片段
        val agreement1Click = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/B2BClearing.html")
                startActivity(intent)
            }

            // Recolours the span text and drops the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = -32210
                ds.isUnderlineText = false
            }
        }

        val agreement2Click = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", "https://auth.orangebank.com.cn/#/m/agreement/content?id=PASZYHFWXY")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = -32210
                ds.isUnderlineText = false
            }
        }

        // 3. 从第一个书名号开始，为两个协议分别设置点击区域
        val firstAgreementStart: Int = rawText.indexOf("《")
        // The span bounds are fixed character counts measured from the first 《 in rawText, so any
        // change to rawText means recounting these offsets.
        val firstAgreementEnd: Int = firstAgreementStart + 20  // 获取第一个协议的结束位置
        spannableString.setSpan(agreement1Click, firstAgreementStart, firstAgreementEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val secondAgreementStart: Int = firstAgreementEnd + 1  // 获取第二个协议的开始位置
        val secondAgreementEnd: Int = secondAgreementStart + 12  // 获取第二个协议的结束位置
        spannableString.setSpan(agreement2Click, secondAgreementStart, secondAgreementEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // 4. 设置TextView的属性和内容，确保LinkMovementMethod是必须的
        binding.tvPaAgreement.setTextColor(-13421773) // 0xFF333333
        binding.tvPaAgreement.text = spannableString
        // Without LinkMovementMethod, the TextView does not deliver touches to the ClickableSpans.
        binding.tvPaAgreement.movementMethod = LinkMovementMethod.getInstance()

    }


    private fun updateConfirmButtonState() {
        // Uses the same conditions as the send link, minus the countdown label check, plus a
        // non-blank SMS code.
        if (isNotEmptyText(binding.etBankCode.getText().toString()) && isNotEmptyText(binding.tvBankName.getText().toString())
                && binding.tvBankName.getText().toString() != "请选择开户银行" && isNotEmptyText(binding.etPhone.getText()
                .toString()) && binding.etPhone.getText().toString()
                .matches("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$".toRegex()) && isNotEmptyText(binding.etSmsCode.getText()
                .toString())
        ) {
            binding.tvAction.isEnabled = true
            binding.tvAction.setBackgroundResource(R.drawable.bg_btn_org)
        } else {
            binding.tvAction.isEnabled = false
            binding.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
        }
    }

    private fun updateSendSmsState() {
        // The last condition requires the idle label, so while the countdown shows seconds the
        // link stays disabled whatever the input.
        if (isNotEmptyText(binding.etBankCode.getText().toString()) && isNotEmptyText(binding.tvBankName.getText().toString())
                && binding.tvBankName.getText().toString() != "请选择开户银行" && isNotEmptyText(binding.etPhone.getText()
                .toString()) && binding.etPhone.getText().toString()
                .matches("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$".toRegex()) && binding.tvSendSms.getText()
                .toString() == "获取验证码"
        ) {
            binding.tvSendSms.isEnabled = true
            binding.tvSendSms.setTextColor(Color.parseColor("#FF822E"))
        } else {
            binding.tvSendSms.isEnabled = false
            binding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }
        // Always refreshes the confirm button, so every caller of this method updates both
        // controls.
        updateConfirmButtonState()
    }

    override fun onDestroy() {
        // Stops pending ticks so they do not write to the binding after the fragment is destroyed.
        countdownTimer.cancel()
        super.onDestroy()
    }

    /**
     * Declared inner so the tick callbacks can reach the fragment's binding.
     */
    inner class SmsCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.tvSendSms.isEnabled = false
            // Integer division truncates; with 59 400 ms left, the label reads 59 S.
            binding.tvSendSms.text = (millisUntilFinished / 1000).toString() + " S"
            binding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }

        override fun onFinish() {
            // Restoring the idle label first lets the following updateSendSmsState re-enable the
            // link if the inputs are still valid.
            binding.tvSendSms.text = "获取验证码"
            updateSendSmsState()
        }
    }

}

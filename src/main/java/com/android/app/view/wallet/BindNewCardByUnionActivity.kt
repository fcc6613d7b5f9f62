/*
 * Lets a user bind a bank card in two steps: request an SMS code, then confirm the card with that
 * code. Text watchers and the bank picker result all feed updateSendSmsButton, which re-checks the
 * form and then refreshes the confirm button as well. Clicks send requests through BindCardVM, and
 * initData observes the results. A successful send starts a 60-second countdown whose changing
 * label keeps the send button disabled. The picked bank's extras are kept in the bank name view's
 * tag as two comma-separated values, which both requests split apart.
 */
package com.android.app.view.wallet

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityBindNewCardBinding
import com.android.app.entity.api.request.BankCardConfirmPersonalRequest
import com.android.app.entity.api.request.BankCardSendCodePersonalRequest
import com.android.app.viewmodel.wallet.BindCardVM
import com.velledor.terminal.R
import watcher.TextWatcherAdapter
import app.util.isBlank
import app.util.isNotBlank
import ext.onClick as setOnClickListenerWithDebounce
import wallet.BindNewCardByUnionActivityBase

/**
 * 绑定银行卡页面
 */
class BindNewCardByUnionActivity : BindNewCardByUnionActivityBase<ActivityBindNewCardBinding>() {

    /**
     * Keyed on this activity, so ViewModelProvider hands back the same BindCardVM after a
     * configuration change instead of a new one.
     */
    private val viewModel by lazy { ViewModelProvider(this)[BindCardVM::class.java] }

    // 倒计时
    private val smsTimer by lazy { SmsCountDownTimer(60_000L, 1000L) }

    // 选择银行
    private val bankSelectLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a field initializer because the Activity Result API needs registration
        // before the activity is started. Every result, including a cancelled pick, is passed on,
        // and onBankSelected filters it.
        onBankSelected(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        // Sets both buttons to match the current inputs before the user types anything.
        updateSendSmsButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onTick or onFinish cannot write to the binding after the activity
        // is gone.
        smsTimer.cancel()
    }

    override fun initView() {
        binding.apply {
            etBankCode.addTextChangedListener(object : TextWatcherAdapter() {
                // All three text fields share this path, so any edit re-evaluates both buttons.
                override fun afterTextChanged(s: Editable?) = onInputChanged()
            })

            tvBankName.setOnClickListenerWithDebounce {
                bankSelectLauncher.launch(Intent(this@BindNewCardByUnionActivity, SelectBankActivity::class.java))
            }

            etPhone.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) = onInputChanged()
            })

            etSmsCode.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) = onInputChanged()
            })

            // 发送验证码
            tvSendSms.setOnClickListenerWithDebounce {
                // These checks repeat the rules that enable the button, so a click still ends with
                // a specific toast instead of a request.
                if (etBankCode.text.toString().isBlank()) {
                    showToast("请输入银行卡号")
                    return@setOnClickListenerWithDebounce
                }
                if (tvBankName.text.toString().isBlank() || tvBankName.text.toString() == "请选择开户银行") {
                    showToast("请选择开户银行")
                    return@setOnClickListenerWithDebounce
                }

                if (etPhone.text.toString().isBlank()) {
                    showToast("请输入预留手机号")
                    return@setOnClickListenerWithDebounce
                }

                // Needs exactly 11 digits starting with 1, with allowed second and third digits.
                // For example, 13812345678 passes via "38", while 12012345678 fails because 2 is
                // not an allowed second digit.
                if (!etPhone.text.toString().matches(Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$"))) {
                    showToast("请输入正确的手机号")
                    return@setOnClickListenerWithDebounce
                }

                // The tag is written only by onBankSelected as "<full_name extra>,<bank_code
                // extra>", so index 0 and index 1 come from those two extras. The placeholder
                // check above ensures a bank was picked before the tag is read.
                viewModel.bindCardSendCode(BankCardSendCodePersonalRequest(
                    cardNumber = etBankCode.text.toString(),
                    bankShort = tvBankName.tag.toString().split(",")[0],
                    bankName = tvBankName.text.toString(),
                    reservedPhone = etPhone.text.toString(),
                    eiconBankBranchId = tvBankName.tag.toString().split(",")[1]
                ))
            }

            // 绑定银行卡
            tvAction.setOnClickListenerWithDebounce {
                if (etBankCode.text.toString().isBlank()) {
                    showToast("请输入银行卡号")
                    return@setOnClickListenerWithDebounce
                }
                if (tvBankName.text.toString().isBlank() || tvBankName.text.toString() == "请选择开户银行") {
                    showToast("请选择开户银行")
                    return@setOnClickListenerWithDebounce
                }

                if (etPhone.text.toString().isBlank()) {
                    showToast("请输入预留手机号")
                    return@setOnClickListenerWithDebounce
                }

                if (!etPhone.text.toString().matches(Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$"))) {
                    showToast("请输入正确的手机号")
                    return@setOnClickListenerWithDebounce
                }

                // Confirming needs the same fields as sending plus the SMS code. The code was
                // already typed, so no countdown state is checked here.
                if (etSmsCode.text.toString().isBlank()) {
                    showToast("请输入验证码")
                    return@setOnClickListenerWithDebounce
                }

                viewModel.confirmCode(BankCardConfirmPersonalRequest(
                    cardNumber = etBankCode.text.toString(),
                    bankShort = tvBankName.tag.toString().split(",")[0],
                    bankName = tvBankName.text.toString(),
                    reservedPhone = etPhone.text.toString(),
                    eiconBankBranchId = tvBankName.tag.toString().split(",")[1],
                    authCode = etSmsCode.text.toString()
                ))
            }
        }
    }

    override fun initData() {
        // 观察加载状态
        observeLoading(viewModel.loading())

        // 观察发送验证码结果
        viewModel.sendCodeResult.observe(this) { response ->
            handleSendCodeResponse(response)
        }

        // 观察绑定结果
        viewModel.confirmResult.observe(this) { response ->
            handleBindResponse(response)
        }
    }

    private fun handleSendCodeResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            // The countdown starts only after the server reports success, so a failed send leaves
            // the button usable right away.
            smsTimer.start()
            showToast("验证码发送成功")
            binding.etSmsCode.requestFocus()
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun handleBindResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("绑定成功")
            // Hands RESULT_OK back to whatever launched this screen before closing it.
            setResult(RESULT_OK)
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun onBankSelected(result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            val orgCode = result.data!!.getStringExtra("full_name")
            val orgName = result.data!!.getStringExtra("short_name")
            val bankCode = result.data!!.getStringExtra("bank_code")
            // Results without a short_name extra are ignored, which leaves the placeholder text
            // and the tag as they were.
            if (orgName.isNotBlank()) {
                // Switches the bank label from placeholder styling to normal text styling once a
                // real bank is shown.
                binding.tvBankName.setTextColor(0xff666666.toInt())
                binding.tvBankName.text = orgName
                binding.tvBankName.tag = "$orgCode,$bankCode"
                updateSendSmsButton()
            }
        }
    }

    private fun onInputChanged() {
        updateSendSmsButton()
    }

    /**
     * Has the same rules as the send button, minus the label check, plus a required SMS code. It
     * is reached only through updateSendSmsButton.
     */
    private fun updateConfirmButton() {
        if (binding.etBankCode.text.toString().isNotBlank() &&
            binding.tvBankName.text.toString().isNotBlank() &&
            binding.tvBankName.text.toString() != "请选择开户银行" &&
            binding.etPhone.text.toString().isNotBlank() &&
            binding.etPhone.text.toString().matches(Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$")) &&
            binding.etSmsCode.text.toString().isNotBlank()
        ) {
            binding.tvAction.isEnabled = true
            binding.tvAction.setBackgroundResource(R.drawable.bg_btn_org)
        } else {
            binding.tvAction.isEnabled = false
            binding.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
        }
    }

    /**
     * The last condition compares the label with its idle text. While the countdown shows "N S",
     * the button stays disabled even when the form is valid.
     */
    private fun updateSendSmsButton() {
        if (binding.etBankCode.text.toString().isNotBlank() &&
            binding.tvBankName.text.toString().isNotBlank() &&
            binding.tvBankName.text.toString() != "请选择开户银行" &&
            binding.etPhone.text.toString().isNotBlank() &&
            binding.etPhone.text.toString().matches(Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$")) &&
            binding.tvSendSms.text.toString() == "获取验证码"
        ) {
            binding.tvSendSms.isEnabled = true
            binding.tvSendSms.setTextColor(Color.parseColor("#FF822E"))
        } else {
            binding.tvSendSms.isEnabled = false
            binding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }
        // Chained here so that each caller refreshes both buttons with one call.
        updateConfirmButton()
    }

    /**
     * 计时器
     */
    inner class SmsCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // The label must be restored before re-evaluating, or the label check would keep the
            // button disabled.
            binding.tvSendSms.text = "获取验证码"
            updateSendSmsButton()
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.tvSendSms.isEnabled = false
            // Integer division rounds down, so 59,800 ms left shows "59 S".
            binding.tvSendSms.text = "${millisUntilFinished / 1000} S"
            binding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }
    }
}

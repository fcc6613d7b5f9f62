/*
 * Lets the signed-in user replace the payment password by entering a new six-digit password twice
 * plus an SMS code sent to the phone number held in UserSession. Text watchers on the three inputs
 * call updateSendSmsButton, which refreshes the SMS button and then the submit button, so both
 * track the form. A successful smsResult starts a 60-second SmsCountDownTimer that keeps the SMS
 * button disabled while it counts. Submit validates locally before calling forgetPassword, and a
 * successful forgetResult closes the screen.
 */
package com.android.app.view.wallet

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import androidx.lifecycle.ViewModelProvider
import app.di.component.UserSession
import app.util.isBlank
import app.util.isNotBlank
import com.android.app.databinding.ActivityForgetPayPwdBinding
import com.android.app.viewmodel.wallet.ForgetPayPwdVM
import com.velledor.terminal.R
import watcher.TextWatcherAdapter
import ext.onClick as clickTrigger
import wallet.ForgetPayPwdActivityBase

class ForgetPayPwdActivity : ForgetPayPwdActivityBase<ActivityForgetPayPwdBinding>() {

    /**
     * 60000 ms in 1000 ms ticks, so the label counts down once per second. The same lazy instance
     * is restarted on every later successful send.
     */
    private val smsTimer by lazy { SmsCountDownTimer(60 * 1000, 1000) }
    private val viewModel by lazy { ViewModelProvider(this).get(ForgetPayPwdVM::class.java) }

    override fun initView() {
        mBinding.apply {
            // 手机号
            val phone = UserSession.user?.phone.orEmpty()
            // Captured once here, so the send handler below uses this value even if UserSession
            // changes later.
            tvPhone.text = phone

            // All three watchers do the same thing, so any edit re-runs both button checks.
            etPwd.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable?) {
                    updateSendSmsButton()
                }
            })
            etPwdAgain.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable?) {
                    updateSendSmsButton()
                }
            })
            etSmsCode.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable?) {
                    updateSendSmsButton()
                }
            })

            tvSendSms.clickTrigger {
                // With no user or no phone the tap is ignored without any message.
                if (phone.isNotBlank()) {
                    viewModel.sendSms("$phone")
                }
            }

            // Checks run in order and stop at the first failure with a toast. For example,
            // "123456" and "123457" pass both length checks but fail the equality check. Only when
            // all pass is forgetPassword called, with the code and the first password.
            tvAction.clickTrigger {
                if (etPwd.text.toString().isBlank()) {
                    showToast("")
                    return@clickTrigger
                }
                // Only the length is checked, not which characters are used.
                if (etPwd.text.toString().length != 6) {
                    showToast("")
                    return@clickTrigger
                }
                if (etPwdAgain.text.toString().isBlank()) {
                    showToast("")
                    return@clickTrigger
                }
                if (etPwdAgain.text.toString().length != 6) {
                    showToast("")
                    return@clickTrigger
                }
                if (etPwd.text.toString() != etPwdAgain.text.toString()) {
                    showToast("")
                    return@clickTrigger
                }
                if (etSmsCode.text.toString().isBlank()) {
                    showToast("")
                    return@clickTrigger
                }

                viewModel.forgetPassword(etSmsCode.text.toString(), etPwd.text.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)
        // Sets the starting state of both buttons before anything is typed.
        updateSendSmsButton()
    }

    override fun initData() {
        observeLoading(viewModel.loadingState())

        // On failure the button stays enabled, so the user can retry at once.
        viewModel.smsResult.observe(this) {
            if (it.isSuccess) {
                smsTimer.start()
                showToast("验证码发送成功")
                mBinding.etSmsCode.requestFocus()
            } else {
                showToast(it.errToastMsg)
            }
        }

        // A failed result gets no reaction here.
        viewModel.forgetResult.observe(this) {
            if (it.isSuccess) {
                showToast("支付密码修改成功")
                this.finish()
            }
        }
    }

    /**
     * The SMS button is enabled only while its label equals the idle text that
     * SmsCountDownTimer.onFinish writes back, so any countdown label keeps it disabled. It always
     * ends by refreshing the submit button, which is why the watchers call this method.
     */
    private fun updateSendSmsButton() {
        if (mBinding.tvSendSms.text.toString() == "") {
            mBinding.tvSendSms.isEnabled = true
            mBinding.tvSendSms.setTextColor(Color.parseColor(""))
        } else {
            mBinding.tvSendSms.isEnabled = false
            mBinding.tvSendSms.setTextColor(Color.parseColor(""))
        }

        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // Only emptiness is checked here; length and match are checked on tap.
        if (mBinding.etPwd.text.toString().isNotBlank() &&
            mBinding.etPwdAgain.text.toString().isNotBlank() &&
            mBinding.etSmsCode.text.toString().isNotBlank()
        ) {

            mBinding.tvAction.isEnabled = true
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_btn_org)

        } else {
            mBinding.tvAction.isEnabled = false
            mBinding.tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
        }
    }

    /**
     * Inner so it can reach mBinding. onTick disables the button on every tick, and onFinish
     * restores the idle label, then re-enables it through updateSendSmsButton.
     */
    inner class SmsCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            mBinding.tvSendSms.text = ""
            updateSendSmsButton()
        }

        @SuppressLint("")
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvSendSms.isEnabled = false
            // Integer division floors, so 59500 ms left shows 59.
            mBinding.tvSendSms.text = "${millisUntilFinished / 1000}"
            mBinding.tvSendSms.setTextColor(Color.parseColor(""))
        }
    }

}

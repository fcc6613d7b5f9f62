package com.android.app.view.login

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.captcha.SwipeCaptchaDialog
import ext.onClick
import com.android.app.databinding.ActivityBindPhoneBinding
import com.android.app.entity.UserEntity
import com.android.app.event.OnLoginSuccessEvent
import com.android.app.viewmodel.login.BindPhoneVM
import com.velledor.terminal.R
import app.view.login.BindPhoneBaseActivity
import org.greenrobot.eventbus.EventBus
import app.di.component.UserSession
import app.util.hideKeyboard
import app.util.isBlank
import app.util.isNotBlank
import app.util.showKeyboard
import watcher.TextWatcherAdapter

class BindPhoneActivity : BindPhoneBaseActivity<ActivityBindPhoneBinding>() {

    private val viewModel: BindPhoneVM by lazy {
        ViewModelProvider(this)[BindPhoneVM::class.java]
    }

    private val timer: SmsCountDownTimer by lazy { SmsCountDownTimer(60_000, 1000) }
    private var openId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(viewModel.loading())
        openId = intent.getStringExtra("open_id") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    override fun initData() {
        viewModel.smsResult.observe(this) {
            if (it.isSuccess()) {
                timer.start()
                showToast("验证码发送成功")
                binding.laEtSmsCode.requestFocus()
                postDelayed({
                    showKeyboard(this)
                }, 500)
            } else {
                showToast(it.errToastMsg)
            }
        }
        viewModel.loginResult.observe(this) { it ->
            if (it.isSuccess() && it.data != null) {
                UserSession.saveTempAccessToken(it.data.access_token)
                val user = UserEntity(
                    id = it.data.user.userId,
                    userToken = it.data.access_token,
                    name = it.data.user.username ?: "",
                    avatar = it.data.user.avatar ?: "",
                    phone = it.data.user.phone,
                    hasSetPass = it.data.user.hasSetPass == 1,
                    rongToken = it.data.rong_token ?: "",
                    suggestCode = it.data.user.suggestCode ?: "",
                    realAuth = it.data.user.realAuth,
                    certName = it.data.user.certName ?: "",
                    certNo = it.data.user.certNo ?: "",
                    startDate = it.data.user.startDate ?: "",
                    endDate = it.data.user.endDate ?: ""
                )
                UserSession.saveUser(user)
                EventBus.getDefault().post(OnLoginSuccessEvent())
                setResult(Activity.RESULT_OK)
                finish()
                showToast("")
            } else {
                showToast(it.errToastMsg)
            }
        }
    }

    private fun bindListeners() {
        binding.laTvSendSms.isEnabled = false
        binding.laTvLogin.isEnabled = false

        updateSendSmsButton()
        binding.laTvLogin.onClick {
            if (binding.laEtAccount.text.toString().isBlank()) {
                showToast("请输入手机号码")
                return@onClick
            }

            if (!binding.laEtAccount.text.toString().matches(Regex(""))) {
                showToast("请输入正确的手机号码")
                return@onClick
            }
            hideKeyboard()
            // Binding only goes ahead once the captcha has been passed
            SwipeCaptchaDialog(this).setOnResultListener { success ->
                if (success) {
                    viewModel.bindPhone(binding.laEtAccount.text.toString(), binding.laEtSmsCode.text.toString(), openId)
                }
            }.show()
        }
        binding.laTvSendSms.onClick {
            if (binding.laEtAccount.text.toString().isBlank()) {
                showToast("请输入手机号码")
                return@onClick
            }
            if (!binding.laEtAccount.text.toString().matches(Regex(""))) {
                showToast("请输入正确的手机号码")
                return@onClick
            }
            viewModel.sendSms(binding.laEtAccount.text.toString())
            binding.laEtSmsCode.requestFocus()
        }
        binding.laEtAccount.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                updateSendSmsButton()
            }
        })
        binding.laEtSmsCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                updateSendSmsButton()
            }
        })
    }

    private fun updateSendSmsButton() {
        if (binding.laEtAccount.text.toString().isNotBlank() && binding.laEtAccount.text.toString().matches(Regex(""))
            && binding.laTvSendSms.text.toString() == ""
        ) {
            binding.laTvSendSms.isEnabled = true
            binding.laTvSendSms.setTextColor(Color.parseColor(""))
        } else {
            binding.laTvSendSms.isEnabled = false
            binding.laTvSendSms.setTextColor(Color.parseColor(""))
        }
        updateLoginButton(binding.laEtSmsCode)
    }

    private fun updateLoginButton(laEtSmsCode: EditText) {
        if (binding.laEtAccount.text.toString()
                .isNotBlank() && binding.laEtAccount.text.toString().matches(Regex("")) && laEtSmsCode.text.toString()
                .isNotBlank()
        ) {
            binding.laTvLogin.isEnabled = true
            binding.laTvLogin.setBackgroundResource(R.drawable.bg_btn_org)
        } else {
            binding.laTvLogin.isEnabled = false
            binding.laTvLogin.setBackgroundResource(R.drawable.bg_grey_ce_r3)
        }
    }

    inner class SmsCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        @SuppressLint("")
        override fun onTick(millisUntilFinished: Long) {
            binding.laTvSendSms.isEnabled = false
            binding.laTvSendSms.text = "${millisUntilFinished / 1000}"
            binding.laTvSendSms.setTextColor(Color.parseColor(""))
        }

        override fun onFinish() {
            binding.laTvSendSms.text = ""
            if (!TextUtils.isEmpty(binding.laEtAccount.text.toString()) && binding.laEtAccount.text.toString().matches(Regex(""))) {
                binding.laTvSendSms.isEnabled = true
                binding.laTvSendSms.setTextColor(Color.parseColor(""))
            } else {
                binding.laTvSendSms.isEnabled = false
                binding.laTvSendSms.setTextColor(Color.parseColor(""))
            }
        }
    }

    override fun initView() {
        bindListeners()
    }
}

package com.android.app.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.captcha.SwipeCaptchaDialog
import app.di.component.UserSession
import app.util.isBlank
import app.view.login.LoginBaseActivity
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityLoginBinding
import com.android.app.entity.UserEntity
import com.android.app.entity.api.result.LoginResult
import com.android.app.event.LoginResultEvent
import com.android.app.event.OnLoginSuccessEvent
import com.android.app.viewmodel.login.LoginVM
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import ext.onClick
import helper.WalletBalanceHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Log in with the phone number and an SMS code. The code is requested after the swipe captcha
 * is passed (LoginSmsCaptchaCallback); a successful login stores the user, tells the other
 * screens (OnLoginSuccessEvent) and closes this screen. Or with WeChat: iv_wx_login asks WeChat to
 * authorise, WXEntryActivity posts its answer (LoginResultEvent), whose code signs in as the SMS
 * login does; a WeChat account with no phone bound (the answer's user has none) goes on to
 * BindPhoneActivity. Injected through LoginBaseActivity.
 */
class LoginActivity : LoginBaseActivity<ActivityLoginBinding>() {

    private val loginVM: LoginVM by lazy { ViewModelProvider(this)[LoginVM::class.java] }

    fun getViewModel(): LoginVM = loginVM

    /** The code of WeChat's last answer: the server signs in by it, BindPhoneActivity binds it. */
    private var wxCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before WeChat can answer, and unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginResultEvent) {
        // Any answer but agreement only shows WeChat's message, and nothing goes to the server.
        if (event.errCode != 0) {
            showToast(event.message)
            return
        }
        // Kept so that an account with no phone can pass it on to BindPhoneActivity.
        wxCode = event.code
        loginVM.loginWithWechat(wxCode, WX_STATE)
    }

    override fun initData() {
        loginVM.smsResult.observe(this) {
            if (it.isSuccess) {
                showToast("验证码发送成功")
            } else {
                showToast(it.errToastMsg)
            }
        }
        // Shared by the SMS and WeChat logins. A success with no data counts as a failure and
        // shows the error toast.
        val signIn = Observer<ApiResponse<LoginResult>> {
            if (it.isSuccess && it.data != null) {
                val data = it.data
                // saveUser keeps the user only with the token pending, as BindPhoneActivity does
                UserSession.saveTempAccessToken(data.access_token)
                UserSession.saveUser(
                    UserEntity(
                        id = data.user.userId,
                        accessToken = data.access_token,
                        nickname = data.user.username ?: "",
                        avatar = data.user.avatar ?: "",
                        phone = data.user.phone,
                        isSetPayPwd = data.user.hasSetPass == 1,
                        rongIMToken = data.rong_token ?: "",
                        suggestCode = data.user.suggestCode ?: "",
                        realAuth = data.user.realAuth,
                        certName = data.user.certName ?: "",
                        certNo = data.user.certNo ?: "",
                        startDate = data.user.startDate ?: "",
                        endDate = data.user.endDate ?: ""
                    )
                )
                // The session is stored before this event, so subscribers already see the
                // signed-in user.
                EventBus.getDefault().post(OnLoginSuccessEvent())
                // Tells a screen that opened this one for a result that the login succeeded.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(it.errToastMsg)
            }
        }
        loginVM.loginResult.observe(this, signIn)
        loginVM.wechatLoginResult.observe(this) {
            // An empty phone goes to binding and stores no session. Every other reply, success or
            // error, goes through signIn.
            if (it.isSuccess && it.data != null && it.data.user.phone.isEmpty()) {
                // The extra is named open_id, but it carries WeChat's authorisation code.
                startActivity(Intent(this, BindPhoneActivity::class.java).putExtra("open_id", wxCode))
                finish()
            } else {
                signIn.onChanged(it)
            }
        }
    }

    override fun initView() {
        binding.ivBack.onClick { finish() }
        binding.laIvCheck.onClick { binding.laIvCheck.isSelected = !binding.laIvCheck.isSelected }
        // Only the phone field is checked before the captcha. The agreement box is checked at
        // login.
        binding.laTvSendSms.onClick {
            if (binding.laEtAccount.text.toString().isBlank()) {
                showToast("请输入手机号码")
                return@onClick
            }
            // The code is only sent once the captcha has been passed
            SwipeCaptchaDialog(this).setOnResultListener(LoginSmsCaptchaCallback(this)).show()
        }
        binding.laTvLogin.onClick {
            if (binding.laEtAccount.text.toString().isBlank()) {
                showToast("请输入手机号码")
                return@onClick
            }
            if (binding.laEtSmsCode.text.toString().isBlank()) {
                showToast("请输入验证码")
                return@onClick
            }
            if (!binding.laIvCheck.isSelected) {
                showToast("请阅读并同意相关协议")
                return@onClick
            }
            loginVM.login(binding.laEtAccount.text.toString(), binding.laEtSmsCode.text.toString())
        }
        binding.ivWxLogin.onClick {
            // The third argument makes the SDK check WeChat's app signature.
            WXAPIFactory.createWXAPI(this, WalletBalanceHelper.WECHAT_APP_ID, true)
                .sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo"; state = WX_STATE })
        }
    }

    companion object {
        /** The state WeChat's sign-in request carries and the server's WeChat login is given. */
        const val WX_STATE = "velledor_wx_login"
    }
}

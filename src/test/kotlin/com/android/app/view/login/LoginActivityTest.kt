package com.android.app.view.login

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.component.UserSession
import com.android.app.entity.PublishCommodityEntity
import com.android.app.event.LoginResultEvent
import com.android.app.view.home.MainActivity
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.time.Duration
import server.idleUntil

/**
 * A screen that needs a login opens the login screen: with no session, buying a commodity on the
 * home tab (HomeFragment's row, checked by CommonUtils' checkMaterialAuth) starts LoginActivity.
 * There the code is sent once the swipe captcha passes (its callback, LoginSmsCaptchaCallback, is
 * called as a passed captcha calls it: dragging the puzzle to a random spot is not reproducible),
 * the stand-in's SMS code logs in and the screen closes with RESULT_OK, the session holding the
 * token. A number the server refuses and a wrong code are refused with the server's message.
 * With WeChat (whose answer WXEntryActivity posts, as the test does: WeChat cannot run here), a
 * WeChat account with a phone bound signs in, one without opens BindPhoneActivity for it.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun buyingWithoutALoginOpensTheLoginScreenAndTheSmsCodeLogsIn() = TestServer().use { stand ->
        // A seller's commodity on the home list; then nobody is signed in.
        stand.signIn("13900000000")
        runBlocking {
            // Published while signed in, so the home list has a row with a buy button once the
            // session is cleared.
            stand.api.publish(PublishCommodityEntity("").apply { title = "红壳鲜蛋"; unitValence = 64.0; quantity = 100; releaseType = 1 })
        }
        // The temporary token is overwritten and the session cleared, so MainActivity starts with
        // nobody signed in.
        UserSession.saveTempAccessToken("")
        UserSession.clear()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val list = main.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_home_commodity_buy_btn).performClick()
        val toLogin = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        val phone = "13800000000"
        // Seven digits are too short for a phone number, so once the captcha passes the send is
        // refused with the format toast.
        login.binding.laEtAccount.setText("1380000")
        login.binding.laTvSendSms.performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
        // true is a passed captcha.
        LoginSmsCaptchaCallback(login).invoke(true)
        idleUntil { ShadowToast.getTextOfLatestToast() == "手机号格式不正确" }

        // The app's click helper lets a second tap on a button through after 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        login.binding.laEtAccount.setText(phone)
        login.binding.laTvSendSms.performClick()
        LoginSmsCaptchaCallback(login).invoke(true)
        idleUntil { stand.server.lastSmsCode(phone) != null }
        val code = stand.server.lastSmsCode(phone)!!

        login.binding.laIvCheck.performClick()
        // Any six digits but the sent code: if the code is 000000, 111111 is typed instead, so
        // this entry is always wrong.
        login.binding.laEtSmsCode.setText(if (code == "000000") "111111" else "000000")
        login.binding.laTvLogin.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(UserSession.isLoggedIn())

        // The wait passes the 500 ms click guard again, so the second login tap gets through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        login.binding.laEtSmsCode.setText(code)
        login.binding.laTvLogin.performClick()
        idleUntil { login.isFinishing }
        // The result is read only after finishing, once it has been set.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(UserSession.isLoggedIn())
        assertEquals(phone, UserSession.user!!.phone)
        assertTrue(UserSession.user!!.accessToken.isNotBlank())
    }

    @Test
    fun weChatsAnswerSignsInOrOpensTheBindPhoneScreen() = TestServer().use { stand ->
        val first = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = first.get()
        // WeChat's SDK takes the request (it goes nowhere: WeChat is not installed); its answers:
        login.binding.ivWxLogin.performClick()
        // An answer of -2 shows its message as a toast and leaves the screen open.
        EventBus.getDefault().post(LoginResultEvent(-2, "微信授权失败", ""))
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast())
        // Code 0 carries the WeChat code. No phone is bound to it yet, so BindPhoneActivity opens
        // with that code as open_id and no session is made.
        EventBus.getDefault().post(LoginResultEvent(0, "用户同意", "wx-code-1"))
        idleUntil { login.isFinishing }
        val toBind = shadowOf(login).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, toBind.component!!.className)
        assertEquals("wx-code-1", toBind.getStringExtra("open_id"))
        assertFalse(UserSession.isLoggedIn())
        first.destroy()

        // The phone bound as BindPhoneActivity binds it (the screen itself stops at a hidden colour).
        val phone = "13800000001"
        runBlocking {
            stand.api.sendSmsCode(phone)
            // The code is read right after it is sent, inside the same blocking call, so it is the
            // one for this phone.
            stand.api.loginBindPhone("wx-code-1", phone, stand.server.lastSmsCode(phone))
        }
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        EventBus.getDefault().post(LoginResultEvent(0, "用户同意", "wx-code-1"))
        idleUntil { again.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        // With a phone bound, the screen closes with RESULT_OK and starts no other screen.
        assertNull(shadowOf(again).nextStartedActivity)
        assertEquals(phone, UserSession.user!!.phone)
        assertTrue(UserSession.isLoggedIn())
    }
}

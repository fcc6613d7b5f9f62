/*
 * A customer firm is signed on the server first, so its id can be saved as the session's sign
 * user. Then the screen starts, and each step is followed by idle so the server's replies reach
 * the views. The bank comes back through receiveResult on the intent that started
 * SelectBankActivity, carrying the extras that list returns. A wrong code is sent before the real
 * one, so the screen must stay open after a refusal and accept a second try.
 */
package com.android.app.view.sign

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.di.component.UserSession
import com.android.app.entity.SignUserEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.api.request.FirmSignRequest
import com.android.app.view.wallet.SelectBankActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.time.Duration

/**
 * Bank signing as the mine page opens it (BankSignActivity, on its Hilt base
 * `app.sign.company.BankSignBaseActivity`): the bank picked on the bank list, the card number
 * typed and SMS verification chosen, the bank texts a code; a wrong code is refused with the
 * server's message, the right one binds the card to the signed customer and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class BankSignActivityTest {

    /**
     * Gives 30 slices of 20 ms looper time, 600 ms in all, each followed by a 10 ms real sleep.
     */
    private fun idle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }

    @Test
    fun cardBindsWithTheSmsCode() {
        TestServer().use { stand ->
            stand.signIn("13900000001")
            // This id is both the session's sign user and the key that getSigningCard reads back
            // at the end.
            val signId = runBlocking { stand.api.firmSign(FirmSignRequest(3, 0)) }.data.sysCustomerFirm!!.id
            UserSession.saveUser(UserEntity("1", "", "张三", "", "13900000001", false, "", ""))
            UserSession.saveSignUser(SignUserEntity(signId, "张三", 3, 0, 0, false, 0, 3, 0.0, 0.0))
            val screen = Robolectric.buildActivity(BankSignActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), BankSignActivity::class.java)).setup().get()
            idle()

            screen.mBinding.bankAccountBankCl.performClick()
            // The bank list must be started for a result, since its answer is fed back with
            // receiveResult below.
            val pick = shadowOf(screen).nextStartedActivityForResult
            assertEquals(SelectBankActivity::class.java.name, pick.intent.component!!.className)
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent()
                .putExtra("full_name", "中国工商银行").putExtra("short_name", "工商银行").putExtra("bank_code", "ICBC"))
            screen.mBinding.bankAccountBankIdEt.setText("6222020000001234")
            // SMS verification is chosen before the code is requested, and it is the SMS_AUTH type
            // checked on the stored card.
            screen.mBinding.bankAuthenticationSmsCl.performClick()
            screen.mBinding.bankAuthenticationBtn.performClick()
            idle()
            assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
            // The bind row appears only once the code request has succeeded.
            assertEquals(View.VISIBLE, screen.mBinding.bankBindNowRl.visibility)

            // This wrong code is sent before the right one, so the same screen has to take a
            // second attempt after the refusal.
            screen.mBinding.bankAuthenticationSmsCodeEt.setText("000000")
            screen.mBinding.bankBindNowBtn.performClick()
            idle()
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)

            // lastSmsCode reads the code the server texted to this phone.
            screen.mBinding.bankAuthenticationSmsCodeEt.setText(stand.server.lastSmsCode("13900000001"))
            screen.mBinding.bankBindNowBtn.performClick()
            idle()
            assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
            assertTrue(screen.isFinishing)
            // The card is read back from the server, so the check covers what was stored and not
            // only what the screen showed.
            val card = runBlocking { stand.api.getSigningCard(signId) }.data
            assertEquals(listOf("6222020000001234", "中国工商银行", BankSignActivity.SMS_AUTH),
                listOf(card.cardNumber, card.bankName, card.authApplyType))
        }
    }
}

package com.android.app.view.wallet

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestServer

/**
 * The pay settings as the wallet opens them (PaySettingActivity, on its Hilt base
 * `wallet.PaySettingActivityBase`): they lead to changing and to resetting a forgotten pay
 * password. (The face and fingerprint switches are stored in PaySettingVMTest: the screen hands
 * its switches a listener only once a stored setting is loaded, which nothing asks for, and
 * switching on needs a biometric check, which never passes here.)
 */
@RunWith(RobolectricTestRunner::class)
class PaySettingActivityTest {

    @Test
    fun leadsToChangingAndResettingThePayPassword() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            val screen = Robolectric.buildActivity(PaySettingActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PaySettingActivity::class.java)).setup().get()
            screen.binding.tfvUpdatePwd.performClick()
            assertEquals(ResetPayPwdActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            screen.binding.tfvForgotPwd.performClick()
            assertEquals(ForgetPayPwdActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }
}

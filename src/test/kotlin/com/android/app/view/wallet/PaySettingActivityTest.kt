package com.android.app.view.wallet

import android.content.Intent
import android.os.SystemClock
import app.di.component.UserSession
import com.android.app.entity.UserEntity
import kotlinx.coroutines.runBlocking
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
 * `wallet.PaySettingActivityBase`): the password row leads to setting a first pay password while
 * the user has none (the login keeps the server's `hasSetPass`), else to changing it; the other
 * row to resetting a forgotten one. (The face and fingerprint switches are stored in PaySettingVMTest: the screen hands
 * its switches a listener only once a stored setting is loaded, which nothing asks for, and
 * switching on needs a biometric check, which never passes here.)
 */
@RunWith(RobolectricTestRunner::class)
class PaySettingActivityTest {

    @Test
    fun leadsToAFirstPayPasswordThenToChangingItAndToResettingIt() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            val me = runBlocking { stand.api.getCertificationInfo() }.data
            UserSession.saveUser(UserEntity(me.userId, "", "nick", "", me.phone, me.hasSetPass == 1, "", ""))
            val screen = Robolectric.buildActivity(PaySettingActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PaySettingActivity::class.java)).setup().get()
            screen.binding.tfvUpdatePwd.performClick()
            val toFirst = shadowOf(screen).nextStartedActivity
            assertEquals(SetPayPwdActivity::class.java.name, toFirst.component!!.className)
            assertEquals(null, toFirst.getStringExtra("action"))
            // SetPayPwdActivity keeps a set password in the session once the server has it.
            UserSession.updateSetPayPwd(true)
            SystemClock.sleep(1000) // past the row's double-tap guard
            screen.binding.tfvUpdatePwd.performClick()
            assertEquals(ResetPayPwdActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            screen.binding.tfvForgotPwd.performClick()
            assertEquals(ForgetPayPwdActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }
}

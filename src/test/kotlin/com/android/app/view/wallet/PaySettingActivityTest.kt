package com.android.app.view.wallet

import android.content.Intent
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import app.di.component.UserSession
import auth.SoterAuthManager
import com.android.app.entity.UserEntity
import com.android.app.viewmodel.wallet.PaySettingVM
import com.android.app.widget.form.SimpleSwitchFormView
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestServer
import server.await

/**
 * The pay settings as the wallet opens them (PaySettingActivity, on its Hilt base
 * `wallet.PaySettingActivityBase`): the password row leads to setting a first pay password while
 * the user has none (the login keeps the server's `hasSetPass`), else to changing it; the other
 * row to resetting a forgotten one; the face and fingerprint switches show the user's stored setting, switching one off
 * stores it, switching one on asks for a biometric check (BiometricHelper), which the Soter
 * stand-in answers "not supported", so nothing is stored until a check passes.
 */
@RunWith(RobolectricTestRunner::class)
class PaySettingActivityTest {

    private fun open() = Robolectric.buildActivity(PaySettingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PaySettingActivity::class.java)).setup().get()

    @Test
    fun leadsToAFirstPayPasswordThenToChangingItAndToResettingIt() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            val me = runBlocking { stand.api.getCertificationInfo() }.data
            UserSession.saveUser(UserEntity(me.userId, "", "nick", "", me.phone, me.hasSetPass == 1, "", ""))
            val screen = open()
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

    @Test
    fun theSwitchesShowTheStoredSettingAndSwitchingOnAsksForABiometricCheck() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            val me = stand.keepUser()
            ViewModelProvider(open())[PaySettingVM::class.java].saveOrUpdateFaceIdPay(me.userId, true).await()

            val screen = open()
            val vm = ViewModelProvider(screen)[PaySettingVM::class.java]
            fun switch(id: Int) = screen.findViewById<SimpleSwitchFormView>(id)
            fun stored() = vm.getBiometricSetting(me.userId).await().let { vm.biometricSettingResult.value!! }
            server.idle()
            assertEquals(listOf(true, false), listOf(switch(R.id.sfv_face_id).isSwitchChecked(), switch(R.id.sfv_touch_id).isSwitchChecked()))

            switch(R.id.sfv_touch_id).findViewById<android.view.View>(R.id.ssfv_sb_button).performClick()
            switch(R.id.sfv_face_id).findViewById<android.view.View>(R.id.ssfv_sb_button).performClick()
            server.idle()
            assertEquals(listOf(false, false), stored().let { listOf(it.faceIdPayOpen, it.touchIdPayOpen) })

            // A device whose check passes: the fingerprint switch, still on, is stored as on.
            SoterAuthManager.getInstance().callback.onAuthSuccess(1)
            server.idle()
            assertEquals(listOf(false, true), stored().let { listOf(it.faceIdPayOpen, it.touchIdPayOpen) })
        }
    }
}

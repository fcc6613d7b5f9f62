package com.android.app.viewmodel.login

import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Binding a phone after a WeChat sign-in (what BindPhoneActivity's buttons call). The screen is on
 * its Hilt base (BindPhoneBaseActivity) but cannot start: its first view setup colours the send
 * button with Color.parseColor of a string hidden in the source (empty), which throws, and its
 * phone pattern is hidden too; so the job runs through its view model: a wrong SMS code is
 * refused, the right one binds the WeChat openid to the phone's user, and the next WeChat sign-in
 * logs that user in.
 */
@RunWith(RobolectricTestRunner::class)
class BindPhoneVMTest {

    @Test
    fun aWrongCodeIsRefusedAndTheRightOneBindsTheWechatAccount() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            val phone = "13800000040"
            val openId = "wx-open-id-40"
            // Before binding, a WeChat sign-in with this openid yields a user with an empty phone.
            assertEquals("", runBlocking { stand.api.loginWithWechat(openId, "") }.data.user.phone)

            val vm = BindPhoneVM(CommonRepository(stand.api, ApiCacheService(db)))
            vm.sendSms(phone).await()
            assertEquals(true, vm.getSmsResult().value!!.isSuccess)
            // The real code is read from the server's record of the last SMS sent to this phone.
            val code = stand.server.lastSmsCode(phone)!!

            // Picks a six-digit code that cannot equal the real one.
            vm.bindPhone(phone, if (code == "000000") "111111" else "000000", openId).await()
            assertEquals(listOf(false, "验证码错误"), vm.getLoginResult().value!!.let { listOf(it.isSuccess, it.errToastMsg) })

            // The same view model and code are used after the refusal, so a wrong attempt must not
            // spoil the right one.
            vm.bindPhone(phone, code, openId).await()
            val bound = vm.getLoginResult().value!!
            assertEquals(true, bound.isSuccess)
            assertEquals(phone, bound.data.user.phone)

            val wechat = runBlocking { stand.api.loginWithWechat(openId, "") }
            assertEquals(true, wechat.isSuccess)
            // The same userId shows the openid now signs in as the phone's user.
            assertEquals(bound.data.user.userId, wechat.data.user.userId)
        }
        db.close()
    }
}

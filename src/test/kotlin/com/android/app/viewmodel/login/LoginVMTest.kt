package com.android.app.viewmodel.login

import androidx.room.Room
import app.di.component.UserSession
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.viewmodel.address.AddAddressVM
import com.android.app.viewmodel.address.AddressListVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Logging in with an SMS code (what LoginSmsCaptchaCallback and the login button call; LoginActivity
 * itself cannot start until the injection and App are joined, so its view model's jobs are driven
 * here) against the platform server's stand-in: the code it sends, a wrong code refused with the
 * message the screen shows, the right one answered with a token, and with that token a list that
 * answers with what an earlier call stored.
 */
@RunWith(RobolectricTestRunner::class)
class LoginVMTest {

    @Test
    fun smsCodeThenLoginGivesATokenThatLaterCallsCarry() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            val repository = CommonRepository(stand.api, ApiCacheService(db))
            val vm = LoginVM(repository)

            vm.sendSms("1380000").await()
            assertEquals(listOf(false, "手机号格式不正确"), vm.smsResult.value!!.let { listOf(it.isSuccess, it.errToastMsg) })

            vm.sendSms("13800000000").await()
            assertEquals(true, vm.smsResult.value!!.isSuccess)
            val code = stand.server.lastSmsCode("13800000000")!!

            vm.login("13800000000", if (code == "000000") "111111" else "000000").await()
            assertEquals(listOf(false, "验证码错误"), vm.loginResult.value!!.let { listOf(it.isSuccess, it.errToastMsg) })

            vm.login("13800000000", code).await()
            val login = vm.loginResult.value!!
            assertEquals(true, login.isSuccess)
            assertEquals("13800000000", login.data.user.phone)
            // What the login screen does with the token before it reads the user.
            UserSession.saveTempAccessToken(login.data.access_token)

            AddAddressVM(repository).addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000",
                province = "北京市", city = "北京市", address = "北京市朝阳区望京街", detailAddress = "T1 1001")).await()
            val list = AddressListVM(repository)
            list.getAddressList().await()
            assertEquals(listOf("张三" to "T1 1001"), list.addressListResult.value!!.data.map { it.receiveName to it.detailAddress })
        }
        db.close()
    }
}

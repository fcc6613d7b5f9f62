package com.android.app.viewmodel.login

import android.os.Looper
import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import modules.ApiServiceFactory
import modules.GsonFactory
import modules.NetworkModule
import modules.OkHttpClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The login screen's SMS-code request (what LoginSmsCaptchaCallback calls once the captcha is
 * passed). LoginActivity itself cannot start until the injection and App are joined, so its view
 * model's job is driven here.
 */
@RunWith(RobolectricTestRunner::class)
class LoginVMTest {

    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Test
    fun smsCodeRequestReachesTheServerAndItsRefusalIsShown() {
        val asked = mutableListOf<String>()
        var body = """{"code":"","msg":"ok"}"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/prod-api/auth/smsCode") { exchange ->
            asked += exchange.requestMethod + " " + exchange.requestURI.query
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication())
            System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
            val module = NetworkModule()
            val api = ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
            val vm = LoginVM(CommonRepository(api, ApiCacheService(db)))

            vm.sendSms("13800000000").await()
            assertEquals(listOf("GET phone=13800000000"), asked)
            assertEquals(true, vm.smsResult.value!!.isSuccess)

            body = """{"code":"500","msg":"发送过于频繁"}"""
            vm.sendSms("13800000000").await()
            assertEquals(false, vm.smsResult.value!!.isSuccess)
            assertEquals("发送过于频繁", vm.smsResult.value!!.errToastMsg)
        } finally {
            db.close()
            server.stop(0)
        }
    }
}

package com.android.app.viewmodel.address

import android.os.Looper
import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.AddressAddRequest
import com.google.gson.JsonParser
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
 * Adding an address (the view model's job: its screen's map view draws through native code that
 * cannot run here): the form's request reaches the server as the address to add.
 */
@RunWith(RobolectricTestRunner::class)
class AddAddressVMTest {

    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Test
    fun addingAnAddressPostsIt() {
        var sent = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/prod-api/enterprise/address/addOrUpdateAddress") { exchange ->
            sent = exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString()
            val bytes = """{"code":"","msg":"ok"}""".toByteArray()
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
            val vm = AddAddressVM(CommonRepository(api, ApiCacheService(db)))

            vm.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000", province = "北京市",
                city = "北京市", addressName = "望京SOHO", address = "北京市北京市朝阳区望京街", detailAddress = "T1 1001",
                isDefault = 1, latitude = "39.99", longitude = "116.48")).await()

            assertEquals(true, vm.addResult.value!!.isSuccess)
            assertEquals("POST", sent.substringBefore(' '))
            val body = JsonParser.parseString(sent.substringAfter(' ')).asJsonObject
            assertEquals(listOf("张三", "13800000000", "望京SOHO", "T1 1001", "1", "39.99"),
                listOf("receiveName", "receivePhone", "addressName", "detailAddress", "isDefault", "latitude").map { body[it].asString })
        } finally {
            System.clearProperty("velledor.api.baseUrl")
            db.close()
            server.stop(0)
        }
    }
}

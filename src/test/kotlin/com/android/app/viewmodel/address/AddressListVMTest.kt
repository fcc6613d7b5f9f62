package com.android.app.viewmodel.address

import android.os.Looper
import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.AddressAddRequest
import kotlinx.coroutines.runBlocking
import server.TestServer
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
 * The address list page: the server's addresses (stored through the app's own calls on the
 * platform server's stand-in) reach the page; a failed request reaches it as a response that is
 * not a success, with the code and message of its kind of failure.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListVMTest {

    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Test
    fun theServersAddressesArrive() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            runBlocking {
                stand.api.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000", address = "北京市朝阳区", isDefault = 1))
                stand.api.addAddress(AddressAddRequest(receiveName = "李四", receivePhone = "13900000000", address = "上海市浦东新区"))
            }
            val vm = AddressListVM(CommonRepository(stand.api, ApiCacheService(db)))

            vm.getAddressList().await()
            val ok = vm.addressListResult.value!!
            assertEquals(true, ok.isSuccess)
            assertEquals(listOf("张三" to 1, "李四" to 0), ok.data.map { it.receiveName to it.isDefault })
            assertEquals(false, vm.loadingState.value)
        }
        db.close()
    }

    /** A failed request (answers the stand-in never gives: an HTTP error, a body that is not JSON). */
    @Test
    fun aFailureBecomesAnErrorResponse() {
        var status = 500
        var body = "{}"
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/prod-api/enterprise/address/getAddressList") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication())
            System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
            val module = NetworkModule()
            val api = ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
            val vm = AddressListVM(CommonRepository(api, ApiCacheService(db)))

            vm.getAddressList().await()
            val failed = vm.addressListResult.value!!
            assertEquals(false, failed.isSuccess)
            assertEquals(listOf("500", "服务器异常，请稍后重试"), listOf(failed.code, failed.msg))

            status = 200
            body = "<html>busy</html>"
            vm.getAddressList().await()
            assertEquals("1001", vm.addressListResult.value!!.code)
            assertEquals(false, vm.loadingState.value)
        } finally {
            System.clearProperty("velledor.api.baseUrl")
            db.close()
            server.stop(0)
        }
    }
}

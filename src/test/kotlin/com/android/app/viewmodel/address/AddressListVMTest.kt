package com.android.app.viewmodel.address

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
 * The address list page's failures (its listing is AddressListActivityTest's): a failed request
 * reaches the page as a response that is not a success, with the code and message of its kind of
 * failure. The page shows neither (it keeps its rows or shows the empty view), so the view model
 * is tested here.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListVMTest {

    /**
     * Polls instead of blocking on the Job, idling the main looper between checks so work queued
     * there can run. After 5000 ms it stops and the assert fails, so the test does not hang.
     */
    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    /** A failed request (answers the stand-in never gives: an HTTP error, a body that is not JSON). */
    @Test
    fun aFailureBecomesAnErrorResponse() {
        // The handler reads these two vars on every request, so the second call below gets the new
        // answer from the same server without a restart.
        var status = 500
        var body = "{}"
        // Port 0 lets the system choose a free port. The base URL below reads it back from
        // server.address.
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
            // Set before the network objects are built from NetworkModule. It is cleared in
            // finally so later tests in the same JVM don't see it.
            System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
            val module = NetworkModule()
            val api = ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
            val vm = AddressListVM(CommonRepository(api, ApiCacheService(db)))

            vm.getAddressList().await()
            val failed = vm.addressListResult.value!!
            assertEquals(false, failed.isSuccess)
            // An HTTP 500 is reported with code "500" and its own fixed message, not with the
            // server's body.
            assertEquals(listOf("500", "服务器异常，请稍后重试"), listOf(failed.code, failed.msg))

            // A 200 whose body is not JSON is a different kind of failure, and it is expected to
            // carry code "1001".
            status = 200
            body = "<html>busy</html>"
            vm.getAddressList().await()
            assertEquals("1001", vm.addressListResult.value!!.code)
            // The loading flag is back to false after a failed request.
            assertEquals(false, vm.loadingState.value)
        } finally {
            System.clearProperty("velledor.api.baseUrl")
            db.close()
            server.stop(0)
        }
    }
}

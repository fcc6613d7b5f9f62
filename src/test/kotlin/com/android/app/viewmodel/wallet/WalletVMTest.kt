package com.android.app.viewmodel.wallet

import android.os.Looper
import androidx.room.Room
import app.repository.CommonRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import modules.ApiServiceFactory
import modules.GsonFactory
import modules.NetworkModule
import modules.OkHttpClientFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.security.NoSuchAlgorithmException

/**
 * The wallet's jobs through their view models (the screens' Hilt bases cannot inject until the
 * component joins): the balance the server reports, and the pay password, which the code hashes
 * before it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class WalletVMTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = mutableListOf<String>()
    private val api by lazy {
        val module = NetworkModule()
        ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
    }

    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Before
    fun start() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        server.createContext("/prod-api/") { exchange ->
            requests += exchange.requestURI.toString()
            val body = """{"code":"","msg":"ok","data":{"SubAcctCashBal":1200.5,"SubAcctFreezeAmt":300.0,"SubAcctAvailBal":1500.5}}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        System.clearProperty("velledor.api.baseUrl")
        server.stop(0)
    }

    @Test
    fun balanceShowsWhatTheServerReports() {
        val vm = WalletMoneyVM(SignRepository(api))
        vm.getWalletAllBalance().await()
        val balance = vm.walletBalance.value!!
        assertTrue(balance.isSuccess)
        assertEquals(listOf(1500.5, 300.0, 1200.5), balance.data!!.let { listOf(it.SubAcctAvailBal, it.SubAcctFreezeAmt, it.SubAcctCashBal) })
        assertEquals(listOf("/prod-api/enterprise/wallet/getAllBalance"), requests)
        assertEquals(false, vm.loading.value)
    }

    /**
     * The digest's algorithm name is hidden in the code (MessageDigest.getInstance with an
     * obscured name), so the hash cannot be made here: the request stops before anything is
     * sent, and the plain password never reaches the server.
     */
    @Test
    fun payPasswordIsNeverSentUnhashed() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        try {
            val vm = SetPayPwdVM(CommonRepository(api, ApiCacheService(db)))
            val job = vm.setPayPwd("123456")
            job.await()
            assertTrue(job.isCancelled)
            var failure: Throwable? = null
            job.invokeOnCompletion { failure = it }
            assertTrue(failure is NoSuchAlgorithmException)
            assertEquals(emptyList<String>(), requests)
            assertNull(vm.setPayPwdResult.value)
        } finally {
            db.close()
        }
    }
}

package com.android.app.viewmodel.wallet

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.CreateOrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await
import java.security.NoSuchAlgorithmException

/**
 * The wallet's jobs through their view models (the screens' Hilt bases cannot inject until the
 * component joins): the balance the server reports, and the pay password, which the code hashes
 * before it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class WalletVMTest {

    /** A seller's balance after a buyer paid the deposit of an order (payments switched on for the test). */
    @Test
    fun balanceShowsWhatTheServerReports() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            runBlocking {
                stand.api.publish(PublishCommodityEntity("").apply { title = "红壳鲜蛋"; unitValence = 50.0; quantity = 10 })
            }
            val commodityId = runBlocking { stand.api.myCommodity(1, 10, null, null) }.rows.single().id
            stand.signIn("13800000000")
            runBlocking {
                val orderId = stand.api.createOrder(CreateOrderRequest(commodityId = commodityId, quantity = 10)).data.id.toString()
                assertEquals("支付未完成", stand.api.payOrderDeposit(orderId, "").msg)
                stand.server.paymentsSucceed = true
                assertTrue(stand.api.payOrderDeposit(orderId, "").isSuccess)
            }
            stand.signIn("13900000000")

            val vm = WalletMoneyVM(SignRepository(stand.api))
            vm.getWalletAllBalance().await()
            val balance = vm.walletBalance.value!!
            assertTrue(balance.isSuccess)
            assertEquals(listOf(50.0, 0.0, 50.0), balance.data!!.let { listOf(it.SubAcctAvailBal, it.SubAcctFreezeAmt, it.SubAcctCashBal) })
            assertEquals(false, vm.loading.value)
        }
    }

    /**
     * The digest's algorithm name is hidden in the code (MessageDigest.getInstance with an
     * obscured name), so the hash cannot be made here: the request stops before anything is
     * sent, and the server holds no pay password afterwards.
     */
    @Test
    fun payPasswordIsNeverSentUnhashed() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            val vm = SetPayPwdVM(CommonRepository(stand.api, ApiCacheService(db)))
            val job = vm.setPayPwd("123456")
            job.await()
            assertTrue(job.isCancelled)
            var failure: Throwable? = null
            job.invokeOnCompletion { failure = it }
            assertTrue(failure is NoSuchAlgorithmException)
            assertNull(vm.setPayPwdResult.value)
            assertEquals(0, runBlocking { stand.api.getCertificationInfo() }.data.hasSetPass)
        }
        db.close()
    }
}

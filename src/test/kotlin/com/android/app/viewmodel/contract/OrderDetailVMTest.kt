package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.CreateTakeGoodsEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer

/**
 * The refusals of the order's confirmations, through the view model: the detail's action button
 * confirms receipt (tag 2) only in branches that compare the order's type with hidden strings
 * (empty strings), which no order matches, and the orders tab and the detail show a refusal only
 * when its code equals a hidden string, so no screen shows these (the page, closing and confirming
 * an order are tested through the screens: OrderDetailActivityTest, OrderListFragmentTest). A
 * cancelled order can't be confirmed, and receipt waits for open notes.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    /**
     * Builds a new view model for each call, each with its own ApiCacheService over the test's
     * database.
     */
    private fun vm(stand: TestServer) = OrderDetailVM(ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)

    @Test
    fun aCancelledOrderCanNoLongerBeConfirmed() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder()
            // The order is cancelled through the api before the view model exists, so the view
            // model only ever sees it cancelled.
            runBlocking { stand.api.cancelOrder(orderId) }
            val vm = vm(stand)

            // confirmOrder hands back no Job, so completion is detected by the result being set.
            vm.confirmOrder(orderId)
            awaitUntil { vm.confirmResult.value != null }
            assertEquals(listOf(false, "订单当前状态不可确认"), vm.confirmResult.value!!.run { listOf(isSuccess, msg) })
        }
    }

    @Test
    fun anOrderWithAnOpenNoteCannotBeReceivedYet() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            // An open note for 5 of the 20 ordered is what blocks completing the order.
            runBlocking { stand.api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" }) }
            val vm = vm(stand)
            vm.completeOrder(orderId)
            awaitUntil { vm.deliveryResult.value != null }

            assertEquals(listOf(false, "还有未完成的提货单"), vm.deliveryResult.value!!.run { listOf(isSuccess, msg) })
        }
    }
}

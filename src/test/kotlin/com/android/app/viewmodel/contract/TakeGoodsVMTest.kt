package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.ConfirmTakeGoodsEntity
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.EntOrderSpecification
import com.android.app.viewmodel.purchase.PurchaseVM
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * A take-goods note's sorts priced and saved, and its remainder paid, through the view models:
 * OrderSpecificationDetailActivity makes its sorts editable, and shows its pay button, only where
 * the order's type and pay status compare with hidden strings (empty strings), which no order
 * matches. (Creating a note and its goods path are tested through their screens:
 * OrderTakeGoodsActivityTest, GoodsPachActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
class TakeGoodsVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    private fun vm(stand: TestServer) =
        OrderDetailVM(ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)

    /** The buyer asks to take [num] of a new order: the order's id and the note's id. */
    private fun TestServer.takeGoods(num: String): Pair<String, String> {
        // Orders 20 boxes; the note asks for [num] of them.
        val orderId = placeOrder(20)
        vm(this).createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = num }).await()
        // single() fails if creating the note produced none or more than one for the new order.
        return orderId to runBlocking { api.getTakeGoodsOrderList(10, 1, orderId) }.rows.single().id
    }

    @Test
    fun theSpecificationDetailPricesTheSortsAndSavesThem() {
        TestServer().use { stand ->
            val (_, noteId) = stand.takeGoods("5")
            val vm = vm(stand)
            // One sort: weight 40 × unit price 4 × quantity 10 = 1600. Adding packagePrice 20 and
            // otherPrice 5 gives 1625.
            val sorts = ConfirmTakeGoodsEntity(deliveryNoteId = noteId, packagePrice = "20", otherPrice = "5",
                specificationList = mutableListOf(EntOrderSpecification(weight = "40", unitPrice = "4", quantity = "10")))

            vm.addEggSortTakeGoodsOrder(sorts).await()
            assertEquals(listOf("1600.00", "1625.00"), vm.takeGoodsOrderResult.value!!.data.run { listOf(realEggPrice, payPrice) })
            // The sorts are priced first, then saved with the same entity.
            vm.saveTakeGoodsOrder(sorts).await()
            assertEquals(true, vm.completeResult.value!!.isSuccess)
            vm.fetchTakeGoodsOrder(noteId).await()
            // After saving, realDeliveryNum is 10, the sorts' quantity, not the 5 first requested;
            // the pay price stays 1625.00.
            assertEquals(listOf("10", "1625.00"), vm.takeGoodsResult.value!!.data.run { listOf(realDeliveryNum, payPrice) })
        }
    }

    @Test
    fun payingTheRemainderAnswersUnpaid() {
        TestServer().use { stand ->
            val (_, noteId) = stand.takeGoods("5")
            // the seller confirms the note, which leaves its remainder to pay
            stand.signIn("13900000000")
            // Only packagePrice is sent with the seller's confirmation.
            runBlocking { stand.api.takeGoodsConfirmOrder(ConfirmTakeGoodsEntity(deliveryNoteId = noteId, packagePrice = "20")) }
            // The buyer signs back in, because the remainder is paid as the buyer.
            stand.signIn("13800000000")
            val cache = ApiCacheService(db)
            val purchase = PurchaseVM(stand.api, ContractRepository(stand.api, cache), CommonRepository(stand.api, cache), SignRepository(stand.api))
            purchase.payTakeGoodsOrderBalance(noteId, "").await()

            assertEquals(listOf(false, "支付未完成"), purchase.takeGoodsResult.value!!.run { listOf(isSuccess, msg) })
            val vm = vm(stand)
            vm.fetchTakeGoodsOrder(noteId).await()
            // After the refused payment, the note's deliveryStatus reads "1".
            assertEquals("1", vm.takeGoodsResult.value!!.data.deliveryStatus)
        }
    }
}

package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.ContractRepository
import app.repository.SignRepository
import app.ui.DriverInfoRequest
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
import server.await

/**
 * Confirming the car (the screen is on a Hilt base that can't start until the component joins):
 * the driver and car data sent for a take-goods note are shown back on the note.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmCarVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    @Test
    fun theDriverAndCarSentAreShownBackOnTheNote() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder()
            val repository = ContractRepository(stand.api, ApiCacheService(db))
            val detail = OrderDetailVM(repository, SignRepository(stand.api), db)
            detail.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" }).await()
            val noteId = runBlocking { stand.api.getTakeGoodsOrderList(10, 1, orderId) }.rows.single().id

            val vm = ConfirmCarVM(stand.api, repository)
            vm.orderUpdateDriverInfo(DriverInfoRequest(noteId, "王师傅", "13812345678", "鲁Q12345",
                "http://files/head.png", "http://files/back.png")).await()
            assertEquals(true, vm.driverInfoResult.value!!.isSuccess)

            detail.fetchTakeGoodsOrder(noteId).await()
            assertEquals(listOf("王师傅", "13812345678", "鲁Q12345", "http://files/head.png", "http://files/back.png"),
                detail.takeGoodsResult.value!!.data.run { listOf(driverName, driverPhone, driverLicensePlate, driverIDCardAvatarUrl, driverIDCardEmblemUrl) })
        }
    }

    @Test
    fun aDriverForAnotherUsersNoteIsRefused() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder()
            val repository = ContractRepository(stand.api, ApiCacheService(db))
            OrderDetailVM(repository, SignRepository(stand.api), db)
                .createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" }).await()
            val noteId = runBlocking { stand.api.getTakeGoodsOrderList(10, 1, orderId) }.rows.single().id
            stand.signIn("13700000000")

            val vm = ConfirmCarVM(stand.api, repository)
            vm.orderUpdateDriverInfo(DriverInfoRequest(noteId, "王师傅", "13812345678", "鲁Q12345")).await()
            assertEquals(listOf(false, "无权查看"), vm.driverInfoResult.value!!.run { listOf(isSuccess, msg) })
            assertEquals(false, vm.loadingState.value)
        }
    }
}

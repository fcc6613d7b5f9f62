package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.CreateOrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * The order detail screen's job (the screen itself is not in the build yet): the order the buyer
 * placed on a published commodity reaches the page as the server stored it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailVMTest {

    @Test
    fun theStoredOrderReachesThePage() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn("13900000000")
            runBlocking {
                stand.api.publish(PublishCommodityEntity("").apply {
                    title = "红壳鲜蛋"; unitValence = 64.0; quantity = 100; address = "山东临沂"; releaseType = 1
                })
            }
            val commodityId = runBlocking { stand.api.myCommodity(1, 10, null, null) }.rows.single().id
            stand.signIn("13800000000")
            val orderId = runBlocking { stand.api.createOrder(CreateOrderRequest(commodityId = commodityId, quantity = 20)) }.data.id.toString()

            val vm = OrderDetailVM(ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)
            vm.fetchOrderDetail(orderId).await()
            val order = vm.orderDetailResult.value!!
            assertEquals(true, order.isSuccess)
            assertEquals(listOf(orderId, "1280.00", "20", "山东临沂"),
                order.data.run { listOf(this.orderId, orderAmount, orderQuantity, commodityReleaseVo.address) })
            assertEquals(false, vm.loadingState.value)
        }
        db.close()
    }
}

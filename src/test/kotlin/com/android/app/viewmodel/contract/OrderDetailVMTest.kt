package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The order detail screen's jobs (the screen itself is not in the build yet): the order that the
 * server returns for the asked id reaches the page; cancelling and confirming send the order id.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailVMTest {

    @Test
    fun theServersOrderReachesThePage() {
        val body = """{"code":"","msg":"ok","data":{"orderId":"o42","orderAmount":"1280.00",
            "orderQuantity":"20","orderStatus":"2","type":"1","commodityReleaseVo":{"address":"山东临沂"}}}"""
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        ContractVMTestServer("/prod-api/enterprise/order/getDetail", body).use { server ->
            val vm = OrderDetailVM(ContractRepository(server.api, ApiCacheService(db)), SignRepository(server.api), db)
            vm.fetchOrderDetail("o42").await()

            assertEquals(listOf("orderId=o42"), server.queries)
            val order = vm.orderDetailResult.value!!
            assertEquals(true, order.isSuccess)
            assertEquals(listOf("o42", "1280.00", "20", "山东临沂"),
                order.data.run { listOf(orderId, orderAmount, orderQuantity, commodityReleaseVo.address) })
            assertEquals(false, vm.loadingState.value)
        }
        db.close()
    }

    @Test
    fun cancellingSendsTheOrderAndTheAnswerReachesThePage() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        ContractVMTestServer("/prod-api/enterprise/order/cancelOrder", """{"code":"","msg":"ok"}""").use { server ->
            val vm = OrderDetailVM(ContractRepository(server.api, ApiCacheService(db)), SignRepository(server.api), db)
            vm.cancelOrder("o42").await()

            assertEquals(listOf("orderId=o42"), server.queries)
            assertEquals(true, vm.cancelOrderResult.value!!.isSuccess)
        }
        db.close()
    }

    @Test
    fun aRefusedConfirmationKeepsTheServersMessage() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        ContractVMTestServer("/prod-api/enterprise/order/orderConfirm", """{"code":"500","msg":"订单状态已变更"}""").use { server ->
            val vm = OrderDetailVM(ContractRepository(server.api, ApiCacheService(db)), SignRepository(server.api), db)
            vm.confirmOrder("o42")
            awaitUntil { vm.confirmResult.value != null }

            assertEquals(listOf("orderId=o42"), server.queries)
            assertEquals(listOf(false, "订单状态已变更"), vm.confirmResult.value!!.run { listOf(isSuccess, msg) })
        }
        db.close()
    }
}

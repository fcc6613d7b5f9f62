package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.MainVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The orders tab (its fragment waits for the tab strip and the deposit screen, so through the
 * main view model it shares with its host): a status tab's orders are asked for page by page.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    private fun mainVM(server: ContractVMTestServer): MainVM {
        val cache = ApiCacheService(db)
        return MainVM(CommonRepository(server.api, cache), ContractRepository(server.api, cache), SignRepository(server.api), db)
    }

    @Test
    fun aTabsOrdersArriveOnePageAtATime() {
        val body = """{"code":"","msg":"ok","total":12,"rows":[{"orderId":"o11","orderStatus":"0"},{"orderId":"o12","orderStatus":"0"}]}"""
        ContractVMTestServer("/prod-api/enterprise/order/orderList", body).use { server ->
            val vm = mainVM(server)
            // as the tab page calls it: page size, page number, the tab's status
            vm.loadOrdersByStatus(10, 2, "0").await()

            assertEquals(listOf("pageSize=10&pageNum=2&orderStatus=0"), server.queries)
            val page = vm.orderPageResult.value!!
            assertEquals(true, page.isSuccess)
            assertEquals(listOf("o11", "o12"), page.rows.map { it.orderId })
            assertEquals(false, vm.booleanState.value)
        }
    }

    @Test
    fun aRefusedListIsAFailureAndEndsTheRefresh() {
        ContractVMTestServer("/prod-api/enterprise/order/orderList", """{"code":"401","msg":"登录已过期"}""").use { server ->
            val vm = mainVM(server)
            vm.loadOrdersByStatus(10, 1, "").await()

            val page = vm.orderPageResult.value!!
            assertEquals(listOf(false, "登录已过期"), listOf(page.isSuccess, page.msg))
            assertEquals(false, vm.booleanState.value)
        }
    }
}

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
import server.TestServer
import server.await

/**
 * The orders tab (its fragment waits for the deposit screen, so through the main view model it
 * shares with its host): a status tab's orders come page by page, newest first.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    private fun mainVM(stand: TestServer): MainVM {
        val cache = ApiCacheService(db)
        return MainVM(CommonRepository(stand.api, cache), ContractRepository(stand.api, cache), SignRepository(stand.api), db)
    }

    @Test
    fun aTabsOrdersArriveOnePageAtATime() {
        TestServer().use { stand ->
            val first = stand.placeOrder(20)
            val second = stand.placeOrder(30)
            val vm = mainVM(stand)

            // as the tab page calls it: page size, page number, the tab's status ("0": in progress)
            vm.loadOrdersByStatus(1, 2, "0").await()
            assertEquals(listOf(first), vm.orderPageResult.value!!.rows.map { it.orderId })
            vm.loadOrdersByStatus(1, 1, "0").await()
            assertEquals(listOf(second), vm.orderPageResult.value!!.rows.map { it.orderId })
            vm.loadOrdersByStatus(10, 1, "2").await()
            assertEquals(emptyList<String>(), vm.orderPageResult.value!!.rows.map { it.orderId })
            assertEquals(false, vm.booleanState.value)
        }
    }

    @Test
    fun aListAskedForWithoutSigningInIsRefused() {
        TestServer().use { stand ->
            val vm = mainVM(stand)
            vm.loadOrdersByStatus(10, 1, "").await()

            assertEquals(false, vm.orderPageResult.value!!.isSuccess)
            assertEquals(false, vm.booleanState.value)
        }
    }
}

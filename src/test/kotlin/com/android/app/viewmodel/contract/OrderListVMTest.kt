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
 * The orders tab's list refused for want of a login, through the main view model the tab shares
 * with its host: the tab shows nothing for it (it keeps its list as it was, and its empty view
 * shows from the start). The tab's listing is tested through the screen: OrderListFragmentTest.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    /**
     * Both repositories share one cache service over the test's database.
     */
    private fun mainVM(stand: TestServer): MainVM {
        val cache = ApiCacheService(db)
        return MainVM(CommonRepository(stand.api, cache), ContractRepository(stand.api, cache), SignRepository(stand.api), db)
    }

    @Test
    fun aListAskedForWithoutSigningInIsRefused() {
        TestServer().use { stand ->
            val vm = mainVM(stand)
            // No signIn precedes this call, so the request goes without a login.
            vm.loadOrdersByStatus(10, 1, "").await()

            assertEquals(false, vm.orderPageResult.value!!.isSuccess)
            // After the refusal, booleanState must read false rather than stay unset.
            assertEquals(false, vm.booleanState.value)
        }
    }
}

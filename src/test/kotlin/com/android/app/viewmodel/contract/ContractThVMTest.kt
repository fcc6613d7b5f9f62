package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Taking goods on a contract (the pickup screen's view model): when the server refuses the
 * pickup order, the refusal and its message reach the page and loading ends.
 */
@RunWith(RobolectricTestRunner::class)
class ContractThVMTest {

    @Test
    fun aRefusedPickupOrderReachesThePageAsAFailure() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        ContractVMTestServer("/prod-api/mobile/app/agreement/createPickUpOrder",
            """{"code":"500","msg":"可提货数量不足"}""").use { server ->
            val cache = ApiCacheService(db)
            val vm = ContractThVM(ContractRepository(server.api, cache), CommonRepository(server.api, cache))
            vm.contractTh("c9", "a1", 30, 1).await()

            assertEquals(1, server.queries.size)
            val result = vm.contractThResult.value!!
            assertEquals(listOf(false, "可提货数量不足"), listOf(result.isSuccess, result.errToastMsg))
            assertEquals(false, vm.loading.value)
        }
        db.close()
    }
}

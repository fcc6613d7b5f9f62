package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.GoodsBuyVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Signing a contract (the buying screen that opens the signing page waits for the signing area):
 * the server answers the contract with the address of its signing page, which the web screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class ContractSignVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    @Test
    fun signingAContractAnswersItsSigningPage() {
        val body = """{"code":"","msg":"ok","data":"http://127.0.0.1/sign/c9.html"}"""
        ContractVMTestServer("/prod-api/mobile/app/agreement/toSingle", body).use { server ->
            val vm = GoodsBuyVM(ContractRepository(server.api, ApiCacheService(db)), SignRepository(server.api), db)
            vm.signContract("c9").await()

            assertEquals(listOf("contractId=c9"), server.queries)
            val result = vm.signContractResult.value!!
            assertEquals(listOf(true, "http://127.0.0.1/sign/c9.html"), listOf(result.isSuccess, result.data))
        }
    }

    @Test
    fun aRefusedSigningReachesThePageAsAFailure() {
        ContractVMTestServer("/prod-api/mobile/app/agreement/toSingle", """{"code":"500","msg":"合同已取消"}""").use { server ->
            val vm = GoodsBuyVM(ContractRepository(server.api, ApiCacheService(db)), SignRepository(server.api), db)
            vm.signContract("c9").await()

            assertEquals(listOf(false, "合同已取消"), vm.signContractResult.value!!.run { listOf(isSuccess, msg) })
        }
    }
}

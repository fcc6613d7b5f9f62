package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.GoodsBuyVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * A contract from a quote, signed, through the view model of the screen that signs it:
 * GoodsBuyActivity (the purchase area's screen; ContractSignActivity only pages through the
 * signing steps and has no view model). The server answers the address of the contract's page,
 * which the web screen opens, and the contract is stored as signed.
 */
@RunWith(RobolectricTestRunner::class)
class ContractSignVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    @Test
    fun signingAContractAnswersItsPageAndStoresTheSignature() {
        TestServer().use { stand ->
            stand.signIn()
            val vm = GoodsBuyVM(ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)
            vm.createContract(20, "301").await()
            // The contract's id comes only from this answer, and the sign and detail calls below
            // use it.
            val contractId = vm.createContractResult.value!!.data.contractId.toString()

            vm.signContract(contractId).await()
            val page = vm.signContractResult.value!!
            assertEquals(true, page.isSuccess)
            // The page address must sit under the server's base URL. On failure the assert message
            // is the address itself.
            assertTrue(page.data, page.data.startsWith(stand.server.baseUrl))
            vm.getContractDetail(contractId).await()
            // Both statuses are compared as strings, so the check holds whatever numeric type the
            // fields have. After signing, both must read "1".
            assertEquals(listOf("1", "1"), vm.contractDetailResult.value!!.data.run { listOf(buySignStatus.toString(), contractStatus.toString()) })
        }
    }

    @Test
    fun signingAnUnknownContractIsRefused() {
        TestServer().use { stand ->
            stand.signIn()
            val vm = GoodsBuyVM(ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)
            // No contract was created in this test, so "999" names none.
            vm.signContract("999").await()

            assertEquals(false, vm.signContractResult.value!!.isSuccess)
        }
    }
}

package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.AddressAddRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Taking goods on a contract (the pickup screen's view model): a pickup within the contract's
 * quantity is stored on the contract; one beyond what is left is refused, and the refusal and its
 * message reach the page and loading ends.
 */
@RunWith(RobolectricTestRunner::class)
class ContractThVMTest {

    @Test
    fun aPickupIsStoredAndOneBeyondTheContractIsRefused() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            // A contract for 20 of the data file's quote 301, and an address to take the goods to.
            val contractId = runBlocking { stand.api.createContract(20, "301") }.data.contractId.toString()
            runBlocking { stand.api.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000", address = "山东省临沂市")) }
            val addressId = runBlocking { stand.api.getAddressList() }.data.single().id
            val cache = ApiCacheService(db)
            val vm = ContractThVM(ContractRepository(stand.api, cache), CommonRepository(stand.api, cache))

            vm.contractTh(contractId, addressId, 15, 1).await()
            assertEquals(true, vm.contractThResult.value!!.isSuccess)
            assertEquals(listOf(15), runBlocking { stand.api.getContractDetail(contractId) }.data.contractDeliveryNotes!!.map { it.deliveryNum })

            vm.contractTh(contractId, addressId, 10, 1).await()
            val result = vm.contractThResult.value!!
            assertEquals(listOf(false, "可提货数量不足"), listOf(result.isSuccess, result.errToastMsg))
            assertEquals(false, vm.loading.value)
        }
        db.close()
    }
}

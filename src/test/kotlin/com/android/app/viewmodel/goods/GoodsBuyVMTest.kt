package com.android.app.viewmodel.goods

import androidx.room.Room
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.GoodsBuyVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Buying goods from a quote (GoodsBuyActivity's calls, through GoodsBuyVM, since the screen waits
 * for the signing screens it opens): the quote is read, a contract created for the count, signed,
 * and its detail shows it signed, which is where the screen opens its deposit dialog; with no
 * biometric setting stored, that dialog starts no biometric prompt (the helper's own fallback to
 * the password is BiometricHelperTest's). A count under the quote's minimum is refused.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsBuyVMTest {

    @Test
    fun aContractIsCreatedAndSignedFromAQuote() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        TestServer().use { stand ->
            stand.signIn("13900000000")
            val vm = GoodsBuyVM(ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)

            vm.getQuoteDetail("301").await()
            val quote = vm.quoteDetailResult.value!!
            assertEquals(true, quote.isSuccess)
            assertEquals(10, quote.data!!.goodsQuotedPrice.startingNum)

            vm.createContract(20, "301").await()
            val contract = vm.createContractResult.value!!
            assertEquals(true, contract.isSuccess)
            val contractId = contract.data!!.contractId.toString()

            vm.signContract(contractId).await()
            assertEquals(true, vm.signContractResult.value!!.isSuccess)
            vm.getContractDetail(contractId).await()
            assertEquals(1, vm.contractDetailResult.value!!.data!!.buySignStatus)

            vm.getBiometricSetting("1").await()
            val setting = vm.biometricSettingResult.value!!
            assertEquals(listOf(false, false), listOf(setting.faceIdPayOpen, setting.touchIdPayOpen))

            vm.createContract(5, "301").await()
            assertFalse(vm.createContractResult.value!!.isSuccess)
            assertEquals("低于起订量", vm.createContractResult.value!!.msg)
        }
        db.close()
    }
}

package com.android.app.viewmodel.sign

import androidx.room.Room
import cache.ApiCacheService
import app.repository.CommonRepository
import app.repository.SignRepository
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.entity.api.request.FirmSignRequest
import com.android.app.view.sign.BankSignActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Bank signing (BankSignActivity, whose view model needs the injected factory): the card is sent
 * with the signed customer, the SMS code the bank sends binds it, and the signing card then reads
 * back; a wrong code is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class BankSignVMTest {

    private fun request(signId: String, code: String) = BankCardSendCodeCompanyRequest(
        signId = signId, cardNo = "6222020000001234", bankCode = "ICBC", bankName = "中国工商银行",
        authApplyType = BankSignActivity.SMS_AUTH, validcode = code, transferAmount = "", authCode = code
    )

    @Test
    fun cardBindsWithTheSmsCode() {
        TestServer().use { stand ->
            stand.signIn("13900000001")
            val signId = runBlocking { SignRepository(stand.api).firmSign(FirmSignRequest(3, 0)).first() }
                .data.sysCustomerFirm!!.id
            val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
                .allowMainThreadQueries().build()
            val vm = BankSignVM(stand.api, SignRepository(stand.api), CommonRepository(stand.api, ApiCacheService(db)))

            vm.applyBindCard(request(signId, "")).await()
            assertTrue(vm.applyBindCardResult.value!!.isSuccess)

            vm.authBindCard(request(signId, "000000")).await()
            assertEquals("验证码错误", vm.authBindCardResult.value!!.msg)

            vm.authBindCard(request(signId, stand.server.lastSmsCode("13900000001")!!)).await()
            assertTrue(vm.authBindCardResult.value!!.isSuccess)

            vm.getSigningCard(signId).await()
            val card = vm.signingCardResult.value!!.data
            assertEquals(listOf("6222020000001234", "中国工商银行", BankSignActivity.SMS_AUTH),
                listOf(card.cardNumber, card.bankName, card.authApplyType))
            db.close()
        }
    }
}

package com.android.app.viewmodel.sign2

import app.repository.SignRepository
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.entity.api.request.BankSignRequest
import com.android.app.entity.api.request.FirmSignRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer
import server.await

/**
 * Setting up a personal subject's shop and wallet (PersonalSetupShopActivity's submit) is refused
 * until the staff has passed the materials and a bank card is bound, and then completes the
 * signing. Through the view model: the screen hashes the pay password it sends with the code's
 * digest, whose algorithm name is hidden (an empty string), so its submit stops before anything
 * is sent. (Choosing the personal sign and the company sign are tested through their screens.)
 */
@RunWith(RobolectricTestRunner::class)
class SignVMTest {

    @Test
    fun personalShopSetupRefusedUntilReviewAndCard() {
        TestServer().use { stand ->
            stand.signIn("13900000002")
            // The firm created here is the subject the setup names by id.
            val firm = runBlocking { stand.api.firmSign(FirmSignRequest(3, 0)) }.data.sysCustomerFirm!!
            val vm = SignVM(stand.api, SignRepository(stand.api))
            val setup = BankSignRequest(firm.id.toLong(), 3, "e10adc3949ba59abbe56e057f20f883e", 2, 1,
                "北京市 北京市 东城区", 110101, "", "张三", "13900000002")

            // The first attempt is made before any review or bound card.
            vm.bankSign(setup, emptyList()).await()
            assertEquals("主体认证信息未审核通过", vm.bankSignResult.value!!.msg)

            // The staff review passes the firm's materials.
            stand.server.review(firm.id, true, "")
            runBlocking {
                val card = BankCardSendCodeCompanyRequest(signId = firm.id, cardNo = "6222020000005678", bankName = "中国银行",
                    authApplyType = 2)
                stand.api.applyBindCard(card)
                // The code is read after applyBindCard, from the last SMS the server sent to this
                // phone.
                card.validcode = stand.server.lastSmsCode("13900000002")!!
                assertTrue(stand.api.authBindCard(card).isSuccess)
            }
            // The same request is resent unchanged; only the review and the card differ.
            vm.bankSign(setup, emptyList()).await()
            assertTrue(vm.bankSignResult.value!!.isSuccess)
            val signed = runBlocking { stand.api.getCustomerList(1) }.data.single()
            // After setup, signStatus and bankStatus are both 1.
            assertEquals(listOf(1, 1), listOf(signed.signStatus, signed.bankStatus))
        }
    }
}

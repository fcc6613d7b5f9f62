package com.android.app.viewmodel.sign2

import app.repository.SignRepository
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.entity.api.request.BankSignRequest
import com.android.app.entity.api.request.FirmSignRequest
import model.LocalFile
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer
import server.await

/**
 * Choosing to sign as a person (ChooseSignActivity's personal branch) creates the user's subject;
 * setting up its shop and wallet (PersonalSetupShopActivity's submit) is refused until the staff
 * has passed the materials and a bank card is bound, and then completes the signing. (The screens
 * wait for the injection and for the publishing screens SignSuccessActivity opens.)
 */
@RunWith(RobolectricTestRunner::class)
class SignVMTest {

    @Test
    fun personalSignThenShopSetup() {
        TestServer().use { stand ->
            stand.signIn("13900000002")
            val vm = SignVM(stand.api, SignRepository(stand.api))

            vm.firmSignPersonal().await()
            val firm = vm.firmSignResult.value!!.data.sysCustomerFirm!!
            val setup = BankSignRequest(firm.id.toLong(), 3, "e10adc3949ba59abbe56e057f20f883e", 2, 1,
                "北京市 北京市 东城区", 110101, "", "张三", "13900000002")

            vm.bankSign(setup, emptyList()).await()
            assertEquals("主体认证信息未审核通过", vm.bankSignResult.value!!.msg)

            stand.server.review(firm.id, true, "")
            runBlocking {
                val card = BankCardSendCodeCompanyRequest(signId = firm.id, cardNo = "6222020000005678", bankName = "中国银行",
                    authApplyType = 2)
                stand.api.applyBindCard(card)
                card.validcode = stand.server.lastSmsCode("13900000002")!!
                assertTrue(stand.api.authBindCard(card).isSuccess)
            }
            vm.bankSign(setup, emptyList()).await()
            assertTrue(vm.bankSignResult.value!!.isSuccess)
            val signed = runBlocking { stand.api.getCustomerList(1) }.data.single()
            assertEquals(listOf(1, 1), listOf(signed.signStatus, signed.bankStatus))
        }
    }

    private fun image(bytes: ByteArray) = LocalFile().apply {
        realPath = File.createTempFile("sign", ".jpg").apply { writeBytes(bytes); deleteOnExit() }.path
    }

    /**
     * A company signing through an agent (CompanySignActivity's submit): the licence, the letter of
     * authority and both ID card sides are uploaded and the company keeps their addresses; without
     * the letter the request is not sent and a failure comes back.
     */
    @Test
    fun companySignThroughAnAgentUploadsItsImages() {
        TestServer().use { stand ->
            stand.signIn("13900000005")
            val vm = SignVM(stand.api, SignRepository(stand.api))

            vm.firmSign(FirmSignRequest(2, 1), image(byteArrayOf(7)), null, listOf(image(byteArrayOf(8)), image(byteArrayOf(9)))).await()
            assertFalse(vm.firmSignResult.value!!.isSuccess)
            assertEquals(emptyList<Any>(), runBlocking { stand.api.getCustomerList(1) }.data)

            vm.firmSign(FirmSignRequest(2, 1), image(byteArrayOf(7)), image(byteArrayOf(6)),
                listOf(image(byteArrayOf(8)), image(byteArrayOf(9)))).await()
            val firm = vm.firmSignResult.value!!.data.sysCustomerFirm!!
            assertEquals(listOf(listOf(7), listOf(8), listOf(9)), listOf(firm.businessLicense, firm.idcardImgFront, firm.idcardImgBack)
                .map { url -> URL(url).readBytes().map { it.toInt() } })
        }
    }
}

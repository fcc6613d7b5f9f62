package com.android.app.viewmodel.wallet

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.CreateOrderRequest
import kotlinx.coroutines.runBlocking
import android.os.Looper
import app.dialog2.BillTypeDialog
import app.dialog2.TimeSelectDialog
import com.android.app.entity.api.request.BankCardConfirmPersonalRequest
import com.android.app.entity.api.request.BankCardSendCodePersonalRequest
import com.android.app.entity.api.request.WithdrawCashRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await
import java.security.NoSuchAlgorithmException

/**
 * The wallet's jobs through their view models (the screens' Hilt bases cannot inject until the
 * component joins): the balance the server reports, bills, bank cards, recharge, withdrawal, and
 * the pay password, which the code hashes before it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class WalletVMTest {

    /**
     * The seller (13900000000) publishes a commodity and the buyer (13800000000) pays the deposit
     * of an order for it, with payments switched on: the seller's wallet receives 50.00 and an
     * income bill. Payments are switched off again afterwards; the seller is signed in.
     */
    private fun sellerPaid(stand: TestServer) {
        stand.signIn("13900000000")
        runBlocking {
            stand.api.publish(PublishCommodityEntity("").apply { title = "红壳鲜蛋"; unitValence = 50.0; quantity = 10 })
        }
        val commodityId = runBlocking { stand.api.myCommodity(1, 10, null, null) }.rows.single().id
        stand.signIn("13800000000")
        runBlocking {
            val orderId = stand.api.createOrder(CreateOrderRequest(commodityId = commodityId, quantity = 10)).data.id.toString()
            assertEquals("支付未完成", stand.api.payOrderDeposit(orderId, "").msg)
            stand.server.paymentsSucceed = true
            assertTrue(stand.api.payOrderDeposit(orderId, "").isSuccess)
            stand.server.paymentsSucceed = false
        }
        stand.signIn("13900000000")
    }

    /** Binds a personal card through the app's calls (the code the bank texted confirms it). */
    private fun bindCard(stand: TestServer, phone: String, cardNumber: String) = runBlocking {
        assertTrue(stand.api.openAccountAndSendCode(BankCardSendCodePersonalRequest(cardNumber, "中国工商银行", "ICBC", phone)).isSuccess)
        assertTrue(stand.api.bindCardByCode(BankCardConfirmPersonalRequest(cardNumber, "中国工商银行", "ICBC", phone, "",
            stand.server.lastSmsCode(phone)!!)).isSuccess)
    }

    /** A seller's balance after a buyer paid the deposit of an order (payments switched on for the test). */
    @Test
    fun balanceShowsWhatTheServerReports() {
        TestServer().use { stand ->
            sellerPaid(stand)

            val vm = WalletMoneyVM(SignRepository(stand.api))
            vm.getWalletAllBalance().await()
            val balance = vm.walletBalance.value!!
            assertTrue(balance.isSuccess)
            assertEquals(listOf(50.0, 0.0, 50.0), balance.data!!.let { listOf(it.SubAcctAvailBal, it.SubAcctFreezeAmt, it.SubAcctCashBal) })
            assertEquals(false, vm.loading.value)
        }
    }

    /** Without a login the balance is refused, and the money page gets the refusal to show (its figures reset to 0). */
    @Test
    fun balanceRefusedWithoutLogin() {
        TestServer().use { stand ->
            val vm = WalletMoneyVM(SignRepository(stand.api))
            vm.getWalletAllBalance().await()
            assertFalse(vm.walletBalance.value!!.isSuccess)
            assertNull(vm.walletBalance.value!!.data)
        }
    }

    /**
     * The bill list as BillActivity asks for it (page 1, a date range, all kinds): the income of
     * the paid deposit is in today's range with its totals, a past month holds nothing; the row
     * carries what BillDetailActivity shows of it.
     */
    @Test
    fun billsFilteredByTimeRange() {
        TestServer().use { stand ->
            sellerPaid(stand)
            val today = SimpleDateFormat(TimeSelectDialog.DATE_FORMAT).format(Date())
            val vm = BillVM(SignRepository(stand.api))

            vm.getBillList(1, today, today, BillTypeDialog.TYPE_ALL).await()
            vm.getBillTotal(today, today, BillTypeDialog.TYPE_ALL).await()
            val bill = vm.billList.value!!.rows!!.single()
            assertEquals(listOf(1, "50.00"), listOf(bill.tradingType, bill.tradingPrice))
            assertTrue(bill.dealTime.startsWith(today))
            assertTrue(bill.bankSerialNumber!!.isNotEmpty())
            assertEquals(listOf("50.00", "0.00"), vm.billTotal.value!!.data!!.let { listOf(it.income, it.expense) })

            vm.getBillList(1, "2020-01-01", "2020-01-31", BillTypeDialog.TYPE_ALL).await()
            assertTrue(vm.billList.value!!.isSuccess)
            assertEquals(0, vm.billList.value!!.rows!!.size)
            vm.getBillList(1, today, today, BillTypeDialog.TYPE_PAY).await()
            assertEquals(0, vm.billList.value!!.rows!!.size)
        }
    }

    /** Without a login the list is refused: BillActivity then keeps its list empty and shows the empty view. */
    @Test
    fun billsRefusedWithoutLogin() {
        TestServer().use { stand ->
            val vm = BillVM(SignRepository(stand.api))
            vm.getBillList(1, "2020-01-01", "2020-01-31", BillTypeDialog.TYPE_ALL).await()
            assertFalse(vm.billList.value!!.isSuccess)
        }
    }

    /** The bank card list shows the cards the user bound; another user's list is empty. */
    @Test
    fun bankCardListShowsBoundCards() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            bindCard(stand, "13900000000", "6222021234567890")
            val vm = BankCardListVM(SignRepository(stand.api))
            vm.getBindBankList().await()
            shadowOf(Looper.getMainLooper()).idle()
            val card = vm.bankCardsResult.value!!.data!!.single()
            assertEquals(listOf("中国工商银行", "6222021234567890", 1), listOf(card.bankName, card.cardNumber, card.authStatus))

            stand.signIn("13800000000")
            vm.getBindBankList().await()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(0, vm.bankCardsResult.value!!.data!!.size)
        }
    }

    /** Recharge: the screen's tips name the signed card RechargeActivity shows ("签约银行卡 ... (7890)"). */
    @Test
    fun rechargeTipsShowTheSignedCard() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            bindCard(stand, "13900000000", "6222021234567890")
            val vm = RechargeVM(SignRepository(stand.api))
            vm.getRechargeTips().await()
            val cards = vm.bankCards.value!!
            assertTrue(cards.isSuccess)
            assertEquals("6222021234567890", cards.data!!.single().cardNumber)
        }
    }

    /**
     * Withdrawing to the bound card: the bank refuses the payout (payments answer unpaid) and the
     * screen gets the refusal to show; the balance stays.
     */
    @Test
    fun withdrawalRefusedAsUnpaid() {
        TestServer().use { stand ->
            sellerPaid(stand)
            bindCard(stand, "13900000000", "6222021234567890")
            val vm = WithdrawalVM(SignRepository(stand.api))
            vm.getBindBankList().await()
            val card = vm.bankCards.value!!.data!!.single()

            vm.withdrawalCash(WithdrawCashRequest("20", card.cardNumber, "", "")).await()
            assertEquals(listOf(false, "支付未完成"), vm.withdrawResult.value!!.let { listOf(it.isSuccess, it.msg) })
            assertEquals(false, vm.loading.value)
            assertEquals(50.0, runBlocking { stand.api.getAllBalance() }.data.SubAcctCashBal, 0.0)
        }
    }

    /** An amount above the balance, or none, is refused, and nothing leaves the wallet. */
    @Test
    fun withdrawalAboveBalanceOrEmptyRefused() {
        TestServer().use { stand ->
            sellerPaid(stand)
            bindCard(stand, "13900000000", "6222021234567890")
            stand.server.paymentsSucceed = true
            val vm = WithdrawalVM(SignRepository(stand.api))

            vm.withdrawalCash(WithdrawCashRequest("80", "6222021234567890", "", "")).await()
            assertEquals(listOf(false, "余额不足"), vm.withdrawResult.value!!.let { listOf(it.isSuccess, it.msg) })
            vm.withdrawalCash(WithdrawCashRequest("", "6222021234567890", "", "")).await()
            assertFalse(vm.withdrawResult.value!!.isSuccess)
            assertEquals(50.0, runBlocking { stand.api.getAllBalance() }.data.SubAcctCashBal, 0.0)
        }
    }

    /**
     * The digest's algorithm name is hidden in the code (MessageDigest.getInstance with an
     * obscured name), so the hash cannot be made here: the request stops before anything is
     * sent, and the server holds no pay password afterwards.
     */
    @Test
    fun payPasswordIsNeverSentUnhashed() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            val vm = SetPayPwdVM(CommonRepository(stand.api, ApiCacheService(db)))
            val job = vm.setPayPwd("123456")
            job.await()
            assertTrue(job.isCancelled)
            var failure: Throwable? = null
            job.invokeOnCompletion { failure = it }
            assertTrue(failure is NoSuchAlgorithmException)
            assertNull(vm.setPayPwdResult.value)
            assertEquals(0, runBlocking { stand.api.getCertificationInfo() }.data.hasSetPass)
        }
        db.close()
    }
}

package com.android.app.viewmodel.wallet

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.view.wallet.bindCard
import com.android.app.view.wallet.sellerPaid
import kotlinx.coroutines.runBlocking
import com.android.app.entity.api.request.WithdrawCashRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The wallet's jobs that its screens cannot reach, through their view models: the code hides its
 * pay password digest's algorithm name (an empty string), so WithdrawalActivity cannot hash the
 * password it asks for before sending a withdrawal (and its amount pattern is empty, so only
 * "all" fills the amount), and SetPayPwdActivity's hash fails the same way. The balance, bills,
 * bank cards and recharge are tested through their screens (view/wallet).
 */
@RunWith(RobolectricTestRunner::class)
class WalletVMTest {

    /**
     * Withdrawing to the bound card: the bank refuses the payout (payments answer unpaid) and the
     * screen gets the refusal to show; the balance stays.
     */
    @Test
    fun withdrawalRefusedAsUnpaid() {
        TestServer().use { stand ->
            sellerPaid(stand)
            bindCard(stand, "13900000000", "6222021234567890")
            // Only the bound card comes back from the server, so single() also checks that binding
            // did not add a duplicate.
            val vm = WithdrawalVM(SignRepository(stand.api))
            vm.getBindBankList().await()
            val card = vm.bankCards.value!!.data!!.single()

            // The card number is taken from the server's list rather than the typed one, so the
            // request carries what the server stored.
            vm.withdrawalCash(WithdrawCashRequest("20", card.cardNumber, "", "")).await()
            assertEquals(listOf(false, "支付未完成"), vm.withdrawResult.value!!.let { listOf(it.isSuccess, it.msg) })
            // loading drops back to false after a refusal as well as after a success.
            assertEquals(false, vm.loading.value)
            // Nothing was paid out, so the cash balance stays at 50.0, the figure sellerPaid
            // leaves. A delta of 0.0 asks for an exact match.
            assertEquals(50.0, runBlocking { stand.api.getAllBalance() }.data.SubAcctCashBal, 0.0)
        }
    }

    /** An amount above the balance, or none, is refused, and nothing leaves the wallet. */
    @Test
    fun withdrawalAboveBalanceOrEmptyRefused() {
        TestServer().use { stand ->
            sellerPaid(stand)
            bindCard(stand, "13900000000", "6222021234567890")
            // The bank now pays, so the refusals below come from the amount itself and not from
            // the unpaid answer.
            stand.server.paymentsSucceed = true
            val vm = WithdrawalVM(SignRepository(stand.api))

            // 80 is above the 50 in the wallet.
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
        // An in-memory database makes the cache start empty on every run. It is closed after the
        // server block.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            val vm = SetPayPwdVM(CommonRepository(stand.api, ApiCacheService(db)))
            val job = vm.setPayPwd("123456")
            // await() also returns for a cancelled job, so the cancellation is checked separately.
            job.await()
            assertTrue(job.isCancelled)
            var failure: Throwable? = null
            // The job is already complete, so the handler runs at once and failure is set before
            // the next assertion.
            job.invokeOnCompletion { failure = it }
            assertTrue(failure is NoSuchAlgorithmException)
            assertNull(vm.setPayPwdResult.value)
            // hasSetPass stays 0, so no pay password was stored on the server.
            assertEquals(0, runBlocking { stand.api.getCertificationInfo() }.data.hasSetPass)
        }
        db.close()
    }
}

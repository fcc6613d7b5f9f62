package com.android.app.view.wallet

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer

/**
 * The money page as the wallet opens it (WalletMoneyActivity, on its Hilt base
 * `wallet.WalletMoneyActivityBase`): it shows the balances the server reports for a seller a buyer
 * paid; without a login the balance is refused and every figure reads 0.
 */
@RunWith(RobolectricTestRunner::class)
class WalletMoneyActivityTest {

    private fun start(): WalletMoneyActivity {
        val screen = Robolectric.buildActivity(WalletMoneyActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WalletMoneyActivity::class.java)).setup().get()
        // Waits for the balance answer before the test reads the figures.
        idleScreen()
        return screen
    }

    @Test
    fun balanceShowsWhatTheServerReports() {
        TestServer().use { stand ->
            sellerPaid(stand)
            val screen = start()
            // The whole 50.00 deposit is available and can be withdrawn; nothing is frozen.
            assertEquals(listOf("可用余额：￥50.00", "冻结金额：￥0.00", "可提现金额：￥50.00"),
                listOf(screen.binding.tvMoneyKy, screen.binding.tvMoneyDj, screen.binding.tvMoneyTx).map { it.text.toString() })
        }
    }

    @Test
    fun balanceRefusedWithoutLogin() {
        // Without a sign-in, the refused balance leaves the figures at a bare "0" rather than
        // "0.00".
        TestServer().use {
            val screen = start()
            assertEquals(listOf("0", "可用余额：￥0"), listOf(screen.binding.tvMoneyFull, screen.binding.tvMoneyKy).map { it.text.toString() })
        }
    }
}

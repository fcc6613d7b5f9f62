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
 * Recharging as the money page opens it (RechargeActivity, on its Hilt base
 * `wallet.RechargeActivityBase`): the page names the signed card to transfer from.
 */
@RunWith(RobolectricTestRunner::class)
class RechargeActivityTest {

    @Test
    fun showsTheSignedCard() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            bindCard(stand, "13900000000", "6222021234567890")
            val screen = Robolectric.buildActivity(RechargeActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), RechargeActivity::class.java)).setup().get()
            idleScreen()
            // Three lines: the label, the bank, then the bound card's last four digits in
            // parentheses.
            assertEquals("签约银行卡\n中国工商银行\n(7890)", screen.binding.tvUserCard.text.toString())
        }
    }
}

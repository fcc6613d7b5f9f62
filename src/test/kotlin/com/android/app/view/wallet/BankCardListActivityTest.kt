package com.android.app.view.wallet

import android.content.Intent
import android.widget.TextView
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer

/**
 * The bank card list as the wallet opens it (BankCardListActivity, on its Hilt base
 * `wallet.BankCardListActivityBase`): it shows the card the user bound, with its bank, kind and
 * last four digits.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardListActivityTest {

    @Test
    fun showsTheBoundCard() {
        TestServer().use { stand ->
            stand.signIn("13900000000")
            // Bound through the app's own calls, so the list reads it back from the server.
            bindCard(stand, "13900000000", "6222021234567890")
            val screen = Robolectric.buildActivity(BankCardListActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), BankCardListActivity::class.java)).setup().get()
            idleScreen()
            val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
            // Laying out at 1080x1920 makes the RecyclerView create its rows. Without this,
            // getChildAt(0) would be null.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.getChildAt(0)
            // Only the last four digits of 6222021234567890 are shown, as 7890.
            assertEquals(listOf("中国工商银行", "储蓄卡", "7890"),
                listOf(R.id.tv_bank_name, R.id.tv_card_type, R.id.tv_dot_num).map { row.findViewById<TextView>(it).text.toString() })
        }
    }
}

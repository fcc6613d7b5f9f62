package com.android.app.view.wallet

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.di.component.UserSession
import com.android.app.entity.SignUserEntity
import com.android.app.entity.UserEntity
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer

/**
 * The bills as the wallet opens them (BillActivity, on its Hilt base `wallet.BillActivityBase`):
 * the last 30 days hold the income of the paid deposit under its day header, with the totals; a
 * tap opens the bill's details; filtered to payments the list is empty. With a login the server
 * no longer knows the list is refused and the empty view shows.
 */
@RunWith(RobolectricTestRunner::class)
class BillActivityTest {

    private fun start(): BillActivity {
        // The session needs a user and a signed customer before the page starts and asks for
        // bills.
        UserSession.saveUser(UserEntity("1", "", "张三", "", "13900000000", false, "", ""))
        UserSession.saveSignUser(SignUserEntity("1", "张三", 3, 0, 0, true, 1, 3, 0.0, 0.0))
        val screen = Robolectric.buildActivity(BillActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BillActivity::class.java)).setup().get()
        idleScreen()
        // Laying the list out creates its rows as child views, so getChildAt works.
        screen.binding.rvContent.measure(0, 0); screen.binding.rvContent.layout(0, 0, 1080, 1920)
        return screen
    }

    @Test
    fun billsOfTheLastMonthThenPaymentsOnly() {
        TestServer().use { stand ->
            sellerPaid(stand)
            val screen = start()
            // Income is the 50.00 deposit; no payment was made, so payments total 0.00.
            assertEquals(listOf("50.00", "0.00"), listOf(screen.binding.billIncomeTotalTv.text, screen.binding.billPayTotalTv.text).map { it.toString() })
            val list = screen.binding.rvContent
            // Two items: the day header, then the one bill, which is child 1.
            assertEquals(2, list.adapter!!.itemCount)
            val row = list.getChildAt(1)
            assertEquals("+50.00", row.findViewById<TextView>(R.id.item_bill_money_tv).text.toString())

            row.performClick()
            assertEquals(BillDetailActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

            screen.binding.billSelectTypeBtn.performClick()
            // Filters to payments. With only an income bill, the list becomes empty.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_bill_type_pay).performClick()
            idleScreen()
            assertEquals(0, list.adapter!!.itemCount)
            assertEquals(View.VISIBLE, screen.binding.emptyView.visibility)
        }
    }

    @Test
    fun billsRefusedForAnExpiredLogin() {
        TestServer().use {
            // A token the server never issued, so every bill request is refused.
            UserSession.saveTempAccessToken("expired")
            val screen = start()
            assertEquals(0, screen.binding.rvContent.adapter!!.itemCount)
            assertEquals(View.VISIBLE, screen.binding.emptyView.visibility)
        }
    }
}

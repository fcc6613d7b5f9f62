package com.android.app.view.contract

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.OrderListFragment
import com.android.app.entity.OrderEntityChild
import com.android.app.view.home.MainActivity
import com.android.app.viewmodel.contract.placeOrder
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.idle
import server.idleUntil

/**
 * The orders tab (`app.ui.OrderListFragment`, the second page of MainActivity's pager, sharing its
 * host's MainVM from the component): the user's orders are listed newest first and a row opens its
 * detail; an order is closed and one confirmed from their rows' buttons, as the server stores it.
 * (A list refused for want of a login is tested in OrderListVMTest: the tab shows nothing for it.)
 */
@RunWith(RobolectricTestRunner::class)
class OrderListFragmentTest {

    /** MainActivity as the splash opens it, switched to the orders tab by its bar. */
    private fun ordersTab(): Pair<MainActivity, OrderListFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
            .setup().visible().get()
        // Index 1 is the second page of the pager, the orders tab.
        main.selectTab(1)
        // Idling lets the tab's fragment attach before it is looked up.
        idle()
        // single() fails unless the host holds exactly one orders fragment.
        return main to main.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().single()
    }

    /**
     * The adapter's items carry no element type, so they are cast to the row entity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun OrderListFragment.orders() = orderAdapter.items as List<OrderEntityChild>

    private fun OrderListFragment.list() = requireView().findViewById<RecyclerView>(R.id.rv_content)

    @Test
    fun theUsersOrdersAreListedNewestFirstAndOpen() {
        TestServer().use { stand ->
            val first = stand.placeOrder(20)
            val second = stand.placeOrder(30)
            val (main, tab) = ordersTab()
            // The test waits for both orders to arrive before it compares their order.
            idleUntil { tab.orders().size == 2 }
            // The order placed second comes first.
            assertEquals(listOf(second, first), tab.orders().map { it.orderId })

            // row() lays the list out. Without that, no holder exists to click.
            row(tab.list(), 0).performClick()
            val detail = shadowOf(main).nextStartedActivity
            // The detail is opened with the row's order id under "order_id".
            assertEquals(listOf(OrderDetailActivity::class.java.name, second), listOf(detail.component!!.className, detail.getStringExtra("order_id")))
        }
    }

    @Test
    fun anOrderClosedFromItsRowIsStoredAsCancelled() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            val (_, tab) = ordersTab()
            idleUntil { tab.orders().size == 1 }

            // btn1 on a row closes the order, and btn2 confirms it.
            row(tab.list(), 0).findViewById<View>(R.id.item_order_btn1).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_cancel).performClick()
            // The tab does not finish, so the success toast marks the end of the request.
            idleUntil { ShadowToast.getTextOfLatestToast() == "取消订单成功" }
            // "2" is the cancelled status, the same as when closing from the detail.
            assertEquals("2", runBlocking { stand.api.getOrderDetail(orderId) }.data!!.orderStatus)
        }
    }

    @Test
    fun anOrderConfirmedFromItsRowIsStoredAsConfirmed() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            val (_, tab) = ordersTab()
            idleUntil { tab.orders().size == 1 }

            row(tab.list(), 0).findViewById<View>(R.id.item_order_btn2).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm).performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() == "确认订单成功" }
            // A confirmed order reads orderConfirmStatus "1".
            assertEquals("1", runBlocking { stand.api.getOrderDetail(orderId) }.data!!.orderConfirmStatus)
        }
    }
}

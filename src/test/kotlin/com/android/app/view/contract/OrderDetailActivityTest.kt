package com.android.app.view.contract

import android.content.Intent
import android.view.View
import com.android.app.viewmodel.contract.placeOrder
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.idleUntil

/**
 * The order detail (on `app.ui.OrderDetailActivityBase`, its view model from the component), opened
 * as the orders tab opens it: the order the buyer placed reaches the page as the server stored it,
 * and closing it through the close-order dialog is stored. Confirming an order and confirming
 * receipt stay in OrderDetailVMTest: the detail gives its action button the tag that confirms
 * only in branches that compare the order's type with hidden strings (empty strings), which no
 * order matches.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {

    /**
     * Opened by "order_id", as the orders tab opens it.
     */
    private fun open(orderId: String) = Robolectric.buildActivity(OrderDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("order_id", orderId)).setup().get()

    @Test
    fun theStoredOrderReachesThePage() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            val detail = open(orderId)
            // A non-empty title marks the order as loaded. Before that, every field is blank.
            idleUntil { detail.binding.orderBaseInfoTitle.text.isNotEmpty() }

            detail.binding.run {
                // 1280.00 is 20 boxes at 64.00.
                assertEquals(listOf("红壳鲜蛋", "1280.00", "订单编号：$orderId", "待签约"),
                    listOf(orderBaseInfoTitle, orderBaseInfoOrderMoneyTv, orderBaseInfoOrderIdTv, orderBaseInfoOrderStatusTv).map { it.text.toString() })
                // Only the leading count is pinned. What follows it on the line is not.
                assertEquals(true, orderBaseInfoOrderNumTv.text.startsWith("20"))
            }
        }
    }

    @Test
    fun anOrderClosedOnItsDialogIsStoredAsCancelled() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            val detail = open(orderId)
            idleUntil { detail.binding.orderBaseInfoTitle.text.isNotEmpty() }

            detail.binding.orderBaseInfoCancelBtn.performClick()
            // The dialog's left button closes the order, its right one ("不，继续交易") keeps it.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_cancel).performClick()
            // Closing ends the detail, and the toast and the stored status are read after that.
            idleUntil { detail.isFinishing }
            assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast())
            // The server stores a cancelled order with orderStatus "2".
            assertEquals("2", runBlocking { stand.api.getOrderDetail(orderId) }.data!!.orderStatus)
        }
    }
}

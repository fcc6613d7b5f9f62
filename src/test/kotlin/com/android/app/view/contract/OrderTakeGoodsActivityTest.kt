package com.android.app.view.contract

import android.content.Intent
import android.view.View
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.viewmodel.contract.placeOrder
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.idle
import server.idleUntil

/**
 * Taking goods of an order (on `app.ui.BaseComplaintListActivity`, its view models from the
 * component; nothing in the tree opens it, so with the extras it reads): the default address is
 * offered, the amount is priced as it is typed, and the note confirmed on the dialog is stored.
 * More than is left is refused on the screen, and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTakeGoodsActivityTest {

    /** The screen for [orderId] at 64.00 a box with 20 not yet taken, once the default address is shown. */
    private fun TestServer.open(orderId: String): OrderTakeGoodsActivity {
        // The address is added before the screen opens, so it is the default the screen offers.
        runBlocking { api.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000", address = "山东省临沂市")) }
        // take_amount is the price a box (64.00), and not_take_num is the count still untaken
        // (20).
        val screen = Robolectric.buildActivity(OrderTakeGoodsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderTakeGoodsActivity::class.java).putExtra("order_id", orderId)
                .putExtra("take_amount", "64.00").putExtra("not_take_num", "20")).setup().get()
        // The test waits for the default address, because the screen loads it from the server.
        idleUntil { screen.binding.include.takeGoodsBuyerNameTv.text.toString() == "张三" }
        return screen
    }

    @Test
    fun aNoteConfirmedOnTheDialogIsStored() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            val screen = stand.open(orderId)
            screen.binding.include.takeGoodsOrderNumEt.setText("5")
            // 5 boxes at 64.00 a box is 320.00, priced as the number is typed.
            assertEquals("320.00", screen.binding.include.takeGoodsOrderPriceTv.text.toString())

            screen.binding.takeGoodsConfirmBtn.performClick()
            // The note is sent only from the dialog's confirm button.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_confirm_btn).performClick()
            idleUntil { screen.isFinishing }
            val note = runBlocking { stand.api.getTakeGoodsOrderList(10, 1, orderId) }.rows.single()
            // A new note is stored with deliveryStatus "0".
            assertEquals(listOf(orderId, "5", "0"), note.run { listOf(this.orderId, deliveryNum, deliveryStatus) })
        }
    }

    @Test
    fun takingMoreThanIsLeftIsRefused() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            val screen = stand.open(orderId)
            // 25 is more than the 20 left.
            screen.binding.include.takeGoodsOrderNumEt.setText("25")
            screen.binding.takeGoodsConfirmBtn.performClick()
            idle()

            assertEquals("提货数量过多", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
            // The refusal comes before sending, so no note exists on the order.
            assertEquals(0, runBlocking { stand.api.getTakeGoodsOrderList(10, 1, orderId) }.rows.size)
        }
    }
}

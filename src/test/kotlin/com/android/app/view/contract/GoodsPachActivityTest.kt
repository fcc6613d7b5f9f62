package com.android.app.view.contract

import android.content.Intent
import com.android.app.entity.ConfirmTakeGoodsEntity
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.viewmodel.contract.placeOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestServer
import server.idleUntil

/**
 * The goods path of a take-goods note (on `app.ui.GoodsPackActivityBase`, view model from the
 * component), opened from the order detail's delivery status once the order's note is in transit
 * (paid: 运输中); before that the status opens nothing. The note's track reaches the screen (the
 * stand-in has no vehicle positions, so an empty track of 0 km; AMap's map runs here without
 * drawing, so the test reads what the screen was answered).
 */
@RunWith(RobolectricTestRunner::class)
class GoodsPachActivityTest {

    /**
     * Opened by "order_id", as the orders tab opens it.
     */
    private fun detail(orderId: String) = Robolectric.buildActivity(OrderDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("order_id", orderId)).setup().get()

    @Test
    fun theOrderDetailOpensTheGoodsPathOfANoteInTransit() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            val noteId = runBlocking {
                stand.api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" })
                stand.api.getTakeGoodsOrderList(10, 1, orderId).rows.single().id
            }
            val waiting = detail(orderId)
            // The click waits for the loaded status, because the status decides what the click
            // opens.
            idleUntil { waiting.binding.orderBaseInfoNumMoneyStatusTv.text.toString() == "待确认" }
            waiting.binding.orderBaseInfoNumMoneyStatusTv.performClick()
            // A note waiting for confirmation opens nothing.
            assertEquals(null, shadowOf(waiting).nextStartedActivity)

            // the seller confirms the note and the buyer pays it: the goods are on their way
            stand.signIn("13900000000")
            // Only the seller confirms the note, with a package price of 20.
            runBlocking { stand.api.takeGoodsConfirmOrder(ConfirmTakeGoodsEntity(deliveryNoteId = noteId, packagePrice = "20")) }
            stand.signIn("13800000000")
            stand.server.paymentsSucceed = true
            assertEquals(true, runBlocking { stand.api.payTakeGoodsOrderBalance(noteId, "") }.isSuccess)

            // A fresh detail is opened, because the first one still shows the old status.
            val inTransit = detail(orderId)
            idleUntil { inTransit.binding.orderBaseInfoNumMoneyStatusTv.text.toString() == "运输中" }
            inTransit.binding.orderBaseInfoNumMoneyStatusTv.performClick()
            val toPath = shadowOf(inTransit).nextStartedActivity
            // The goods path takes the note id as "id", not as "order_id".
            assertEquals(listOf(GoodsPachActivity::class.java.name, noteId), listOf(toPath.component!!.className, toPath.getStringExtra("id")))

            val screen = Robolectric.buildActivity(GoodsPachActivity::class.java, toPath).setup().get()
            // The map does not draw here, so the test waits for the view model's answer.
            idleUntil { screen.viewModel.goodsPathResult.value != null }
            val path = screen.viewModel.goodsPathResult.value!!
            assertEquals(listOf(true, "0", 0), listOf(path.isSuccess, path.data!!.mileage, path.data!!.trackArray.size))
        }
    }
}

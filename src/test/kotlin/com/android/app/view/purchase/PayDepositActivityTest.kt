package com.android.app.view.purchase

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.CreateOrderRequest
import com.android.app.viewmodel.purchase.PurchaseVM
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.await
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Paying an order's deposit: the pay button opens the pay-password dialog with the amount; the
 * deposit request the dialog hands on is answered "unpaid" by the stand-in, and the screen says
 * so, stays open and asks for the password again. (The dialog's own hand-over hashes the password
 * with a digest whose algorithm name the code hides, so the request is made here as it sends it.)
 */
@RunWith(RobolectricTestRunner::class)
class PayDepositActivityTest {

    @Test
    fun anUnpaidDepositIsShownAndThePasswordAskedAgain() {
        TestServer().use { stand ->
            stand.signIn("13800000000")
            runBlocking {
                // The seller publishes a supply (release type 1) of 500 for the buyer to order
                // from.
                stand.api.publish(PublishCommodityEntity("1").apply {
                    title = "红壳鸡蛋"; quantity = 500; unitValence = 5.0; packPrice = 1.0; priceUnit = 2; releaseType = 1
                })
            }
            val commodityId = runBlocking { stand.api.myCommodity(1, 10, null, "1") }.rows.single().id
            // Signs in as another account, so the order below is the buyer's, not the seller's.
            stand.signIn("13900000000")
            val order = runBlocking { stand.api.createOrder(CreateOrderRequest().apply { this.commodityId = commodityId; quantity = 100 }) }.data!!

            // These extras are what the order list passes. `time_limit` is only a formatted time,
            // here the current one.
            val intent = Intent(RuntimeEnvironment.getApplication(), PayDepositActivity::class.java)
                .putExtra("come_from", "order_list")
                .putExtra("order_id", order.id.toString())
                .putExtra("amount_value", order.deposit.toString())
                .putExtra("time_limit", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()))
            val activity = Robolectric.buildActivity(PayDepositActivity::class.java, intent).setup().get()
            assertEquals("定金金额", activity.findViewById<TextView>(R.id.tv_jine_label).text.toString())

            activity.findViewById<View>(R.id.tv_btn_1).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The pay dialog's views are looked up from the activity's decor view.
            val dialogRoot = activity.window.decorView
            assertEquals(order.deposit.toString(), dialogRoot.findViewById<TextView>(R.id.tv_money_num).text.toString())

            // The screen's own view model, from the component, makes the dialog's request.
            ViewModelProvider(activity)[PurchaseVM::class.java].payOrderDeposit(order.id.toString(), "0123456789abcdef").await()
            // Delivers the deposit answer to the screen before the toast is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
            // The password pane staying visible is how the screen asks for the password again.
            assertEquals(View.VISIBLE, dialogRoot.findViewById<View>(R.id.ll_pay_pwd).visibility)
            assertEquals(false, activity.isFinishing)
            // An unpaid deposit opens no further screen.
            assertEquals(null, shadowOf(activity).nextStartedActivity)
        }
    }
}

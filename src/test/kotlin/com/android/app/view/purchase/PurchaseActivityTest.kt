package com.android.app.view.purchase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.di.component.UserSession
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.SignUserEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.view.contract.OrderDetailActivity
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.io.File
import server.idle

/**
 * Buying a commodity through PurchaseActivity, started as the home list starts it, against the
 * platform server's stand-in: the order is priced and shown with the buyer's default address, an
 * image picked from the album for the form is uploaded, and the confirm button creates the order
 * with it and opens its detail; more than the stock is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {

    /** A seller's commodity, and a buyer signed in with passed materials. */
    private fun commodityForABuyer(stand: TestServer): Long {
        stand.signIn("13800000000")
        runBlocking {
            stand.api.publish(PublishCommodityEntity("1").apply {
                // The 0.1 promotion price is the per-jin reduction, which is shown apart and not
                // taken off the total.
                title = "红壳鸡蛋"; quantity = 500; unitValence = 5.0; packPrice = 1.0; promotionPrice = 0.1; priceUnit = 2
                releaseType = 1; contactWay = "13800000000"; offerInvoice = 1
            })
        }
        val commodityId = runBlocking { stand.api.myCommodity(1, 10, null, "1") }.rows.single().id
        // Switches to the buyer. The seller's commodity id was read first, while still signed in
        // as the seller.
        val token = stand.signIn("13900000000")
        // The saved session carries the buyer's token, so the screen's requests are made as the
        // buyer.
        UserSession.saveUser(UserEntity("2", token, "13900000000", "", "13900000000", true, "", ""))
        UserSession.saveSignUser(SignUserEntity("2", "济南鲜蛋有限公司", 0, 1, 1, true, 1, 1, null, null))
        // Added while signed in as the buyer, so it is the buyer's address that fills the receiver
        // block.
        runBlocking { stand.api.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13900000000", address = "山东省济南市")) }
        return commodityId.toLong()
    }

    private fun start(commodityId: Long, quantity: Long): PurchaseActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PurchaseActivity::class.java)
            .putExtra("commodityId", commodityId).putExtra("quantity", quantity)
        // Pricing runs on open. Idling lets its answer, or a refusal, reach the screen before the
        // test reads it.
        return Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get().also { idle() }
    }

    /** Taps the image form's add item and the chooser's album item, and picks [image]. */
    private fun pickImage(screen: PurchaseActivity, image: File) {
        // Granted up front so tapping the add item goes straight to the chooser with no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val grid = screen.binding.ifvTypeFile.findViewById<RecyclerView>(R.id.sifv_rv_content)
        // Nothing lays views out under Robolectric. Without measure and layout the grid has no
        // view holders to click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        // Position 0 is the add item, since no image has been picked yet.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fii_iv_icon).performClick()
        // Child 1 of the chooser's items is the album entry.
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.ll_alert_items).getChildAt(1).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // Hands the temp file back as the album's result, which starts the upload.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idle()
    }

    @Test
    fun aPricedOrderIsCreatedAndItsDetailOpens() {
        TestServer().use { stand ->
            val screen = start(commodityForABuyer(stand), 120)
            assertEquals("红壳鸡蛋", screen.binding.tvTitle.text.toString())
            assertEquals("120", screen.binding.tvQuantity.text.toString())
            // Priced at the unit price plus packing; the per-jin reduction is shown apart.
            assertEquals("720.00", screen.binding.tvTotalJine.text.toString())
            // The buyer's default address fills the receiver block.
            assertEquals(View.VISIBLE, screen.binding.takeGoodsLayout3.visibility)
            assertEquals("张三", screen.binding.takeGoodsBuyerNameTv.text.toString())
            pickImage(screen, File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
            // The key is read from the one real image, skipping the add item that the form value
            // also holds.
            val uploaded = screen.binding.ifvTypeFile.getFormValue().single { !it.isAddItem() }.ossObjKey

            screen.binding.sure.performClick()
            idle()
            val detail = shadowOf(screen).nextStartedActivity
            assertEquals(OrderDetailActivity::class.java.name, detail.component!!.className)
            assertTrue(screen.isFinishing)
            val order = runBlocking { stand.api.getOrderList(10, 1, null) }.rows.single()
            assertEquals(order.orderId, detail.getStringExtra("order_id"))
            assertEquals(listOf(uploaded), order.attachmentUrl)
            // The stored amount matches the screen: 120 × (5.0 + 1.0 packing) = 720.00.
            assertEquals("720.00", order.orderAmount)
        }
    }

    @Test
    fun moreThanTheStockIsRefused() {
        TestServer().use { stand ->
            val screen = start(commodityForABuyer(stand), 1000)
            // 1000 is over the 500 in stock. The refusal comes from pricing on open, with no
            // confirm tap.
            assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
        }
    }
}

package com.android.app.view.contract

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.contract.fragment.ComplaintFragment
import app.contract.fragment.ComplaintReceiveFragment
import com.android.app.entity.CreateComplaintOrderEntity
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.CreateOrderRequest
import com.android.app.view.publication.PublishSuccessActivity
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Complaints through their screens (each on its `app.ui.*ActivityBase`, view model from the
 * component), opened as the orders tab and the mine page open them: a complaint filed on the form
 * with an uploaded image is stored and listed under the buyer's sent complaints; opened from the
 * list it shows what was filed and is cancelled there; it reaches the seller's received page once
 * the platform takes it up. A form without a complaint type is refused and sends nothing. A revoke
 * the server refuses shows its message and keeps the detail open; the form's delivery-note button
 * does nothing while the select types have not arrived.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintActivityTest {
    /**
     * Used to build explicit intents for the screens under test.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** A seller's firm publishes, a buyer's firm orders 20 and asks to take 5: the order's id. Both firms sign up first. */
    private fun TestServer.orderWithNote(): String {
        // The seller signs in first and publishes 100 units. The buyer then orders 20 and asks to
        // take 5, which gives the take-goods order the form's dialog lists. The session ends as
        // the buyer.
        signIn("13900000000")
        signUpFirm("临沂蛋品公司")
        runBlocking {
            api.publish(PublishCommodityEntity("").apply {
                title = "红壳鲜蛋"; unitValence = 64.0; quantity = 100; address = "山东临沂"; releaseType = 1
            })
        }
        // The seller has published only this one commodity, so first() is it.
        val commodityId = runBlocking { api.myCommodity(1, 10, null, null) }.rows.first().id
        signIn("13800000000")
        signUpFirm("某某商贸有限公司")
        return runBlocking {
            // The id is turned to text, which is how the form's extras and later calls take it.
            val orderId = api.createOrder(CreateOrderRequest(commodityId = commodityId, quantity = 20)).data!!.id.toString()
            api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" })
            orderId
        }
    }

    /** The complaint form as the orders tab's complaint button opens it. */
    private fun TestServer.form(orderId: String): ComplaintEditActivity {
        // The extras name the seller's firm as the party complained about.
        val order = runBlocking { api.getOrderDetail(orderId) }.data!!
        val form = Robolectric.buildActivity(ComplaintEditActivity::class.java, Intent(app, ComplaintEditActivity::class.java)
            .putExtra("orderId", order.orderId).putExtra("roleName", order.sellerCustomerFirm)
            .putExtra("userId", order.sellerCustomerFirmId).putExtra("comfrom", ComplaintEditActivity.getOrderPageKey())).setup().get()
        // Idled so the form's loads finish before a test clicks.
        idle()
        return form
    }

    /**
     * Counts adapter items, so no layout is needed.
     */
    private fun rows(page: androidx.fragment.app.Fragment) = list(page).adapter!!.itemCount

    private fun list(page: androidx.fragment.app.Fragment) = page.requireView().findViewById<RecyclerView>(R.id.complaint_content)

    private fun complaints() = Robolectric.buildActivity(ComplaintListActivity::class.java, Intent(app, ComplaintListActivity::class.java)).setup().get()

    /** The [page] of the complaint list, turned to as a user does (each page loads when resumed). */
    private inline fun <reified T : androidx.fragment.app.Fragment> ComplaintListActivity.turnTo(page: Int): T {
        // Idled before and after the page turn, so the pager is ready and the page has resumed and
        // loaded. single() fails if two fragments of the type are kept.
        idle()
        binding.vpPager.currentItem = page
        idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun aComplaintFiledOnTheFormIsStoredWithItsImageAndListedAsSent() {
        TestServer().use { stand ->
            val orderId = stand.orderWithNote()
            val form = stand.form(orderId)

            // The delivery note from the dialog, the first type and handling way from their pickers.
            form.binding.editSelectTakeGoodsBtn.performClick()
            // Row 0 of the dialog's list is the take-goods order made in orderWithNote.
            row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content), 0).performClick()
            form.binding.editSelectTypeBtn.performClick()
            submitPicker(form)
            form.binding.editComplaintDetailEt.setText("到货时三箱破损")
            pickImage(form, row(form.binding.ifvTypeFile.findViewById(R.id.sifv_rv_content), 0).findViewById(R.id.fii_iv_icon), photo("damage"))
            idle()
            form.binding.editMethodBtn.performClick()
            submitPicker(form)
            form.binding.editConnectNameEt.setText("张三")
            form.binding.editConnectPhoneEt.setText("13800000000")
            form.binding.complaintEditSubmitBtn.performClick()
            // Submitting is asynchronous, so this waits for the form to finish.
            idleUntil { form.isFinishing }
            assertEquals("投诉成功", ShadowToast.getTextOfLatestToast())
            // The success screen is built from the intent the form started, and it shows the title
            // and text it was given.
            val success = Robolectric.buildActivity(PublishSuccessActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
            assertEquals(listOf("投诉", "提交成功"), listOf(success.mBinding.stvTitle.titleText, success.mBinding.tvGongxi.text.toString()))

            val stored = runBlocking { stand.api.getComplaintList(1, 10, -1, null, null) }.rows!!.single()
            assertEquals(listOf(orderId, "到货时三箱破损", "张三", "13800000000"), stored.run { listOf(orderId, description, contact, phone) })
            assertEquals(true, stored.images.startsWith(stand.server.baseUrl))

            // The mine page's complaint list: the sent page holds it, also once the received page
            // (empty for the buyer) has loaded after it.
            val screen = complaints()
            // The received page loads before the sent page, so returning to the sent page must not
            // lose its row.
            val received = screen.turnTo<ComplaintReceiveFragment>(1)
            val sent = screen.turnTo<ComplaintFragment>(0)
            idleUntil { rows(sent) == 1 }
            assertEquals(0, rows(received))
        }
    }

    @Test
    fun aSentComplaintOpensIsCancelledAndReachesTheSellerOnceTakenUp() {
        TestServer().use { stand ->
            val orderId = stand.orderWithNote()
            val order = runBlocking { stand.api.getOrderDetail(orderId) }.data!!
            runBlocking {
                // Filed through the API with two image URLs, which the detail shows as two image
                // views.
                stand.api.createComplaintOrder(CreateComplaintOrderEntity(complainantId = order.buyerCustomerFirmId,
                    customerId = order.sellerCustomerFirmId, orderId = orderId, reason = "货物破损", description = "到货时三箱破损",
                    images = "http://files/a.png,http://files/b.png"))
            }

            val screen = complaints()
            val sent = screen.turnTo<ComplaintFragment>(0)
            idleUntil { rows(sent) == 1 }
            row(list(sent), 0).performClick()
            // Built from the intent the row's click started, so the detail gets the id that row
            // passed.
            val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            idleUntil { detail.binding.detailComplaintReasonTv.text.isNotEmpty() }
            assertEquals(listOf("货物破损", "到货时三箱破损", "待审核"), listOf(detail.binding.detailComplaintReasonTv,
                detail.binding.detailComplaintDetailTv, detail.binding.detailComplaintStatus).map { it.text.toString() })
            assertEquals(2, detail.binding.detailComplaintImgs.childCount)
            // A pending complaint filed by this user shows the bottom button. Clicking it revokes
            // the complaint.
            assertEquals(View.VISIBLE, detail.binding.btmBtnFl.visibility)
            detail.binding.btmBtn.performClick()
            idleUntil { detail.isFinishing }
            assertEquals("撤销投诉成功", ShadowToast.getTextOfLatestToast())
            val id = runBlocking { stand.api.getComplaintList(1, 10, -1, null, null) }.rows!!.single().id
            assertEquals(1, runBlocking { stand.api.getComplaintDetail(id) }.data!!.cancelStatus)

            // The platform's staff take it up (no call of the app does): the seller's received page shows it.
            stand.server.store.find("complaint", id)!!.addProperty("status", 1)
            // Now acting as the seller, whose firm the complaint names.
            stand.signIn("13900000000")
            stand.keepFirmInSession()
            val received = complaints().turnTo<ComplaintReceiveFragment>(1)
            idleUntil { rows(received) == 1 }
        }
    }

    @Test
    fun aRevokeTheServerRefusesShowsItsMessageAndKeepsTheScreen() {
        TestServer().use { stand ->
            val orderId = stand.orderWithNote()
            val order = runBlocking { stand.api.getOrderDetail(orderId) }.data!!
            val id = runBlocking {
                stand.api.createComplaintOrder(CreateComplaintOrderEntity(complainantId = order.buyerCustomerFirmId,
                    customerId = order.sellerCustomerFirmId, orderId = orderId, reason = "货物破损", description = "到货时三箱破损"))
                stand.api.getComplaintList(1, 10, -1, null, null).rows!!.single().id
            }
            val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java, Intent(app, ComplaintDetailActivity::class.java)
                .putExtra("orderComplaintId", id).putExtra("comfrom", ComplaintDetailActivity.initiateFrom)).setup().get()
            idleUntil { detail.binding.detailComplaintReasonTv.text.isNotEmpty() }
            // Cancelled meanwhile through the API: the server refuses the second cancel.
            runBlocking { stand.api.complaintCancel(id) }

            // The revoke was already done, so this click is a second cancel.
            detail.binding.btmBtn.performClick()
            // Nothing finishes on a refusal, so this waits for a toast instead.
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("投诉已撤销", ShadowToast.getTextOfLatestToast())
            assertFalse(detail.isFinishing)
        }
    }

    @Test
    fun theDeliveryNoteButtonDoesNothingBeforeTheSelectTypesLoad() {
        TestServer().use { stand ->
            val orderId = stand.orderWithNote()
            // Stopped after the order exists but before the form opens, so the form's loads fail.
            stand.server.stop() // the select types never arrive
            val form = Robolectric.buildActivity(ComplaintEditActivity::class.java, Intent(app, ComplaintEditActivity::class.java)
                .putExtra("orderId", orderId).putExtra("comfrom", ComplaintEditActivity.getOrderPageKey())).setup().get()
            idle()

            form.binding.editSelectTakeGoodsBtn.performClick()
            idle()
            // Passes whether no dialog was ever made or the last one is hidden.
            assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
            assertFalse(form.isFinishing)
        }
    }

    @Test
    fun aComplaintWithoutATypeIsRefused() {
        TestServer().use { stand ->
            val orderId = stand.orderWithNote()
            val form = stand.form(orderId)
            form.binding.editSelectTakeGoodsBtn.performClick()
            row(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content), 0).performClick()
            form.binding.editComplaintDetailEt.setText("到货时三箱破损")
            // Submitted with the delivery note and detail filled, but no type.
            form.binding.complaintEditSubmitBtn.performClick()
            idle()

            assertEquals("请选择投诉类型", ShadowToast.getTextOfLatestToast())
            assertFalse(form.isFinishing)
            // The refusal happens before sending: the server holds no complaint.
            assertEquals(0, runBlocking { stand.api.getComplaintList(1, 10, -1, null, null) }.rows!!.size)
        }
    }
}

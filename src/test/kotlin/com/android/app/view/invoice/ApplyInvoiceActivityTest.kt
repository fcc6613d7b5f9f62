package com.android.app.view.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import app.invoice.ui.TakeGoodsAdapter
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.TakeGoodsEntity
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.entity.api.request.InvoiceHeaderAddRequest
import server.idle
import server.idleUntil
import com.android.app.view.contract.row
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer

/**
 * Applying for an invoice through the screens, as the invoice helper opens them (all on their
 * `app.invoice.inject.*HiltBase`, view models from the component): the buyer's delivery notes are
 * listed and picked (SelectPickupListActivity), the application offers the default header and
 * address and the server's amount and is stored (ApplyInvoiceActivity), then it is found in the
 * records (InvoiceRecordActivity) and opened (InvoiceDetailActivity). Notes already invoiced are
 * refused on the form. The detail's relevant pickups are read under a hidden extra key, so that
 * job stays in RelevantPickupVMTest.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyInvoiceActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Two take-goods notes (5 and 3) of an order for 20 at 64.00 each, a default company header and an address. */
    private fun TestServer.twoNotes() {
        val orderId = placeOrder(20)
        runBlocking {
            api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" })
            api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "3" })
            api.addInvoiceTitle(InvoiceHeaderAddRequest(titleType = 2, invoiceTitle = "某某商贸有限公司", dutyParagraph = "91110000XXXX", isDefault = 1))
            api.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000", address = "北京市朝阳区"))
        }
    }

    /** Eleven take-goods notes of one each: a page of ten and one more. */
    private fun TestServer.elevenNotes() {
        val orderId = placeOrder(20)
        runBlocking { repeat(11) { api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "1" }) } }
    }

    /** The pickup list as the invoice helper opens it, every note picked, and the form its next button opens. */
    private fun pickAll(): Pair<SelectPickupListActivity, Intent> {
        val select = Robolectric.buildActivity(SelectPickupListActivity::class.java,
            Intent(app, SelectPickupListActivity::class.java).putExtra("order_id", "")).setup().get()
        @Suppress("UNCHECKED_CAST")
        val notes = (select.binding.rvContent.adapter as TakeGoodsAdapter).items as List<TakeGoodsEntity>
        idleUntil { notes.isNotEmpty() }
        notes.indices.forEach { row(select.binding.rvContent, it).findViewById<View>(R.id.cl_content).performClick() }
        assertEquals(notes.size.toString(), select.binding.tvSelectNum.text.toString())
        select.binding.tvNext.performClick()
        val apply = shadowOf(select).nextStartedActivity
        assertEquals(ApplyInvoiceActivity::class.java.name, apply.component!!.className)
        return select to apply
    }

    @Test
    fun pickedNotesAreInvoicedAndFoundInTheRecords() {
        TestServer().use { stand ->
            stand.twoNotes()
            val (select, applyIntent) = pickAll()
            assertEquals(2, applyIntent.getStringArrayListExtra("ids")!!.size)

            val apply = Robolectric.buildActivity(ApplyInvoiceActivity::class.java, applyIntent).setup().get()
            idleUntil { apply.binding.tvAddressPersonName.text.isNotEmpty() && apply.binding.tvMoney.text.contains("512") }
            assertEquals(listOf("某某商贸有限公司", "91110000XXXX", "张三"), listOf(apply.binding.etCompanyName.text.toString(),
                apply.binding.etCompanyCode.text.toString(), apply.binding.tvAddressPersonName.text.toString()))
            apply.binding.tvAction.performClick()
            idleUntil { apply.isFinishing }
            assertEquals("开票申请已提交", ShadowToast.getTextOfLatestToast())

            // The form's answer takes the list on to the records.
            shadowOf(select).receiveResult(applyIntent, Activity.RESULT_OK, null)
            val recordsIntent = shadowOf(select).nextStartedActivity
            val records = Robolectric.buildActivity(InvoiceRecordActivity::class.java, recordsIntent).setup().get()
            idleUntil { records.adapter.itemCount == 1 }
            row(records.binding.invoiceRecordList, 0).findViewById<View>(R.id.cl_content).performClick()
            val detail = Robolectric.buildActivity(InvoiceDetailActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
            assertEquals(listOf("某某商贸有限公司", "1张发票，含2个提货单"),
                listOf(detail.binding.tfvTitle.getFormValue(), detail.binding.tvInvoiceInfo.text.toString()))
        }
    }

    @Test
    fun notesAlreadyInvoicedAreRefused() {
        TestServer().use { stand ->
            stand.twoNotes()
            val (_, applyIntent) = pickAll()
            val first = Robolectric.buildActivity(ApplyInvoiceActivity::class.java, applyIntent).setup().get()
            idleUntil { first.binding.etCompanyName.text.isNotEmpty() }
            first.binding.tvAction.performClick()
            idleUntil { first.isFinishing }

            val again = Robolectric.buildActivity(ApplyInvoiceActivity::class.java, applyIntent).setup().get()
            idleUntil { again.binding.etCompanyName.text.isNotEmpty() }
            again.binding.tvAction.performClick()
            idle()
            assertEquals(true, ShadowToast.getTextOfLatestToast().endsWith("已开票"))
            assertFalse(again.isFinishing)
        }
    }

    @Test
    fun aSpecialInvoiceWithACompanyHeaderOffersPaperOnly() {
        TestServer().use { stand ->
            stand.twoNotes()
            val apply = Robolectric.buildActivity(ApplyInvoiceActivity::class.java, pickAll().second).setup().get()
            idleUntil { apply.binding.etCompanyName.text.isNotEmpty() }
            apply.binding.llInvoiceTypeSpecial.performClick()
            apply.binding.llHeaderTypeCompany.performClick()
            assertEquals(listOf(View.GONE, View.VISIBLE),
                listOf(apply.binding.llApplyTypeElectronic.visibility, apply.binding.llApplyTypePaper.visibility))
        }
    }

    @Test
    fun aPageOfNotesThatFailedIsAskedForAgain() {
        TestServer().use { stand ->
            stand.elevenNotes()
            val select = Robolectric.buildActivity(SelectPickupListActivity::class.java,
                Intent(app, SelectPickupListActivity::class.java).putExtra("order_id", "")).setup().visible().get()
            val list = select.binding.rvContent
            idleUntil { list.adapter?.itemCount == 10 }
            stand.failThenRetryNextPage(list) { stand.elevenNotes() }
            idleUntil { list.adapter?.itemCount == 11 }
        }
    }
}

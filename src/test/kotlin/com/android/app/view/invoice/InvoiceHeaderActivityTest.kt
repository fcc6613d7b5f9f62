/*
 * Drives invoice headers through CommonHeaderActivity and HeaderAddOrUpdateActivity against
 * TestServer after signIn. The list starts empty. The intent from its action button is reused to
 * build two forms in turn. Each form is submitted and awaited until it finishes, and only then is
 * RESULT_OK delivered to the list. An edit intent from a row's edit button goes round the same
 * way. headers reads the adapter's live items, so idleUntil on it waits for the reload. The
 * refusal test checks the server through its api rather than the screen.
 */
package com.android.app.view.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import app.invoice.ui.InvoiceHeaderAdapter
import com.android.app.entity.InvoiceHeaderEntity
import server.idle
import server.idleUntil
import com.android.app.view.contract.row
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
 * Invoice headers through their screens (on `app.invoice.inject.CommonHeaderHiltBase` and
 * `HeaderAddOrUpdateHiltBase`, view models from the component): headers added on the form that the
 * common-header list opens, and one edited from the list, are stored on the stand-in and listed;
 * a form without a company name is refused and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceHeaderActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The cast is unchecked. The adapter's list is read again on each call, so waits see its
     * current contents.
     */
    @Suppress("UNCHECKED_CAST")
    private fun headers(list: CommonHeaderActivity) = (list.recyclerView.adapter as InvoiceHeaderAdapter).items as List<InvoiceHeaderEntity>

    /**
     * Each call builds a new activity, so one intent can open several forms.
     */
    private fun form(intent: Intent) = Robolectric.buildActivity(HeaderAddOrUpdateActivity::class.java, intent).setup().get()

    @Test
    fun headersAddedAndEditedFromTheListAreListed() {
        TestServer().use { stand ->
            stand.signIn()
            val list = Robolectric.buildActivity(CommonHeaderActivity::class.java, Intent(app, CommonHeaderActivity::class.java)).setup().get()
            idle()
            // With no headers stored yet, the list shows its empty view.
            assertEquals(View.VISIBLE, list.binding.emptyView.visibility)

            // A default company header, then a personal one, each on the form the action button opens.
            list.binding.tvAction.performClick()
            val add = shadowOf(list).nextStartedActivity
            val company = form(add)
            company.binding.ifvCompanyName.getValueEditView().setText("某某商贸有限公司")
            company.binding.ifvCompanyCode.getValueEditView().setText("91110000MA01ABCD2X")
            // Tapping the switch's inner button marks the header as default; it is read back below
            // as isDefault 1.
            company.binding.sfvCompanyDefault.findViewById<View>(R.id.ssfv_sb_button).performClick()
            company.binding.tvAction.performClick()
            idleUntil { company.isFinishing }
            assertEquals("新增成功", ShadowToast.getTextOfLatestToast())
            val personal = form(add)
            // The form is switched to the personal type before the person fields are filled.
            personal.binding.tvPersonSelectName.performClick()
            personal.binding.ifvPersonName.getValueEditView().setText("张三")
            personal.binding.ifvPersonCode.getValueEditView().setText("13800000000")
            personal.binding.tvAction.performClick()
            idleUntil { personal.isFinishing }

            // The list's contents are checked only after this result reaches it.
            shadowOf(list).receiveResult(add, Activity.RESULT_OK, null)
            idleUntil { headers(list).size == 2 }
            // For titleType 1 the code is compared with phone, otherwise with dutyParagraph. For
            // example, the personal row must read [1, "张三", "13800000000", 0]. The expected order
            // matches the order in which the headers were added.
            assertEquals(listOf(listOf(2, "某某商贸有限公司", "91110000MA01ABCD2X", 1), listOf(1, "张三", "13800000000", 0)),
                headers(list).map { listOf(it.titleType, it.invoiceTitle, if (it.titleType == 1) it.phone else it.dutyParagraph, it.isDefault) })

            // The personal header edited from its row's edit button.
            row(list.recyclerView, 1).findViewById<View>(R.id.iv_edit).performClick()
            val editIntent = shadowOf(list).nextStartedActivity
            val edit = form(editIntent)
            // The edit form opens already filled from that row's header.
            assertEquals("张三", edit.binding.ifvPersonName.getInputText())
            edit.binding.ifvPersonName.getValueEditView().setText("张三丰")
            edit.binding.ifvPersonCode.getValueEditView().setText("13900000000")
            edit.binding.tvAction.performClick()
            idleUntil { edit.isFinishing }
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
            shadowOf(list).receiveResult(editIntent, Activity.RESULT_OK, null)
            // getOrNull covers the list being shorter while it reloads.
            idleUntil { headers(list).getOrNull(1)?.invoiceTitle == "张三丰" }
            assertEquals(listOf("某某商贸有限公司", "张三丰"), headers(list).map { it.invoiceTitle })
            assertEquals("13900000000", headers(list)[1].phone)
        }
    }

    @Test
    fun aHeaderWithoutACompanyNameIsRefused() {
        TestServer().use { stand ->
            stand.signIn()
            val company = form(Intent(app, HeaderAddOrUpdateActivity::class.java))
            company.binding.ifvCompanyCode.getValueEditView().setText("91110000MA01ABCD2X")
            company.binding.tvAction.performClick()
            // idle lets posted work run before the toast and the finishing state are checked.
            idle()

            assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast())
            assertFalse(company.isFinishing)
            // The server holds no header. data!! throws if the reply carries no list.
            assertEquals(0, runBlocking { stand.api.getCommonHeaderList() }.data!!.size)
        }
    }
}

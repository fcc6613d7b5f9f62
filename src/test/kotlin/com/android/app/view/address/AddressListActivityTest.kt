/*
 * Exercises the address screens against TestServer after signing in. Helpers open the form the
 * list started, hand a finished form's result back to the list, and read the laid-out rows. The
 * first test adds an address through the map picker and then edits it. The add is checked in the
 * toast, the server's stored fields and the list row; the edit is checked in the row and must keep
 * the server's id. The second test leaves out the receiver and expects a refusal toast, an
 * unfinished form and nothing stored.
 */
package com.android.app.view.address

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.widget.form.SimpleInputFormView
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
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.idle

/**
 * Addresses through their screens, against the platform server's stand-in: the list's add button
 * opens the form, the form's place comes from the map picker (its keyword search), the saved
 * address is listed; a row's edit button opens the form filled, and the edit is listed. The form
 * refuses an address without a receiver before it sends anything.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListActivityTest {

    /**
     * Location and storage permissions, granted to the application before the list opens in the
     * first test.
     */
    private val location = arrayOf(
        "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_BACKGROUND_LOCATION", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    /**
     * Measures and lays out at exactly 1080x1920; until that layout runs,
     * findViewHolderForAdapterPosition returns null for rows.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /**
     * Types into the single-line EditText inside the SimpleInputFormView with the given id.
     */
    private fun type(form: Activity, id: Int, text: String) =
        form.findViewById<SimpleInputFormView>(id).findViewById<EditText>(R.id.sifv_et_single_input).setText(text)

    /** The form the list opened, started with the list's own intent. */
    private fun openedForm(list: AddressListActivity): Pair<Intent, AddressAddOrUpdateActivity> {
        // Takes the start that the list recorded for a result and builds the form with that same
        // intent.
        val intent = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(AddressAddOrUpdateActivity::class.java.name, intent.component!!.className)
        return intent to Robolectric.buildActivity(AddressAddOrUpdateActivity::class.java, intent).setup().get()
    }

    /** Hands the form's result back to the list, as the system does when the form finishes. */
    private fun returnToList(list: AddressListActivity, request: Intent, form: Activity) {
        // Delivers the form's result code and intent to the list against the request that opened
        // it, then lets pending work finish.
        shadowOf(list).receiveResult(request, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        idle()
    }

    private fun rows(list: AddressListActivity): List<String> {
        val rv = laidOut(list.recyclerView)
        // Each row is read as its tv_connect text, for example "张三 13800000060".
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_connect).text.toString()
        }
    }

    @Test
    fun anAddedAddressIsListedAndAnEditChangesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        TestServer().use { stand ->
            stand.signIn("13800000060")
            val list = Robolectric.buildActivity(AddressListActivity::class.java).setup().get()
            idle()
            // With no stored addresses, the empty view shows.
            assertEquals(View.VISIBLE, list.binding.emptyView.visibility)

            list.binding.tvAction.performClick()
            val (request, form) = openedForm(list)
            form.findViewById<View>(R.id.tfv_select).performClick()
            // The map picker, started as the form starts it: a keyword, then the place tapped.
            val pickRequest = shadowOf(form).nextStartedActivityForResult.intent
            val pick = Robolectric.buildActivity(PickAddressInMapActivity::class.java, pickRequest).setup().get()
            // The keyword goes into the focused search field, and the main looper then runs so the
            // answers are listed.
            pick.findViewById<EditText>(R.id.et_input).apply { requestFocus(); setText("望京") }
            shadowOf(Looper.getMainLooper()).idle()
            laidOut(pick.findViewById(R.id.rv_content_search)).findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(R.id.ll_content).performClick()
            // The picker's result is passed to the form by hand, just as returnToList does for the
            // list.
            shadowOf(form).receiveResult(pickRequest, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
            assertEquals("望京SOHO", form.findViewById<TextView>(R.id.tv_address_name).text.toString())

            type(form, R.id.ifv_address, "T1 1001")
            type(form, R.id.ifv_receive_name, "张三")
            type(form, R.id.ifv_receive_phone, "13800000060")
            form.findViewById<View>(R.id.tv_action).performClick()
            idle()
            assertEquals("新增成功", ShadowToast.getTextOfLatestToast())
            assertTrue(form.isFinishing)
            // The stored address line joins the picker's province, city, district and snippet: 北京市
            // + 北京市 + 朝阳区 + 望京街10号.
            val stored = runBlocking { stand.api.getAddressList() }.data.single()
            assertEquals(listOf("望京SOHO", "北京市北京市朝阳区望京街10号", "T1 1001"),
                listOf(stored.addressName, stored.address, stored.detailAddress))
            returnToList(list, request, form)
            assertEquals(listOf("张三 13800000060"), rows(list))
            assertEquals(View.GONE, list.binding.emptyView.visibility)

            // rows has already laid out the list, so position 0 has a view holder to click.
            list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_edit).performClick()
            val (editRequest, edit) = openedForm(list)
            // The edit form opens filled with the saved receiver.
            assertEquals("张三", edit.findViewById<SimpleInputFormView>(R.id.ifv_receive_name).getInputText())
            type(edit, R.id.ifv_receive_name, "李四")
            edit.findViewById<View>(R.id.tv_action).performClick()
            idle()
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
            returnToList(list, editRequest, edit)
            assertEquals(listOf("李四 13800000060"), rows(list))
            // The same id and a single entry show that the edit updated the address and did not
            // add a second one.
            assertEquals(stored.id, runBlocking { stand.api.getAddressList() }.data.single().id)
        }
    }

    @Test
    fun anAddressWithoutAReceiverIsRefused() {
        TestServer().use { stand ->
            stand.signIn("13800000061")
            // The form is opened on its own, without an intent from the list.
            val form = Robolectric.buildActivity(AddressAddOrUpdateActivity::class.java).setup().get()
            // The place the picker would hand back.
            form.findViewById<View>(R.id.tfv_select).performClick()
            // Supplies the extras a picker result carries, so the place is set without running the
            // map screen.
            shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("latitude", 39.99).putExtra("longitude", 116.48).putExtra("provinceName", "北京市")
                    .putExtra("cityName", "北京市").putExtra("adName", "朝阳区").putExtra("snippet", "望京街10号")
                    .putExtra("title", "望京SOHO"))
            type(form, R.id.ifv_address, "T1 1001")
            type(form, R.id.ifv_receive_phone, "13800000061")
            form.findViewById<View>(R.id.tv_action).performClick()
            idle()

            // The receiver was never typed, so the form refuses with this toast, stays open and
            // sends nothing to the server.
            assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast())
            assertFalse(form.isFinishing)
            assertEquals(0, runBlocking { stand.api.getAddressList() }.data.size)
        }
    }
}

/*
 * Covers the add-then-list flow for specified trading users against TestServer. AddSpecifyActivity
 * searches by the text in etSearch and shows matches in its list. Picking a row enables tvAction,
 * and submitting finishes the screen. A fresh SpecifyActivity then lists the firms in order, with
 * the empty view hidden.
 */
package com.android.app.view.mine

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.commodity.SpecifyAdapter
import com.android.app.entity.SpecifyEntity
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.TestServer
import server.idle

/**
 * Specified trading users, against the platform server's stand-in: search a firm, pick it and
 * submit (AddSpecifyActivity), then find it in the list (SpecifyActivity).
 */
@RunWith(RobolectricTestRunner::class)
class SpecifyActivityTest {

    /**
     * Measures and lays out the list at an exact 1080×1920 so its visible rows get view holders;
     * without this, findViewHolderForAdapterPosition returns null.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    /**
     * Throws ClassCastException if the adapter is not a SpecifyAdapter. The cast of items to
     * List<SpecifyEntity> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rv: RecyclerView) = (rv.adapter as SpecifyAdapter).items as List<SpecifyEntity>

    @Test
    fun aPickedFirmIsAddedAndListed() {
        TestServer().use { stand ->
            stand.signIn("13800000020")
            val add = Robolectric.buildActivity(AddSpecifyActivity::class.java).setup().get()
            // Nothing searched yet: the submit button stays off.
            assertFalse(add.binding.tvAction.isEnabled)

            add.binding.etSearch.setText("石家庄")
            // Fires the keyboard's done action, which runs the search for the text just set.
            add.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
            idle()
            assertEquals(listOf("石家庄蛋品贸易公司"), rows(add.binding.rvContent).map { it.customerName })

            // The row must be laid out before its rl_item can be found and clicked.
            laidOut(add.binding.rvContent).findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(R.id.rl_item).performClick()
            assertTrue(add.binding.tvAction.isEnabled)
            add.binding.tvAction.performClick()
            idle()
            // The screen finishes only after the submit call has been answered.
            assertTrue(add.isFinishing)

            val list = Robolectric.buildActivity(SpecifyActivity::class.java).setup().get()
            idle()
            // The one a new user starts with, and the one just added.
            assertEquals(listOf("临沂禽蛋合作社", "石家庄蛋品贸易公司"), rows(list.recyclerView).map { it.customerName })
            assertEquals(View.GONE, list.binding.emptyView.visibility)
        }
    }
}

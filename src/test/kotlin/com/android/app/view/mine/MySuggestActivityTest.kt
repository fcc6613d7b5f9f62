/*
 * Checks the "my suggestions" list against TestServer's data for the signed-in user. A test writes
 * a "suggest" record straight into the server's store, then opens MySuggestActivity. It finds the
 * first SuggestListFragment and checks its RecyclerView rows and its empty view. With one record,
 * one row shows its phone and the empty view is gone. With no record, the adapter is empty and the
 * empty view shows.
 */
package com.android.app.view.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.minepage.SuggestListFragment
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.TestServer
import server.obj
import server.idle

/**
 * My suggestions: the users this user recommended, as the platform's server lists them. No call of
 * the app writes such a record (the platform makes one when someone registers with the user's
 * suggest code), so the test puts one in the stand-in's store, as that registration would.
 */
@RunWith(RobolectricTestRunner::class)
class MySuggestActivityTest {

    /**
     * Returns the activity after idle() has run, so callers can read the fragment's list without
     * idling again.
     */
    private fun start(): MySuggestActivity {
        return Robolectric.buildActivity(MySuggestActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Throws if no SuggestListFragment is attached (first()) or if its view has not been created
     * (requireView()).
     */
    private fun firstTabList(screen: MySuggestActivity): View =
        screen.supportFragmentManager.fragments.filterIsInstance<SuggestListFragment>().first().requireView()

    @Test
    fun aRecommendedUserIsListed() {
        TestServer().use { stand ->
            val token = stand.signIn("13800000030")
            // The record's "_owner" is the value the store's token map holds for this user's
            // token, so the listing for this user returns it. Its other fields are empty strings
            // or 0.
            stand.server.store.add("suggest", obj("_owner" to stand.server.store.tokens[token], "type" to 0,
                "phone" to "13900000031", "createTime" to "2026-12-01 10:00:00", "loginTime" to "", "activateTime" to "",
                "suggestTime" to "", "isExchange" to 0, "gift" to ""))
            val list = firstTabList(start())

            val rv = list.findViewById<RecyclerView>(R.id.rv_content)
            assertEquals(1, rv.adapter!!.itemCount)
            // Off screen the RecyclerView has no size and binds no rows, so
            // findViewHolderForAdapterPosition would return null. An exact 1080×1920 measure and
            // layout binds row 0.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 1920)
            val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
            // The row's phone text carries the "手机号：" prefix before the number.
            assertEquals("手机号：13900000031", row.findViewById<TextView>(R.id.tv_phone).text.toString())
            assertEquals(View.GONE, list.findViewById<View>(R.id.empty_view).visibility)
        }
    }

    @Test
    fun noRecommendationsShowTheEmptyView() {
        TestServer().use { stand ->
            stand.signIn("13800000032")
            val list = firstTabList(start())
            // An empty adapter is paired with a visible empty view, the reverse of the one-record
            // case.
            assertEquals(0, list.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
            assertEquals(View.VISIBLE, list.findViewById<View>(R.id.empty_view).visibility)
        }
    }
}

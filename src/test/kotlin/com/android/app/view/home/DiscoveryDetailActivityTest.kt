/*
 * Drives the discovery article flow in Robolectric. MainActivity is built and its ll_tb4 tab
 * button clicked, then the test waits for the ListFragment's child CommonListFragment and taps the
 * row at position 1. The Intent that row starts is fed into a fresh DiscoveryDetailActivity, whose
 * title and WebView content are checked. A second detail screen is then built for id "999" to see
 * the server's refusal. Each step waits with idleUntil on views or text that the previous step's
 * asynchronous load produces, so the order of the steps cannot change.
 */
package com.android.app.view.home

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.home2.CommonListFragment
import app.home2.ListFragment
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.idleUntil

/**
 * The discovery tab against the stand-in: an article tapped in its list (CommonListFragment)
 * opens DiscoveryDetailActivity with its title and content; an article the server does not have
 * is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryDetailActivityTest {

    @Test
    fun anArticleOpensFromTheDiscoveryTab() = TestServer().use {
        // visible() attaches the window, so the list can lay out the rows that the later waits
        // look for.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.ll_tb4).performClick()
        // single() fails if the tab click left no ListFragment, or more than one.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ListFragment>().single()
        // The inner list fragment shows up in the tab's child manager only later, so its view
        // cannot be read before this wait.
        idleUntil { tab.childFragmentManager.fragments.any { it is CommonListFragment } }
        val list = tab.childFragmentManager.fragments.filterIsInstance<CommonListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("蛋品分级标准", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.findViewById<View>(R.id.fl_content).performClick()
        // Building the detail screen from this intent gives it exactly the extras the row put in.
        val toDetail = shadowOf(main).nextStartedActivity
        assertEquals(DiscoveryDetailActivity::class.java.name, toDetail.component!!.className)

        val detail = Robolectric.buildActivity(DiscoveryDetailActivity::class.java, toDetail).setup().get()
        val title = detail.findViewById<TextView>(R.id.tv_title)
        idleUntil { title.text.toString() == "蛋品分级标准" }
        // The article body is read from what the shadow WebView recorded for loadDataWithBaseURL,
        // not from any rendered output.
        val content = shadowOf(detail.findViewById<WebView>(R.id.tv_content)).lastLoadDataWithBaseURL.data
        assertTrue(content.contains("按单枚重量分为特级、一级、二级。"))

        // The server has no article "999", so only its toast is awaited and the screen is not
        // kept.
        val missing = Intent(RuntimeEnvironment.getApplication(), DiscoveryDetailActivity::class.java).putExtra("id", "999")
        Robolectric.buildActivity(DiscoveryDetailActivity::class.java, missing).setup()
        idleUntil { ShadowToast.getTextOfLatestToast() == "文章不存在" }
    }
}

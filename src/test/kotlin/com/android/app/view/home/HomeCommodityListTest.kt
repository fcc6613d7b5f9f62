/*
 * Checks the commodity lists of the home tab and the search page against a local test server. Each
 * test first signs in and publishes eleven sell commodities (release type 1, all with the same
 * delivery type except number 3) and one buy commodity (release type 0). Lists are read through
 * their adapter counts and the titles of the rows currently laid out, polling with idleUntil until
 * the expected state appears.
 */
package com.android.app.view.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.entity.PublishCommodityEntity
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.idleUntil

/**
 * The commodity lists of the home tab (HomeFragment: selling or buying, the delivery filter, ten a
 * page, the next page at the end of the list) and of the search page (SearchActivity: the typed
 * title, sent as typed), against what sellers published on the platform's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCommodityListTest {

    /**
     * The server is closed by use even when the test fails.
     */
    private fun withPublished(block: (TestServer) -> Unit) = TestServer().use { stand ->
        publish(stand)
        block(stand)
    }

    private fun publish(stand: TestServer) {
        stand.signIn()
        runBlocking {
            // Eleven sell items make the first page of ten full and leave one for the next page.
            for (i in 1..11) {
                stand.api.publish(PublishCommodityEntity("").apply {
                    title = "红壳鲜蛋 $i"; unitValence = 50.0; quantity = 10; releaseType = 1
                    commodityDetails = PublishCommodityEntity.Details("").apply { deliveryType = if (i == 3) 162 else 161 }
                })
            }
            stand.api.publish(PublishCommodityEntity("").apply { title = "白壳鲜蛋"; unitValence = 40.0; quantity = 5; releaseType = 0 })
        }
    }

    /**
     * Reads only child views that are laid out, so it lists the rows on screen, not every adapter
     * item.
     */
    private fun titles(list: RecyclerView): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_goods_name)?.text?.toString() }

    @Test
    fun theHomeTabsFiltersAndPagingChangeTheList() = withPublished {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val list = main.findViewById<RecyclerView>(R.id.rv_content)
        // The first page holds ten of the eleven sell items.
        idleUntil { list.adapter?.itemCount == 10 }
        // Scrolling to the tenth row reaches the end of the list, which loads the eleventh item.
        list.scrollToPosition(9)
        idleUntil { list.adapter?.itemCount == 11 }

        // The buy tab shows the single release-type-0 commodity.
        main.findViewById<View>(R.id.home_type_buy_tv).performClick()
        idleUntil { titles(list) == listOf("白壳鲜蛋") }

        main.findViewById<View>(R.id.home_type_sell_tv).performClick()
        idleUntil { list.adapter?.itemCount == 10 }
        val days = main.findViewById<RecyclerView>(R.id.home_select_day_rv)
        // Position 1 of the filter row is checked by its label before it is clicked.
        val delivery = days.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("送货", delivery.findViewById<TextView>(R.id.item_home_select_tv).text.toString())
        delivery.performClick()
        // Item 3 is the only one with a different delivery type, so it is the only row left after
        // the filter.
        idleUntil { titles(list) == listOf("红壳鲜蛋 3") }
    }

    @Test
    fun aSearchFindsCommoditiesByTitle() = withPublished {
        // As the home tab's search box opens it, with the tab's release type.
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("releaseType", "1")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().visible().get()
        val list = search.findViewById<RecyclerView>(R.id.search_result_rv)
        idleUntil { list.adapter?.itemCount == 10 }

        // "鲜蛋 3" occurs only in the title of item 3, and the buy commodity is excluded by the
        // release type.
        search.binding.searchContentEt.setText("鲜蛋 3")
        idleUntil { titles(list) == listOf("红壳鲜蛋 3") }
    }

    @Test
    fun aSearchPageThatFailedIsAskedForAgain() = withPublished { stand ->
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("releaseType", "1")
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().visible().get()
        val list = search.findViewById<RecyclerView>(R.id.search_result_rv)
        idleUntil { list.adapter?.itemCount == 10 }
        // The test server fails the next page request and then lets the list ask again; publish
        // adds more commodities in between.
        stand.failThenRetryNextPage(list) { publish(stand) }
        // The count grows past ten only after the failed page has been asked for again.
        idleUntil { list.adapter?.itemCount == 11 }
    }
}

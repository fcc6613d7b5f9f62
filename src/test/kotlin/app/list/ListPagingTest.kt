/*
 * Tests the paging helper of BaseCommonListActivity and BaseCommonListFragment through a small
 * screen of each kind, whose load makes count rows named "p<page>-<n>" and hands them to
 * loadPageData with the screen's list and adapter. Rows is a LoadMoreAdapter that writes each
 * string into one text view. lastRowText lays the list out and reads its last item, whether a data
 * row or the load-more footer. The activity test also counts load-more requests, showing that only
 * a footer still asking for more makes one.
 */
package app.list

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter
import com.android.basecore.widget.SimpleTitleView
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The list screens page by 10: page 1 replaces the rows, a full page leaves the load-more footer
 * asking for more, a short page ends it ("no more"), and the empty view follows the merged rows.
 */
@RunWith(RobolectricTestRunner::class)
class ListPagingTest {

    /**
     * convert binds data rows only, writing the string into tv_select_text of select_item.
     */
    class Rows(list: MutableList<String>) : LoadMoreAdapter<String, BaseViewHolder>(R.layout.select_item, list) {
        override fun convert(holder: BaseViewHolder, item: String, position: Int) {
            holder.setText(R.id.tv_select_text, item)
        }
    }

    class ListScreen : BaseCommonListActivity() {
        /**
         * The same list goes to the adapter and to loadPageData, which changes it in place; the
         * assertions read it back after each load.
         */
        val rows = mutableListOf<String>()
        val adapter = Rows(rows)
        var moreRequests = 0
        override fun initTitle(titleView: SimpleTitleView) { titleView.setTitleText("List") }
        override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter
        /**
         * Counts each time the footer asks for the next page; no page is loaded here, the test
         * loads pages itself.
         */
        override fun onLoadMoreRequested() { moreRequests++ }
        fun load(page: Int, count: Int) =
            loadPageData(page, (1..count).map { "p$page-$it" }, rows, adapter)
    }

    class ListPage : BaseCommonListFragment() {
        val rows = mutableListOf<String>()
        val adapter = Rows(rows)
        override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> = adapter
        /**
         * Left empty so nothing loads on its own; the test pushes each page by hand.
         */
        override fun loadData() {}
        fun load(page: Int, count: Int) =
            loadPageData(page, (1..count).map { "p$page-$it" }, rows, adapter)
    }

    private fun lastRowText(list: RecyclerView): String {
        // An exact height of 100000 leaves room for all 15 items, so the last one, footer
        // included, gets a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        val last = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        // Takes the item itself when it is a TextView, otherwise looks up the row's text view, so
        // a footer and a row are read alike.
        return (last as? TextView ?: last.findViewById(R.id.tv_select_text)).text.toString()
    }

    @Test
    fun activityListPagesByTen() {
        val screen = Robolectric.buildActivity(ListScreen::class.java).setup().get()
        val list = screen.recyclerView
        val empty = screen.findViewById<View>(R.id.empty_view)

        // An empty first page leaves no rows and no footer, and the empty view shows.
        screen.load(1, 0)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(0, list.adapter!!.itemCount)

        screen.load(1, 10)
        assertEquals(View.GONE, empty.visibility)
        // A full page of 10 may have more behind it, so a footer follows the rows.
        assertEquals(11, list.adapter!!.itemCount) // ten rows and the footer
        assertEquals(screen.getString(R.string.load_more_loading), lastRowText(list))
        // The footer's request arrives only once the main looper runs, so the count is checked
        // after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.moreRequests)

        screen.load(2, 4)
        // Ten rows, four more and the footer give 15; since 4 is under 10 the footer switches to
        // the end text.
        assertEquals(15, list.adapter!!.itemCount)
        assertEquals(screen.getString(R.string.load_more_end), lastRowText(list))
        shadowOf(Looper.getMainLooper()).idle()
        // Still 1: a footer showing the end asks for nothing more.
        assertEquals(1, screen.moreRequests)

        // Refreshing from page 1 drops the old rows; a short first page shows no footer at all.
        screen.load(1, 3)
        assertEquals(listOf("p1-1", "p1-2", "p1-3"), screen.rows)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("p1-3", lastRowText(list))
    }

    @Test
    fun fragmentListPagesByTen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ListPage()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        page.load(1, 10)
        page.load(2, 10)
        // Two full pages give 20 rows and a footer that still asks for more.
        assertEquals(21, page.recyclerView.adapter!!.itemCount)
        assertEquals(host.getString(R.string.load_more_loading), lastRowText(page.recyclerView))

        page.load(1, 2)
        assertEquals(listOf("p1-1", "p1-2"), page.rows)
        assertEquals(2, page.recyclerView.adapter!!.itemCount)
        // With two rows after the refresh, the empty view stays hidden.
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.empty_view).visibility)
    }
}

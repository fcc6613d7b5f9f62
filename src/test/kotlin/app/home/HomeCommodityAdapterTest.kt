/*
 * Parses two commodity rows from JSON, binds them through HomeCommodityAdapter in a laid-out
 * RecyclerView, and checks the title, tags and price each row shows. The rows differ where the
 * assertions look: only the first has a productLevel and only the second a productOrigin, so each
 * tag is seen both filled and blank. Last, a quantity is typed into the second row and its buy
 * button tapped, and the listener must receive position 1 and a view from which that quantity can
 * still be read.
 */
package app.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.DefaultRecyclerItemListener
import com.android.app.entity.HomeCommodityEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home tab's commodity rows (HomeFragment's and SearchActivity's QuoteListAdapter): each row
 * shows its commodity, hides the tags it has no value for, and its buy button hands the row,
 * with the quantity typed into it, to the item listener.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCommodityAdapterTest {

    /**
     * Eggs A has "Grade 1" as productLevel and an empty productOrigin; Eggs B has "Hebei" as
     * productOrigin and an empty productLevel, which is what the visibility checks rely on.
     */
    private val json = """[
        {"id":"11","title":"Eggs A","commodityStatus":"0","releaseType":"1","role":1,"roleName":"Farm A",
         "productOrigin":"","productLevel":"Grade 1","externalPacking":"","innerPacking":"","packingCount":"30",
         "deliveryType":"","unitValence":"4.5","packPrice":"135","promotionPrice":"4.2","quantity":"100",
         "availableQuantity":"80","offerInvoice":"","priceUnit":1},
        {"id":"12","title":"Eggs B","commodityStatus":"1","releaseType":"1","role":2,"roleName":"Farm B",
         "productOrigin":"Hebei","productLevel":"","externalPacking":"Box","innerPacking":"","packingCount":"",
         "deliveryType":"3 days","unitValence":"5.1","packPrice":"150","promotionPrice":"4.9","quantity":"50",
         "availableQuantity":"40","offerInvoice":"","priceUnit":2}
    ]"""

    @Test
    fun rowsShowTheirCommodityAndTheBuyButtonHandsOnTheRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The anonymous TypeToken subclass keeps the generic list type at runtime, which a plain
        // class literal would lose to erasure.
        val rows: MutableList<HomeCommodityEntity> =
            Gson().fromJson(json, object : TypeToken<MutableList<HomeCommodityEntity>>() {}.type)
        val adapter = HomeCommodityAdapter(activity, R.layout.item_quote_list, rows)
        var clicked: Pair<View?, Int>? = null
        adapter.setItemListener(object : DefaultRecyclerItemListener() {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                clicked = view to position
            }
        })
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // The list is attached to the activity, then measured and laid out by hand with an exact
        // 4000 height, so RecyclerView builds a holder for each row before
        // findViewHolderForAdapterPosition is called.
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Eggs A", first.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        assertEquals("Grade 1", first.findViewById<TextView>(R.id.item_home_commodity_level_tag).text.toString())
        // The first row's productOrigin is empty, so its address tag is hidden with GONE rather
        // than shown blank.
        assertEquals(View.GONE, first.findViewById<View>(R.id.item_home_commodity_address_tag).visibility)
        assertEquals("Hebei", second.findViewById<TextView>(R.id.item_home_commodity_address_tag).text.toString())
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.item_home_commodity_address_tag).visibility)
        assertEquals(View.GONE, second.findViewById<View>(R.id.item_home_commodity_level_tag).visibility)
        // The sell price text is unitValence as given, 5.1, not packPrice or promotionPrice.
        assertEquals("5.1", second.findViewById<TextView>(R.id.item_home_commodity_sell_price_tv).text.toString())

        // The quantity is set before the tap so the last assertion can show that the view handed
        // to onItemClick is the one holding the row's typed input.
        second.findViewById<EditText>(R.id.edit_purchase_quantity).setText("3")
        second.findViewById<View>(R.id.item_home_commodity_buy_btn).performClick()
        // The position passed on is the tapped row's adapter position, 1 for the second row.
        assertEquals(1, clicked!!.second)
        assertEquals("3", clicked!!.first!!.findViewById<EditText>(R.id.edit_purchase_quantity).text.toString())
    }
}

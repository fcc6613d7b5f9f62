package com.android.app.view.address

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Picking a point for an address: a keyword typed into the map screen's search goes to the
 * search stand-in (stubs/com/amap/api/services), and the place tapped in the answer comes back
 * to the address form as its coordinates and region.
 */
@RunWith(RobolectricTestRunner::class)
class PickAddressInMapActivityTest {

    private fun search(keyword: String): Pair<Activity, RecyclerView> {
        val activity = Robolectric.buildActivity(PickAddressInMapActivity::class.java).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_input)
        input.requestFocus()
        input.setText(keyword)
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_content_search)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return activity to list
    }

    @Test
    fun aPlaceFoundByKeywordIsReturnedToTheAddressForm() {
        val (activity, list) = search("望京")
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<TextView>(R.id.tv_search_hint).visibility)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("望京SOHO", first.findViewById<TextView>(R.id.tv_name).text.toString())
        first.findViewById<View>(R.id.ll_content).performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val data = shadow.resultIntent
        assertEquals(listOf("北京市", "北京市", "朝阳区", "望京街10号", "望京SOHO"),
            listOf("provinceName", "cityName", "adName", "snippet", "title").map { data.getStringExtra(it) })
        assertEquals(39.996794, data.getDoubleExtra("latitude", 0.0), 1e-6)
        assertEquals(116.480905, data.getDoubleExtra("longitude", 0.0), 1e-6)
    }

    @Test
    fun aKeywordWithNoPlaceSaysSo() {
        val (activity, list) = search("无此地点")
        assertEquals(0, list.adapter!!.itemCount)
        val hint = activity.findViewById<TextView>(R.id.tv_search_hint)
        assertEquals(View.VISIBLE, hint.visibility)
        assertEquals("未找到与「无此地点」相关的地址", hint.text.toString())
        assertEquals(false, activity.isFinishing)
    }
}

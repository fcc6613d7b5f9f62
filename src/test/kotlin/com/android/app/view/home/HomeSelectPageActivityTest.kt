/*
 * Checks the result path of HomeSelectPageActivity. On confirm, the page posts a
 * HomeGetListRequest on the default EventBus, and the nested Receiver collects every post in
 * order. The first test reaches the page through MainActivity's filter button, picks ship-time row
 * 1 and confirms. It then reopens the page with the same intent, picks again and resets. The
 * second test builds the intent directly with an empty attribute list. EventBus.getDefault() is
 * shared by the whole process, so each test unregisters its receiver in finally.
 */
package com.android.app.view.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.entity.api.request.HomeGetListRequest
import com.google.gson.Gson
import com.velledor.terminal.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestServer
import java.time.Duration

/**
 * The home filter page, opened from the home tab's filter button with the attributes the stand-in
 * serves:
 * the delivery type picked and confirmed goes back to the home list as its request, counted as a
 * chosen filter; after reset nothing is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSelectPageActivityTest {

    class Receiver {
        /**
         * Posts are kept in arrival order: single() asserts there was exactly one confirm, and
         * last() reads the later one.
         */
        val requests = mutableListOf<HomeGetListRequest>()
        @Subscribe
        fun onSelect(request: HomeGetListRequest) {
            requests += request
        }
    }

    /**
     * Idling once after setup runs the work posted during creation before the caller looks up
     * rows.
     */
    private fun open(intent: Intent): HomeSelectPageActivity {
        val activity = Robolectric.buildActivity(HomeSelectPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theChosenDeliveryTypeGoesBackToTheHomeList() {
        val receiver = Receiver()
        try {
            TestServer().use {
                // Opened from the home tab's filter button once the tab has the commodity attributes.
                val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
                val days = main.findViewById<RecyclerView>(R.id.home_select_day_rv)
                // Polls for up to 5 s of wall time, moving the looper 50 ms on each pass, until
                // the day list gets an adapter. The short sleep gives background threads time to
                // answer. If the deadline passes, the loop simply ends and the click still
                // happens.
                val deadline = System.currentTimeMillis() + 5000
                while (days.adapter == null && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(10)
                }
                main.findViewById<View>(R.id.home_select_btn).performClick()
                val intent = shadowOf(main).nextStartedActivity
                assertEquals(HomeSelectPageActivity::class.java.name, intent.component!!.className)
                // Registered only now, so nothing posted while the home tab was loading is
                // collected.
                EventBus.getDefault().register(receiver)

                val page = open(intent)
                val shipTimes = page.findViewById<RecyclerView>(R.id.select_ship_time_rv)
                val delivery = shipTimes.findViewHolderForAdapterPosition(1)!!.itemView
                assertEquals("送货", delivery.findViewById<TextView>(R.id.item_select_tv).text.toString())
                delivery.performClick()
                page.findViewById<View>(R.id.select_confirm_btn).performClick()

                val chosen = receiver.requests.single()
                assertEquals("162", chosen.deliveryType)
                assertEquals("1", chosen.releaseType)
                // Uses >= because only the lower bound follows from picking one filter.
                assertTrue(chosen.selectedNum >= 1)
                assertTrue(page.isFinishing)

                // Reuses the first intent, so the new page starts from the filters that intent
                // carried. Its tap is then undone by reset.
                val again = open(intent)
                again.findViewById<RecyclerView>(R.id.select_ship_time_rv).findViewHolderForAdapterPosition(1)!!
                    .itemView.performClick()
                again.findViewById<View>(R.id.select_reset_btn).performClick()
                again.findViewById<View>(R.id.select_confirm_btn).performClick()
                // The receiver now holds two requests, and the reset one is the last.
                val reset = receiver.requests.last()
                assertEquals("", reset.deliveryType)
                assertEquals(0, reset.selectedNum)
            }
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
    }

    @Test
    fun confirmingUntouchedFiltersReportsNone() {
        val receiver = Receiver()
        // Here the receiver is registered before the page exists. "[]" gives no attributes, and
        // the selected extra is a default request serialised by Gson.
        EventBus.getDefault().register(receiver)
        try {
            // The intent as the home tab's filter button builds it, before any filter is chosen.
            val page = open(Intent(RuntimeEnvironment.getApplication(), HomeSelectPageActivity::class.java)
                .putExtra(HomeSelectPageActivity.SELECT_DATA_KEY, "[]")
                .putExtra(HomeSelectPageActivity.SELECTED_DATA_KEY, Gson().toJson(HomeGetListRequest())))
            page.findViewById<View>(R.id.select_confirm_btn).performClick()
            assertEquals(0, receiver.requests.single().selectedNum)
        } finally {
            EventBus.getDefault().unregister(receiver)
        }
    }
}

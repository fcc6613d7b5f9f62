package com.android.app.view.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.HomeGetListRequest
import com.android.app.viewmodel.MainVM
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
import server.await

/**
 * The home filter page with the attributes the stand-in serves (as HomeFragment hands them over):
 * the delivery type picked and confirmed goes back to the home list as its request, counted as a
 * chosen filter; after reset nothing is chosen.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSelectPageActivityTest {

    class Receiver {
        val requests = mutableListOf<HomeGetListRequest>()
        @Subscribe
        fun onSelect(request: HomeGetListRequest) {
            requests += request
        }
    }

    private fun open(rowsJson: String): HomeSelectPageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeSelectPageActivity::class.java)
            .putExtra(HomeSelectPageActivity.selectDataKey, rowsJson)
            .putExtra(HomeSelectPageActivity.selectedDataKey, Gson().toJson(HomeGetListRequest(releaseType = "1")))
        val activity = Robolectric.buildActivity(HomeSelectPageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theChosenDeliveryTypeGoesBackToTheHomeList() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val receiver = Receiver()
        EventBus.getDefault().register(receiver)
        try {
            TestServer().use { stand ->
                val vm = MainVM(CommonRepository(stand.api, ApiCacheService(db)),
                    ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)
                vm.loadSignRecords().await()
                val rowsJson = Gson().toJson(vm.rowsResult.value!!.data)

                val page = open(rowsJson)
                val shipTimes = page.findViewById<RecyclerView>(R.id.select_ship_time_rv)
                val delivery = shipTimes.findViewHolderForAdapterPosition(1)!!.itemView
                assertEquals("送货", delivery.findViewById<TextView>(R.id.item_select_tv).text.toString())
                delivery.performClick()
                page.findViewById<View>(R.id.select_confirm_btn).performClick()

                val chosen = receiver.requests.single()
                assertEquals("162", chosen.deliveryType)
                assertEquals("1", chosen.releaseType)
                assertTrue(chosen.selectedNum >= 1)
                assertTrue(page.isFinishing)

                val again = open(rowsJson)
                again.findViewById<RecyclerView>(R.id.select_ship_time_rv).findViewHolderForAdapterPosition(1)!!
                    .itemView.performClick()
                again.findViewById<View>(R.id.select_reset_btn).performClick()
                again.findViewById<View>(R.id.select_confirm_btn).performClick()
                val reset = receiver.requests.last()
                assertEquals("", reset.deliveryType)
                assertEquals(0, reset.selectedNum)
            }
        } finally {
            EventBus.getDefault().unregister(receiver)
            db.close()
        }
    }
}

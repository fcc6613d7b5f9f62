package com.android.app.view.publication

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.publication.CommodityPublishVM
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer

/**
 * The demand form on the stand-in: its attribute lists and the city data arrive, and a submit with
 * a required field left empty (the delivery date) is refused with the form's message, and nothing
 * is sent. The view model is the one the injection will give, put in the screen's store first.
 */
@RunWith(RobolectricTestRunner::class)
class DemandPublishActivityTest {

    @Test
    fun aSubmitWithoutDeliveryDateIsRefused() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        TestServer().use { stand ->
            stand.signIn("13800000000")
            val vm = CommodityPublishVM(CommonRepository(stand.api, ApiCacheService(db)))
            val controller = Robolectric.buildActivity(DemandPublishActivity::class.java)
            ViewModelProvider(controller.get().viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            })[CommodityPublishVM::class.java]
            val activity = controller.setup().get()

            val deadline = System.currentTimeMillis() + 5000
            while (vm.attrResult.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, vm.attrResult.value!!.isSuccess)
            assertEquals("北京市北京市东城区", activity.findViewById<TextView>(R.id.btnAreaPicker).text.toString())

            activity.findViewById<View>(R.id.sure).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("请选择发货日期", ShadowToast.getTextOfLatestToast())
            assertEquals(null, vm.publishResult.value)
            assertEquals(0, runBlocking { stand.api.myCommodity(1, 10, null, null) }.rows.size)
        }
        db.close()
    }
}

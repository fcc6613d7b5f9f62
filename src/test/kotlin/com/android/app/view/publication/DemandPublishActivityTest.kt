package com.android.app.view.publication

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.app.viewmodel.publication.CommodityPublishVM
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer

/**
 * The demand form on the stand-in: its attribute lists and the city data arrive, and a submit with
 * a required field left empty (the delivery date) is refused with the form's message, and nothing
 * is sent. The screen is on its Hilt base (`injection.DemandPublishHiltActivity`): its view model
 * comes from the component.
 */
@RunWith(RobolectricTestRunner::class)
class DemandPublishActivityTest {

    @Test
    fun aSubmitWithoutDeliveryDateIsRefused() {
        TestServer().use { stand ->
            stand.signIn("13800000000")
            val activity = Robolectric.buildActivity(DemandPublishActivity::class.java).setup().get()
            val vm = ViewModelProvider(activity)[CommodityPublishVM::class.java]

            // Polls on the wall clock for at most 5 s. If it runs out, the `!!` below fails with a
            // null rather than the test hanging.
            val deadline = System.currentTimeMillis() + 5000
            while (vm.attrResult.value == null && System.currentTimeMillis() < deadline) {
                // Posted updates land only when the main looper is idled. The sleep lets the
                // server's answer arrive on its own thread.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            // Runs anything posted after the attribute result, such as the default area text,
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, vm.attrResult.value!!.isSuccess)
            assertEquals("北京市北京市东城区", activity.findViewById<TextView>(R.id.btnAreaPicker).text.toString())

            activity.findViewById<View>(R.id.sure).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The missing delivery date is refused on the screen before any request is made.
            assertEquals("请选择发货日期", ShadowToast.getTextOfLatestToast())
            assertEquals(null, vm.publishResult.value)
            // A null release type lists every release, so zero rows means nothing at all was
            // published.
            assertEquals(0, runBlocking { stand.api.myCommodity(1, 10, null, null) }.rows.size)
        }
    }
}

/*
 * Builds InvoiceHelperActivity with order_id "42". It checks that one tap starts
 * SelectPickupListActivity carrying that id and another starts InvoiceRecordActivity. No
 * TestServer is opened.
 */
package com.android.app.view.invoice

import android.content.Intent
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The invoice helper (a plain base, so it starts): it opens the pickup list for the order it was
 * given, and the invoice records.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceHelperActivityTest {

    @Test
    fun opensThePickupListForItsOrderAndTheRecords() {
        // MMKV is initialised here because no TestServer runs in this test.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), InvoiceHelperActivity::class.java).putExtra("order_id", "42")
        val controller = Robolectric.buildActivity(InvoiceHelperActivity::class.java, intent).setup()
        val helper = controller.get()

        helper.binding.tfvStartInvoice.performClick()
        // nextStartedActivity removes each intent as it is read, so the later call sees only the
        // records intent.
        val pickup = shadowOf(helper).nextStartedActivity
        assertEquals(listOf(SelectPickupListActivity::class.java.name, "42"), listOf(pickup.component!!.className, pickup.getStringExtra("order_id")))
        helper.binding.tfvInvoiceRecorder.performClick()
        assertEquals(InvoiceRecordActivity::class.java.name, shadowOf(helper).nextStartedActivity.component!!.className)
        controller.destroy()
    }
}

/*
 * Sends a merchant application from UpgradeSaleActivity and checks TestServer's customer list
 * afterwards. A filled company name opens UpgradeSaleResultActivity, finishes the screen and
 * stores the name. An empty name shows a toast, keeps the screen open and stores nothing.
 */
package com.android.app.view.mine

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.idle

/** Applying to become a merchant, against the platform server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpgradeSaleActivityTest {

    private fun start(): UpgradeSaleActivity =
        Robolectric.buildActivity(UpgradeSaleActivity::class.java).setup().get()

    @Test
    fun theApplicationIsSentAndTheResultScreenOpens() {
        TestServer().use { stand ->
            stand.signIn("13800000010")
            val screen = start()
            screen.binding.etCompanyValue.setText("济南鲜蛋有限公司")
            screen.binding.tvAction.performClick()
            idle()

            assertEquals(UpgradeSaleResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            assertTrue(screen.isFinishing)
            // Reads the customer list straight from the server to confirm the name was stored, not
            // only shown.
            val customers = runBlocking { stand.api.getCustomerList() }.data
            assertEquals(listOf("济南鲜蛋有限公司"), customers.map { it.customerName })
        }
    }

    @Test
    fun anEmptyCompanyNameIsRefused() {
        TestServer().use { stand ->
            stand.signIn("13800000011")
            val screen = start()
            // Taps submit with etCompanyValue left empty.
            screen.binding.tvAction.performClick()
            idle()

            assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
            // The empty list shows the refusal happened before anything reached the server.
            assertEquals(emptyList<Any>(), runBlocking { stand.api.getCustomerList() }.data)
        }
    }
}

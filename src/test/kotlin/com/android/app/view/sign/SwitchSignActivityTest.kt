package com.android.app.view.sign

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.component.UserSession
import com.android.app.entity.UserEntity
import com.android.app.entity.api.request.CustomerFirm
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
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
 * Switching the signed customer as the mine page opens it (SwitchSignActivity, on its Hilt base
 * `base.BaseSignListActivity`): the list shows the user's subjects, a tap on another makes it the
 * signed customer in the session and on the server, and the screen closes. (An unknown subject,
 * which the list never shows, is refused in SwitchSignVMTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SwitchSignActivityTest {

    private fun idle(ms: Long = 600) {
        // 600 ms gives 30 steps of 20 ms; 1500 ms gives 75.
        repeat((ms / 20).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }
    }

    @Test
    fun switchesTheSignedCustomer() {
        TestServer().use { stand ->
            stand.signIn("13900000003")
            UserSession.saveUser(UserEntity("1", "", "nick", "", "13900000003", false, "", ""))
            // Created in this order, which is the order the list is expected to show.
            runBlocking {
                stand.api.customerCompanySigning(CustomerFirm(firmName = "甲公司"))
                stand.api.customerCompanySigning(CustomerFirm(firmName = "乙公司"))
            }
            val screen = Robolectric.buildActivity(SwitchSignActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), SwitchSignActivity::class.java)).setup().get()
            idle()
            val list = screen.findViewById<RecyclerView>(R.id.rv_content)
            // Lays out the list so its rows exist as children. Without this `childCount` is zero.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val rows = (0 until list.childCount).map { list.getChildAt(it) }
            assertEquals(listOf("甲公司", "乙公司"), rows.map { it.findViewById<TextView>(R.id.tv_sign_name).text.toString() })

            rows[1].findViewById<android.view.View>(R.id.fl_item).performClick()
            // The switch makes a server call and then closes the screen, so more virtual time is
            // run.
            idle(1500)
            assertEquals("乙公司", UserSession.signUser!!.signName)
            // Only the tapped subject is marked selected on the server.
            assertEquals(listOf(false, true), runBlocking { stand.api.getCustomerList(1) }.data.map { it.isSelect })
            assertTrue(screen.isFinishing)
        }
    }
}

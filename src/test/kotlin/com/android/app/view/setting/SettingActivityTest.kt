/*
 * The two tests start SettingActivity after a TestServer opens, one with a user saved in
 * UserSession and one without. The first registers a LogoutListener on the default EventBus before
 * the screen starts, so the logout broadcast is counted, and unregisters it in finally, so a
 * failed assertion leaves no subscriber for later tests. idle runs the main looper in small
 * slices, giving the screen's server calls and its delayed close time to finish.
 */
package com.android.app.view.setting

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.component.UserSession
import com.android.app.entity.UserEntity
import com.android.app.event.OnLogoutEvent
import com.velledor.terminal.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import java.time.Duration

/**
 * Settings against the platform server's stand-in: the installed version and the server's latest
 * one, and logging out (the session is cleared, the other screens are told, the screen closes).
 */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * Runs the main looper in 50 ms slices with a 10 ms real sleep after each: the default 300 ms
     * makes 6 slices, idle(900) makes 18, and anything under 50 makes none.
     */
    private fun idle(ms: Long = 300) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((ms / 50).toInt()) { looper.idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    private fun start(): SettingActivity =
        Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * EventBus calls onEvent once for each OnLogoutEvent posted while the listener is registered,
     * so count shows how many were sent.
     */
    class LogoutListener {
        var count = 0
        @Subscribe
        fun onEvent(event: OnLogoutEvent) { count++ }
    }

    @Test
    fun showsTheVersionAndLogsOut() {
        TestServer().use { stand ->
            val token = stand.signIn("13800000001")
            // The saved user carries the token that signIn returned, and it is what lets the
            // screen show its logout entries.
            UserSession.saveUser(UserEntity("1", token, "13800000001", "", "13800000001", false, "", ""))
            val listener = LogoutListener().also { EventBus.getDefault().register(it) }
            try {
                val screen = start()
                idle()
                val views = screen.binding
                assertEquals("1.0.0", views.tfvAppVersion.getFormValue())
                // The server's latest version is the installed one: no "new version" mark.
                assertEquals(View.GONE, views.tvNewVersion.visibility)

                assertEquals(View.VISIBLE, views.tvLogout.visibility)
                views.tvLogout.performClick()
                // Logout asks for confirmation first. The session is cleared and the event is
                // posted during this click, since the checks below run before any idling.
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_call_confirm).performClick()
                assertFalse(UserSession.isLoggedIn())
                assertEquals(1, listener.count)
                assertEquals(View.GONE, views.tvLogout.visibility)
                // The screen closes only some time after the logout, so the looper runs 900 ms
                // before isFinishing is checked.
                idle(900)
                assertTrue(screen.isFinishing)
            } finally {
                EventBus.getDefault().unregister(listener)
            }
        }
    }

    @Test
    fun loggedOutShowsNoLogoutEntries() {
        TestServer().use { stand ->
            val views = start().binding
            assertEquals(View.GONE, views.tvLogout.visibility)
            assertEquals(View.GONE, views.tfvAccountLogout.visibility)
        }
    }
}

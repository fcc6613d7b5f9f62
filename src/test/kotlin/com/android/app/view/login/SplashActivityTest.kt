package com.android.app.view.login

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import app.storage.MmkvStore
import com.android.app.view.home.MainActivity
import com.tencent.mmkv.MMKV
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The first thing a user sees. The stored privacy version that the code compares with is hidden
 * in the source (an empty string), so the dialog shows when another version is stored: a user
 * who agreed to an earlier version.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() {
        // MMKV is initialized before each test, so MmkvStore and the splash can read and write it.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * Advances the main looper by 500 ms, so tasks posted with a delay up to that long run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun withNothingStoredSplashOpensTheHomeScreen() {
        // With no privacy version stored, no dialog is shown: the splash goes straight to
        // MainActivity and finishes.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreeingToThePrivacyTermsOpensTheGuide() {
        // "0" differs from the version the code compares with, so the privacy dialog shows.
        MmkvStore.put("MMKV_KEY_APP_PRIVACY_AUTH_V", "0")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The privacy dialog (a DialogPlus) draws inside the splash window.
        assertTrue(splash.findViewById<TextView>(R.id.tv_content).text.contains("《"))
        splash.findViewById<TextView>(R.id.tv_agree).performClick()
        idle()
        assertEquals(GuideActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeingTwiceClosesTheApp() {
        MmkvStore.put("MMKV_KEY_APP_PRIVACY_AUTH_V", "0")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.findViewById<TextView>(R.id.tv_disagree).performClick()
        idle()
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("您需要同意相关协议\n才能继续使用示例APP", shadowOf(notice).message.toString())
        // A first refusal stores "0" under the privacy string key and shows the notice.
        assertEquals("0", MmkvStore.get("MMKV_KEY_APP_PRIVACY_AUTH_STRING"))
        // Back to the privacy dialog, and a second refusal closes the splash.
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        splash.findViewById<TextView>(R.id.tv_disagree).performClick()
        idle()
        assertTrue(splash.isFinishing)
    }
}

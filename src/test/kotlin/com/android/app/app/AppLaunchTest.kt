package com.android.app.app

import android.os.Looper
import com.android.app.view.home.MainActivity
import com.android.app.view.login.SplashActivity
import com.velledor.terminal.R
import com.zhpan.bannerview.BannerViewPager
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
 * The app as a user starts it: App, the launcher, then the home tab with the server's banners, and
 * the cached ones when the server cannot be reached.
 */
@RunWith(RobolectricTestRunner::class)
class AppLaunchTest {
    @Test
    fun splashLandsOnTheHomeTabWithTheServersBanners() = TestServer().use {
        // Robolectric builds the application named in the manifest, so this fails if the manifest
        // stops naming App.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the main looper's clock by 500 ms so the splash's posted work runs and it
        // starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        // Built from the splash's own intent, so MainActivity gets whatever extras the splash put
        // on it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        assertEquals(2, bannersShown(main))

        // With the server gone, a home screen opened again shows the banners the first one cached.
        it.server.stop()
        // Opened with no intent while the server is down, so only banners kept from the first
        // screen can fill it.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        assertEquals(2, bannersShown(again))
    }

    /**
     * Banners arrive after a request, so this polls for up to 5 s, idling the main looper 50 ms at
     * a time and sleeping 20 ms so other threads can deliver. It returns null when the banner has
     * no adapter, and 0 when the deadline passes empty.
     */
    private fun bannersShown(main: MainActivity): Int? {
        val banner = main.findViewById<BannerViewPager<*>>(R.id.bvp_banner)
        val deadline = System.currentTimeMillis() + 5000
        while ((banner.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return banner.adapter?.itemCount
    }
}

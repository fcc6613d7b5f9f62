package com.github.valnolin.mediax.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The preview opens on the chosen page, and the strip under it marks the page shown. */
@RunWith(RobolectricTestRunner::class)
class MediaPrevActivityTest {

    private fun open(list: ArrayList<String>, position: Int): MediaPrevActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaPrevActivity::class.java)
            .putStringArrayListExtra("list", list).putExtra("position", position)
        val activity = Robolectric.buildActivity(MediaPrevActivity::class.java, intent).setup().visible().get()
        // Idling lets the pager and the strip settle on the requested page before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun stripFollowsThePageShown() {
        val activity = open(arrayListOf("/a.jpg", "/b.jpg", "/c.jpg"), 1)
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(View.VISIBLE, activity.thumbnailList.visibility)
        // There is one flag per page, and only the page shown is true.
        assertEquals(listOf(false, true, false), activity.selectedFlags)

        // Setting the page in code moves the mark too, not only a swipe.
        activity.viewPager.currentItem = 2
        // The page-change callback runs only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, true), activity.selectedFlags)

        // A single image shows no strip at all.
        assertEquals(View.GONE, open(arrayListOf("/a.jpg"), 0).thumbnailList.visibility)
    }
}

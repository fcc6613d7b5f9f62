/*
 * Drives MediaPrevActivity under Robolectric with a path list and a start position passed as
 * intent extras, then checks the pager's page, the thumbnail strip's visibility and its
 * per-thumbnail selection flags. Both tests go through open, which builds, sets up and shows the
 * activity and drains the main looper, so work posted during startup has settled before any
 * assertion.
 */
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
import org.robolectric.android.controller.ActivityController

/**
 * The preview opens on the chosen page, and the strip under it marks the page shown; its pages
 * come back when the screen is recreated.
 */
@RunWith(RobolectricTestRunner::class)
class MediaPrevActivityTest {

    private fun open(list: ArrayList<String>, position: Int): ActivityController<MediaPrevActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaPrevActivity::class.java)
            .putStringArrayListExtra("list", list).putExtra("position", position)
        val controller = Robolectric.buildActivity(MediaPrevActivity::class.java, intent).setup().visible()
        // Drains tasks posted to the main looper during setup, so page and strip state are settled
        // before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun stripFollowsThePageShown() {
        val activity = open(arrayListOf("/a.jpg", "/b.jpg", "/c.jpg"), 1).get()
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(View.VISIBLE, activity.thumbnailList.visibility)
        // selectedFlags holds one entry per path, and only the entry at the page shown is true:
        // here index 1 of three.
        assertEquals(listOf(false, true, false), activity.selectedFlags)

        activity.viewPager.currentItem = 2
        // The page change reaches the strip through posted work, so the looper is drained before
        // the flags are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, false, true), activity.selectedFlags)

        // With a single path the strip is hidden.
        assertEquals(View.GONE, open(arrayListOf("/a.jpg"), 0).get().thumbnailList.visibility)
    }

    @Test
    fun thePagesComeBackWhenTheScreenIsRecreated() {
        val controller = open(arrayListOf("/a.jpg", "/b.jpg"), 1)
        // Rebuilds the activity from its saved state while keeping the same intent.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, controller.get().viewPager.currentItem)
        // Exactly two fragments for two paths means restored pages were not added again beside new
        // ones.
        assertEquals(2, controller.get().supportFragmentManager.fragments.size)
    }
}

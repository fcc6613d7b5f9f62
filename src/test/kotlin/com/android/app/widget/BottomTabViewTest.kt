/*
 * Puts a bottom tab bar in a Robolectric activity and taps its tab rows through a view binding
 * laid over the bar's first child. It checks the indices the change listener receives, the text
 * colours of the selected and unselected tabs, and the dot's visibility.
 */
package com.android.app.widget

import android.app.Activity
import android.view.View
import com.android.app.databinding.LayoutBottomTabsBinding
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bottom bar switches tabs on a tap and shows the message dot; its binding finds the same views. */
@RunWith(RobolectricTestRunner::class)
class BottomTabViewTest {

    @Test
    fun tappingATabSelectsItAndTheDotFollowsItsFlag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = BottomTabView(activity, null)
        activity.setContentView(bar)
        val selected = mutableListOf<Int>()
        bar.setOnTabChangeListener { selected += it }
        // The binding is built on the bar's first child, so it reaches the same view objects the
        // bar updates; the final assertSame depends on that identity.
        val binding = LayoutBottomTabsBinding.bind(bar.getChildAt(0))

        binding.llTb2.performClick()
        binding.llTb5.performClick()
        // Indices are zero-based and arrive in tap order, so the second and fifth tabs report 1
        // and 4.
        assertEquals(listOf(1, 4), selected)
        // Only the last tapped tab keeps the selected colour, and the tab tapped before it returns
        // to the unselected one.
        assertEquals(activity.getColor(R.color.bottom_tab_text_select), binding.tvTb5Txt.currentTextColor)
        assertEquals(activity.getColor(R.color.bottom_tab_text_unselect), binding.tvTb2Txt.currentTextColor)

        bar.setDotViewVisible(true)
        assertEquals(View.VISIBLE, binding.vDot.visibility)
        bar.setDotViewVisible(false)
        assertEquals(View.GONE, binding.vDot.visibility)
        // TabDotHolder, given the bar, must return the very dot view the binding found.
        assertSame(binding.vDot, app.dialog2.TabDotHolder(bar).invoke())
    }
}

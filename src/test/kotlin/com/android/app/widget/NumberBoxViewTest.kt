/*
 * Builds a number box from attributes (max 10, min 2, step 3, start value 1) and presses its add
 * and reduce buttons. The shown text and the reported values trace the clamping. The start value
 * below the minimum shows as 2, and each add raises it by 3 until the next step would pass 10,
 * where it lands on 10. A reduce from 10 then gives 7. Lowering the maximum afterwards pulls the
 * shown value down to the new bound.
 */
package com.android.app.widget

import android.app.Activity
import android.widget.TextView
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The number box keeps its value between its bounds, steps by its step and reports each change. */
@RunWith(RobolectricTestRunner::class)
class NumberBoxViewTest {

    @Test
    fun buttonsStepTheValueWithinItsBounds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.nbMax, "10").addAttribute(R.attr.nbMin, "2")
            .addAttribute(R.attr.nbStep, "3").addAttribute(R.attr.nbValue, "1").build()
        val box = NumberBoxView(activity, attrs)
        activity.setContentView(box)
        val shown = box.findViewById<TextView>(R.id.nbl_tv_num)!!
        val add = box.findViewById<android.view.View>(R.id.nbl_fl_add)!!
        val reduce = box.findViewById<android.view.View>(R.id.nbl_fl_reduce)!!
        val reported = mutableListOf<Int>()
        box.setOnValueChangeListener { reported += it }

        // The start value 1 is below the minimum 2, so the box shows 2 and the reduce button is
        // already disabled.
        assertEquals("2", shown.text.toString())
        assertFalse(reduce.isEnabled)
        add.performClick(); add.performClick()
        assertEquals("8", shown.text.toString())
        add.performClick()
        // 8 + 3 would be 11, past the maximum, so the value stops at 10 and add is disabled.
        assertEquals("10", shown.text.toString())
        assertFalse(add.isEnabled)
        reduce.performClick()
        assertEquals(7, box.getCurrentValue())
        assertTrue(add.isEnabled && reduce.isEnabled)
        // The listener is attached after construction, so the initial clamp to 2 is not in the
        // list.
        assertEquals(listOf(5, 8, 10, 7), reported)

        // The current value 7 is above the new maximum 4, so the shown value drops to 4.
        box.setMaxNum(4)
        assertEquals("4", shown.text.toString())
    }
}

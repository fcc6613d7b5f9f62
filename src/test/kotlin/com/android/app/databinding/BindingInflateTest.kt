/*
 * Inflates IncludeConfirmCarBinding with the application's LayoutInflater. It checks that the root
 * is a ConstraintLayout and that takeGoodsOrderNumEt is a live EditText that keeps typed text.
 */
package com.android.app.databinding

import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The binding classes inflate the layouts that aapt compiled and find every view they name. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    @Test
    fun bindingInflatesItsLayoutAndFindsItsViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = IncludeConfirmCarBinding.inflate(inflater)

        assertTrue(binding.root is ConstraintLayout)
        assertTrue(binding.takeGoodsOrderNumEt is EditText)
        // Setting and reading back text shows that the field holds the inflated view itself.
        binding.takeGoodsOrderNumEt.setText("12")
        assertEquals("12", binding.takeGoodsOrderNumEt.text.toString())
    }
}

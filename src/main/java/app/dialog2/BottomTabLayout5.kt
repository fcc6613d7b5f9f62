/*
 * As a zero-argument function, returns the view with id ll_tb5 from the given BottomTabView, typed
 * as a FrameLayout, looked up on each invoke.
 */
package app.dialog2

import android.widget.FrameLayout
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R
import kotlin.jvm.internal.Lambda

class BottomTabLayout5(private val tabView: BottomTabView): Lambda<FrameLayout>(0), (() -> FrameLayout) {
    override fun invoke(): FrameLayout = tabView.findViewById(R.id.ll_tb5)
}

/*
 * As a zero-argument function, returns the LinearLayout with id ll_tb3 from the given
 * BottomTabView, looked up anew on each invoke.
 */
package app.dialog2

import android.widget.LinearLayout
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R
import kotlin.jvm.internal.Lambda

class BottomTabLayout3(private val tabView: BottomTabView): Lambda<LinearLayout>(0), (() -> LinearLayout) {
    override fun invoke(): LinearLayout = tabView.findViewById(R.id.ll_tb3)
}

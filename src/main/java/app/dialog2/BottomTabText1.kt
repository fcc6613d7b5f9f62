/*
 * As a zero-argument function, returns the TextView with id tv_tb1_txt from the given
 * BottomTabView, looked up anew on each invoke.
 */
package app.dialog2

import android.widget.TextView
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R
import kotlin.jvm.internal.Lambda

class BottomTabText1(private val tabView: BottomTabView): Lambda<TextView>(0), (() -> TextView) {
    override fun invoke(): TextView = tabView.findViewById(R.id.tv_tb1_txt)
}

/*
 * Function object that looks up the tv_tb4_txt TextView inside the wrapped BottomTabView on every
 * call, caching nothing.
 */
package app.dialog2

import android.widget.TextView
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R

class BottomTabFourText(private val tabView: BottomTabView) : () -> TextView {
    override fun invoke(): TextView = tabView.findViewById(R.id.tv_tb4_txt)
}

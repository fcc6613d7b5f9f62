/*
 * Function object that, on each call, looks up the tv_tb5_txt text view inside the given bottom
 * tab.
 */
package app.dialog2

import android.widget.TextView
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R

class TabTextHolder (private val tabView: BottomTabView) : () -> TextView {
    override fun invoke(): TextView {
        return tabView.findViewById<TextView>(R.id.tv_tb5_txt)
    }
}

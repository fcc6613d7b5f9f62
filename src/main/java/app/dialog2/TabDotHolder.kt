/*
 * Function object that, on each call, looks up the dot view inside the given bottom tab.
 */
package app.dialog2

import android.view.View
import com.android.app.widget.BottomTabView
import com.velledor.terminal.R

class TabDotHolder (private val tabView: BottomTabView) : () -> View {

    override fun invoke(): View {
        return tabView.findViewById<View>(R.id.v_dot)
    }
}

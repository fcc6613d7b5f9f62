/*
 * Click handler that passes the tab view's mineType, read at click time, to its
 * onMineTypeClickListener, doing nothing while that listener is null.
 */
package app.dialog2

import android.view.View
import com.android.app.widget.BottomTabView

class BottomTabSelectionListener(
    private val tabView: BottomTabView,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        tabView.onMineTypeClickListener?.invoke(tabView.mineType)
    }
}

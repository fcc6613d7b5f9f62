/*
 * Click handler that makes the given BottomTabView select tab 3, ignoring the clicked view.
 */
package app.dialog2

import android.view.View
import com.android.app.widget.BottomTabView

class BottomTab3ClickListener(
    private val tabView: BottomTabView,
) : Function1<View, Unit> {
    override fun invoke(view: View) = tabView.selectTab(3)
}

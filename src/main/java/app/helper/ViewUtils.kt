package app.helper

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

/** Sizes for the base screens: dp to pixels, and a spacer the height of the status bar. */
object ViewUtils {

    fun dp2px(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    /** Gives [view] the full width and the status bar's height. */
    fun fitStatusBarHeight(view: View, statusBarHeight: Int) {
        val layoutParams = view.layoutParams
        layoutParams.height = statusBarHeight
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }
}

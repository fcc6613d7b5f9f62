package app.view

import android.view.View

/** Click wiring for list rows and menu items. */
object ViewUtils {
    /** Runs [action] on each tap of [view]. */
    fun setOnClick(view: View, action: (View) -> Unit) {
        view.setOnClickListener { action(it) }
    }
}

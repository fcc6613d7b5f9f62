package ext

import android.view.View

/** Runs [action] on each tap of this view. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Runs [action] when this view is tapped twice within [intervalMillis]. */
fun View.doubleClick(intervalMillis: Long = 300L, action: (View) -> Unit) {
    var lastTap = 0L
    setOnClickListener {
        val now = android.os.SystemClock.uptimeMillis()
        if (now - lastTap <= intervalMillis) {
            lastTap = 0L
            action(it)
        } else {
            lastTap = now
        }
    }
}

/** Runs [action] on each tap of this view. */
fun View.setOnClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

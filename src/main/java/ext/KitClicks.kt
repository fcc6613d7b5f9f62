package ext

import android.os.SystemClock
import android.view.View

// The app's one click helper (imported as onClick, click, setOnClick, onSafeClickListener,
// setSingleClickListener and the like): runs the action on a tap, and lets a second tap on the
// same view through only once CLICK_INTERVAL_MS have passed since the last one, so a quick double
// tap acts once.
private const val CLICK_INTERVAL_MS = 500L

fun View.onClick(action: (View) -> Unit) {
    // Starting one interval in the past lets the first tap through even right after boot.
    var lastClickAt = -CLICK_INTERVAL_MS
    setOnClickListener {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // gap never goes negative.
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= CLICK_INTERVAL_MS) {
            lastClickAt = now
            action(it)
        }
    }
}

/** The same helper in the form onClick(view) { ... }. */
@JvmName("onClickOf")
fun onClick(view: View, action: (View) -> Unit) = view.onClick(action)

/** Runs [action] when this view is tapped twice within [intervalMillis]. */
fun View.doubleClick(intervalMillis: Long = 300L, action: (View) -> Unit) {
    var lastTap = 0L
    setOnClickListener {
        val now = android.os.SystemClock.uptimeMillis()
        if (now - lastTap <= intervalMillis) {
            // Resetting to 0 makes a third quick tap start a new pair instead of firing again.
            lastTap = 0L
            action(it)
        } else {
            lastTap = now
        }
    }
}

package ext

import android.os.SystemClock
import android.view.View

// The app's one click helper (imported as onClick, click, setOnClick, onSafeClickListener and the
// like): runs the block on a click, and lets a second click on the same view through only once
// CLICK_INTERVAL_MS have passed since the last one, so a quick double tap acts once.
private const val CLICK_INTERVAL_MS = 500L

fun <T : View> T.onClick(block: (T) -> Unit) {
    var lastClickAt = -CLICK_INTERVAL_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickAt >= CLICK_INTERVAL_MS) {
            lastClickAt = now
            block(this)
        }
    }
}

@JvmName("onClickOf")
fun <T : View> onClick(view: T, block: (T) -> Unit) = view.onClick(block)

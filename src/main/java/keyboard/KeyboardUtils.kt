package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

// Opens the soft keyboard on one input view (the activity-wide helpers are app.util.showKeyboard
// and app.util.hideKeyboard).
object KeyboardUtils {
    fun showKeyboard(view: View) {
        // Focus comes first; showSoftInput acts only on the view that holds input focus.
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

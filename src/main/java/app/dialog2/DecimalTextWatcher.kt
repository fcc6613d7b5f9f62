/*
 * Trims an EditText's decimal input as the user types. After each change it calls the optional
 * listener, then deletes a leading dot or a third digit after the dot. beforeTextChanged copies
 * the prior text into lastText.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.util.isNotBlank

class DecimalTextWatcher(private val editText:EditText,private val maxDecimals:Int = 2): TextWatcher{
    
    private var listener:(() -> Unit)? = null

    private var lastText = ""
    
    fun setListener(final: (() -> Unit)?){
        listener = final
    }
    
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        lastText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isNotBlank(s.toString())) {
            if (s.toString() != lastText) {
                if (s.toString().equals(".")) {

                }
            }
        }

    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString().trim()
        val index = text.indexOf(".")
        // The listener fires before the deletions below; each deletion changes the Editable and
        // runs this watcher again, so the listener may fire more than once.
        listener?.invoke()
        if (editable != null) {
            if (index < 0) return
        }
        if (editable != null) {
            if (index == 0) {
                // Example: ".5" has the dot at index 0, so the dot is deleted, leaving "5".
                editable.delete(index, index + 1)
                return
            }
        }
        if (editable != null) {
            // Example: "1.234" has index 1 and 3 decimals, so delete(4, 5) leaves "1.23"; a longer
            // tail loses one digit per re-entry.
            if (text.length - index - 1 > 2) {
                editable.delete(index + 3, index + 4)
            }
        }
        
    }
}

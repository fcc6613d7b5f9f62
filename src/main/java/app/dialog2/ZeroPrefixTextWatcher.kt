/*
 * Strips leading zeros from an EditText as soon as they appear, then moves the cursor to the end;
 * afterTextChanged calls the optional listener.
 */
package app.dialog2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class ZeroPrefixTextWatcher(private val editText:EditText) : TextWatcher {

    private var listener:(() -> Unit)? = null
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 在文本发生变化之前调用
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 在文本发生变化时调用
        if(s == null){
            return
        }
        if(s.toString().startsWith("0")){
            // Example: "007" loses each leading "0" and becomes "7", while "0" alone becomes
            // empty. setText re-enters this watcher with text that no longer starts with "0", so
            // the recursion stops.
            if(s.toString().trim().length >= 1) {
                var tx: CharSequence = s
                while (tx.startsWith("0")){
                    tx = tx.removePrefix("0")
                }
                editText.setText(tx)
                editText.setSelection(tx.length)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // 在文本发生变化之后调用
        listener?.invoke()
    }
}

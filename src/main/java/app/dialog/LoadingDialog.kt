package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.velledor.terminal.R

/**
 * The screens' "loading" dialog: a spinner with one line of text, not cancelable by a tap
 * outside. Built once per screen and shown and hidden as the screen's loading state changes.
 */
class LoadingDialog(context: Context) {
    private val dialog: Dialog = Dialog(context)
    private val textView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        textView = view.findViewById(R.id.tv_loading_text)
        dialog.setContentView(view)
        // Only a tap outside is blocked, so the back key still cancels by default.
        dialog.setCanceledOnTouchOutside(false)
    }

    fun setLoadingText(text: String) {
        textView.text = text
    }

    fun showLoading() {
        // Both calls check isShowing, so repeated show or dismiss calls do nothing extra.
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        if (dialog.isShowing) dialog.dismiss()
    }

    /** Dismisses the dialog for good, when its screen goes away. */
    fun release() {
        dismissLoading()
    }
}

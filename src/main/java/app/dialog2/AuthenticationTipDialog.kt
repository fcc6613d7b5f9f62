/*
 * Shows a fixed tip layout in a plain Dialog whose single button runs an optional callback and
 * then closes the dialog; setConfirmListener returns the dialog so calls can be chained.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.velledor.terminal.R

/**
 * 授权提示弹框
 */
class AuthenticationTipDialog(context: Context) : Dialog(context) {

    private var confirmListener: (() -> Unit)? = null
    private val confirmButton: TextView

    init {
        setContentView(R.layout.dialog_authentication_tip)

        confirmButton = findViewById(R.id.dialog_confirm_btn)
        confirmButton.setOnClickListener{ onConfirmClick(it) }
    }

    /**
     * The listener runs before dismiss; with no listener set, the button only closes the dialog.
     */
    private fun onConfirmClick(confirmButton: View) {
        confirmListener?.invoke()
        dismiss()

    }

    fun setConfirmListener(confirmListener: () -> Unit): AuthenticationTipDialog {
        this.confirmListener = confirmListener
        return this
    }
}

/*
 * Inflates dialog_call in init, keeps its five text views and wires both buttons; the chained
 * setters then adjust those views before show(). Title, message, confirm text and cancel text go
 * through setIfGiven, so null or "" keeps the layout's own text. The phone is set exactly as given
 * and hidden when empty. The confirm action is read when the button is tapped, so setOnConfirm may
 * come at any point before the tap.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velledor.terminal.R

/**
 * The "call us / confirm" dialog: a title, a message, an optional phone number and two buttons.
 * Confirm closes the dialog and runs the confirm action; cancel only closes it. An empty text
 * keeps the view's default.
 */
class CallDialogBuilder(context: Context?) {
    /**
     * A null context throws here, before the layout is inflated.
     */
    private val dialog = Dialog(context!!)
    private val titleView: TextView
    private val messageView: TextView
    private val phoneView: TextView
    private val cancelView: TextView
    private val confirmView: TextView
    private var confirmAction: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_call, null)
        titleView = view.findViewById(R.id.tv_call_title)
        messageView = view.findViewById(R.id.tv_call_message)
        phoneView = view.findViewById(R.id.tv_call_phone)
        cancelView = view.findViewById(R.id.tv_call_cancel)
        confirmView = view.findViewById(R.id.tv_call_confirm)
        cancelView.setOnClickListener { dialog.dismiss() }
        confirmView.setOnClickListener {
            dialog.dismiss()
            // If no action is set, confirm only closes the dialog.
            confirmAction?.invoke()
        }
        dialog.setContentView(view)
    }

    private fun TextView.setIfGiven(text: String?) {
        // For example, setTitle(null) or setTitle("") keeps the layout's title, while
        // setTitle("Help") replaces it.
        if (!text.isNullOrEmpty()) this.text = text
    }

    fun setTitle(title: String?): CallDialogBuilder {
        titleView.setIfGiven(title)
        return this
    }

    fun setMessage(message: String?): CallDialogBuilder {
        messageView.setIfGiven(message)
        return this
    }

    fun setPhone(phone: String?): CallDialogBuilder {
        // Unlike the other text setters, null or "" clears the text and hides the row with GONE,
        // so it takes no space.
        phoneView.text = phone
        phoneView.visibility = if (phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setConfirmText(text: String?): CallDialogBuilder {
        confirmView.setIfGiven(text)
        return this
    }

    fun setCancelText(text: String?): CallDialogBuilder {
        cancelView.setIfGiven(text)
        return this
    }

    fun setShowCancel(show: Boolean): CallDialogBuilder {
        // setShowCancel(false) leaves only the confirm button; the back key still closes the
        // dialog unless setCancelable(false) is called.
        cancelView.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun setCancelable(cancelable: Boolean): CallDialogBuilder {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setOnConfirm(action: () -> Unit): CallDialogBuilder {
        confirmAction = action
        return this
    }

    fun show(): CallDialogBuilder {
        dialog.show()
        return this
    }
}

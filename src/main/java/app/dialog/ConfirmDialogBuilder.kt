/*
 * Builds one Dialog from dialog_confirm in the constructor and wires both buttons there. As a
 * result, the setters only change text or replace the stored actions, and they may be called in
 * any order, before or after show. Every setter returns the builder so that calls can be chained.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velledor.terminal.R

/**
 * A title, a message and two buttons: cancel and confirm. Each button closes the dialog and then
 * runs its action. An empty title hides the title line.
 */
class ConfirmDialogBuilder(context: Context) {
    private val dialog = Dialog(context)
    private val titleView: TextView
    private val contentView: TextView
    private val cancelView: TextView
    private val confirmView: TextView
    private var cancelAction: (() -> Unit)? = null
    private var confirmAction: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null)
        titleView = view.findViewById(R.id.tv_dialog_title)
        contentView = view.findViewById(R.id.tv_dialog_content)
        cancelView = view.findViewById(R.id.tv_dialog_cancel)
        confirmView = view.findViewById(R.id.tv_dialog_confirm)
        // Dismissing first means the action runs with this dialog already closed, so the action
        // may open another dialog; when no action is set, the button only closes the dialog.
        cancelView.setOnClickListener {
            dialog.dismiss()
            cancelAction?.invoke()
        }
        confirmView.setOnClickListener {
            dialog.dismiss()
            confirmAction?.invoke()
        }
        dialog.setContentView(view)
    }

    fun setTitleText(title: String): ConfirmDialogBuilder {
        titleView.text = title
        // An empty title gives GONE, so the line takes no space; any other text, even a blank one
        // such as " ", keeps the line visible.
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setContentText(content: String): ConfirmDialogBuilder {
        contentView.text = content
        return this
    }

    fun setConfirmText(text: String): ConfirmDialogBuilder {
        confirmView.text = text
        return this
    }

    fun setCancelText(text: String): ConfirmDialogBuilder {
        cancelView.text = text
        return this
    }

    fun setCancelAction(action: () -> Unit): ConfirmDialogBuilder {
        cancelAction = action
        return this
    }

    fun setConfirmAction(action: () -> Unit): ConfirmDialogBuilder {
        confirmAction = action
        return this
    }

    fun show(): ConfirmDialogBuilder {
        dialog.show()
        return this
    }
}

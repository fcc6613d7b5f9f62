/*
 * Builds one Dialog from dialog_alert_items in init; each setter changes that dialog's views and
 * returns the builder, so calls chain and end in show(). setItems inflates one row per string, and
 * the cancel row only dismisses the dialog. Each row reads the item listener at click time, so
 * setOnItemClickListener may come before or after setItems.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.terminal.R

/**
 * A list of choices with a title and a cancel row. Tapping a choice closes the dialog and reports
 * its position and text.
 */
class AlertDialogBuilder(private val context: Context?) {
    /**
     * A null context throws here, before anything is inflated.
     */
    private val dialog = Dialog(context!!)
    private val titleView: TextView
    private val itemsView: LinearLayout
    private var itemClickListener: ((Int, String) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_alert_items, null)
        titleView = view.findViewById(R.id.tv_alert_title)
        itemsView = view.findViewById(R.id.ll_alert_items)
        view.findViewById<View>(R.id.tv_alert_cancel).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
    }

    fun setTitle(title: String): AlertDialogBuilder {
        titleView.text = title
        // An empty title hides the header completely instead of leaving a blank gap.
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setItems(items: List<String>): AlertDialogBuilder {
        // Clears earlier rows, so calling setItems again replaces the list rather than appending
        // to it.
        itemsView.removeAllViews()
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { position, item ->
            val row = inflater.inflate(R.layout.item_alert_choice, itemsView, false) as TextView
            row.text = item
            row.setOnClickListener {
                dialog.dismiss()
                // The dialog closes first, then the listener gets the zero-based position: tapping
                // the second item "B" gives (1, "B"). If no listener is set, the tap only closes
                // the dialog.
                itemClickListener?.invoke(position, item)
            }
            itemsView.addView(row)
        }
        return this
    }

    fun setCancelable(cancelable: Boolean): AlertDialogBuilder {
        dialog.setCancelable(cancelable)
        return this
    }

    fun setCancelText(text: String): AlertDialogBuilder {
        // This lookup works because init has already set the content view.
        dialog.findViewById<TextView>(R.id.tv_alert_cancel).text = text
        return this
    }

    fun setOnItemClickListener(listener: (Int, String) -> Unit): AlertDialogBuilder {
        itemClickListener = listener
        return this
    }

    fun show(): AlertDialogBuilder {
        dialog.show()
        return this
    }
}

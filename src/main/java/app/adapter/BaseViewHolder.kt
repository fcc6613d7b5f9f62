package app.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The row holder of the kit's adapters: finds a row's views by id (once each) and sets their
 * text, image, colour, visibility and clicks; the setters return the holder so they chain.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(id: Int): T {
        // Each view is found once and cached by id. A view that is not found caches null, so it is
        // searched for again on the next call.
        var view = views.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        return view as T
    }

    fun <T : View> findViewById(id: Int): T = getView(id)

    fun setText(id: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = text
        return this
    }

    fun setTextColor(id: Int, color: Int): BaseViewHolder {
        getView<TextView>(id).setTextColor(color)
        return this
    }

    fun setImageResource(id: Int, resId: Int): BaseViewHolder {
        getView<ImageView>(id).setImageResource(resId)
        return this
    }

    fun setVisible(id: Int, visible: Boolean): BaseViewHolder {
        // A hidden view is GONE, so it takes no space.
        getView<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setOnClickListener(id: Int, listener: View.OnClickListener): BaseViewHolder {
        getView<View>(id).setOnClickListener(listener)
        return this
    }

    fun onClick(id: Int, action: (View) -> Unit): BaseViewHolder {
        // Replaces any earlier listener, so a rebound recycled row keeps only one.
        getView<View>(id).setOnClickListener { action(it) }
        return this
    }
}

package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseViewHolder

/**
 * A list adapter over one row layout: a subclass fills each row in convert. The adapter reads the
 * caller's list itself, so a caller that changes the list and notifies sees the change.
 */
abstract class BaseRecyclerAdapter<T>(protected val context: Context?, private val layoutId: Int, val items: List<T>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun convert(holder: BaseViewHolder, item: T, position: Int)

    /**
     * Inflated against the parent but not attached, so the row keeps its layout params and
     * RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    /**
     * Reads the caller's list on each bind, so its changes show after a notify.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = convert(holder, items[position], position)

    override fun getItemCount(): Int = items.size
}

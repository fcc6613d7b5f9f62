/*
 * Binds each CityPickerDialog.CityItem to a row inflated from the layout the caller passes, and
 * forwards taps and long presses to the one RecyclerItemListener set after construction. It reads
 * the given list directly, so changes show once the caller notifies.
 */
package app.citypicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.RecyclerItemListener
import com.velledor.terminal.R

/**
 * The city picker's rows: the initial letter (shown once per group), the name, and a mark on the
 * selected entry.
 */
class CityItemAdapter(
    private val context: Context,
    private val layoutId: Int,
    private val items: List<CityPickerDialog.CityItem>
) : RecyclerView.Adapter<CityItemAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val selected: ImageView = view.findViewById(R.id.pci_iv_selected)
        val latter: TextView = view.findViewById(R.id.pci_tv_latter)
        val title: TextView = view.findViewById(R.id.pci_tv_title)
    }

    private var listener: RecyclerItemListener? = null

    fun setOnItemClickListener(listener: RecyclerItemListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.latter.text = item.city.latter
        holder.title.text = item.city.name
        // INVISIBLE keeps the mark's space in the layout, so rows do not shift when the selection
        // moves.
        holder.selected.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
        // The position is read when the tap happens, not at bind time, so it stays current after
        // rows move, and it is -1 (NO_POSITION) for a row already removed.
        holder.itemView.setOnClickListener { v ->
            listener?.onItemClick(v, holder, holder.bindingAdapterPosition)
        }
        // With no listener set, this returns false, so the long press is not consumed.
        holder.itemView.setOnLongClickListener { v ->
            listener?.onItemLongClick(v, holder, holder.bindingAdapterPosition) ?: false
        }
    }

    override fun getItemCount(): Int = items.size
}

package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.entity.BankSignPaEntity
import com.velledor.terminal.R

/**
 * The bank search results on SelectBankActivity: one row per bank, showing its name, built from
 * the row layout the screen passes. The list is the screen's own, so its changes show after
 * notifyDataSetChanged; a tapped row reports its position.
 */
class BankListAdapter(
    private val context: Context,
    private val layoutId: Int,
    private val banks: List<BankSignPaEntity>
) : RecyclerView.Adapter<BankListAdapter.Holder>() {

    private var onItemClick: ((Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
    }

    fun setOnItemClickListener(listener: (position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(layoutId, parent, false))

    override fun getItemCount(): Int = banks.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Reads the screen's list on each bind, so a new search shows after notifyDataSetChanged.
        holder.name.text = banks[position].bankName
        // The position is read when the tap happens. After the list changes it is the row's
        // current position, or -1 (NO_POSITION) if the row is gone.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }
}

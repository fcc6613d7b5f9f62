/*
 * Binds each DeliveryNoteVo in the list to one row that shows its number, title, delivered
 * quantity and total price as labelled text. Row clicks pass the row's position to a listener that
 * is set separately. setItems replaces the list contents and redraws every row.
 */
package app.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.entity.DeliveryNoteVo
import com.velledor.terminal.R
import app.helper.ViewUtils

/**
 * The constructor stores the passed list itself rather than a copy. This list is the one that
 * setItems later clears and refills.
 */
class DeliveryNoteAdapter(private val context: Context, private val items: MutableList<DeliveryNoteVo>) :
    RecyclerView.Adapter<DeliveryNoteAdapter.ViewHolder>() {
    /**
     * Each inflated row looks up its four text views once, and the holder keeps them for every
     * later bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val snView: TextView = itemView.findViewById(R.id.item_take_goods_id)
        val titleView: TextView = itemView.findViewById(R.id.item_take_goods_title)
        val numView: TextView = itemView.findViewById(R.id.item_take_goods_num)
        val priceView: TextView = itemView.findViewById(R.id.item_take_goods_price)
    }

    /**
     * This stays null until setOnItemClickListener is called, so earlier clicks are dropped by the
     * null-safe call.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_complaint_take_goods_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each field is joined to its label with plain string concatenation, so the numbers show
     * exactly as their toString gives them.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.snView.text = "提货单号：" + items[position].sn
        holder.titleView.text = "商品：" + items[position].title
        holder.numView.text = "数量：" + items[position].realDeliveryNum + "件"
        holder.priceView.text = "总价：" + items[position].realDeliveryPrice + "元"
        // The listener gets the position captured when the row was bound. It reads the listener
        // field at click time, so a listener set after binding is still used.
        ViewUtils.setOnClick(holder.itemView) { onItemClickListener?.invoke(position) }
    }

    /**
     * The adapter keeps its own list and copies the new contents into it, so later changes to the
     * passed list are not seen. The contents are copied out first, so passing the adapter's own list
     * keeps them.
     */
    fun setItems(items: MutableList<DeliveryNoteVo>) {
        val newItems = items.toList()
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * This replaces any previous listener. Rows that are already bound pick up the new one on
     * their next click.
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

}

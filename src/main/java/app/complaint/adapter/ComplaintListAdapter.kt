/*
 * Shows complaint records in a RecyclerView, one row per ComplaintListEntity. setItems swaps in a
 * whole list and triggers a full rebind, and onCreateViewHolder inflates item_complaint_list for
 * each row. onBindViewHolder fills the row's text views and maps the numeric status to a label,
 * text colour and background. A row click is passed on as its adapter position to the callback
 * from setItemClickListener, so callers look the record up in the same list they gave to setItems.
 */
package app.complaint.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.entity.ComplaintListEntity
import com.velledor.terminal.R
import ext.onClick as setOnClick

class ComplaintListAdapter(val context:Context):RecyclerView.Adapter<ComplaintListAdapter.ComplaintViewHolder>(){

    /**
     * Holds the reference passed to setItems, not a copy. getItemCount and every bind read it, so
     * a changed list only shows after setItems is called again.
     */
    private var items:List<ComplaintListEntity> = mutableListOf()

    /**
     * Null until setItemClickListener is called; clicks before then do nothing.
     */
    private var itemClickListener: ((Int) -> Unit)? = null

    override fun onBindViewHolder(
        holder: ComplaintViewHolder,
        position: Int
    ) {
        holder.tvTakeGoodsId.text = "提货单："+items[position].deliveryNoteSn
        // Statuses 0 (pending review) and 1 (in progress) share the orange colour and status1
        // background, while 2 (rejected) and 3 (closed) share the grey colour and status2
        // background; other values match no branch.
        when(items[position].status){
            0->{
                holder.tvStatus.text = "待审核"
                holder.tvStatus.setTextColor(context.getColor(R.color.color_FF680A))
                holder.tvStatus.setBackgroundResource(R.drawable.bg_complaint_status1)
            }
            1->{
                holder.tvStatus.text = "进行中"
                holder.tvStatus.setTextColor(context.getColor(R.color.color_FF680A))
                holder.tvStatus.setBackgroundResource(R.drawable.bg_complaint_status1)
            }
            2->{
                holder.tvStatus.text = "被驳回"
                holder.tvStatus.setTextColor(context.getColor(R.color.color_666666))
                holder.tvStatus.setBackgroundResource(R.drawable.bg_complaint_status2)
            }
            3->{
                holder.tvStatus.text = "已关闭"
                holder.tvStatus.setTextColor(context.getColor(R.color.color_666666))
                holder.tvStatus.setBackgroundResource(R.drawable.bg_complaint_status2)
            }
        }
        holder.tvReason.text = items[position].reason
        holder.tvDetail.text = items[position].description
        holder.tvTime.text = items[position].createTime
        // The listener is read when the click happens, so one set after binding still receives
        // clicks; the position passed is the one captured at this bind.
        holder.itemView.setOnClick {
            itemClickListener?.invoke(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComplaintViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_complaint_list, parent, false)
        return ComplaintViewHolder(view)
    }


    /**
     * Replaces the list and redraws every row; an empty list shows no rows.
     */
    fun setItems(items:List<ComplaintListEntity>){
        this.items = items
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: (Int) -> Unit) {
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int {
        return items.size

    }

    class ComplaintViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val tvTakeGoodsId = itemView.findViewById<TextView>(R.id.item_take_goods_id)
        val tvStatus = itemView.findViewById<TextView>(R.id.item_complaint_status)
        val tvReason = itemView.findViewById<TextView>(R.id.item_complaint_reason)
        val tvDetail = itemView.findViewById<TextView>(R.id.item_complaint_detail)
        val tvTime = itemView.findViewById<TextView>(R.id.item_complaint_time)
    }
}

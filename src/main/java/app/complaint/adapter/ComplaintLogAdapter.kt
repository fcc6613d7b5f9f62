/*
 * Renders a complaint's log entries as a list in a RecyclerView. setLogs replaces the list and
 * triggers a full rebind. Each bind picks the row icon from the row's position and builds the row
 * text from the log type.
 */
package app.complaint.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.entity.SysComplaintLog
import com.velledor.terminal.R

class ComplaintLogAdapter(val context:Context):RecyclerView.Adapter<ComplaintLogAdapter.LogViewHolder>(){

    /**
     * Reference from setLogs, read by getItemCount and by each bind.
     */
    private var logs:List<SysComplaintLog> = mutableListOf()

    override fun onBindViewHolder(
        holder: LogViewHolder,
        position: Int
    ) {
        val item = logs[position]
        // Only the last row gets the list2 icon. With three logs, position 2 uses list2 and
        // positions 0 and 1 use list1.
        if(position == logs.size-1){
            holder.icon.setImageResource(R.mipmap.ic_complaint_detail_list2)
        }else{
            holder.icon.setImageResource(R.mipmap.ic_complaint_detail_list1)
        }
        // Type 2 shows "author：content" and type 3 shows a fixed customer-service prefix. Any other
        // type clears the text.
        when(item.logType){
            2->{
                holder.text.text = item.createBy+"："+item.content
            }
            3->{
                // A null content leaves just the prefix.
                holder.text.text = "客服："+(item.content?:"")
            }
            else->{
                holder.text.text = ""
            }
        }
        holder.time.text = item.createTime
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LogViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_complaint_detail_list, parent, false)
        return LogViewHolder(view)
    }


    /**
     * The last-row icon depends on the list size, so the full refresh also redraws the row that
     * was last before.
     */
    fun setLogs(logs:List<SysComplaintLog>){
        this.logs = logs
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return logs.size
    }


    class LogViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){
        val icon = itemView.findViewById<ImageView>(R.id.item_ic)
        val text = itemView.findViewById<TextView>(R.id.item_text1)
        val time = itemView.findViewById<TextView>(R.id.item_time)
    }
}

/*
 * Lists the options of one attribute found by tag as a choice that can be toggled off. Tapping
 * another item selects it and redraws the old one; tapping the selected item deselects it. Each
 * tap reports id, label and whether it hit the same item as the remembered previous one.
 * selectedIndex only restores a choice set by selectById and is reset on the next tap. After that,
 * the view's own selected state and previousIndex carry the choice.
 */
package app.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.entity.publishentity.AttrData
import com.android.app.entity.publishentity.Row
import com.velledor.terminal.R

/**
 * 出货日期查询选择
 */
class ShipTimeSelectAdapter(
    private val context: Context,
    tag: String,
    data: MutableList<Row>) :
    RecyclerView.Adapter<ShipTimeSelectAdapter.ShipTimeViewHolder>() {

    private val rows: List<Row> = data
    private var attrData:List<AttrData> = arrayListOf()

    var previousIndex = -1
    var selectedIndex = -1
    private var onSelectListener: ((String, String, Boolean) -> Unit)? = null

    init {
        val row = AttrSelectAdapter.findRow(tag, rows)
        if (row != null) {
            attrData = row.attrData
        }
    }

    override fun onBindViewHolder(holder: ShipTimeViewHolder, position: Int) {
        holder.textView.text = attrData[position].attrLabel
        holder.itemView.apply {
            // After any tap selectedIndex is -1, so a later rebind of any item shows it
            // unselected.
            isSelected = if(selectedIndex != -1){
                (selectedIndex == holder.adapterPosition)

            }else {
                false
            }
            setOnClickListener {
                // Trace with nothing chosen: tap 2 gives sameIndex false and previousIndex 2, the
                // view turns selected and false is reported. Tap 2 again gives sameIndex true,
                // previousIndex -1, the view turns unselected and true is reported.
                selectedIndex = -1
                val sameIndex = previousIndex == holder.adapterPosition
                /*
                 * 首先判断前一个点击与现在点击是否是同一个
                 * 若不是，立即取消之前选中项的选择
                 * 若是，不进行任何操作
                 */
                if (!sameIndex) {
                    notifyItemChanged(previousIndex)
                    previousIndex = holder.adapterPosition
                }
                if(it.isSelected) {
                    // Deselecting the tapped item forgets it, so the next tap on any item counts
                    // as a new choice.
                    previousIndex = -1
                }
                it.isSelected = !it.isSelected // 切换状态
                onSelectListener?.invoke(
                    attrData[position].id, attrData[position].attrLabel, sameIndex
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipTimeViewHolder {
        return ShipTimeViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_home_ship_time_select, null)
        )
    }

    /**
     * Resets both indices and rebinds all items, which shows every item unselected.
     */
    fun clearSelection() {
        selectedIndex = -1
        previousIndex = -1
        notifyDataSetChanged()
    }

    /**
     * Both indices are set, so the restored item shows selected and a following tap on it counts
     * as the same item and deselects it. An unknown id leaves the indices unchanged but still
     * rebinds everything.
     */
    fun selectById(selectId: String) {
        for (i in attrData.indices) {
            if (selectId == attrData[i].id) {
                selectedIndex = i
                previousIndex = i
                break
            }
        }
        notifyDataSetChanged()
    }

    fun setOnSelectListener(onSelectListener: ((String, String, Boolean) -> Unit)) {
        this.onSelectListener = onSelectListener
    }

    class ShipTimeViewHolder(itemview: View) :
        RecyclerView.ViewHolder(itemview) {

        val textView: TextView

        init {
            textView = itemview.findViewById(R.id.item_home_select_tv)
        }

    }

    override fun getItemCount(): Int {
        return attrData.size
    }
}

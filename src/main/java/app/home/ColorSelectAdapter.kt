/*
 * Lists the options of one attribute, found by tag through AttrSelectAdapter.findRow, as a
 * single-choice list headed by a synthetic "全部" entry. Index 0 starts selected. A tap moves the
 * selection, redraws the previously selected item and reports the tapped option's id and label.
 * selectById restores a choice by id, and clearSelection removes the highlight without notifying
 * the listener.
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

class ColorSelectAdapter (
    private val context: Context,
    tag: String,
    data: MutableList<Row>) :
    RecyclerView.Adapter<ColorSelectAdapter.ColorViewHolder>() {

    private val rows: List<Row> = data
    private val attrData: MutableList<AttrData> = arrayListOf()

    var previousIndex = -1
    // the leading "全部" entry is selected by default
    var selectedIndex = 0
    private var onSelectListener: ((String, String) -> Unit)? = null

    init {
        val row = AttrSelectAdapter.findRow(tag, rows)
        if (row != null) {
            attrData.addAll(row.attrData)
        }
        // The entry is inserted at index 0 after the row's options are copied. It therefore exists
        // even when no row matches, and real options start at position 1.
        val allColor =  AttrData("全部", "", null, "",
            "", 0, "", "",
            "", "")
        attrData.add(0, allColor)
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ColorViewHolder {
        return ColorViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_home_color_select, null)
        )
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.textView.text = attrData[position].attrLabel
        holder.itemView.apply {
            // The state is recomputed from selectedIndex on each bind, so recycled holders show
            // the right highlight.
            isSelected = holder.adapterPosition == selectedIndex
            setOnClickListener {
                it.isSelected = true
                previousIndex = selectedIndex
                selectedIndex = holder.adapterPosition
                notifyItemChanged(previousIndex)
                onSelectListener?.invoke(
                    attrData[position].id, attrData[position].attrLabel
                )
            }
        }
    }

    /**
     * Unlike AttrSelectAdapter.clearSelection, this does not call the listener.
     */
    fun clearSelection(){
        previousIndex = selectedIndex
        selectedIndex = -1
        notifyItemChanged(previousIndex)
    }

    /**
     * For a match, the old highlight is cleared, the index is set and every item is rebound; for
     * example, an id found at index 3 leaves item 3 selected. An unknown id leaves the selection
     * untouched.
     */
    fun selectById(selectId: String){
        for (i in attrData.indices) {
            if (selectId == attrData[i].id) {
                clearSelection()
                selectedIndex = i
                notifyDataSetChanged()
            }
        }
    }

    fun setOnSelectListener(onSelectListener: ((String, String) -> Unit)) {
        this.onSelectListener = onSelectListener
    }

    class ColorViewHolder (itemview: View) :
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

/*
 * Shows the options of one product attribute as a single-choice list. The constructor finds the
 * row whose attrCode equals the tag and preselects the option whose id equals selectId. A tap
 * moves the selection, redraws the previously selected item and reports the option's id and label.
 * clearSelection reports two empty strings. The companion holds the attribute code strings and the
 * row lookup, which the color and ship-time adapters also use.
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
 * 商品属性选择
 */
class AttrSelectAdapter(
    private val context: Context,
    tag: String,
    selectId: String,
    data: MutableList<Row>) :
    RecyclerView.Adapter<AttrSelectAdapter.AttrViewHolder>() {

    private val rows: List<Row> = data
    /**
     * Stays empty when no row matches the tag, so the list then has zero items.
     */
    private var attrData:List<AttrData> = arrayListOf()

    var previousIndex = -1
    var selectedIndex = -1
    private var onSelectListener: ((String, String) -> Unit)? = null
    private val selectedId: String = selectId

    init {
        val row = findRow(tag, rows)
        if (row != null) {
            attrData = row.attrData
        }
        // The loop has no break, so if several options share the id, the last one is selected.
        // With no match, selectedIndex stays -1 and nothing is highlighted.
        for (i in attrData.indices) {
            if (selectedId == attrData[i].id) {
                selectedIndex = i
            }
        }
    }

    override fun onBindViewHolder(holder: AttrViewHolder, position: Int) {
        holder.textView.text = attrData[position].attrLabel
        holder.itemView.apply {
            // The state is recomputed from selectedIndex on every bind, so a recycled holder never
            // keeps another item's highlight.
            isSelected = holder.adapterPosition == selectedIndex
            setOnClickListener {
                // The tapped view is marked directly, and only the old item is rebound. For
                // example, with item 2 selected, tapping item 4 sets previousIndex to 2 and
                // selectedIndex to 4, and item 2 redraws unselected.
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

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): AttrViewHolder {
        return AttrViewHolder(
            LayoutInflater
                .from(context)
                .inflate(R.layout.item_select_normal_select, null)
        )
    }

    /**
     * The listener receives "" for both id and label, which tells it no option is chosen now.
     */
    fun clearSelection() {
        previousIndex = selectedIndex
        selectedIndex = -1
        onSelectListener?.invoke("", "")
        notifyItemChanged(previousIndex)
    }

    companion object {
        const val ORIGIN_KEY = "productOrigin"
        const val COLOR_KEY = "productColor"
        const val DELIVERY_TYPE_KEY = "deliveryType"
        const val DELIVERY_TYPE_ALT_KEY = "deliveryType"
        const val PRODUCT_LEVEL_KEY = "productLevel"
        const val PACKING_COUNT_KEY = "packingCount"
        const val PACKING_KEY = "packing"
        const val INNER_PACKING_KEY = "inner_packing"
        const val PRODUCT_SIZE_KEY = "productSize"
        const val SPECIAL_KEY = "special"
        const val WEIGHT_KEY = "weight"
        const val MAX_WEIGHT_KEY = "maxWeight"
        const val MIX_WEIGHT_KEY = "mixWeight"

        val originKey get() = ORIGIN_KEY

        val colorKey get() = COLOR_KEY

        val deliveryTypeKey get() = DELIVERY_TYPE_KEY

        val productLevelKey get() = PRODUCT_LEVEL_KEY

        val packingCountKey get() = PACKING_COUNT_KEY

        val productSizeKey get() = PRODUCT_SIZE_KEY

        val innerPackingKey get() = INNER_PACKING_KEY

        val packingKey get() = PACKING_KEY

        val specialKey get() = SPECIAL_KEY

        val weightKey get() = WEIGHT_KEY

        /**
         * Linear scan that returns the first row whose attrCode equals tag, or null when none does
         * or the list is empty.
         */
        fun findRow(tag: String, rowList: List<Row>): Row? {
            var mRow: Row? = null
            for (row in rowList) {
                if (tag == row.attrCode) {
                    mRow = row
                    break
                }
            }
            return mRow
        }

    }

    class AttrViewHolder(itemview: View) :
        RecyclerView.ViewHolder(itemview) {

        val textView: TextView

        init {
            textView = itemview.findViewById(R.id.item_select_tv)
        }

    }

    override fun getItemCount() = attrData.size

    fun setOnSelectListener(onSelectListener: ((String, String) -> Unit)) {
        this.onSelectListener = onSelectListener
    }

}

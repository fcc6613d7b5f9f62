/*
 * Shows AMap point-of-interest search results as rows with the title and a joined
 * region-plus-snippet line. A tapped item is handed straight to an optional callback.
 */
package app.address

import adapter.BaseListAdapter
import android.content.Context
import com.amap.api.services.core.PoiItem
import com.velledor.terminal.R
import app.adapter.BaseViewHolder

class PoiAdapter(
    context: Context?,
    layoutId: Int,
    list: List<PoiItem>,
    val selectable: Boolean
) : BaseListAdapter<PoiItem>(context, layoutId, list) {
    var itemListener: ((PoiItem) -> Unit)? = null
    fun setOnItemClickListener(l: (PoiItem) -> Unit) {
        itemListener = l
    }

    override fun convert(holder: BaseViewHolder, item: PoiItem, position: Int) {
        // The first row always gets the position marker and later rows get the unselected marker.
        // When selectable is false, the icon is hidden on every row.
        holder
            .setImageResource(
                R.id.iv_icon,
                if (position == 0) R.mipmap.ic_map_position else R.mipmap.ic_map_unselect
            )
            .setVisible(R.id.iv_icon, selectable)
            .setText(R.id.tv_name, item.title)
            .setText(R.id.tv_address, item.provinceName + item.cityName + item.adName + item.snippet)
            .onClick(R.id.ll_content) {
                // The callback receives the PoiItem itself rather than an index, so the caller
                // needs no list lookup.
                itemListener?.invoke(item)
            }
    }
}

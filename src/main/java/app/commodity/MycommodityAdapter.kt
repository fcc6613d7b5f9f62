/*
 * Binds each MyCommodityEntity to one row as the LoadMoreAdapter base calls convert for it. The
 * adapter's only state is three optional callbacks that the host installs through the setters; a
 * tap before its setter is called does nothing. commodityStatus drives what a row shows: 0 shows
 * edit and specify, and any value but 1 shows publish. Selection lives on the entity itself, so a
 * toggle redraws the list and then tells the host, which can read the choice back from its own
 * list.
 */
package app.commodity

import android.view.View
import com.android.app.entity.MyCommodityEntity
import com.velledor.terminal.R
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter

/**
 * One row of my commodities (the fragment_mycommodity_list item): the commodity's attributes,
 * price and stock, its status mark, and edit, republish and specify taps forwarded to the host;
 * in manage mode a selection mark that toggles the row.
 */
class MycommodityAdapter(layoutResId: Int, list: MutableList<MyCommodityEntity>) :
    LoadMoreAdapter<MyCommodityEntity, BaseViewHolder>(layoutResId, list) {
    /**
     * Called with the row position and an action code: "1" for edit, "2" for publish.
     */
    private var actionListener: ((Int, String) -> Unit)? = null
    private var selectChangedListener: (() -> Unit)? = null
    private var specifyClickListener: ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: MyCommodityEntity, position: Int) {
        helper.setVisible(R.id.rl_select, item.selectTag)
            .setVisible(R.id.tv_edit, item.commodityStatus == 0)
            .setVisible(R.id.tv_specify, item.commodityStatus == 0)
            .setVisible(R.id.tv_publish, item.commodityStatus != 1)
            .setVisible(R.id.item_home_commodity_bill_tag, item.offerInvoice == 1)
            .setText(R.id.tv_content, item.title)
            .setText(R.id.tv_productOrigin, item.productOrigin)
            .setText(R.id.tv_productLevel, item.productLevel)
            .setText(R.id.tv_externalPacking, item.externalPacking)
            .setText(R.id.tv_innerPacking, item.innerPacking)
            .setText(R.id.tv_packingCount, item.packingCount)
            .setText(R.id.tv_deliveryType, item.deliveryType)
            .setText(R.id.tv_calculation, item.unitValence ?: "0.00")
            .setText(R.id.tv_money, item.packPrice ?: "0.00")
            .setText(R.id.tv_tips, item.commodityStatusDesc)
            .setText(R.id.item_home_commodity_bill_tag, "可开票")
            .setText(R.id.item_home_commodity_merchant_name_iv, item.roleName)
        // A priceUnit of 1 counts in 斤 and any other value in 件. For example, availableQuantity 30
        // with priceUnit 1 reads 可供数量:30斤, and the price suffix reads /斤.
        val unit = if (item.priceUnit == 1) "斤" else "件"
        helper.setText(R.id.tv_inventory, "可供数量:" + item.availableQuantity + unit)
            .setText(R.id.tv_unit, "/$unit")
        helper.getView<View>(R.id.iv_image)
            .setBackgroundResource(if (item.selectCommodity) R.mipmap.select_yes else R.mipmap.select_no)
        // Status values other than 0, 1 and 2 set no icon, so iv_type keeps whatever background
        // the view already had.
        when (item.commodityStatus) {
            0 -> helper.getView<View>(R.id.iv_type).setBackgroundResource(R.mipmap.ic_item_home_commodity_todo)
            1 -> helper.getView<View>(R.id.iv_type).setBackgroundResource(R.mipmap.ic_item_home_commodity_doing)
            2 -> helper.getView<View>(R.id.iv_type).setBackgroundResource(R.mipmap.ic_item_home_commodity_complete)
        }
        // The listeners are set again on each bind, so each one captures this bind's position and
        // item.
        helper.getView<View>(R.id.tv_edit).setOnClickListener { actionListener?.invoke(position, "1") }
        helper.getView<View>(R.id.tv_publish).setOnClickListener { actionListener?.invoke(position, "2") }
        helper.getView<View>(R.id.tv_specify).setOnClickListener { specifyClickListener?.invoke(position) }
        helper.getView<View>(R.id.rl_select).setOnClickListener {
            // The flag is flipped on the entity before the redraw so that convert paints the new
            // mark; the host is told afterwards, when the list already shows it.
            item.selectCommodity = !item.selectCommodity
            notifyDataSetChanged()
            selectChangedListener?.invoke()
        }
    }

    fun setActionListener(listener: (position: Int, type: String) -> Unit) {
        actionListener = listener
    }

    fun setSelectChangedListener(listener: () -> Unit) {
        selectChangedListener = listener
    }

    fun setSpecifyClickListener(listener: (position: Int) -> Unit) {
        specifyClickListener = listener
    }
}

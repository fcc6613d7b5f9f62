/*
 * Binds one HomeCommodityEntity to each recycler row: title, status image, optional tag labels,
 * prices, merchant role icon, and quantity, stock and discount text shaped by priceUnit. Four
 * buttons in each row report the bound position to callbacks that the host registers through the
 * setters. Each callback is nullable, so a click does nothing when none is registered. On every
 * bind the purchase-quantity field gets a focus listener that swaps its hint, resets its text when
 * focus leaves, and toggles the stock text with focus.
 */
package app.home

import android.content.Context
import android.view.View
import android.widget.EditText
import app.util.isNotBlank
import app.ui.recycler.RecyclerItemListener
import com.android.app.entity.HomeCommodityEntity
import com.velledor.terminal.R
import adapter.BaseRecyclerAdapter
import app.adapter.BaseViewHolder as ClientManager

class HomeCommodityAdapter(context: Context?, layoutId: Int, list: MutableList<HomeCommodityEntity>): BaseRecyclerAdapter<HomeCommodityEntity>(context, layoutId, list) {

    private var itemListener: RecyclerItemListener? = null

    private var itemClickListener: ((targetIndex: Int) -> Unit)? = null

    private var quantityChangeListener: ((targetIndex: Int) -> Unit)? = null

    private var shareListener: ((targetIndex: Int) -> Unit)? = null

    private var complaintListener: ((targetIndex: Int) -> Unit)? = null

    /**
     * Every view of the row is rebound here because a recycled holder still carries the previous
     * item's texts, visibilities and listeners. For that reason the tag labels below are shown or
     * hidden explicitly rather than only shown.
     */
    override fun convert(holder: ClientManager, entity: HomeCommodityEntity, position: Int) {
        // The listener is reassigned on every bind so it captures this entity and holder. A
        // listener left over from an earlier bind would rebuild the hint from the wrong item's
        // stock.
        holder.itemView.findViewById<EditText>(R.id.edit_purchase_quantity).onFocusChangeListener = View.OnFocusChangeListener {
            view, hasFocus -> onQuantityFocusChange(entity, holder, view, hasFocus)
        }
        //角标图标
        if ("" == entity.releaseType) {
            holder.setVisible(R.id.item_home_commodity_buy_layout, true)
            holder.setVisible(R.id.item_home_commodity_sell_layout, false)
            holder.setVisible(R.id.item_home_commodity_bill_tag, entity.offerInvoice == "")
            holder.setText(R.id.item_home_commodity_bill_tag, "")
        } else if ("" == entity.releaseType) {
            holder.setVisible(R.id.item_home_commodity_buy_layout, false)
            holder.setVisible(R.id.item_home_commodity_sell_layout, true)
            holder.setVisible(R.id.item_home_commodity_bill_tag, entity.offerInvoice == "")
            holder.setText(R.id.item_home_commodity_bill_tag, "")
        }
        //商品名称(品牌、品名)
        holder.setText(R.id.tv_goods_name, entity.title)
        //列表状态标签
        when (entity.commodityStatus) {
            "0" -> holder.setImageResource(R.id.item_home_commodity_status_iv, R.mipmap.ic_item_home_commodity_todo_left)
            "1" -> holder.setImageResource(R.id.item_home_commodity_status_iv, R.mipmap.ic_item_home_commodity_doing_left)
            "2" -> holder.setImageResource(R.id.item_home_commodity_status_iv, R.mipmap.ic_item_home_commodity_complete_left)
        }

        //标签(地址，包材等)
        if ("" == entity.offerInvoice) holder.setVisible(R.id.item_home_commodity_address_tag, true) else if ("" == entity.offerInvoice) holder.setVisible(R.id.item_home_commodity_address_tag, false)
        // This block decides the address tag's final visibility and overrides whatever the line
        // above chose. A productOrigin that passes isNotBlank becomes the tag text; otherwise the
        // tag is hidden. The next five blocks follow the same show-or-hide rule for their own
        // fields.
        if (entity.productOrigin.isNotBlank()) {
            holder.setText(R.id.item_home_commodity_address_tag, entity.productOrigin)
            holder.setVisible(R.id.item_home_commodity_address_tag, true)
        } else {
            holder.setVisible(R.id.item_home_commodity_address_tag, false)
        }
        if (entity.productLevel.isNotBlank()) {
            holder.setText(R.id.item_home_commodity_level_tag, entity.productLevel)
            holder.setVisible(R.id.item_home_commodity_level_tag, true)
        } else {
            holder.setVisible(R.id.item_home_commodity_level_tag, false)
        }
        if (entity.externalPacking.isNotBlank()) {
            holder.setText(R.id.item_home_commodity_out_pack_tag, entity.externalPacking) //外包装
            holder.setVisible(R.id.item_home_commodity_out_pack_tag, true)
        } else {
            holder.setVisible(R.id.item_home_commodity_out_pack_tag, false)
        }
        if (entity.innerPacking.isNotBlank()) {
            holder.setText(R.id.item_home_commodity_inner_pack_tag, entity.innerPacking) //内包装
            holder.setVisible(R.id.item_home_commodity_inner_pack_tag, true)
        } else {
            holder.setVisible(R.id.item_home_commodity_inner_pack_tag, false)
        }
        if (entity.packingCount.isNotBlank()) {
            holder.setText(R.id.item_home_commodity_egg_num_tag, entity.packingCount) //枚数
            holder.setVisible(R.id.item_home_commodity_egg_num_tag, true)
        } else {
            holder.setVisible(R.id.item_home_commodity_egg_num_tag, false)
        }
        if (entity.deliveryType.isNotBlank()) {
            holder.setText(R.id.item_home_commodity_ship_time_tag, entity.deliveryType) //发货时间
            holder.setVisible(R.id.item_home_commodity_ship_time_tag, true)
        } else {
            holder.setVisible(R.id.item_home_commodity_ship_time_tag, false)
        }

        //商品价格
        holder.setText(R.id.item_home_commodity_buy_price, entity.unitValence) //出价
        // The bid price view and the live sale price view both receive unitValence.
        holder.setText(R.id.item_home_commodity_sell_price_tv, entity.unitValence) //实时售价

        //用户身份标识
        if (1 == entity.role) {
            // Roles 1, 2 and 3 each choose an icon. Any other role sets nothing, so the image view
            // keeps whatever it showed before.
            holder.setImageResource(R.id.item_home_commodity_merchant_type_iv, R.mipmap.ic_item_home_commodity_individual)
        } else if (2 == entity.role) {
            holder.setImageResource(R.id.item_home_commodity_merchant_type_iv, R.mipmap.ic_item_home_commodity_company)
        } else if (3 == entity.role) {
            holder.setImageResource(R.id.item_home_commodity_merchant_type_iv, R.mipmap.ic_item_home_commodity_personal)
        }
        holder.setText(R.id.item_home_commodity_merchant_name_iv, entity.roleName)

        //按计价单位显示数量、单价和库存
        when (entity.priceUnit) {
            // Both branches set the same views from the same fields and differ only in the
            // discount text's visibility. priceUnit 1 hides it; any other value, for example 2,
            // shows it with promotionPrice.
            1 -> {
                holder.setText(R.id.item_home_commodity_buy_num_tv, "" + entity.quantity + "")
                holder.setText(R.id.item_home_commodity_sell_price_unit_tv, "")
                holder.setText(R.id.item_home_commodity_buy_price_unit, "")
                holder.setText(R.id.item_home_commodity_pack_price_tv, "" + entity.packPrice + "") //折算单箱价
                holder.setText(R.id.item_home_commodity_unit_tv, "")
                holder.setVisible(R.id.item_home_commodity_discount_tv, false)
                holder.setText(R.id.item_home_commodity_discount_tv, "" + entity.promotionPrice + "")
                holder.setText(R.id.item_home_commodity_stock_tv, "" + entity.availableQuantity + "") //库存
                // The stock figure doubles as the input hint. onQuantityFocusChange rebuilds the
                // same hint when the field loses focus.
                holder.itemView.findViewById<EditText>(R.id.edit_purchase_quantity).hint = "" + entity.availableQuantity + ""
            }
            else -> {
                holder.setText(R.id.item_home_commodity_buy_num_tv, "" + entity.quantity + "")
                holder.setText(R.id.item_home_commodity_sell_price_unit_tv, "")
                holder.setText(R.id.item_home_commodity_buy_price_unit, "")
                holder.setText(R.id.item_home_commodity_pack_price_tv, "" + entity.packPrice + "") //折算单箱价
                holder.setText(R.id.item_home_commodity_unit_tv, "")
                holder.setVisible(R.id.item_home_commodity_discount_tv, true)
                holder.setText(R.id.item_home_commodity_discount_tv, "" + entity.promotionPrice + "")
                holder.setText(R.id.item_home_commodity_stock_tv, "" + entity.availableQuantity + "") //库存
                holder.itemView.findViewById<EditText>(R.id.edit_purchase_quantity).hint = "" + entity.availableQuantity + ""
            }
        }

        //点击事件

        holder.setOnClickListener(R.id.item_home_commodity_buy_btn) {
            // Each lambda captures the position passed to this bind, so if items shift without a
            // rebind, the callback receives the old index. Only the buy button goes through
            // RecyclerItemListener, which also receives the row view and the holder.
            itemListener?.onItemClick(holder.itemView, holder, position)
        }
        holder.setOnClickListener(R.id.item_home_commodity_order_btn) {
            itemClickListener?.invoke(position)
        }
        holder.setOnClickListener(R.id.ll_share) {
            shareListener?.invoke(position)
        }
        holder.setOnClickListener(R.id.ll_complaint) {
            complaintListener?.invoke(position)
        }
    }

    /**
     * Stores the buy-button callback and replaces any earlier one. Bound rows read the field at
     * click time, so a callback set after binding still applies.
     */
    fun setItemListener(itemListener: RecyclerItemListener) {
        this.itemListener = itemListener
    }

    /**
     * Follows the same replace-on-set rule as setItemListener; this callback serves the complaint
     * area.
     */
    fun setComplaintListener(complaintListener: (targetIndex: Int) -> Unit) {
        this.complaintListener = complaintListener
    }

    fun setQuantityChangeListener(quantityChangeListener: (targetIndex: Int) -> Unit) {
        this.quantityChangeListener = quantityChangeListener
    }

    /**
     * Follows the same replace-on-set rule; this callback serves the order button.
     */
    fun setItemClickListener(itemClickListener: (targetIndex: Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Follows the same replace-on-set rule; this callback serves the share area.
     */
    fun setShareListener(shareListener: (targetIndex: Int) -> Unit) {
        this.shareListener = shareListener
    }

    /**
     * The focus handler lives here so it holds no adapter reference; everything it needs arrives
     * as arguments.
     */
    companion object {

        /**
         * Runs on both focus gain and focus loss. The view arrives as a nullable View, so hint and
         * text changes happen only when it is an EditText. A null or other view skips those
         * changes but still updates the stock text.
         */
        private fun onQuantityFocusChange(entity: HomeCommodityEntity, holder: ClientManager, view: View?, hasFocus: Boolean) {
            if (hasFocus) {
                if (view is EditText) {
                    view.hint = ""
                }
            } else if (view is EditText) {
                val editText = view
                // When focus leaves, the typed text is reset and the availableQuantity hint is put
                // back.
                editText.setText("")
                when (entity.priceUnit) {
                    1 -> {
                        editText.hint = "" + entity.availableQuantity + ""
                    }
                    else -> {
                        editText.hint = "" + entity.availableQuantity + ""
                    }
                }
            }
            // The stock text follows focus. Focusing the field makes it visible, and moving focus
            // elsewhere hides it again.
            holder.setVisible(R.id.item_home_commodity_stock_tv, hasFocus)
        }

    }
}

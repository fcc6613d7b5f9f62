package app.adapter

import android.content.Context
import android.view.View
import app.ui.recycler.RecyclerItemListener
import com.android.app.entity.OrderEntityChild
import com.velledor.terminal.R
import adapter.BaseRecyclerAdapter

/**
 * The orders tab's rows (item_contract_list): the commodity, the other party, the order's figures
 * and status, and two buttons whose codes follow OrderDetailActivity's: the menu button cancels (0)
 * or files a complaint (3), the action button pays the goods (1), confirms receipt (2) or confirms
 * the order (4). A tap on the row goes to the item listener.
 */
class OrderAdapter(context: Context?, layoutId: Int, list: MutableList<OrderEntityChild>) :
    BaseRecyclerAdapter<OrderEntityChild>(context, layoutId, list) {

    private var itemListener: RecyclerItemListener? = null
    private var actionListener: ((status: Int, position: Int) -> Unit)? = null
    private var menuListener: ((status: Int, position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: OrderEntityChild, position: Int) {
        val res = holder.itemView.resources
        holder.setText(R.id.item_order_title, item.commodityReleaseVo.title)
            .setText(R.id.item_order_create_time_tv, res.getString(R.string.order_list_create_time) + item.createTime)
            .setText(R.id.item_order_detail_tv, item.orderQuantity + item.quantifierName + "  ￥" + item.orderAmount)
        // An empty type is the buyer's view, which names the seller. Any other type names the
        // buyer.
        if (item.type == "") {
            holder.setText(R.id.item_order_sell_name_tv, res.getString(R.string.order_detail_sell_user_name) + item.sellerCustomerFirm)
        } else {
            holder.setText(R.id.item_order_sell_name_tv, res.getString(R.string.order_detail_buy_user_name) + item.buyerCustomerFirm)
        }
        holder.setText(R.id.item_order_status_tv, when (item.orderStatus) {
            "0" -> res.getString(R.string.order_detail_daiqianyue)
            "1" -> res.getString(R.string.order_detail_jinxingzhong)
            "2" -> res.getString(R.string.order_detail_yiwancheng)
            else -> ""
        })
        holder.setText(R.id.item_user_order_status_tv, when (item.deliveryStatus) {
            "0" -> res.getString(R.string.order_detail_daiqueren)
            "1" -> res.getString(R.string.order_detail_daizhifu)
            "2", "3" -> res.getString(R.string.order_detail_yunshuzhong)
            "4" -> res.getString(R.string.order_detail_yiwancheng)
            "5" -> res.getString(R.string.order_detail_yiquxiao)
            else -> ""
        })

        val menu = menuStatus(item)
        // For example, a buyer's order in progress ("1") with payStatus set gets menu 3
        // (complaint) and action 2 (confirm receipt). The seller's side of it gets neither, so the
        // button row hides.
        val action = actionStatus(item)
        // null means no button, and the button row hides when both are null.
        holder.setVisible(R.id.item_order_btn1, menu != null)
            .setVisible(R.id.item_order_btn2, action != null)
            .setVisible(R.id.item_order_btn_layout, menu != null || action != null)
        if (menu != null) {
            holder.setText(R.id.item_order_btn1, res.getString(
                if (menu == 3) R.string.order_list_order_complaint else R.string.order_list_cancel_order))
            // The position is read at tap time, not captured at bind time.
            holder.onClick(R.id.item_order_btn1) { menuListener?.invoke(menu, holder.adapterPosition) }
        }
        if (action != null) {
            holder.setText(R.id.item_order_btn2, res.getString(when (action) {
                1 -> R.string.order_list_pay_goods
                2 -> R.string.order_list_confirm_goods
                else -> R.string.order_list_confirm_order
            }))
            holder.onClick(R.id.item_order_btn2) { actionListener?.invoke(action, holder.adapterPosition) }
        }
        holder.itemView.setOnClickListener { itemListener?.onItemClick(it, holder, holder.adapterPosition) }
    }

    /** As the detail's cancel button: a complaint once the buyer has paid, else cancelling while unsigned. */
    private fun menuStatus(item: OrderEntityChild): Int? = when (item.orderStatus) {
        "0" -> 0
        "1" -> if (item.type == "" && item.payStatus != "") 3 else null
        else -> null
    }

    /** As the detail's confirm button: the buyer pays the goods or confirms receipt, the seller confirms the order. */
    private fun actionStatus(item: OrderEntityChild): Int? = when (item.orderStatus) {
        "0" -> if (item.type == "") 1 else 4
        "1" -> if (item.type == "") (if (item.payStatus == "") 1 else 2) else if (item.payStatus == "") 4 else null
        else -> null
    }

    fun setOnItemClickListener(listener: RecyclerItemListener) {
        itemListener = listener
    }

    fun setOnActionClick(listener: (status: Int, position: Int) -> Unit) {
        actionListener = listener
    }

    fun setOnMenuClick(listener: (status: Int, position: Int) -> Unit) {
        menuListener = listener
    }
}

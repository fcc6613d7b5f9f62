/*
 * Binds pickup orders as selectable rows whose check icon follows each item's isSelect flag. A tap
 * reports the position together with an order id that the adapter keeps across binds. That id is
 * fixed by the first row tapped while it is blank, and setSelectedOrderId lets the caller replace
 * it.
 */
package app.invoice.ui

import android.content.Context
import app.util.formatThousands
import app.util.isBlank
import com.android.app.entity.TakeGoodsEntity
import com.velledor.terminal.R
import adapter.BaseRecyclerAdapter
import app.adapter.BaseViewHolder as ViewHolder

class TakeGoodsAdapter(
    context: Context,
    layoutId: Int,
    list: List<TakeGoodsEntity>
) : BaseRecyclerAdapter<TakeGoodsEntity>(
    context,
    layoutId,
    list
) {

    /**
     * Starts empty, and while it is blank the next tap stores that row's orderId.
     */
    private var selectedOrderId = ""
    private var selectListener : ((i: Int, orderId:String) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: TakeGoodsEntity, i: Int) {
        // isSelect is only read here to pick the icon and is never changed by the adapter.
        holder.setVisible(R.id.v_top_margin, i == 0)
            .setText(R.id.tv_goods_name, item.commodityDetail?.title)
            .setText(R.id.tv_company, item.commodityDetail?.roleName)
            .setText(R.id.tv_time, "下单时间：${item.createTime}")
            .setText(R.id.tv_th_no, "提货单号：${item.id}")
            .setText(R.id.tv_ht_no, "订单编号：${item.orderId}")
            .setText(R.id.tv_money_value, "￥" + formatThousands(item.realDeliveryPrice.toString()))
            .setImageResource(R.id.iv_select,
                if (item.isSelect) R.mipmap.ic_check_select else R.mipmap.ic_check_unselect)
            .setVisible(R.id.iv_arrow, false)

        holder.setOnClickListener(R.id.cl_content){
            // For example, a tap on a row of order A while the id is empty stores A, and a later
            // tap on a row of order B still reports A until setSelectedOrderId changes it.
            if (selectedOrderId.isBlank()){
                selectedOrderId = item.orderId
            }
            selectListener?.invoke(i, selectedOrderId)
        }

    }

    fun setSelectedOrderId(orderId : String){
        selectedOrderId = orderId
    }

    fun setOnSelectListener(l : (i: Int, orderId:String) -> Unit){
        selectListener = l
    }
}

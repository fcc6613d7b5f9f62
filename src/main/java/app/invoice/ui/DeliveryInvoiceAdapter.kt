/*
 * Binds each contract delivery invoice into a shared row layout with goods, company, order time,
 * note and contract numbers and a thousands-formatted price, and reports taps on the row body to
 * one optional position listener.
 */
package app.invoice.ui

import android.content.Context
import app.util.formatThousands
import com.android.app.entity.ContractDeliveryInvoiceEntity
import com.velledor.terminal.R
import adapter.BaseRecyclerAdapter
import app.adapter.BaseViewHolder as ViewHolder

class DeliveryInvoiceAdapter(
    context: Context,
    layoutId: Int,
    list: List<ContractDeliveryInvoiceEntity>
) : BaseRecyclerAdapter<ContractDeliveryInvoiceEntity>(
    context,
    layoutId,
    list
) {

    /**
     * Holds at most one listener, and each call to setOnItemClickListener replaces the previous
     * one.
     */
    private var itemClickListener : ((i: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: ContractDeliveryInvoiceEntity, i: Int) {
        // The top spacer is shown only at position 0, and the select icon is hidden while the
        // arrow is shown, so in this layout the row works as navigation rather than as a checkbox.
        holder.setVisible(R.id.v_top_margin, i == 0)
            .setText(R.id.tv_goods_name, "${item.brandName} ${item.goodsName}")
            .setText(R.id.tv_company, item.companyName)
            .setText(R.id.tv_time, "下单时间：${item.orderTime}")
            .setText(R.id.tv_th_no, "提货单号：${item.deliveryNoteSn}")
            .setText(R.id.tv_ht_no, "合同编号：${item.contractSn}")
            .setText(R.id.tv_money_value, "￥" + formatThousands(item.trueDeliveryPrice.toString()))
            .setVisible(R.id.iv_select, false)
            .setVisible(R.id.iv_arrow, true)

        holder.setOnClickListener(R.id.cl_content){
            // Passes the position captured when the row was bound, and a tap does nothing until a
            // listener has been set.
            itemClickListener?.invoke(i)
        }
    }

    fun setOnItemClickListener(l : (i: Int) -> Unit){
        itemClickListener = l
    }

}

package adapter

import android.content.Context
import app.adapter.BaseViewHolder
import com.android.app.entity.api.result.CustomerListResult
import com.velledor.terminal.R

/**
 * The signed customers (subjects) a user can switch between: each row shows the customer's name,
 * its review state, its balance and a check mark on the one in use; a refused review shows the
 * reviewer's reason. A tap on a row reports its position.
 */
class CustomerAdapter(context: Context, layoutId: Int, list: List<CustomerListResult>) :
    BaseRecyclerAdapter<CustomerListResult>(context, layoutId, list) {

    private var itemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: CustomerListResult, position: Int) {
        // 1 is verified and 2 is refused. Any other code, including an unknown one, reads as under
        // review.
        val status = when (item.verifyStatus) {
            1 -> "已认证"
            2 -> "认证未通过"
            else -> "审核中"
        }
        holder.setVisible(R.id.v_top_margin, position == 0)
            .setText(R.id.tv_sign_name, item.customerName)
            .setText(R.id.tv_sign_status, status)
            .setText(R.id.tv_sign_money, "余额：%.2f".format(item.balance))
            .setImageResource(R.id.iv_check_select, if (item.isSelect) R.mipmap.ic_check_select else R.mipmap.ic_check_unselect)
            .setVisible(R.id.ll_verify_reason, item.verifyStatus == 2 && !item.auditOpinion.isNullOrBlank())
            .setText(R.id.tv_verify_reason, item.auditOpinion)
            .setVisible(R.id.v_bottom_margin, position == items.size - 1)
        // The listener is replaced on each bind, so a recycled row reports its new position.
        holder.onClick(R.id.fl_item) { itemClick?.invoke(position) }
    }

    fun setOnItemClick(listener: (Int) -> Unit) {
        itemClick = listener
    }
}

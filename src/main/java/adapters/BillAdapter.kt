package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helper.ViewUtils
import app.util.isNotBlank
import com.android.app.databinding.ItemBillListBinding
import com.android.app.entity.BillEntity
import com.velledor.terminal.R

/**
 * The bills on BillActivity, grouped by day: a header entry (isHeader) shows its day (sticky), a
 * bill shows its kind, amount and time as BillDetailActivity names them, with the group's lines
 * drawn from isFirst / isLast. Each row carries its day as its content description and, as its
 * tag, [HEADER_TAG] for a header or [ITEM_TAG] for a bill: the screen's sticky day header reads
 * both. A tapped bill reports its position; headers take no taps.
 */
class BillAdapter(
    private val context: Context,
    private val bills: List<BillEntity>
) : RecyclerView.Adapter<BillAdapter.Holder>() {

    private var onItemClick: ((Int) -> Unit)? = null

    class Holder(val binding: ItemBillListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClick(listener: (position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBillListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = bills.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bill = bills[position]
        val b = holder.binding
        // Set on headers and bills alike, so the sticky header can read the day from whichever row
        // is at the top.
        b.root.contentDescription = bill.sticky
        // BillActivity's sticky header reads this tag to tell headers from bills.
        b.root.tag = if (bill.isHeader) HEADER_TAG else ITEM_TAG
        b.tvStickyHeaderView.visibility = if (bill.isHeader) View.VISIBLE else View.GONE
        b.tvStickyHeaderView1.visibility = if (bill.isHeader) View.VISIBLE else View.GONE
        b.llContent.visibility = if (bill.isHeader) View.GONE else View.VISIBLE
        // Every part is reset on each bind, because one holder is recycled between headers and
        // bills.
        listOf(b.itemBillIcon, b.itemBillTitle, b.itemBillMoneyTv, b.itemBillTime, b.itemBillRightR).forEach {
            it.visibility = if (bill.isHeader) View.GONE else View.VISIBLE
        }
        if (bill.isHeader) {
            b.tvStickyHeaderView1.text = bill.sticky
            b.itemBillTopLine.visibility = View.GONE
            b.itemBillBottomLine.visibility = View.GONE
            // Clears the listener a recycled bill holder may still carry, so headers take no taps.
            b.root.setOnClickListener(null)
            return
        }
        // The first and last bills of a day leave off the line that would run past the group.
        b.itemBillTopLine.visibility = if (bill.isFirst) View.GONE else View.VISIBLE
        b.itemBillBottomLine.visibility = if (bill.isLast) View.GONE else View.VISIBLE
        b.itemBillTime.text = bill.dealTime
        // The default icon is set first, and only a transfer (6) replaces it.
        b.itemBillIcon.setImageResource(R.mipmap.ic_bill_money1)
        when (bill.tradingType) {
            1 -> show(b, "充值", "+", R.color.color_FFFF4141, bill)
            2 -> show(b, "提现", "-", R.color.color_FF00A542, bill)
            3 -> show(b, "定金冻结", "-", R.color.color_FF389FFE, bill)
            4 -> show(b, "定金解冻", "+", R.color.color_FF389FFE, bill)
            6 -> {
                if (bill.reciprocalAvatar.isNotBlank()) ViewUtils.loadImage(b.itemBillIcon, bill.reciprocalAvatar)
                else b.itemBillIcon.setImageResource(R.mipmap.ic_bill_header_default)
                // idTag 1 is the paying side: it shows the other party's name in green with a
                // minus. Otherwise it is income and shows the own name in red with a plus.
                if (bill.idTag == 1) show(b, bill.reciprocalCusName ?: "支付", "-", R.color.color_FF00A542, bill)
                else show(b, bill.cusName ?: "收入", "+", R.color.color_FFFF4141, bill)
            }
            else -> show(b, "", "", R.color.color_FF389FFE, bill)
        }
        b.root.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    private fun show(b: ItemBillListBinding, title: String, sign: String, color: Int, bill: BillEntity) {
        b.itemBillTitle.text = title
        b.itemBillMoneyTv.setTextColor(context.getColor(color))
        // A null amount shows the sign alone, so an amount of 12.00 on a top-up shows "+12.00" and
        // a missing one shows "+".
        b.itemBillMoneyTv.text = sign + (bill.tradingPrice ?: "")
    }

    companion object {
        /** The tag BillActivity's sticky header looks for on a header row. */
        const val HEADER_TAG = 333
        const val ITEM_TAG = 0
    }
}

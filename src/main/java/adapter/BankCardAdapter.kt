package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.app.databinding.ItemBankCardListBinding
import com.android.app.entity.BankCardEntity

/**
 * The bound cards on BankCardListActivity, one row each from the row layout the screen passes
 * (item_bank_card_list): the card's background and logo, its bank and the last four digits of its
 * number. A blank entry (no card number), which the screen puts in when no card is bound, shows
 * no card; the last row carries the "add a card" button. The list is the screen's own, so its
 * changes show after notifyDataSetChanged.
 */
class BankCardAdapter(
    private val context: Context,
    private val layoutId: Int,
    private val cards: List<BankCardEntity>
) : RecyclerView.Adapter<BankCardAdapter.Holder>() {

    var onAddClickListener: (() -> Unit)? = null
    var onItemClickListener: ((Int) -> Unit)? = null

    class Holder(val binding: ItemBankCardListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBankCardListBinding.bind(LayoutInflater.from(context).inflate(layoutId, parent, false)))

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val card = cards[position]
        val b = holder.binding
        // A blank card number marks the placeholder row the screen adds when no card is bound.
        // That row hides the card and keeps only the margins and the add button.
        val hasCard = card.cardNumber.isNotEmpty()
        b.clBankCard.visibility = if (hasCard) View.VISIBLE else View.GONE
        b.vTopMargin.visibility = if (position == 0) View.VISIBLE else View.GONE
        b.vBottomMargin.visibility = if (position == cards.size - 1) View.VISIBLE else View.GONE
        // The add button goes on the last row only, so with just the placeholder row the screen
        // still offers it.
        b.llAddBank.visibility = if (position == cards.size - 1) View.VISIBLE else View.GONE
        if (hasCard) {
            // An id of 0 means no image, and nothing is set.
            if (card.bankBg != 0) b.ivBankBg.setImageResource(card.bankBg)
            if (card.bankLogo != 0) b.ivBankLogo.setImageResource(card.bankLogo)
            b.tvBankName.text = card.bankName
            // authStatus 1 shows as a savings card, and any other value shows as unverified.
            b.tvCardType.text = if (card.authStatus == 1) "储蓄卡" else "未鉴权"
            // Only the last four digits show: a number ending 1234 shows 1234, and a shorter
            // number shows whole.
            b.tvDotNum.text = card.cardNumber.takeLast(4)
        }
        // The position is read when the tap happens, so it stays correct after rows move.
        b.clBankCard.setOnClickListener { onItemClickListener?.invoke(holder.bindingAdapterPosition) }
        b.llAddBank.setOnClickListener { onAddClickListener?.invoke() }
    }
}

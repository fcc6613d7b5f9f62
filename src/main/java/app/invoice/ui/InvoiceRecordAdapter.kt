/*
 * Shows invoice records through a plain RecyclerView adapter that inflates item_invoice_record
 * itself and keeps the row's views in its holder. onBindViewHolder turns each entity's status,
 * type pair, note count and amount into display text. It also stores the row position in the
 * content view's tag, and onItemClick reads that tag back to notify one optional position
 * listener.
 */
package app.invoice.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.formatThousands
import com.android.app.entity.InvoiceEntity
import com.velledor.terminal.R

class InvoiceRecordAdapter(
    private val context: Context,
    private val invoices: List<InvoiceEntity>
) :
    RecyclerView.Adapter<InvoiceRecordAdapter.InvoiceRecordViewHolder>() {

    /**
     * Looks up each child view once when the holder is created, so binding only sets text and
     * visibility.
     */
    class InvoiceRecordViewHolder(item : View) : RecyclerView.ViewHolder(item){

        private val timeView : TextView = item.findViewById(R.id.tv_time)
        private val statusView : TextView = item.findViewById(R.id.tv_status)
        private val nameView : TextView = item.findViewById(R.id.tv_invoice_name)
        private val typeView : TextView = item.findViewById(R.id.tv_invoice_type)
        private val deliveryNoteView : TextView = item.findViewById(R.id.tv_th_num)
        private val moneyView : TextView = item.findViewById(R.id.tv_money)
        private val topMarginView : View = item.findViewById(R.id.v_top_margin)
        private val contentView : View = item.findViewById(R.id.cl_content)

        fun getContentView() = contentView

        fun getNameView() = nameView

        fun getTypeView() = typeView

        fun getMoneyView() = moneyView

        fun getStatusView() = statusView

        fun getDeliveryNoteView() = deliveryNoteView

        fun getTimeView() = timeView

        fun getTopMarginView() = topMarginView
    }

    private var itemClickListener : ((i: Int) -> Unit)? = null

    /**
     * Combines invoiceType and getType, each 1 or 2, into one of four labels. For example,
     * invoiceType 2 with getType 2 gives the electronic special VAT label, and any other pair
     * yields an empty string.
     */
    fun invoiceTypeLabel(entity: InvoiceEntity): String {
        return when {
            entity.invoiceType == 1 && entity.getType == 1 -> "纸质普通发票"
            entity.invoiceType == 1 && entity.getType == 2 -> "电子普通发票"
            entity.invoiceType == 2 && entity.getType == 1 -> "纸质增值税专用发票"
            entity.invoiceType == 2 && entity.getType == 2 -> "电子增值税专用发票"
            else -> ""
        }
    }

    override fun onBindViewHolder(holder: InvoiceRecordViewHolder, i: Int) {
        val entity = invoices[i]
        // 第一条之外的条目显示顶部间距
        holder.getTopMarginView().visibility = if (i == 0) View.GONE else View.VISIBLE
        holder.getTimeView().text = entity.applyTime
        // invoiceStatus 1 gives the issued label, and any other value shows the pending one.
        holder.getStatusView().text = if (entity.invoiceStatus == 1) "已开票" else "待开票"
        // The name is the same fixed text for every record and is not taken from the entity.
        holder.getNameView().text = "大宗提货单"
        holder.getTypeView().text = invoiceTypeLabel(entity)
        // noteNum is joined by string concatenation, so a value of 3 appears between the fixed
        // prefix and suffix.
        holder.getDeliveryNoteView().text = "含" + entity.noteNum + "个提货单"
        // invoiceMoney is converted to a string before formatThousands is applied, so grouping
        // works on that string form.
        holder.getMoneyView().text = "￥" + formatThousands(entity.invoiceMoney.toString())

        // The tag is rewritten on every bind, so a reused view carries its current position when
        // onItemClick casts the tag back to Int.
        holder.getContentView().tag = i
        holder.getContentView().setOnClickListener {
            onItemClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceRecordViewHolder {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while RecyclerView does the attaching.
        val view = LayoutInflater.from(context).inflate(R.layout.item_invoice_record, parent, false)
        return InvoiceRecordViewHolder(view)
    }

    /** The row's position rides on its content view's tag. */
    private fun onItemClick(view: View){
        itemClickListener?.invoke(view.tag as Int)
    }

    fun setOnItemClickListener(listener: (i: Int) -> Unit){
        itemClickListener = listener
    }

    override fun getItemCount(): Int {
        // The row count follows the invoices list passed to the constructor.
        return invoices.size
    }
}

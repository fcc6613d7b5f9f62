/*
 * Binds invoice header rows, choosing a personal or company presentation by titleType and showing
 * a default badge whose text depends on that type. Taps on the edit icon and on the row body go to
 * two separate optional position listeners, each set through its own setter.
 */
package app.invoice.ui

import android.content.Context
import com.android.app.entity.InvoiceHeaderEntity
import com.velledor.terminal.R
import adapter.BaseRecyclerAdapter
import app.adapter.BaseViewHolder as ViewHolder

class InvoiceHeaderAdapter(
    context: Context,
    layoutId: Int,
    list: List<InvoiceHeaderEntity>
) : BaseRecyclerAdapter<InvoiceHeaderEntity>(
    context,
    layoutId,
    list
) {


    private var editClickListener: ((i: Int) -> Unit)? = null
    private var contentClickListener: ((i: Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: InvoiceHeaderEntity, i: Int) {
        // 最上面一条加入头部空白
        holder.setVisible(R.id.v_top_margin, i == 0)
            .setText(R.id.tv_name, item.invoiceTitle)
        // 通过titleType标识是个人还是企业
        if (item.titleType == 1){ // 个人
            // Only titleType 1 hides the tax number view, and every other value falls to the else
            // branch, which shows dutyParagraph.
            holder.setVisible(R.id.tv_code, false)
            // 通过是否是默认发票抬头更新界面
            if (item.isDefault == 1){
                // Only isDefault == 1 shows the badge, and any other value hides it.
                holder.setVisible(R.id.tv_default, true)
                    .setText(R.id.tv_default, "个人默认")
            }else{
                // Both type branches set the badge visibility, so it is set on every bind whatever
                // value isDefault has.
                holder.setVisible(R.id.tv_default, false)
            }
        }else{
            holder.setVisible(R.id.tv_code, true)
                .setText(R.id.tv_code, item.dutyParagraph)
            // 通过是否是默认发票抬头更新界面
            if (item.isDefault == 1){
                holder.setVisible(R.id.tv_default, true)
                    .setText(R.id.tv_default, "企业默认")
            }else{
                holder.setVisible(R.id.tv_default, false)
            }
        }

        // Edit and body taps are independent, and each passes the bind-time position or is ignored
        // while its listener is null.
        holder.setOnClickListener(R.id.iv_edit){
            editClickListener?.invoke(i)
        }

        holder.setOnClickListener(R.id.cl_content){
            contentClickListener?.invoke(i)
        }

    }

    fun setOnEditClickListener(l : (i: Int) -> Unit){
        editClickListener = l
    }

    fun setOnContentClickListener(l : (i: Int) -> Unit){
        contentClickListener = l
    }
}

/*
 * Binds message entities into list rows of two kinds: content rows and date-section headers. A
 * displayType of 0 gives a content row showing an icon and title-and-content text colours chosen
 * by read state. Any other displayType gives a header label. Tapping a content row passes its
 * position to the listener set through setItemClickListener or itemClickListener.
 */
package app.message.list

import android.view.View
import app.util.formatDateTime
import com.android.app.entity.MessageListEntity
import com.velledor.terminal.R
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter
import java.text.SimpleDateFormat
import java.util.Locale

class MessageListAdapter(
    layoutId: Int,
    list: List<MessageListEntity>) : LoadMoreAdapter<MessageListEntity, BaseViewHolder>(layoutId, list) {

    @JvmField
    var itemClickListener: ((Int) -> Unit)? = null
    val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    override fun convert(
        holder: BaseViewHolder,
        item: MessageListEntity,
        position: Int
    ) {
        // 显示内容消息
        val isContentItem = item.displayType == 0
        // Every row holds both the header label and the content container, and only one is shown.
        // This way a recycled holder never keeps the other kind's view visible.
        holder.setVisible(R.id.tv_date_label, !isContentItem)
        holder.setVisible(R.id.container, isContentItem)

        if (isContentItem) {
            // The read flag picks both this icon and, through getTextColor, the title and content
            // colours.
            val reference = if (item.isRead) R.drawable.ic_message_item_read else R.drawable.ic_message_item_unread
            holder.setImageResource(R.id.iv_icon, reference)
                .setText(R.id.tv_title, "【${item.pushTypeStr}】")
                .setTextColor(R.id.tv_title, getTextColor(item.isRead))
                .setText(R.id.tv_time,item.time.formatDateTime())
                .setText(R.id.tv_content, item.content)
                .setTextColor(R.id.tv_content, getTextColor(item.isRead))
                .setOnClickListener(R.id.container) {
                    // The position is captured when the row is bound, and the listener receives
                    // that index.
                    dispatchItemClick(position, it)
                }
        } else {
            // Any displayType other than 1, 2 or 3 gives an empty label; for example, 4 shows a
            // blank header.
            val dateLabel = when (item.displayType) {
                1 -> "今天"
                2 -> "本周内"
                3 -> "更早以前"
                else -> ""
            }
            holder.setText(R.id.tv_date_label, dateLabel)
        }
    }

    private fun dispatchItemClick(pos: Int, view: View) {
        // Nothing happens when no listener is set, and the clicked view is not passed on.
        this.itemClickListener?.invoke(pos)
    }

    /**
     * Resolves the colour resource through the adapter's context: text_666 for read items,
     * text_333 for unread ones.
     */
    fun getTextColor(isRead: Boolean) = context.getColor(if (isRead)  R.color.text_666 else R.color.text_333)

    fun setItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }
}

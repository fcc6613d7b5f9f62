/*
 * Binds one message-detail row per entry: a trimmed creation time, a title that is hidden when
 * blank, and the content. When skip is 1, a detail area is shown, and taps on it or on the content
 * pass the row position to the registered listener.
 */
package app.push.ui

import android.content.Context
import com.android.app.entity.PushMsgEntity
import com.velledor.terminal.R
import adapter.BaseListAdapter as BaseAdapter
import app.adapter.BaseViewHolder as ViewHolder
import app.util.isNotBlank

/**
 * 消息详情列表适配器
 */
class PushMsgAdapter(context: Context?, layoutResId: Int, data: MutableList<PushMsgEntity>) :
    BaseAdapter<PushMsgEntity>(context, layoutResId, data) {

    private var clickListener: ((Int) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: PushMsgEntity, pos: Int) {
        // Only the first row gets the top spacer.
        holder.setVisible(R.id.v_top_margin, pos == 0)
        if (item.createTime.isNotBlank() && item.createTime.length > 15) {
            // Keeps the first 16 characters and turns each "T" among them into a space. Strings of
            // 15 characters or fewer are shown unchanged.
            val text = item.createTime.substring(0, 16).replace("T", " ")
            holder.setText(R.id.tv_date, text)
        } else {
            holder.setText(R.id.tv_date, item.createTime)
        }

        if (item.title.isNotBlank()) {
            holder.setVisible(R.id.tv_title, true)
                .setText(R.id.tv_title, item.title)
        } else {
            holder.setVisible(R.id.tv_title, false)
        }

        holder.setText(R.id.tv_content, item.content)
            .setOnClickListener(R.id.ll_content) {
                // Content taps act only when skip is 1, the same rule that makes fl_detail visible
                // below.
                if (item.skip == 1) {
                    clickListener?.invoke(pos)
                }
            }.setVisible(R.id.fl_detail, item.skip == 1)
            .setOnClickListener(R.id.fl_detail) {
                clickListener?.invoke(pos)
            }
    }

    /**
     * Replaces any earlier listener. Until one is set, taps do nothing.
     */
    fun setClickListener(listener: ((Int) -> Unit)) {
        this.clickListener = listener
    }

}

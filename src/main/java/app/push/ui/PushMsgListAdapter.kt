/*
 * Binds one conversation row per entry: title, content, icon, unread badge and last-message time.
 * The time string is parsed with a fixed pattern and handed to TimeFormatUtils as epoch
 * milliseconds. Tapping the row container passes its position to the registered listener.
 */
package app.push.ui

import android.content.Context
import com.android.app.entity.PushMsgListEntity
import com.velledor.terminal.R
import java.text.SimpleDateFormat
import java.util.Locale
import app.time.TimeFormatUtils
import adapter.BaseListAdapter as BaseAdapter
import app.adapter.BaseViewHolder as ViewHolder
import app.util.isNotBlank

/**
 * 消息推送列表适配器
 */
class PushMsgListAdapter(context: Context?, layoutResId: Int, data: MutableList<PushMsgListEntity>) :
    BaseAdapter<PushMsgListEntity>(context, layoutResId, data) {

    private var clickListener: ((Int) -> Unit)? = null
    /**
     * Shared by every formatTime call on this adapter. SimpleDateFormat is not thread-safe, so
     * these calls must stay on one thread.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun convert(holder: ViewHolder, item: PushMsgListEntity, pos: Int) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setImageResource(R.id.iv_icon, item.iconResId)
            .setVisible(R.id.tv_unread, item.unReadNum > 0)
            .setText(R.id.tv_unread, item.unReadNum.toString())
            .setText(R.id.tv_time, formatTime(item.lastMsgTime))
            .setOnClickListener(R.id.container) {
                clickListener?.invoke(pos)
            }

    }

    /**
     * Returns an empty string for blank input, for a parse failure or for a null parse result.
     * Otherwise it returns the TimeFormatUtils form of the parsed instant.
     */
    fun formatTime(timeStr: String?): String {
        var result = ""
        if (timeStr.isNotBlank()) {
            try {
                // parse(String) reads from the start and ignores trailing text, so extra
                // characters after the seconds still parse.
                dateFormat.parse(timeStr)?.let {
                    result = TimeFormatUtils.format(it.time)
                }
            } catch (e: Exception) {
                // 解析失败时返回空字符串
            }
        }
        return result
    }

    fun setClickListener(listener: ((Int) -> Unit)) {
        this.clickListener = listener
    }
}

/*
 * Binds steps into an indicator where each item has a title, a circle and left and right connector
 * lines. The index from findSelectedIndex splits the items into earlier steps, the current step
 * and later steps. Earlier steps are drawn fully active and later ones grey. The first item hides
 * its left line and the last item hides its right line.
 */
package app.widget.steps

import android.content.Context
import android.view.View
import android.widget.TextView
import com.velledor.terminal.R
import adapter.BaseRecyclerAdapter
import app.adapter.BaseViewHolder as RecyclerHolder

class StepsAdapter constructor(
    ctx: Context?,
    layoutId: Int,
    list: List<StepEntity>
) : BaseRecyclerAdapter<StepEntity>(ctx, layoutId, list) {

    // 蓝色
    val activeColor = -16747547
    // 灰色 #B7BCC6
    val inactiveColor = -4735802

    override fun convert(holder: RecyclerHolder, item: StepEntity, position: Int) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val vCircle = holder.getView<View>(R.id.v_circle)
        val vLeftLine = holder.getView<View>(R.id.v_left_line)
        val vRightLine = holder.getView<View>(R.id.v_right_line)


        // 首尾两端不显示连接线
        vLeftLine.visibility = if (position == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // With a single item, position 0 is also the last one, so both lines are hidden.
        vRightLine.visibility = if (position == items.size - 1) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // 渲染控件
        tvTitle.text = item.title
        // 设置选中之前的样式
        if (position < findSelectedIndex()) {
            // Exactly one of the three branches matches each position, and each branch sets all
            // four views. A recycled holder therefore never keeps an earlier row's colours.
            tvTitle.setTextColor(activeColor)
            vLeftLine.setBackgroundColor(activeColor)
            vRightLine.setBackgroundColor(activeColor)
            vCircle.setBackgroundResource(R.drawable.bg_blue_circle)
        }
        // 只设置当前选中的样式
        if (position == findSelectedIndex()) {
            tvTitle.setTextColor(activeColor)
            vLeftLine.setBackgroundColor(activeColor)
            // At the current step the incoming line is active, but the outgoing line stays grey.
            vRightLine.setBackgroundColor(inactiveColor)
            vCircle.setBackgroundResource(R.drawable.bg_blue_circle)
        }
        // 置灰样式
        if (position > findSelectedIndex()) {
            tvTitle.setTextColor(inactiveColor)
            vLeftLine.setBackgroundColor(inactiveColor)
            vRightLine.setBackgroundColor(inactiveColor)
            vCircle.setBackgroundResource(R.drawable.bg_grey_b7bcc6_circle)
        }
    }

    /**
     * Scans from the start and returns the first selected index. For example, the flags false,
     * true, true give 1. When no step is selected it returns 0, so the first step is drawn as
     * current. It is called up to three times for each bind.
     */
    fun findSelectedIndex(): Int {
        for (i in 0 until items.size) {
            if (items[i].isSelect) {
                return i;
            }
        }
        return 0
    }
}

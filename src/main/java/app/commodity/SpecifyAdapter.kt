/*
 * Binds customer entries into list rows, putting a label before each field and showing a checked
 * or unchecked icon from the entry's trade flag. Row taps are passed to an optional position
 * callback.
 */
package app.commodity

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.android.app.entity.SpecifyEntity
import com.velledor.terminal.R
import adapter.BaseListAdapter as BaseAdapter
import app.adapter.BaseViewHolder as ViewHolder

class SpecifyAdapter(context: Context?, layoutResId: Int, list: MutableList<SpecifyEntity>) :
    BaseAdapter<SpecifyEntity>(context, layoutResId, list) {
    private var itemClickListener: ((position: Int) -> Unit)? = null
    override fun convert(helper: ViewHolder, item: SpecifyEntity, position: Int) {
        helper.setText(R.id.tv_nikeName, item.customerName)
        helper.setText(R.id.tv_registerNumber, "注册号码：" + item.creditCode)
        helper.setText(R.id.tv_type, "客户类型：" + item.firmTypeDesc)
        helper.setText(R.id.tv_contact, "联系人：" + item.cusFirmHeadName)
        helper.setText(R.id.tv_phone, "联系方式：" + item.cusFirmHeadPhone)
        helper.setText(R.id.tv_address, "所在地区：" + item.address)
        val select = helper.getView<ImageView>(R.id.iv_check_select)
        // Only a tradeFlag of exactly 1 shows the checked icon; a null or any other value shows
        // the unchecked one.
        if (item.tradeFlag == 1)
            select.setImageResource(R.mipmap.select_yes)
        else
            select.setImageResource(R.mipmap.select_no)
        // The position captured here is the one from this bind, and with no listener set the tap
        // is ignored.
        helper.setOnClickListener(R.id.rl_item) { v: View -> onItemClick(position, v) }
    }

    private fun onItemClick(position: Int, v: View) {
        itemClickListener?.invoke(position)
    }

    fun setItemClickListener(listener: (position: Int) -> Unit) {
        this.itemClickListener = listener
    }
}

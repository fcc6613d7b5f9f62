/*
 * Binds each AddressEntity to a list row and reports taps on the row body or its edit icon to two
 * position-based callbacks. Both callbacks are optional and are read only when a tap happens, so
 * the host can set them at any time.
 */
package app.address

import adapter.BaseListAdapter
import android.content.Context
import com.android.app.entity.AddressEntity
import com.velledor.terminal.R
import app.adapter.BaseViewHolder

class AddressAdapter(context: Context?, layoutId: Int, list: List<AddressEntity>) :
    BaseListAdapter<AddressEntity>(context, layoutId, list) {
    var contentListener: ((Int) -> Unit)? = null
    fun setOnContentListener(l: (position: Int) -> Unit) {
        contentListener = l
    }

    var editListener: ((Int) -> Unit)? = null
    fun setOnEditListener(l: (position: Int) -> Unit) {
        editListener = l
    }

    override fun convert(holder: BaseViewHolder, item: AddressEntity, position: Int) {
        // The top spacer shows only on the first row, and the default badge only when isDefault is
        // exactly 1. Spaces are stripped from the address before the detail is appended, so "A B"
        // plus "12" shows as "AB 12".
        holder.setVisible(R.id.v_top_margin, position == 0)
            .setVisible(R.id.tv_default, item.isDefault == 1)
            .setText(R.id.tv_address, item.address.replace(" ", "") + " " + item.detailAddress)
            .setText(R.id.tv_connect, item.receiveName + " " + item.receivePhone)
            .onClick(R.id.cl_content) {
                // A null listener makes the tap do nothing. The index is the one captured at bind
                // time.
                contentListener?.invoke(position)
            }
            .onClick(R.id.iv_edit) {
                editListener?.invoke(position)
            }
    }
}

/*
 * Lists delivery notes vertically in a dialog and reports the tapped row's position to a
 * registered callback before closing; the cancel icon closes without reporting. initView sets up
 * the RecyclerView with an adapter over an empty list, so setDeliveryNotes only works once
 * initView has assigned mAdapter. The callback gets a position, not a DeliveryNoteVo, so callers
 * resolve it against the list they passed in.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.app.entity.DeliveryNoteVo
import com.velledor.terminal.R
import app.dialog.BaseDialog
import app.delivery.DeliveryNoteAdapter

class DeliveryNoteSelectDialog(context: Context) : BaseDialog(context) {

    // 取消按钮
    lateinit var cancelBtn: ImageView

    // 内容
    lateinit var contentRv: RecyclerView

    // 适配器
    lateinit var mAdapter: DeliveryNoteAdapter

    // 保存数据
    private val deliveryNotes = mutableListOf<DeliveryNoteVo>()

    private var listener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_complaint_select_take_goods_layout
    }

    override fun initView(view: View) {
        cancelBtn = view.findViewById(R.id.dialog_cancel_btn)
        contentRv = view.findViewById(R.id.dialog_content)

        val data = mutableListOf<DeliveryNoteVo>()
        mAdapter = DeliveryNoteAdapter(mContext, data)
        contentRv.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        mAdapter.setOnItemClickListener(ItemClickListener())

        contentRv.adapter = mAdapter

        bindListeners()
    }

    private fun bindListeners() {
        cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces the held list with data's elements and hands that list to the adapter; an empty
     * data leaves the list empty.
     */
    fun setDeliveryNotes(data: List<DeliveryNoteVo>) {
        this.deliveryNotes.clear()
        this.deliveryNotes.addAll(data)
        mAdapter.setItems(this.deliveryNotes)
    }

    fun setOnItemSelectListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Reads listener at click time, so one registered after initView still receives the position.
     */
    private inner class ItemClickListener : (Int) -> Unit {
        override fun invoke(position: Int) {
            listener?.invoke(position)
            dismiss()
        }
    }
}

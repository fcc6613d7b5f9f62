/*
 * Shows the unread push message list held by the shared MsgListVM. The list is fetched again on
 * load, on pull to refresh and on each new push event delivered over EventBus. Tapping a row
 * records its stype and opens the detail screen; when that screen returns, the view model marks
 * that stype as read and local rows of that stype drop to zero unread. The messages list backs the
 * adapter, so it is changed in place and followed by notifyDataChanged.
 */
package app.push.ui2

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import app.list.BaseCommonListFragment
import app.push.ui.PushMsgListAdapter
import com.android.app.entity.PushMsgListEntity
import com.android.app.event.OnNewJPushMessageEvent
import com.android.app.view.msg.PushMsgListDetailActivity
import com.android.app.viewmodel.msg.MsgListVM
import androidx.lifecycle.ViewModelProvider
import com.velledor.terminal.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PushMsgListFragment : BaseCommonListFragment() {
    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity())[MsgListVM::class.java] }

    private val messages: MutableList<PushMsgListEntity> = mutableListOf()
    private var selectedStype = ""
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onDetailResult(result) }

    override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = PushMsgListAdapter(context, R.layout.item_push_msg, messages)
        adapter.setClickListener { i ->
            selectedStype = messages[i].stype
            detailLauncher.launch(Intent(context, PushMsgListDetailActivity::class.java).apply {
                putExtra("title", messages[i].title)
                putExtra("stype", messages[i].stype)
            })
        }
        return adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun loadData() {
        // Unregistered in onDestroy. While registered, onMessageEvent triggers refetches.
        EventBus.getDefault().register(this)
        mViewModel.boolData().observe(this) { state -> onStateChanged(state) }
        mViewModel.msgList.observe(this) { list -> updateMessages(list) }
        mViewModel.fetchUnReadMsgList()
    }

    private fun updateMessages(list: List<PushMsgListEntity>) {
        messages.clear()
        messages.addAll(list)
        notifyDataChanged()
    }

    // 从详情页返回后，将该类型的消息标记为已读
    private fun onDetailResult(result: ActivityResult) {
        // Runs for any result code, including a cancelled return.
        mViewModel.setMsgReadByType(selectedStype)
        for (i in messages.indices) {
            if (messages[i].stype == selectedStype) {
                messages[i].unReadNum = 0
            }
        }
        notifyDataChanged()
    }

    private fun onStateChanged(state: Boolean) {
        setRefreshing(state)
    }

    override fun onRefresh() {
        mViewModel.fetchUnReadMsgList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnNewJPushMessageEvent) {
        mViewModel.fetchUnReadMsgList()
    }
}

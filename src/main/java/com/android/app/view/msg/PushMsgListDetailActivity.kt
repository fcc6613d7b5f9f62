/*
 * Shows one push type's messages in a refreshable list. initData takes the type from the intent,
 * observes the view model's result and requests the list. Each result replaces the whole list, and
 * a pull to refresh requests it again. Tapping a row opens WebActivity with that row's skipDetail
 * as the url.
 */
package com.android.app.view.msg

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.push.ui.PushMsgAdapter
import app.push.ui2.HiltPushMsgListDetailBase
import com.android.app.entity.PushMsgEntity
import com.android.app.viewmodel.msg.MsgDetailListVM
import com.android.basecore.web.WebActivity
import com.android.basecore.widget.SimpleTitleView
import com.velledor.terminal.R

/**
 * The push messages of one type ("stype"), newest as the server lists them, under the type's
 * title. A message that carries a link (skip 1) opens it. Returning from here lets the push list
 * mark the type read.
 */
class PushMsgListDetailActivity : HiltPushMsgListDetailBase() {

    private val viewModel by lazy { ViewModelProvider(this)[MsgDetailListVM::class.java] }
    /**
     * The adapter is built over this same list, so clearing it, refilling it and notifying redraws
     * the rows without a new adapter.
     */
    private val messages: MutableList<PushMsgEntity> = mutableListOf()
    /**
     * Set once in initData; when no stype extra came, it stays empty and that empty type is still
     * sent on every request.
     */
    private var stype = ""

    override fun initTitle(titleView: SimpleTitleView) {
        titleView.setTitleText(intent.getStringExtra("title") ?: "")
    }

    override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = PushMsgAdapter(this, R.layout.item_push_msg_detail, messages)
        adapter.setClickListener { position ->
            startActivity(Intent(this, WebActivity::class.java).putExtra("url", messages[position].skipDetail))
        }
        return adapter
    }

    override fun initData() {
        stype = intent.getStringExtra("stype") ?: ""
        // The result is set before anything loads, so the caller gets RESULT_OK whenever this
        // screen closes, even if the list never arrived.
        setResult(Activity.RESULT_OK)
        observeLoading(viewModel.loading())
        viewModel.messageListResult.observe(this) { response ->
            setRefreshing(false)
            if (response.isSuccess) {
                messages.clear()
                // A null data counts as an empty list, which leaves no rows and shows the empty
                // view.
                messages.addAll(response.data.orEmpty())
                notifyDataChanged()
            } else {
                showToast(response.errToastMsg)
            }
            // Also runs on failure: a failed refresh keeps the earlier rows, and the empty view
            // follows whatever rows remain.
            setEmptyVisible(messages.isEmpty())
        }
        viewModel.getMessageListByType(stype)
    }

    override fun onRefresh() {
        viewModel.getMessageListByType(stype)
    }
}

/*
 * Lists the user's notifications in pages of ten, with pull to refresh and load more, and marks
 * them read. A tap on an unread row asks the view model to mark that one; "read all" asks for
 * every one. The page number is kept here, and each request sends pageSize and page; bindListData
 * gets that page along with the returned rows. Read marks are applied to the loaded rows when the
 * view model reports them, so the list is not reloaded for them.
 */
package com.android.app.view.notify

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.LoadMoreAdapter
import app.message.list.MessageListAdapter
import base.HiltMessageActivityBase
import com.android.app.databinding.ActivityMessageBinding
import com.android.app.entity.MessageListEntity
import com.android.app.viewmodel.notify.MessageListVM
import com.velledor.terminal.R

/**
 * The message centre, opened from the home tab's message icon: the user's notifications a page
 * at a time, each marked read when tapped, or all at once with "read all". The home tab reads the
 * unread count again when it resumes.
 */
class MessageActivity : HiltMessageActivityBase<ActivityMessageBinding>(), LoadMoreAdapter.AdapterHost {

    private val viewModel by lazy { ViewModelProvider(this)[MessageListVM::class.java] }

    private val messages: MutableList<MessageListEntity> = mutableListOf()
    private lateinit var adapter: MessageListAdapter
    /**
     * The current page, counting from 1. loadFirstPage resets it, and each load-more request
     * raises it before sending.
     */
    private var page = 1
    private val pageSize = 10

    override fun initView() {
        binding.stvTvTitle.text = getString(R.string.message_title)
        binding.stvIvBack.setOnClickListener { finish() }

        adapter = MessageListAdapter(R.layout.item_message, messages)
        adapter.setItemClickListener { position -> onMessageClick(position) }
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter
        // This activity is the AdapterHost handed to the footer, so the adapter's load-more
        // request arrives in onLoadMoreRequested.
        adapter.setFooterView(this, binding.rvContent)

        binding.sflRefresh.setOnRefreshListener { loadFirstPage() }
        binding.tvReadAll.setOnClickListener { viewModel.markAllRead() }
    }

    override fun initData() {
        observeLoading(viewModel.loading())
        viewModel.messageListLiveData.observe(this) { response ->
            binding.sflRefresh.isRefreshing = false
            if (response.isSuccess) {
                bindListData(page, pageSize, response.rows.orEmpty(), messages, adapter)
            } else {
                showToast(response.errToastMsg)
            }
            showEmpty(messages.isEmpty())
        }
        viewModel.unreadCountLiveData.observe(this) { id ->
            // The id of the message marked read, or -1 when marking failed.
            if (id == -1L) return@observe
            // indexOfFirst gives -1 when the id is no longer among the loaded rows, for example
            // after a refresh, and markReadLocally ignores that.
            markReadLocally(messages.indexOfFirst { it.pushId == id })
        }
        viewModel.markReadLiveData.observe(this) { response ->
            if (response.isSuccess) {
                // "Read all" succeeded, so every loaded row is flipped and redrawn one
                // notifyItemChanged at a time.
                messages.indices.forEach { markReadLocally(it) }
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, including the first, so coming back shows fresh
        // rows and restarts paging.
        loadFirstPage()
    }

    override fun onLoadMoreRequested() {
        // After page 1, the first load-more asks for page 2 with 10 rows, and the response is
        // bound as page 2.
        page++
        viewModel.getMessageList(pageSize, page)
    }

    private fun loadFirstPage() {
        page = 1
        viewModel.getMessageList(pageSize, page)
    }

    private fun onMessageClick(position: Int) {
        val message = messages.getOrNull(position) ?: return
        // A row already read sends nothing. An unread one only turns read here once
        // unreadCountLiveData returns its id.
        if (!message.isRead) viewModel.markSingleRead(message.pushId)
    }

    private fun markReadLocally(position: Int) {
        // A negative position (id not found) is dropped before indexing the list.
        if (position < 0) return
        messages[position].isRead = true
        adapter.notifyItemChanged(position)
    }

    /**
     * The empty view and the list are always shown one at a time, never both.
     */
    private fun showEmpty(empty: Boolean) {
        binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (empty) View.GONE else View.VISIBLE
    }
}

/*
 * Lists SpecifyEntity records fetched by SpecifyVM and lets the user flip each record's tradeFlag
 * by tapping it. The bottom action then submits the whole list back through the view model. The
 * list is requested on every resume and on pull-to-refresh. Results arrive through the LiveData
 * observers registered in initData, which refill the single entities list the adapter was built
 * on. The title action opens AddSpecifyActivity, and the onResume reload picks up whatever was
 * added there on return. A successful submit closes the screen.
 */
package com.android.app.view.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityListWithBottomActionBinding
import com.android.app.entity.SpecifyEntity
import com.android.app.viewmodel.mine.SpecifyVM
import com.android.basecore.widget.SimpleTitleView
import com.velledor.terminal.R
import app.commodity.SpecifyAdapter
import minepage.BaseListActivity
import app.util.extractList
import app.helper.ViewUtils

class SpecifyActivity : BaseListActivity() {
    private val viewModel: SpecifyVM by lazy {
        ViewModelProvider(this).get(SpecifyVM::class.java)
    }
    /**
     * Shared by reference with the adapter, so it must be changed in place (clear/addAll) rather
     * than reassigned, or the adapter keeps showing the old list.
     */
    private val entities = mutableListOf<SpecifyEntity>()

    override fun initTitle(titleView: SimpleTitleView) {
        titleView.setTitle("指定交易用户")
    }

    override fun initAction(tvAction: TextView) {
        tvAction.setText("")
        ViewUtils.setOnClick(tvAction) {
            // Sends the live list, so every flag toggled since the last load is included.
            viewModel.tradeUpdate(entities)
        }
    }

    override fun createAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = SpecifyAdapter(this, R.layout.item_specify, entities)
        // A flag of 1 becomes 0 and any other value becomes 1, so 0 becomes 1 and 2 also becomes
        // 1. The adapter is then redrawn in full.
        adapter.setItemClickListener { pos ->
            entities[pos].tradeFlag = if (entities[pos].tradeFlag == 1) 0 else 1
            adapter.notifyDataSetChanged()
        }
        return adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assumes the base class inflated ActivityListWithBottomActionBinding; any other binding
        // type makes this cast throw.
        initTitle((binding as ActivityListWithBottomActionBinding).stvTitle)
        setTitleAction("") { onAddClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not just the first, which is what shows records
        // added in AddSpecifyActivity.
        viewModel.getTradeCustomerList()
    }

    override fun initData() {
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        viewModel.tradeUpdateResult.observe(this) { onSubmitResult(it) }
        viewModel.tradeCustomerResult.observe(this) { onListLoaded(it) }
    }

    private fun onLoadingChanged(loading: Boolean) {
        setRefreshing(loading)
    }

    private fun onSubmitResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("")
            finish()
        } else {
            showToast(response.msg)
        }
    }

    private fun onListLoaded(response: ApiResponse<List<SpecifyEntity>>) {
        if (response.isSuccess) {
            // An empty successful response keeps the previous contents. For example, three shown
            // records stay on screen if a refresh returns none.
            if (response.extractList().isNotEmpty()) {
                entities.clear()
                entities.addAll(response.extractList())
                notifyDataChanged()
                setEmptyVisible(entities.isEmpty())
            }
        } else {
            if (response.code == "") {
                showToast(response.errToastMsg)
            }
        }
        // Catches the cases the branches above skip, such as a failed or empty first load, so the
        // empty view still appears.
        if (entities.isEmpty()) setEmptyVisible(true)
    }

    private fun onAddClick(view: View) {
        startActivity(Intent(this, AddSpecifyActivity::class.java))
    }

    override fun onRefresh() {
        viewModel.getTradeCustomerList()
    }
}

package com.android.app.view.publication

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.commodity.CommodityAdapter
import app.list.BaseCommonListFragment
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.MyCommodityEntity
import com.android.app.viewmodel.mine.MyneedVM
import com.velledor.terminal.R

/**
 * One tab of my needs (MyneedActivity): the demands (release type "0") of the tab's status, page
 * by page. [type] is the tab's index: "0" all, then the statuses 0, 1 and 2 (to match, matching,
 * done). The tabs share the host's view model, so a page is taken only by the tab on screen.
 * Rows open MyneedEditActivity to edit ("1") or republish ("2"); specify opens the host's
 * trade-user picker; in manage mode (tab "1") rows can be selected for deletion.
 */
class AllMyneedFragment(private val type: String, private val viewModel: MyneedVM) : BaseCommonListFragment() {

    private val commodities = mutableListOf<MyCommodityEntity>()
    private var page = 1

    var manageMode = false
        set(value) {
            field = value
            // Any change of mode drops all selections, whichever way it goes.
            commodities.forEach { it.selectTag = value; it.selectCommodity = false }
            // isAdded guards against the host setting the mode before this tab is attached.
            if (isAdded) notifyDataChanged()
        }

    private val host: MyneedActivity? get() = activity as? MyneedActivity

    override fun loadData() {
        viewModel.successFlag.observe(this) { setRefreshing(it) }
        viewModel.commodityPage.observe(this) { onPage(it) }
        viewModel.deleteResult.observe(this) { onDeleted(it) }
        onRefresh()
    }

    override fun onRefresh() {
        refresh()
    }

    fun refresh() {
        page = 1
        // Release type "0" limits the list to demands.
        viewModel.getListData(page, status(), "0")
    }

    override fun onLoadMoreRequested() {
        page++
        viewModel.getListData(page, status(), "0")
    }

    /**
     * Tab index minus one is the status. For example, "3" becomes "2"; tab "0" sends "" for all
     * statuses.
     */
    private fun status(): String = if (type == "0") "" else (type.toInt() - 1).toString()

    /**
     * The four tabs share the view model's LiveData, so a tab not on screen ignores pages and
     * delete results.
     */
    private fun isShown(): Boolean = host?.getPageIndex() == type

    private fun onPage(response: ApiPageResponse<List<MyCommodityEntity>>) {
        if (!isShown()) return
        if (response.isSuccess) {
            // Rows arriving while in manage mode show their selection marks at once.
            val rows = response.rows.onEach { it.selectTag = manageMode }
            loadPageData(page, rows, commodities, getLoadMoreAdapter<MyCommodityEntity, app.adapter.BaseViewHolder>())
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun onDeleted(response: SimpleApiResponse) {
        if (!isShown()) return
        if (response.isSuccess) {
            showToast("删除成功")
            // After a delete, the list reloads from page 1 so the removed rows disappear.
            refresh()
        } else {
            showToast(response.errToastMsg)
        }
    }

    fun setSelectAll(selectAll: Boolean) {
        commodities.forEach { it.selectCommodity = selectAll }
        notifyDataChanged()
    }

    /** Called when the host leaves manage mode: rows drop their selection marks. */
    fun updateSelectAll(selectAll: Boolean) {
        // The argument is not read. Any call ends manage mode, which also clears each row's
        // selection.
        manageMode = false
    }

    /**
     * All loaded rows come back; the host filters on selectCommodity.
     */
    fun getSelectedCommodities(): List<MyCommodityEntity> = commodities

    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = CommodityAdapter(R.layout.fragment_myneed_list, commodities)
        adapter.setActionListener { position, tag ->
            startActivity(Intent(requireContext(), MyneedEditActivity::class.java)
                .putExtra("id", commodities[position].id)
                .putExtra("tag", tag))
        }
        adapter.setSpecifyClickListener { position -> host?.setCommodity(commodities[position]) }
        // The mark needs at least one row; an empty list never counts as all selected.
        adapter.setSelectChangedListener { host?.setSelectAll(commodities.isNotEmpty() && commodities.all { it.selectCommodity }) }
        return adapter
    }
}

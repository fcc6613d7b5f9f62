/*
 * Fragment version of the common list screen, with no title bar: initView sets up pull-to-refresh,
 * takes the adapter from getAdapter, attaches it with a layout manager, and keeps it in
 * currentAdapter. The accessors, loadPageData and notifyDataChanged all work on that adapter and
 * binding, so they must be called only after initView. Subclasses supply the adapter and may
 * override onRefresh, onLoadMoreRequested, isRefreshEnabled and createLayoutManager.
 */
package app.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.app.databinding.FragmentCommonListBinding
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter
import app.base.ui.BaseBindingFragment

abstract class BaseCommonListFragment : BaseBindingFragment<FragmentCommonListBinding>(),
    LoadMoreAdapter.AdapterHost {
    var startPage = 1
    private lateinit var currentAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    override fun onLoadMoreRequested() {
    }

    override fun initView() {
        // 下拉刷新
        val srlRefresh = binding.sflRefresh
        // This is read only once, during initView, so the override must already return its final
        // value by then.
        if (isRefreshEnabled()) {
            srlRefresh.isEnabled = true
            // 执行刷新数据
            srlRefresh.setOnRefreshListener { onRefresh() }
        } else {
            srlRefresh.isEnabled = false
        }

        currentAdapter = getAdapter()
        // Here recyclerView is the property getter, not the local declared below, so the footer is
        // bound to binding.rvContent before the adapter is attached to it.
        if (currentAdapter is LoadMoreAdapter<*, *>) {
            (currentAdapter as LoadMoreAdapter<*, *>).setFooterView(this, recyclerView)
            (currentAdapter as LoadMoreAdapter<*, *>).setDefNetView()
        }

        val recyclerView = binding.rvContent
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = currentAdapter
    }

    abstract fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

    /**
     * 设置布局管理器.
     *
     * @return ViewAdapter布局管理器
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        // This uses the fragment's context, so it should be called only while the fragment is
        // attached, as it is from initView.
        return LinearLayoutManager(context)
    }

    open fun onRefresh() {
        // Nothing to do
    }

    fun getCurrentAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return currentAdapter
    }

    fun <T, K : BaseViewHolder> getLoadMoreAdapter(): LoadMoreAdapter<T, K> {
        // Unchecked cast: it throws ClassCastException if the adapter is not a LoadMoreAdapter,
        // and the type arguments are not verified.
        return currentAdapter as LoadMoreAdapter<T, K>
    }

    fun setEmptyVisible(visible: Boolean) {
        if (visible) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }
    fun setRefreshing(refresh: Boolean){
        binding.sflRefresh.isRefreshing = refresh
    }

    /**
     * Passes a fixed 10 to bindListData; the empty view is toggled afterwards from the state of
     * rvDataSource.
     */
    fun <T, K : BaseViewHolder> loadPageData(page: Int, newData: List<T>, rvDataSource: MutableList<T>, adapter: LoadMoreAdapter<T, K>) {
        bindListData(page, 10, newData, rvDataSource, adapter)
        setEmptyVisible(rvDataSource.isEmpty())
    }

    val recyclerView: RecyclerView
        get() {
            return binding.rvContent
        }

    fun notifyDataChanged() {
        // This needs initView to have run first, because currentAdapter is lateinit.
        currentAdapter.notifyDataSetChanged()
    }

    open fun isRefreshEnabled(): Boolean {
        return true
    }
}

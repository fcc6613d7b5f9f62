/*
 * Base activity for a screen showing one list: initView sets up the title bar, pull-to-refresh and
 * the RecyclerView from the common list layout, and asks the subclass for the title setup and the
 * adapter. The adapter is fetched once in initView and kept in currentAdapter, which the accessors
 * and notifyDataChanged then share, so those must be called only after initView. Subclasses hook
 * in through onRefresh, onLoadMoreRequested, isRefreshEnabled and createLayoutManager, and hand in
 * each page of results through loadPageData.
 */
package app.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.app.databinding.ActivityCommonListBinding
import com.android.basecore.widget.SimpleTitleView
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter
import ext.doubleClick
import app.base.ui.BaseBindingActivity

abstract class BaseCommonListActivity : BaseBindingActivity<ActivityCommonListBinding>(),
    LoadMoreAdapter.AdapterHost {
    var startPage = 1
    private lateinit var currentAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    override fun initView() {
        val titleView = binding.stvTitle
        // 初始化标题栏
        initTitle(titleView)
        // The subclass initTitle runs first, then the base setupTitleView on the same view.
        setupTitleView(titleView)
        // 双击标题栏滚动到顶部
        titleView.doubleClick { binding.rvContent.scrollToPosition(0) }
        // 下拉刷新
        val srlRefresh = binding.sflRefresh
        // isRefreshEnabled is read only here, once, so its answer must be settled before initView;
        // changing it later has no effect.
        if (isRefreshEnabled()) {
            srlRefresh.isEnabled = true
            // 执行刷新数据
            srlRefresh.setOnRefreshListener { onRefresh() }
        } else {
            srlRefresh.isEnabled = false
        }

        currentAdapter = getAdapter()
        // Only a LoadMoreAdapter gets the footer and the default network view. Here recyclerView
        // is the property, because the local of the same name is declared below, so both refer to
        // binding.rvContent.
        if (currentAdapter is LoadMoreAdapter<*, *>) {
            (currentAdapter as LoadMoreAdapter<*, *>).setFooterView(this, recyclerView)
            (currentAdapter as LoadMoreAdapter<*, *>).setDefNetView()
        }

        val recyclerView = binding.rvContent
        // createLayoutManager is called once per initView; by default it gives a vertical
        // LinearLayoutManager.
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = currentAdapter
    }

    abstract fun initTitle(titleView: SimpleTitleView)
    abstract fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

    /**
     * 设置布局管理器.
     *
     * @return ViewAdapter布局管理器
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun onLoadMoreRequested() {
    }

    open fun onRefresh() {
        // Nothing to do
    }

    fun getCurrentAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return currentAdapter
    }

    /**
     * The cast throws ClassCastException if getAdapter returned something other than a
     * LoadMoreAdapter; T and K are erased, so they are not checked at runtime.
     */
    fun <T, K : BaseViewHolder> getLoadMoreAdapter(): LoadMoreAdapter<T, K> {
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
     * Passes a fixed 10 to bindListData, then shows the empty view only if rvDataSource is empty
     * after that call.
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
        // Rebinds every visible row; it throws UninitializedPropertyAccessException if called
        // before initView has set currentAdapter.
        currentAdapter.notifyDataSetChanged()
    }

    open fun isRefreshEnabled(): Boolean {
        return true
    }
}

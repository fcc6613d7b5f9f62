/*
 * Base activity for a list screen with an action text view under the list: initView sets up the
 * title, the action area, pull-to-refresh and the RecyclerView, and relies on the subclass for
 * initTitle, initAction and createAdapter. The adapter created once is kept in currentAdapter for
 * notifyDataChanged, so that method must be called only after initView. setTitleAction can add a
 * right-hand title button at any time after the binding exists. The refresh view here is bound as
 * srlRefresh, while the other list bases use sflRefresh.
 */
package app.list

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.app.databinding.ActivityListWithBottomActionBinding
import com.android.basecore.widget.SimpleTitleView
import app.adapter.LoadMoreAdapter
import ext.doubleClick
import app.base.ui.BaseBindingActivity

abstract class BaseListWithBottomActionActivity : BaseBindingActivity<ActivityListWithBottomActionBinding>(),
    LoadMoreAdapter.AdapterHost {
    var startPage = 1
    private lateinit var currentAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    override fun initView() {
        val titleView = binding.stvTitle
        // 初始化标题栏
        initTitle(titleView)
        setupTitleView(titleView)
        // 双击标题栏滚动到顶部
        titleView.doubleClick { binding.rvContent.scrollToPosition(0) }

        // 底部区域和动作
        initAction(binding.tvAction)

        // 下拉刷新
        val srlRefresh = binding.srlRefresh
        // Read once during initView; later changes to the override's answer are ignored.
        if (isRefreshEnabled()) {
            srlRefresh.isEnabled = true
            // 执行刷新数据
            srlRefresh.setOnRefreshListener { onRefresh() }
        } else {
            srlRefresh.isEnabled = false
        }
        // The abstract method here is createAdapter rather than getAdapter. A LoadMoreAdapter gets
        // its footer bound to the recyclerView property, which is already binding.rvContent even
        // though the local of that name comes later.
        currentAdapter = createAdapter()
        if (currentAdapter is LoadMoreAdapter<*, *>) {
            (currentAdapter as LoadMoreAdapter<*, *>).setFooterView(this, recyclerView)
            (currentAdapter as LoadMoreAdapter<*, *>).setDefNetView()
        }

        val recyclerView = binding.rvContent
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = currentAdapter
    }

    /**
     * Shows the right-hand title button, sets its text and a fixed colour, and routes its clicks
     * to listener; each call replaces the previous text and listener.
     */
    fun setTitleAction(title: String, listener: View.OnClickListener){
        binding.stvTitle.setRightButtonVisibility(View.VISIBLE).rightButton.text = title
        binding.stvTitle.rightButton.setTextColor(Color.parseColor("#FF680A"))
        binding.stvTitle.setRightButtonClickListener(listener)
    }
    abstract fun initTitle(titleView: SimpleTitleView)
    abstract fun createAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>
    /**
     * Gets binding.tvAction once, after the title is set up and before the list is set up.
     */
    abstract fun initAction(tvAction: TextView)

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

    fun setEmptyVisible(visible: Boolean) {
        if (visible) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }
    fun setRefreshing(refresh: Boolean){
        binding.srlRefresh.isRefreshing = refresh
    }

    /**
     * View.getHeight returns 0 until vHeight has been laid out, so calls made during initView
     * would read 0.
     */
    fun getActionHeight(): Int {
        return binding.vHeight.height
    }

    val recyclerView: RecyclerView
        get() {
            return binding.rvContent
        }

    fun notifyDataChanged() {
        // It throws UninitializedPropertyAccessException if called before initView has assigned
        // currentAdapter.
        currentAdapter.notifyDataSetChanged()
    }

    open fun isRefreshEnabled(): Boolean {
        return true
    }
}

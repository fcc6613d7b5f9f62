/*
 * Provides a ViewBinding fragment base whose binding lives only between onCreateView and
 * onDestroyView, with lazy loading that calls loadData once per created view after the activity is
 * created and a true user-visible hint has arrived. onResume re-sends the hint so a hint that came
 * before the view was ready still triggers loading, and onDestroyView re-arms the load for the
 * next view.
 */
package app.base.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter
import app.helper.ViewBindingUtils
import app.helper.ViewUtils

/**
 * Fragment基类
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    private var bindingRef: VB? = null

    // 只有在 View 可用期间才能访问 binding
    protected val binding: VB
        get() = bindingRef!!
    protected val mBinding: VB get() = binding


    // 生命周期标志
    private var isVisibleToUser = false
    private var isViewCreated = false
    /**
     * Only onPause and onResume change this; isNotPaused exposes its inverse.
     */
    private var isPaused = false  // 仅跟踪暂停状态
    //保证加载界面的时候只加载一次
    private var isDataLoaded = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //使用ViewBinding的方式
        bindingRef = ViewBindingUtils.inflateFragmentBinding(this, layoutInflater, container, false)
        // initView runs after bindingRef is set, so subclasses may use binding inside it.
        initView()
        return binding.root
    }

    /**
     * when view destroyed, DON'T hold reference of view-related objects (like View/Context)
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected; isDataLoaded returns to
        // true so the next view loads again.
        bindingRef = null
        isViewCreated = false
        isDataLoaded = true
    }

    /** 当前 Fragment 是否未处于暂停状态（仅暂停/恢复状态变化） */
    protected val isNotPaused: Boolean
        get() = !isPaused

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // lazyLoad requires this flag, so a visible hint delivered before this point loads nothing
        // until onResume re-sends it.
        isViewCreated = true

    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            // Re-sending a true hint goes through setUserVisibleHint again and so retries lazyLoad
            // now that the view is ready.
            userVisibleHint = true
        }
        isPaused = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a true hint updates state here; a false hint leaves isVisibleToUser unchanged.
        if (userVisibleHint) {
            this.isVisibleToUser = true
            lazyLoad()
        }
    }


    abstract fun initView()

    fun getStatusBarHeight(): Int {
        val resources = resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        // Returns 0 when the platform dimen is missing, whereas the activity bases fall back to 25
        // dp.
        return 0
    }

    fun applyStatusBarHeight(view: View) {
        ViewUtils.fitStatusBarHeight(view, getStatusBarHeight())
    }


    /** Fragment 懒加载 */
    open fun lazyLoad() {
        // isDataLoaded being true means loadData has not yet run for the current view; clearing it
        // right after the call stops repeated visible hints from reloading.
        if (isViewCreated && isVisibleToUser && isDataLoaded) {
            loadData()
            isDataLoaded = false
        }
    }

    abstract fun loadData()

    @SuppressLint("NotifyDataSetChanged")
    protected fun <T, K : BaseViewHolder> bindListData(
        page: Int,
        pageSize: Int,
        newData: List<T>,
        rvDataSource: MutableList<T>,
        adapter: LoadMoreAdapter<T, K>
    ) {
        // Same paging rules as the activity version: page 1 clears and sets load-more from whether
        // a full page arrived; later pages end or complete load-more.
        if (page == 1) {
            rvDataSource.clear()//清理数据
            adapter.setNewData(rvDataSource)
            if (newData.size < pageSize) {
                adapter.setEnableLoadMore(false)
            } else {
                adapter.setEnableLoadMore(true)
            }
        } else {
            if (newData.size < pageSize) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
        rvDataSource.addAll(newData)
        adapter.notifyDataSetChanged()
    }


    protected fun showToast(msg: String?) =
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    protected fun String.showLongToast() =
        Toast.makeText(context, this, Toast.LENGTH_LONG).show()
}

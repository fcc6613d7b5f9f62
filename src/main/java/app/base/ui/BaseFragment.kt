/*
 * Provides a layout-id fragment base that inflates getLayoutId into mRootView, hands it to
 * initView, and calls onViewReady once the activity is created. Visibility hints drive lazyLoad
 * and onInvisible, and the base lazyLoad calls loadData at most once per fragment instance because
 * its flag is never reset.
 */
package app.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment() {

    lateinit var mRootView: View

    // 生命周期标志
    private var isVisibleToUser = false
    private var isViewCreated = false

    //保证加载界面的时候只加载一次
    private var isDataLoaded = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootView = inflater.inflate(getLayoutId(), container, false)
        initView(mRootView)
        return mRootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewCreated = true

        // isViewCreated is already true here, so lazyLoad can succeed from this point on.
        onViewReady()
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            // Re-sending the true hint retries lazyLoad once the view is created.
            userVisibleHint = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A false hint clears visibility and notifies subclasses through onInvisible.
        if (userVisibleHint) {
            this.isVisibleToUser = true
            lazyLoad()
        } else {
            this.isVisibleToUser = false
            onInvisible()
        }
    }


    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    /** onActivityCreated 之后的回调 */
    protected open fun onViewReady() {}

    /** Fragment 不可见时回调 */
    protected open fun onInvisible() {}

    /** Fragment 懒加载 */
    protected open fun lazyLoad() {
        if (isViewCreated && isVisibleToUser && isDataLoaded) {
            loadData()
            isDataLoaded = false
        }
    }

    protected abstract fun loadData()


    protected fun String.showShortToast() =
        Toast.makeText(context, this, Toast.LENGTH_SHORT).show()

}

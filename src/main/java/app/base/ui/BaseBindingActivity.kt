/*
 * Provides a ViewBinding-based activity base that sets up a transparent, full-layout status bar,
 * inflates the subclass binding and then calls initData followed by initView. Helpers for loading
 * dialogs, status bar sizing and paged list binding share the window and a lazily created
 * LoadingDialog, which onDestroy releases. Subclasses choose colours by overriding
 * createStatusBarConfig, and must change statusBarEnabled before this onCreate reads it for the
 * change to take effect.
 */
package app.base.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter
import app.base.ui.StatusBarConfig.StatusBarStyle
import app.dialog.ConfirmDialogBuilder
import app.dialog.LoadingDialog
import app.helper.ViewBindingUtils
import app.helper.ViewUtils
import com.android.basecore.widget.SimpleTitleView
import com.velledor.terminal.R

/**
 * Activity基类
 */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {


    /**
     * Assigned in onCreate before initData and initView run, so reading it or binding any earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    val binding: VB get() = mBinding

    fun showPermissionDialog() {
        val titleTip = getString(R.string.dialog_permission_title_tip)
        val contentPermission = getString(R.string.dialog_content_permission)
        val permissionGoToSetting = getString(R.string.dialog_permission_go_to_setting)

        ConfirmDialogBuilder(this)
            .setTitleText(titleTip)
            .setContentText(contentPermission)
            .setConfirmText(permissionGoToSetting)
            .setCancelAction { }
            .setConfirmAction {
                // ACTION_APPLICATION_SETTINGS opens the system list of application settings; the
                // cancel action is an empty lambda, so cancelling only closes the dialog.
                this.startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS))
            }
            .show()
    }

    /** 防止系统修改字体后，导致app内字体适配不好的问题 */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null) {
            val configuration = resources.configuration
            // Forcing fontScale back to 1.0 keeps text sizes independent of the system font size
            // setting; because the returned Resources object is the one mutated, later calls see
            // 1.0 and skip updateConfiguration.
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

    open fun createStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig()
    }

    /** 局部加载辅助 */
    private val loadingDialog by lazy { LoadingDialog(this) }

    protected fun observeLoading(loadingLiveData: LiveData<Boolean>) {
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // at least started and stop once it is destroyed.
        loadingLiveData.observe(this) { loading -> onLoadingChanged(loading) }
    }

    private fun onLoadingChanged(loading: Boolean) {
        // Prevents showing or dismissing the dialog once the activity is destroyed.
        if (!this.isDestroyed) {
            if (loading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    protected fun showLoading() = loadingDialog.showLoading()
    protected fun showMessage(msg: String) {
        loadingDialog.setLoadingText(msg)
        loadingDialog.showLoading()
    }

    protected fun hideLoading() = loadingDialog.dismissLoading()
    protected val loadingDialogInstance: LoadingDialog get() = loadingDialog

    var statusBarEnabled = true
    /**
     * Used by applyStatusBarHeight only when getStatusBarHeight yields zero or less; the
     * ViewUtils.dp2px result is kept as is and converted with toInt at that point.
     */
    var defaultStatusBarHeight = ViewUtils.dp2px(22)

    private fun getStatusBarHeight(): Int {
        if (resources != null) {
            // Looks up the platform's status_bar_height dimen by name; an id of zero means it was
            // not found, and the method then falls back to 25 dp converted by ViewUtils.dp2px.
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId)
            }
        }
        return ViewUtils.dp2px(25).toInt()
    }

    fun applyStatusBarHeight(view: View?) {
        if (view == null) return
        val statusBarHeight = getStatusBarHeight()
        val layoutParams = view.layoutParams
        // Example: a 72 px system dimen gives the view a height of 72 and the full parent width.
        layoutParams.height =
            if (statusBarHeight <= 0) defaultStatusBarHeight.toInt() else statusBarHeight
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    fun setStatusBarMode(mode: StatusBarStyle) {
        if (mode == StatusBarStyle.LIGHT) {
            // LIGHT keeps layout-stable plus layout-fullscreen, the same flags onCreate sets; the
            // other branch drops layout-stable and adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which
            // asks the system for dark status bar icons.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    fun setupTitleView(titleView: SimpleTitleView) {
        // The title's divider takes the status bar height, and its left button finishes the
        // activity.
        titleView.setDividerHeight(getStatusBarHeight())
        titleView.setLeftClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read after super.onCreate, so a subclass must set it in an initializer or before calling
        // super.onCreate.
        if (statusBarEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Layout-fullscreen plus a transparent status bar colour lets content draw behind the
            // status bar; drawing system bar backgrounds is required for statusBarColor to take
            // effect.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val statusBarConfig = createStatusBarConfig()

            // Zero means no background; the default StatusBarConfig uses opaque 0xFFF2F2F2, so the
            // decor view gets that grey unless a subclass overrides the config.
            if (statusBarConfig.backgroundColor != 0) {
                window.decorView.setBackgroundColor(statusBarConfig.backgroundColor)
            }

            // Only DARK changes the flags here; LIGHT or null keeps the flags set above.
            if (statusBarConfig.statusBarMode == StatusBarStyle.DARK) {
                setStatusBarMode(StatusBarStyle.DARK)
            }
        }

        //使用ViewBinding的方式
        mBinding = ViewBindingUtils.inflateActivityBinding(this, layoutInflater)
        setContentView(mBinding.root)

        // initData runs before initView, and both run after setContentView, so either may use
        // mBinding.
        initData()
        initView()
    }

    open fun initData() {}

    open fun initView() {}

    @SuppressLint("NotifyDataSetChanged")
    protected fun <T, K : BaseViewHolder> bindListData(
        page: Int,
        pageSize: Int,
        newData: List<T>,
        rvDataSource: MutableList<T>,
        adapter: LoadMoreAdapter<T, K>
    ) {
        // Page 1 resets the list and enables load-more only when a full page arrived. With
        // pageSize 20: page 1 returning 12 items disables load-more, page 3 returning 20 calls
        // loadMoreComplete, page 3 returning 5 calls loadMoreEnd.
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
        // New items are appended after any page-1 clear, and the whole adapter is then refreshed
        // rather than a range.
        rvDataSource.addAll(newData)
        adapter.notifyDataSetChanged()
    }


    protected fun showToast(msg: String?) =
        Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()

    protected fun String.showLongToast() =
        Toast.makeText(applicationContext, this, Toast.LENGTH_LONG).show()

    protected fun openActivity(intentClass: Class<*>) =
        startActivity(Intent(this, intentClass))

    fun postDelayed(r: Runnable, delayMillis: Long) {
        // Posted on the decor view, so the runnable runs on the main thread after the delay.
        window.decorView.postDelayed(r, delayMillis)
    }

    override fun onDestroy() {
        // Reading the lazy property here creates the dialog if it was never used, then releases it
        // before the superclass teardown.
        loadingDialog.release()
        super.onDestroy()
    }
}

/*
 * Provides an activity base that applies a transparent, full-layout status bar, then takes its
 * content layout and an optional status bar spacer view from the StatusBarConfig a subclass
 * returns. The spacer is coloured and sized to the system status bar height, and a lazily created
 * LoadingDialog is exposed to subclasses and released in onDestroy. Subclasses that disable
 * statusBarEnabled or return a null config get no setContentView here and must set their content
 * themselves.
 */
package app.base.ui

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.base.ui.StatusBarConfig.StatusBarStyle
import app.dialog.LoadingDialog
import app.helper.ViewUtils
import com.android.basecore.widget.SimpleTitleView

/**
 * Activity基类
 */
abstract class BaseStatusBarActivity : AppCompatActivity() {

    /**
     * Holds a LoadingDialog; loadingDialog returns this same instance.
     */
    private val statusBarHelper by lazy { LoadingDialog(this) }
    /**
     * Read after super.onCreate, so it must be changed before this onCreate runs.
     */
    protected var statusBarEnabled = true

    /** 防止系统修改字体后，导致app内字体适配不好的问题 */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources != null) {
            val configuration = resources.configuration
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
        return resources
    }

    protected abstract fun createStatusBarConfig(): StatusBarConfig?

    private var defaultStatusBarHeight = ViewUtils.dp2px(22)

    private fun getStatusBarHeight(): Int {
        if (resources != null) {
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId)
            }
        }
        // Fallback when the platform dimen id is not found.
        return ViewUtils.dp2px(25).toInt()
    }

    fun applyStatusBarHeight(view: View?) {
        if (view == null) return
        val statusBarHeight = getStatusBarHeight()
        val layoutParams = view.layoutParams
        layoutParams.height =
            if (statusBarHeight <= 0) defaultStatusBarHeight.toInt() else statusBarHeight
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    fun setStatusBarMode(mode: StatusBarStyle) {
        if (mode == StatusBarStyle.LIGHT) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    fun setupTitleView(titleView: SimpleTitleView) {
        titleView.setDividerHeight(getStatusBarHeight())
        titleView.setLeftClickListener { onBackClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips all window setup and setContentView.
        if (!statusBarEnabled) return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // A null config keeps the transparent status bar but sets no content view.
        val statusBarConfig = createStatusBarConfig() ?: return
        if (statusBarConfig.backgroundColor != 0) {
            window.decorView.setBackgroundColor(statusBarConfig.backgroundColor)
        }
        // The layout must be set before findViewById below can find the spacer view.
        setContentView(statusBarConfig.layoutId)
        // Zero means no spacer; the three-argument StatusBarConfig constructor leaves this at 0,
        // so the id must be assigned separately to use one.
        if (statusBarConfig.statusBarViewId > 0) {
            val statusBarView = findViewById<View>(statusBarConfig.statusBarViewId)
            // Any non-zero colour int passes this test, including opaque ARGB values that are
            // negative as an Int; zero falls through to the DARK branch.
            if (statusBarConfig.statusBarColor != 0) {
                statusBarView.setBackgroundColor(statusBarConfig.statusBarColor)
            } else if (statusBarConfig.statusBarMode == StatusBarStyle.DARK) {
                statusBarView.setBackgroundColor(Color.WHITE)
            }
            // Sizes the spacer to the status bar height at full parent width.
            applyStatusBarHeight(statusBarView)
        }
        // Done last so the DARK flags replace those set at the start of onCreate.
        if (statusBarConfig.statusBarMode == StatusBarStyle.DARK) {
            setStatusBarMode(StatusBarStyle.DARK)
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /** 加载对话框 */
    protected val loadingDialog: LoadingDialog get() = statusBarHelper

    override fun onDestroy() {
        loadingDialog.release()
        super.onDestroy()
    }

    /**
     * Posted on the decor view, so the runnable runs on the main thread after the delay.
     */
    protected fun runDelayed(r: Runnable, delayMillis: Long) {
        window.decorView.postDelayed(r, delayMillis)
    }
}

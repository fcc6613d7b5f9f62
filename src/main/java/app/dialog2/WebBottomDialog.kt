package app.dialog2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velledor.terminal.R
import ext.onClick
import w5.BaseDialog

/**
 * Actions are wired by the setters, not bindViews; a row whose setter is never called does nothing
 * when tapped.
 */
class WebBottomDialog(context: Context) : BaseDialog(context) {
    private lateinit var mRefreshAction: LinearLayout
    private lateinit var mOpenSysAction: LinearLayout
    private lateinit var mCancelAction: View

    override fun bindViews(view: View) {
        mRefreshAction = view.findViewById(R.id.ll_refresh)
        mOpenSysAction = view.findViewById(R.id.ll_open_sys)
        mCancelAction = view.findViewById(R.id.tv_cancel)

        mCancelAction.onClick {
            dialog.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_web_bottom
    }

    fun setOpenSysListener(l: () -> Unit): WebBottomDialog {
        // Each call replaces the previous click listener; the callback runs 300 ms after
        // dismissing so the sheet closes first.
        mOpenSysAction.onClick {
            dialog.dismiss()
            mOpenSysAction.postDelayed({
                l.invoke()
            }, 300)
        }
        return this
    }

    fun setOpenSysVisible(z: Boolean): WebBottomDialog {
        // GONE collapses the row so the sheet shrinks instead of leaving a gap.
        mOpenSysAction.visibility = if (z) View.VISIBLE else View.GONE
        return this
    }

    fun setRefreshListener(l: () -> Unit): WebBottomDialog {
        // Same dismiss-then-delay pattern as open-in-system, 300 ms.
        mRefreshAction.onClick {
            dialog.dismiss()
            mRefreshAction.postDelayed({
                l.invoke()
            }, 300)
        }
        return this
    }

}

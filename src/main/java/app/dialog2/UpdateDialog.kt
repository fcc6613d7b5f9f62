/*
 * Update prompt on BaseDialog showing a version title and a hint, with close and update buttons.
 * initView binds the views and clicks. setForceUpdate, setUpdateInfo and setUpdateAction then
 * adjust the dialog, and the first two touch views bound there. In force mode the close button and
 * divider are hidden, and the update button keeps the dialog open. In normal mode the update
 * button dismisses before the action runs.
 */
package app.dialog2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.velledor.terminal.R
import app.util.isNotBlank
import app.dialog.BaseDialog

class UpdateDialog(context: Context) : BaseDialog(context) {
    private lateinit var mTvClose: TextView
    private lateinit var mTvUpdate: TextView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvHint: TextView
    private lateinit var mVSplitLine: View
    private var updateAction: (() -> Unit)? = null
    private var forceUpdate: Boolean = false

    override fun initView(view: View) {
        mTvClose = view.findViewById(R.id.tv_close)
        mTvUpdate = view.findViewById(R.id.tv_update)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvHint = view.findViewById(R.id.tv_hint)
        mVSplitLine = view.findViewById(R.id.v_center_line)

        mTvClose.setOnClickListener {
            dismiss()
        }
        mTvUpdate.setOnClickListener {
            // In force mode the dialog stays open after the tap, and the update action still runs
            // on every tap.
            if (!forceUpdate) {
                dismiss()
            }
            updateAction?.invoke()
        }
    }

    /**
     * This needs initView to have bound mTvClose and mVSplitLine first, or the lateinit access
     * throws.
     */
    fun setForceUpdate(h: Boolean) {
        forceUpdate = h
        if (h) {
            dialog.setCancelable(false)
            mTvClose.visibility = View.GONE
            mVSplitLine.visibility = View.GONE
        } else {
            mTvClose.visibility = View.VISIBLE
            mVSplitLine.visibility = View.VISIBLE
        }
    }

    fun setUpdateInfo(s: String?, s1: String?) {
        if (s.isNotBlank()) {
            // For example, s = "2.1" gives the title 发现新版本v2.1.
            mTvTitle.text = "发现新版本v$s"
        } else {
            mTvTitle.text = "发现新版本"
        }
        if (s1.isNotBlank()) {
            // A supplied hint is left-aligned, and the built-in fallback text is centered.
            mTvHint.gravity = Gravity.START
            mTvHint.text = s1
        } else {
            mTvHint.gravity = Gravity.CENTER
            mTvHint.text = "发现新版本，为保证您更好的使用体验，建议立即更新!"
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_app_update

    fun setUpdateAction(l: () -> Unit) {
        updateAction = l
    }
}

package app.dialog2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velledor.terminal.R
import ext.onClick
import w5.BaseDialog

class ShareDialog(context: Context) : BaseDialog(context) {
    private lateinit var mSessionAction: LinearLayout
    private lateinit var mTimeLineAction: LinearLayout
    private lateinit var mCancelAction: View

    private var sessionCallback: (() -> Unit)? = null
    private var timeLineCallback: (() -> Unit)? = null

    override fun bindViews(view: View) {
        mSessionAction = view.findViewById(R.id.ll_share_session)
        mTimeLineAction = view.findViewById(R.id.ll_share_time_line)
        mCancelAction = view.findViewById(R.id.tv_cancel)
        mSessionAction.onClick {
            // Dismiss first, then run the share callback 400 ms later so the dialog closes before
            // the share flow starts.
            dialog.dismiss()

            // Posted on the clicked view's handler; the callback read is the one set at click
            // time, not at bind time.
            it.postDelayed({
                sessionCallback?.invoke()
            }, 400)
        }
        mTimeLineAction.onClick {
            dialog.dismiss()
            it.postDelayed({
                timeLineCallback?.invoke()
            }, 400)
        }
        // Cancel only closes; no callback is offered for it.
        mCancelAction.onClick {
            dialog.dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    /**
     * Returns this for chaining; with no listener set the click just closes the dialog.
     */
    fun setSessionListener(l: () -> Unit): ShareDialog {
        sessionCallback = l
        return this
    }

    fun setTimeLineListener(l: () -> Unit): ShareDialog {
        timeLineCallback = l
        return this
    }

}

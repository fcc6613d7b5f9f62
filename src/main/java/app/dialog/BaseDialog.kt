package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Base of the kit's content dialogs: inflates [getLayoutId] into a dialog and hands the view to
 * [initView] while it is built, so a subclass's setters can be called right after construction.
 */
abstract class BaseDialog(context: Context) {
    /**
     * mContext and context are the same object.
     */
    val mContext: Context = context
    val context: Context get() = mContext
    val dialog: Dialog = Dialog(context)

    /**
     * This runs inside the base constructor, before a subclass's own properties are initialised.
     * initView must not rely on them.
     */
    init {
        val view = LayoutInflater.from(context).inflate(getLayoutId(), null)
        dialog.setContentView(view)
        initView(view)
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View)

    open fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}

/*
 * Base for bottom-sheet pickers. The constructor inflates the subclass layout, wraps it in a
 * DialogPlus dialog with slide-in and slide-out animations, then hands the view to initView, and
 * show and dismiss delegate to that dialog.
 */
package app.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.orhanobut.dialogplus.R as DialogAnims
import com.orhanobut.dialogplus.ViewHolder as DialogCustomView
import com.orhanobut.dialogplus.DialogPlus as DialogProxy

abstract class BasePicker(val context: Context) {
    protected var picker: DialogProxy? = null
    init {
        // getLayoutResId and initView run from this base constructor, before any subclass property
        // initializers, so overrides must not depend on subclass state.
        val customView = LayoutInflater.from(context).inflate(getLayoutResId(), null)
        picker = DialogProxy
            .newDialog(context)
            .setContentHolder(DialogCustomView(customView))
            .setInAnimation(DialogAnims.anim.slide_in_bottom).setOutAnimation(DialogAnims.anim.slide_out_bottom)//出入时的动画
            .create()
        initView(customView)
    }

    abstract fun getLayoutResId(): Int

    abstract fun initView(customView: View)
    open fun show() {
        picker?.show()
    }
    open fun dismiss(){
        picker?.dismiss()
    }
}

package app.dialog2

import android.content.Context
import android.content.Intent
import android.view.View
import app.dialog.BaseDialog
import com.android.app.databinding.DialogPublishBinding
import com.android.app.view.publication.CommodityPublishActivity
import com.android.app.view.publication.DemandPublishActivity
import com.velledor.terminal.R
import ext.onClick

/**
 * The publish chooser that the main screen's publish tab shows: sell opens the commodity form, buy
 * the demand form, close only dismisses.
 */
class PublishDialog(context: Context) : BaseDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_publish

    /**
     * This runs inside BaseDialog's constructor, so the binding stays local and needs no property
     * of this class.
     */
    override fun initView(view: View) {
        val binding = DialogPublishBinding.bind(view)
        binding.conSell.onClick { open(CommodityPublishActivity::class.java) }
        binding.conBuy.onClick { open(DemandPublishActivity::class.java) }
        binding.relaClose.onClick { dismiss() }
    }

    /**
     * The chooser closes before the form starts, so it is gone on return.
     */
    private fun open(screen: Class<*>) {
        dismiss()
        context.startActivity(Intent(context, screen))
    }
}

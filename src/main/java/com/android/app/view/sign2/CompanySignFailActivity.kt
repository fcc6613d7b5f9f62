/*
 * Shows the details of a failed company signing, read from intent extras in onCreate, and offers
 * exits from the close, cancel and sure buttons. Cancel restarts signing in CompanySignActivity
 * with the same type and agent. Sure opens a manual-review dialog that leads back to MainActivity.
 * The view model is used here only for its loading state.
 */
package com.android.app.view.sign2

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.pellatra.CompanySignFailBase
import com.android.app.databinding.ActivityCompanySignFailBinding
import com.android.app.view.home.MainActivity
import com.android.app.viewmodel.sign2.SignVM
import com.bumptech.glide.Glide
import com.velledor.terminal.R
import com.orhanobut.dialogplus.ViewHolder as LayoutHolder
import com.orhanobut.dialogplus.DialogPlus as PopupDialog
import ext.onClick
import app.util.isBlank as isBlankText

class CompanySignFailActivity : CompanySignFailBase<ActivityCompanySignFailBinding>() {
    private val viewModel: SignVM by lazy {
        ViewModelProvider(this).get(SignVM::class.java)
    }

    private var type = 2
    private var agent = 0
    private var msg = ""
    private var name = ""
    private var code = ""
    private var legalName = ""
    private var legalId = ""
    private var licenseUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(viewModel.loadingState())
        // Missing extras fall back to type 2, agent 0 and empty strings; the legal ID is read from
        // the key "legalID".
        type = intent.getIntExtra("type",2)
        agent = intent.getIntExtra("agent",0)
        msg = intent.getStringExtra("msg") ?: ""
        name = intent.getStringExtra("name") ?: ""
        code = intent.getStringExtra("code") ?: ""
        legalName = intent.getStringExtra("legalName") ?: ""
        legalId = intent.getStringExtra("legalID") ?: ""
        licenseUrl = intent.getStringExtra("licenseUrl") ?: ""
        setupViews()
    }

    private fun setupViews() {
        mBinding.ivClose.onClick {
            PopupDialog.newDialog(this)
                .setContentHolder(LayoutHolder(R.layout.dialog_sign_fail))
                .setContentBackgroundResource(R.color.color_dialog_plus_bg)
                .setGravity(Gravity.CENTER)
                .setOnClickListener { dialog: PopupDialog, view: View ->
                    when (view.id) {
                        R.id.tv_cancel -> dialog.dismiss()
                        R.id.tv_quit -> finish()
                    }
                }
                .create()
                .show()
        }
        // A blank message leaves tvMsg with whatever visibility the layout gives it; only a
        // non-blank message is shown.
        if (!msg.isBlankText()) {
            mBinding.tvMsg.text = msg
            mBinding.tvMsg.visibility = View.VISIBLE
        }
        mBinding.tvName.text = name
        mBinding.tvCode.text = code
        mBinding.tvLegalName.text = legalName
        mBinding.tvLegalId.text = legalId
        // Glide loads the license image only for a non-blank URL, so an empty extra leaves
        // ivLicense untouched.
        if(!licenseUrl.isBlankText()){
            Glide.with(this).load(licenseUrl).into(mBinding.ivLicense)
        }
        // Only type and agent are forwarded. Finishing here means back from the restarted signing
        // does not return to this failure screen.
        mBinding.cancel.onClick {
            startActivity(Intent(this@CompanySignFailActivity, CompanySignActivity::class.java)
                .putExtra("type",type)
                .putExtra("agent",agent))
            finish()
        }
        mBinding.sure.onClick {
            // Only the agree button in this dialog acts; other clicks inside it do nothing.
            PopupDialog.newDialog(this)
                .setContentHolder(LayoutHolder(R.layout.dialog_sign_manual_review))
                .setContentBackgroundResource(R.color.color_dialog_plus_bg)
                .setGravity(Gravity.CENTER)
                .setOnClickListener { dialog: PopupDialog, view: View ->
                    when (view.id) {
                        R.id.tv_agree -> {
                            dialog.dismiss()
                            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                            // MainActivity in the task, and this screen also finishes itself.
                            startActivity(
                                Intent(
                                    this,
                                    MainActivity::class.java
                                ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                            finish()
                        }
                    }

                }
                .setOnBackPressListener { dialog->
                    dialog.dismiss()
                    // Pressing back while this dialog shows dismisses it and also closes the
                    // screen, unlike the close dialog's cancel button.
                    finish()
                }
                .create()
                .show()
        }
    }
}

/*
 * Shows a read-only summary of a company sign-up awaiting approval. onCreate copies the intent
 * extras into fields before setupViews binds them to the views. Back and close just finish the
 * screen, while cancel switches to the sign form.
 */
package com.android.app.view.sign2

import android.content.Intent
import android.os.Bundle
import app.pellatra.CompanySignPendingBase
import com.android.app.databinding.ActivityCompanySignPendingBinding
import com.bumptech.glide.Glide
import app.util.isEmptyString
import ext.onClick

class CompanySignPendingActivity : CompanySignPendingBase<ActivityCompanySignPendingBinding>() {

    /**
     * Defaults to 2 when the extra is absent; type and agent are only read back on cancel, to be
     * passed unchanged to CompanySignActivity.
     */
    private var type = 2
    private var agent = 0
    private var name = ""
    private var code = ""
    private var legalName = ""
    private var legalID = ""
    private var licenseUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 2)
        agent = intent.getIntExtra("agent", 0)
        // Missing string extras become "", so the matching text views show blank rather than
        // failing.
        name = intent.getStringExtra("name") ?: ""
        code = intent.getStringExtra("code") ?: ""
        legalName = intent.getStringExtra("legalName") ?: ""
        legalID = intent.getStringExtra("legalID") ?: ""
        licenseUrl = intent.getStringExtra("licenseUrl") ?: ""
        setupViews()
    }

    fun setupViews() = binding.run {
        ivBack.onClick {
            finish()
        }
        ivClose.onClick {
            finish()
        }
        tvName.text = name
        tvCode.text = code
        tvLegalName.text = legalName
        tvLegalId.text = legalID

        // With an empty URL no load is started, so ivLicense keeps whatever the layout gives it.
        if (!isEmptyString(licenseUrl)) {
            Glide.with(this@CompanySignPendingActivity).load(licenseUrl).into(ivLicense)
        }

        // Cancelling the pending sign-up reopens the sign form with the same type and agent
        cancel.onClick {
            startActivity(
                Intent(this@CompanySignPendingActivity, CompanySignActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("agent", agent)
            )
            // Finishing after the start removes this screen from the back stack, so backing out of
            // the sign form does not return here.
            finish()
        }
    }
}

/*
 * Lets the user pick a signing type (personal or enterprise) and an identity (legal person or
 * agent) by tapping rows. It then opens UserSignActivity with both choices plus the tag this
 * screen was started with. A successful result from that screen is passed back as RESULT_OK and
 * closes this one.
 */
package com.android.app.view.sign

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import base.BaseSignBindingActivity
import com.android.app.databinding.ActivityStartSignBinding
import com.android.app.viewmodel.sign.StartSignVM
import com.velledor.terminal.R
import ext.onClick

class StartSignActivity: BaseSignBindingActivity<ActivityStartSignBinding>() {
    private val viewModel: StartSignVM by lazy { ViewModelProvider(this).get(StartSignVM::class.java) }

    // 0：法人，1：经办人
    private var identityType = 0
    // 1：个人，2：企业
    private var signType = 1
    /**
     * Copied from the launching intent in onCreate, and empty when that extra is absent. It is
     * forwarded unchanged to UserSignActivity; when it equals "1" it also changes the action
     * button's label.
     */
    private var certificationTag = ""

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the activity result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSignResult(result)
        }

    private fun onSignResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves this screen open so the choices can be
        // changed and the next screen launched again.
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initData() {

    }

    override fun initView() {

        // Each pair of rows rewrites one state variable and swaps the two check icons of that
        // pair. Until a row is tapped, the values stay at personal (1) and legal person (0).
        mBinding.llPersonal.onClick {
            signType = 1
            mBinding.ivPersonalSelect.setImageResource(R.mipmap.ic_check_select)
            mBinding.ivCompanySelect.setImageResource(R.mipmap.ic_check_unselect)
        }

        mBinding.llCompany.onClick {
            signType = 2
            mBinding.ivPersonalSelect.setImageResource(R.mipmap.ic_check_unselect)
            mBinding.ivCompanySelect.setImageResource(R.mipmap.ic_check_select)
        }

        mBinding.llJingbanren.onClick {
            identityType = 1
            mBinding.ivFarenSelect.setImageResource(R.mipmap.ic_check_unselect)
            mBinding.ivJingbanrenSelect.setImageResource(R.mipmap.ic_check_select)
        }

        mBinding.llFaren.onClick {
            identityType = 0
            mBinding.ivJingbanrenSelect.setImageResource(R.mipmap.ic_check_unselect)
            mBinding.ivFarenSelect.setImageResource(R.mipmap.ic_check_select)
        }

        // The extras are read at tap time, so the latest row selections are sent.
        mBinding.tvAction.onClick {
            val intent = Intent(this, UserSignActivity::class.java).apply {
                putExtra("sign_type", signType)
                putExtra("shenfen", identityType)
                putExtra("certificationTag", certificationTag)
            }
            resultLauncher.launch(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)

        // A missing extra becomes an empty string, so the comparison below never sees null.
        certificationTag = intent.getStringExtra("certificationTag") ?: ""
        if (certificationTag == "1") {
            mBinding.tvAction.text = "下一步"
        }
    }

}

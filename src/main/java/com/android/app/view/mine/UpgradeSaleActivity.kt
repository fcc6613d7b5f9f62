/*
 * Form for requesting an upgrade to a merchant account. Two check icons act as a radio pair that
 * sets a company type, and a text field takes the name. Submitting with a non-blank name calls
 * UpgradeSaleVM.upgrade2Merchant. On success the upgradeResult observer opens
 * UpgradeSaleResultActivity and closes this screen; on failure it shows the error message as a
 * toast.
 */
package com.android.app.view.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityUpgradeSaleBinding
import com.android.app.viewmodel.mine.UpgradeSaleVM
import com.velledor.terminal.R
import minepage.BaseBindingMineActivity
import app.util.isNotBlank
import app.helper.ViewUtils

class UpgradeSaleActivity : BaseBindingMineActivity<ActivityUpgradeSaleBinding>() {
    private val viewModel: UpgradeSaleVM by lazy {
        ViewModelProvider(this).get(UpgradeSaleVM::class.java)
    }

    override fun initView() {
        // A local captured by all three click lambdas. It holds "1" until either icon is tapped,
        // and submit always reads the latest tap.
        var companyType = "1" // 1 -> 单体商家 2 -> 集团商家
        // Each handler sets both icons, so exactly one appears selected after any tap.
        ViewUtils.setOnClick(binding.ivSingleCompany) {
            binding.ivSingleCompany.setImageResource(R.mipmap.ic_check_select)
            binding.ivGroupCompany.setImageResource(R.mipmap.ic_check_unselect)
            binding.tvCompanyKey.setText("")
            binding.etCompanyValue.setHint("请输入公司名称")
            companyType = "1"
        }
        ViewUtils.setOnClick(binding.ivGroupCompany) {
            binding.ivSingleCompany.setImageResource(R.mipmap.ic_check_unselect)
            binding.ivGroupCompany.setImageResource(R.mipmap.ic_check_select)
            binding.tvCompanyKey.setText("")
            binding.etCompanyValue.setHint("")
            companyType = "2"
        }
        ViewUtils.setOnClick(binding.tvAction) {
            // Whitespace-only input counts as blank, so it is not submitted.
            if (binding.etCompanyValue.text.toString().isNotBlank()) {
                viewModel.upgrade2Merchant(companyType, binding.etCompanyValue.text.toString())
            } else {
                // The field's hint doubles as the prompt, so the toast text follows whichever
                // company type was last chosen.
                showToast(binding.etCompanyValue.hint.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        // Loading state is handed to the base class helper rather than observed here.
        observeLoading(viewModel.loading)
    }

    override fun initData() {
        viewModel.upgradeResult.observe(this) { onUpgradeResult(it) }
    }

    private fun onUpgradeResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            startActivity(Intent(this, UpgradeSaleResultActivity::class.java))
            // Finishing here means pressing back on the result screen skips the form.
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }
}

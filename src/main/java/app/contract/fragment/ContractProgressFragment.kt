/*
 * Shows the contract progress step; its next button hands control to the host
 * ContractSignActivity.
 */
package app.contract.fragment

import android.view.View
import com.android.app.databinding.FragmentContractProgressBinding
import com.android.app.view.contract.ContractSignActivity

class ContractProgressFragment : BasePageFragment<FragmentContractProgressBinding>() {
    override fun initViews() {
    }

    /**
     * The host must be a ContractSignActivity, or the cast throws.
     */
    private fun onNextButtonClick(view: View) {
        (activity as ContractSignActivity).goNext()
    }

    override fun initListeners() {
        binding.contractAddressNextBtn.setOnClickListener(this::onNextButtonClick)
    }
}

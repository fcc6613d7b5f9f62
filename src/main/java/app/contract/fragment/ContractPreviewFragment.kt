/*
 * Drives a two-step confirm then sign sequence through one button. The button's tag and text
 * follow two progress flags. Clicks dispatch on the tag, and the final tag hands control to the
 * host ContractSignActivity.
 */
package app.contract.fragment

import android.view.View
import android.widget.Toast
import com.android.app.databinding.FragmentContractPreviewBinding
import com.android.app.view.contract.ContractSignActivity

class ContractPreviewFragment : BasePageFragment<FragmentContractPreviewBinding>() {
    override fun initViews() {
    }

    private var confirmWebDone = false
    private var signWebDone = false

    private fun onButtonClick(view: View) {
        // The tag is an Int set by updateButton; an unset tag matches no branch.
        when (view.tag) {
            1 -> {
                Toast.makeText(activity, "跳转确认Web", Toast.LENGTH_SHORT).show()
                confirmWebDone = true
                updateButton()
            }

            2 -> {
                Toast.makeText(activity, "跳转签署Web", Toast.LENGTH_SHORT).show()
                signWebDone = true
                updateButton()
            }

            3 -> {
                (activity as ContractSignActivity).goNext()
            }
        }
    }

    private fun updateButton() {
        // Neither flag gives tag 1, confirmed only gives tag 2, both give tag 3; since tag 2 is
        // only set after confirming, clicks never reach the sign-only case.
        if (!confirmWebDone && !signWebDone) {
            with(binding.contractProgressNextBtn) {
                this.tag = 1
                this.text = "去确认"
            }
        } else if (!signWebDone && confirmWebDone) {
            with(binding.contractProgressNextBtn) {
                this.tag = 2
                this.text = "去签署"
            }
        } else if (confirmWebDone && signWebDone) {
            with(binding.contractProgressNextBtn) {
                this.tag = 3
                this.text = "下一步"
            }
        }
    }

    override fun initListeners() {
        // Runs before the listener is set so the first click already finds tag 1.
        updateButton()
        binding.contractProgressNextBtn.setOnClickListener(this::onButtonClick)
    }
}

package app.sign.company

import android.content.Intent
import app.base.ui.BaseBindingFragment
import app.helper.ViewUtils
import com.android.app.databinding.FragmentUserSignStep3Binding
import com.android.basecore.web.WebActivity

/**
 * The contract step of the user signing flow (UserSignActivity's page 2). The contract is signed on
 * the e-signature page the sign status names: [setupAgreementText] keeps its address, and a tap on
 * the page opens it in the app's web page, as the agreement links of the bank step do. (The title
 * menu's "open in browser" opens the same address.)
 */
class ContractFragment : BaseBindingFragment<FragmentUserSignStep3Binding>() {

    /**
     * Empty rather than null, so the blank check in initView covers the unset state.
     */
    private var signUrl = ""

    override fun initView() {
        ViewUtils.setOnClick(binding.root) {
            // Until setupAgreementText supplies an address, a tap opens nothing.
            if (signUrl.isNotBlank()) {
                startActivity(Intent(context, WebActivity::class.java).putExtra("url", signUrl))
            }
        }
    }

    override fun loadData() {
    }

    fun setupAgreementText(url: String) {
        // This only stores the address. Nothing on screen changes until the user taps.
        signUrl = url
    }
}

/*
 * Shows the outcome of the sign-up review once the host calls showRejected or showPendingReview.
 * Each call sets the status icon and hint text and rebinds the tvReInput click. Only the rejected
 * state makes tvReInput visible and turns the hint into a customer-service link.
 */
package app.sign.company

import android.content.Intent
import android.view.View
import app.util.isPackageInstalled
import com.android.app.databinding.FragmentUserSignStep2Binding
import com.android.app.event.OnUpLoadCertificationEvent
import com.android.app.view.home.MainActivity
import com.android.app.view.sign.UserSignActivity
import com.velledor.terminal.R
import helper.WalletBalanceHelper
import org.greenrobot.eventbus.EventBus
import app.helper.ViewUtils
import app.base.ui.BaseBindingFragment

// Shows the review status of the submitted sign-up materials.
class CertificationStatusFragment : BaseBindingFragment<FragmentUserSignStep2Binding>() {

    override fun initView() {
        // No initial UI setup needed here
    }

    override fun loadData() {
    }

    // Opens WeChat customer service if WeChat is installed
    private fun contactCustomerService() {
        val ctx = context
        // When the fragment is detached, context is null, so the install prompt is shown instead
        // of trying to open customer service.
        if (ctx != null && ctx.isPackageInstalled("com.tencent.mm")) {
            if (!WalletBalanceHelper(ctx).openCustomerService()) {
                showToast("打开微信客服失败")
            }
        } else {
            showToast("请先安装微信")
        }
    }

    // Shows the rejection state with the review comment
    fun showRejected(reason: String?) {
        binding.tvReInput.visibility = View.VISIBLE
        binding.ivIcon.setImageResource(R.mipmap.ic_sign_state_unpass)
        // A null reason is inserted as the literal text null by the string template.
        binding.tvHint.text = "您提交的资料审核未通过，审核意见如下：$reason。请重新填写资料提交审核，如有疑问请联系平台客服"

        ViewUtils.setOnClick(binding.tvHint) {
            contactCustomerService()
        }

        // Assumes the host is UserSignActivity; any other host throws ClassCastException on click.
        ViewUtils.setOnClick(binding.tvReInput) {
            (activity as UserSignActivity).resetToFirstStep()
        }
    }

    // Shows the pending review state
    fun showPendingReview(certificationTag: String) {
        binding.ivIcon.setImageResource(R.mipmap.ic_sign_state_wait)
        binding.tvHint.text = "提交成功 \n 恭喜您已进入审核阶段 \n 材料审核认证周期为1-3个工作日"

        ViewUtils.setOnClick(binding.tvReInput) {
            startActivity(Intent(context, MainActivity::class.java))
            // Only the tag value "1" posts the upload event, and it is posted after MainActivity
            // is started.
            if (certificationTag == "1") {
                EventBus.getDefault().post(OnUpLoadCertificationEvent(4))
            }
        }
    }
}

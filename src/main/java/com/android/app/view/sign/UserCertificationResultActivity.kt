/*
 * Shows the outcome of certification, chosen by the boolean extra "certification_result", and
 * wires two buttons whose action depends on it. On success the confirm button opens
 * ChooseSignActivity and closes this screen. On failure it posts an OnRecertificationEvent on the
 * default EventBus and leaves the screen open. The cancel button closes the screen in both cases.
 */
package com.android.app.view.sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.app.databinding.ActivityUserCertificationResultBinding
import com.android.app.event.OnRecertificationEvent
import com.android.app.view.sign2.ChooseSignActivity
import com.velledor.terminal.R
import org.greenrobot.eventbus.EventBus
import app.helper.ViewUtils
import app.base.ui.BaseBindingActivity

class UserCertificationResultActivity : BaseBindingActivity<ActivityUserCertificationResultBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)

        // A missing extra reads as false, so the screen then shows the failure state.
        val result = intent.getBooleanExtra("certification_result", false)

        // Each branch sets the icon, the title, both button labels and which of the success text
        // and the failure block is visible, so the two states never mix.
        if (result) {
            binding.userCertificationIv.setImageResource(R.mipmap.ic_user_certification_success)
            binding.userCertificationResultTv.text = getString(R.string.user_certification_success)
            binding.userCertificationResultSuccessTv.visibility = View.VISIBLE
            binding.userCertificationResultFailLl.visibility = View.GONE
            binding.userCertificationConfirmBtn.text = getString(R.string.user_certification_success_confirm_btn)
            binding.userCertificationCancelBtn.text = getString(R.string.user_certification_success_cancel_btn)
        } else {
            binding.userCertificationIv.setImageResource(R.mipmap.ic_user_certification_fail)
            binding.userCertificationResultTv.text = getString(R.string.user_certification_fail)
            binding.userCertificationResultSuccessTv.visibility = View.GONE
            binding.userCertificationResultFailLl.visibility = View.VISIBLE
            binding.userCertificationConfirmBtn.text = getString(R.string.user_certification_fail_confirm_btn)
            binding.userCertificationCancelBtn.text = getString(R.string.user_certification_fail_cancel_btn)
        }

        ViewUtils.setOnClick(binding.userCertificationConfirmBtn) {
            if (result) {
                startActivity(Intent(this, ChooseSignActivity::class.java))
                finish()
            } else {
                // 重新认证
                EventBus.getDefault().post(OnRecertificationEvent())
            }
        }

        ViewUtils.setOnClick(binding.userCertificationCancelBtn) {
            // Finishing only closes this screen, with no event and no navigation, whichever state
            // is shown.
            finish()
        }

    }

}

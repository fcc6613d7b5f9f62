/*
 * Lets a signed-in user delete their account after confirming a dialog, handing the request to
 * AccountLogOffVM and reacting to its result LiveData. initView attaches the confirm flow to the
 * action button, while initData binds the view model's loading state and result. A success posts a
 * logout event and closes the screen shortly after, and a failure shows the server's message.
 */
package com.android.app.view.setting

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityAccountLogoutBinding
import com.android.app.event.OnLogoutEvent
import com.android.app.viewmodel.mine.AccountLogOffVM
import org.greenrobot.eventbus.EventBus
import ext.onClick as click
import dialog.CallDialogBuilder
import app.profile.HiltAccountLogoutBase as BaseBindingActivity

class AccountLogoutActivity : BaseBindingActivity<ActivityAccountLogoutBinding>() {

    private val viewModel: AccountLogOffVM by lazy {
        ViewModelProvider(this)[AccountLogOffVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitleView(mBinding.stvTitle)
    }

    override fun initData() {
        observeLoading(viewModel.loading)
        viewModel.logOffResult.observe(this) {
            onLogoutResult(it)
        }
    }

    /**
     * The logout event goes out before the 800 ms delayed finish, so subscribers such as the
     * settings screen can update while this screen is still briefly visible.
     */
    private fun onLogoutResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            EventBus.getDefault().post(OnLogoutEvent())
            postDelayed({
                finishSelf()
            }, 800)
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun finishSelf() {
        finish()
    }

    override fun initView() {
        mBinding.tvAction.click {
            val dialog = CallDialogBuilder(this)
                .setMessage("注销账号后将无法恢复，是否继续？")
                .setConfirmText("")
                .setCancelText("")
                .setCancelable(true)

            dialog.setOnConfirm {
                viewModel.accountLogOff()
            }.show()
        }
    }

}

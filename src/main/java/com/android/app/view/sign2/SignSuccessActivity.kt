/*
 * Presents a set of navigation choices: three buttons open other screens and close this one, one
 * only shows a toast, and the remaining three return to MainActivity. When the activity is
 * created, it observes the loading state of SignVM and asks MainVM to load rows. The customer
 * result observed in initData is then turned into a SignUserEntity and saved into UserSession, but
 * only when the response succeeded and carried data.
 */
package com.android.app.view.sign2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.di.component.UserSession
import app.pellatra.SignSuccessBase
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivitySignSuccessBinding
import com.android.app.entity.SignUserEntity
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.event.OnSwitchHomeEvent
import com.android.app.view.home.MainActivity
import com.android.app.view.publication.Mycommodity
import com.android.app.view.publication.MyneedActivity
import com.android.app.view.sign.BankSignActivity
import com.android.app.viewmodel.MainVM
import com.android.app.viewmodel.sign2.SignVM
import org.greenrobot.eventbus.EventBus
import app.helper.ViewUtils

class SignSuccessActivity : SignSuccessBase<ActivitySignSuccessBinding>() {

    private val signVM: SignVM by lazy { ViewModelProvider(this)[SignVM::class.java] }
    private val mainVM: MainVM by lazy { ViewModelProvider(this)[MainVM::class.java] }

    override fun initView() {
        ViewUtils.setOnClick(binding.con1) {
            // con1 opens nothing and does not finish, so the user stays on this screen after the
            // toast.
            showToast("暂无页面")
        }

        ViewUtils.setOnClick(binding.con2) {
            startActivity(
                Intent(this, Mycommodity::class.java)
            )
            finish()
        }

        ViewUtils.setOnClick(binding.con3) {
            startActivity(
                Intent(this, MyneedActivity::class.java)
            )
            finish()
        }

        ViewUtils.setOnClick(binding.con4) {
            startActivity(
                Intent(this, BankSignActivity::class.java)
            )
            finish()
        }

        ViewUtils.setOnClick(binding.sure) {

            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity in the
            // task, so the user returns to that instance instead of stacking a new one on top.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            finish()
        }

        ViewUtils.setOnClick(binding.cancel) {

            startActivity(
                Intent(this, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            // cancel and ivClose differ from sure only in posting OnSwitchHomeEvent(true), sent
            // after MainActivity is launched and before this screen finishes.
            EventBus.getDefault().post(OnSwitchHomeEvent(true))
            finish()
        }

        ViewUtils.setOnClick(binding.ivClose) {

            startActivity(
                Intent(this, MainActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            EventBus.getDefault().post(OnSwitchHomeEvent(true))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(signVM.loadingState())
        mainVM.loadRows()
    }

    override fun initData() {
        mainVM.customerResult.observe(this) { handleSignResponse(it) }
    }

    private fun handleSignResponse(data: ApiResponse<CustomerListResult>) {
        // On failure or null data nothing is written, so any sign user already saved in
        // UserSession stays as it was.
        if (data.isSuccess&& data.data!=null){
            val result = data.data as CustomerListResult
            val signUser = SignUserEntity.makeEntity(result)
            UserSession.saveSignUser(signUser)
        }
    }
}

/*
 * Builds the settings screen: the app version with an update check, cache size with clearing,
 * login-dependent logout and account-deletion entries, and links to agreement, privacy and about
 * pages. onCreate registers on EventBus and asks SettingVM for the latest version, and initData
 * routes that result to onVersionChecked, which toggles the new-version marker. A logout here or
 * in AccountLogoutActivity posts OnLogoutEvent, which this activity receives on the main thread to
 * hide both account entries. onDestroy undoes the registration so the bus keeps no reference to a
 * finished activity.
 */
package com.android.app.view.setting

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.di.component.UserSession
import util.AppVersionUtil
import util.CacheUtil
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivitySettingBinding
import com.android.app.entity.AppVersionEntity
import com.android.app.event.OnLogoutEvent
import com.android.app.view.mine.AboutUsActivity
import com.android.app.viewmodel.SettingVM
import com.android.basecore.web.WebActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ext.onClick as click
import dialog.CallDialogBuilder
import base.BaseTitleBindingActivity

class SettingActivity : BaseTitleBindingActivity<ActivitySettingBinding>() {

    private val viewModel: SettingVM by lazy {
        ViewModelProvider(this)[SettingVM::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen here, before any logout can be posted: the account-deletion
        // screen opened from this one posts OnLogoutEvent while this activity is still alive
        // beneath it.
        EventBus.getDefault().register(this)

        setupTitleView(mBinding.stvTitle)

        viewModel.getAppVersionInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnLogoutEvent) {
        mBinding.tvLogout.visibility = View.GONE
        mBinding.tfvAccountLogout.visibility = View.GONE
    }

    override fun initData() {
        viewModel.appVersionResult.observe(this) {
            onVersionChecked(it)
        }
    }

    private fun onCacheCleared() {
        mBinding.tfvClearCache.setFormValue("")
        hideLoading()
        showToast("")
    }

    /**
     * The marker shows only when the server's versionCode is higher than the installed one; for
     * example, 12 against an installed 11 shows it and 11 against 11 hides it. A failed or empty
     * response leaves the marker unchanged, and an exception while reading the local code hides
     * it.
     */
    private fun onVersionChecked(response: ApiResponse<AppVersionEntity>) {
        if (response.isSuccess && response.data != null) {
            (response.data as AppVersionEntity).let { entity ->
                try {
                    if (entity.versionCode > AppVersionUtil.getVersionCode(this)) {
                        mBinding.tvNewVersion.visibility = View.VISIBLE
                    } else {
                        mBinding.tvNewVersion.visibility = View.GONE
                    }
                } catch (_: Exception) {
                    mBinding.tvNewVersion.visibility = View.GONE
                }
            }
        }
    }

    override fun initView() {
        mBinding.tfvAppVersion.apply {
            setFormValue(
                try {
                    val packageInfo: PackageInfo =
                        packageManager.getPackageInfo(packageName, 0)
                    "${packageInfo.versionName}"
                } catch (_: Exception) {
                    ""
                }
            )
            setOnFromClickListener {
                AppVersionUtil.checkUpdate(this@SettingActivity)
            }
        }
        try {
            mBinding.tfvClearCache.setFormValue(CacheUtil.getCacheSize(this@SettingActivity))
        } catch (_: Exception) {
            mBinding.tfvClearCache.setFormValue("")
        }

        // Login state is read only once, at setup; later logouts reach the view through
        // onMessageEvent rather than by re-running this branch.
        if (UserSession.isLoggedIn()) {
            mBinding.tvLogout.visibility = View.VISIBLE
            mBinding.tvLogout.click {
                val dialog = CallDialogBuilder(this)
                    .setMessage("确定退出登录吗?")
                    .setCancelText("")
                    .setConfirmText("")

                // The session is cleared before the event is posted. The event also hides this
                // screen's own account entries through onMessageEvent, and the screen then closes
                // after 800 ms.
                dialog.setOnConfirm {
                    UserSession.clear()
                    EventBus.getDefault().post(OnLogoutEvent())
                    postDelayed({
                        finish()
                    }, 800)
                }.show()
            }
            mBinding.tfvAccountLogout.click {
                openActivity(AccountLogoutActivity::class.java)
            }
        } else {
            mBinding.tvLogout.visibility = View.GONE
            mBinding.tfvAccountLogout.visibility = View.GONE
        }

        mBinding.tfvUserAgreement.click {
            val intent = Intent(
                this,
                WebActivity::class.java
            )
            intent.putExtra("url", "https://www.app.example/user_agreement.html")
            startActivity(intent)
        }

        mBinding.tfvPrivacyPolicy.click {
            val intent = Intent(
                this,
                WebActivity::class.java
            )
            intent.putExtra("url", "https://www.app.example/privacy_policy.html")
            startActivity(intent)
        }

        mBinding.tfvAboutUs.click {
            startActivity(
                Intent(
                    this,
                    AboutUsActivity::class.java
                )
            )
        }

        mBinding.tfvClearCache.click {
            clearCache()
        }
    }

    /**
     * Clearing is skipped when the size field is empty, which is what both onCacheCleared and the
     * failed size read write into it. Any failure during clearing is ignored, and the result is
     * shown after a fixed 3000 ms (1000 * 3) delay rather than when clearing ends.
     */
    private fun clearCache() {
        if ("" != mBinding.tfvClearCache.getFormValue()) {
            showMessage("")
            try {
                CacheUtil.clear(this@SettingActivity)
            } catch (_: Exception) {
            }
            postDelayed({
                onCacheCleared()
            }, (1000 * 3).toLong())
        }
    }
}

/*
 * Chooses the first screen at launch. If the stored privacy value differs from the one written on
 * agreement, the privacy dialog is shown; otherwise MainActivity opens after 400 ms. Agreeing
 * stores that value, initialises the SDKs and opens GuideActivity after 400 ms. A first refusal
 * records the refusal, clears any session and shows a dialog that either finishes or reopens the
 * privacy dialog, and a second refusal finishes.
 */
package com.android.app.view.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import app.base.ui.BaseBindingActivity
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.alipay.face.api.ZIMFacade
import com.android.app.databinding.ActivitySplashBinding
import com.android.app.view.home.MainActivity
import com.android.basecore.web.WebActivity
import com.tencent.bugly.crashreport.CrashReport
import app.dialog2.PrivacyDialog
import app.di.component.UserSession
import app.storage.MmkvStore
import helper.WalletBalanceHelper

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {
    /**
     * Built lazily, so the dialog exists only on the path that needs it, and the same instance is
     * shown again after a first refusal.
     */
    private val helper by lazy { PrivacyDialog(this) }
    /**
     * Despite its name, this is set to true on the first refusal and tells the two refusals apart.
     */
    private var isAgreement = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPrivacyAgreement()
    }

    private fun initSdks() {
        // Initialises only when the stored value equals the one the agree action writes, so a call
        // made before agreement does nothing.
        if (MmkvStore.instance.get("MMKV_KEY_APP_PRIVACY_AUTH_V") == "") {
            JPushInterface.setDebugMode(false)
            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this)
            WalletBalanceHelper.init(this)
            CrashReport.initCrashReport(this, "", false)
            ZIMFacade.install(this)
        }
    }

    private fun checkPrivacyAgreement() {
        if (MmkvStore.instance.get("MMKV_KEY_APP_PRIVACY_AUTH_V") != "") {
            helper.setAgreeAction {
                // Written before initSdks, so the check inside it passes.
                MmkvStore.instance.put("MMKV_KEY_APP_PRIVACY_AUTH_V", "")
                initSdks()
                goToGuideDelayed()
            }.setDisagreeAction {
                // A second refusal closes the app
                if (isAgreement) {
                    finish()
                } else {
                    isAgreement = true
                    // The refusal goes under a separate key from the agreement value.
                    MmkvStore.instance.put("MMKV_KEY_APP_PRIVACY_AUTH_STRING", "0")
                    // Clearing the session leaves no logged-in state behind after a refusal.
                    if (UserSession.isLoggedIn()) {
                        UserSession.clear()
                    }
                    AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage("您需要同意相关协议\n才能继续使用示例APP")
                        .setCancelable(false)
                        .setPositiveButton("") { dialog, _ ->
                            dialog.cancel()
                            finish()
                        }
                        .setNegativeButton("") { dialog, _ ->
                            dialog.cancel()
                            // Reopens the same dialog with its actions, so disagreeing again
                            // reaches the finish branch.
                            helper.show()
                        }.show()
                }
            }.setPrivacyPolicyAction {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("url", "https://www.app.example/privacy_policy.html")
                this.startActivity(intent)
            }
                .setUserAgreementAction {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("url", "https://www.app.example/user_agreement.html")
                    this.startActivity(intent)
                }.show()
        } else {
            // Consent was already given, so the guide is skipped.
            goToMainDelayed()
        }
    }

    private fun goToGuideDelayed() {
        postDelayed({ goToGuide() }, 400)
    }

    private fun goToMainDelayed() {
        postDelayed({ goToMain() }, 400)
    }

    private fun goToGuide() {
        startActivity(Intent(this, GuideActivity::class.java))
        // Finishing the splash screen keeps Back from returning to it.
        this.finish()
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        this.finish()
    }
}

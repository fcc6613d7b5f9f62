/*
 * Payment settings screen: links to the password screens, a trial payment dialog, and face and
 * fingerprint pay switches. initData asks PaySettingVM for the user's stored biometric setting.
 * When it arrives, visible switches are synced and their listeners attached, so the switches react
 * only after that first result. Turning a switch on runs a biometric check and saves only on a
 * pass; turning it off saves at once. updatePaySetting both stores the choice and updates
 * PayPasswordDialog, keeping the dialog in step with the switches.
 */
package com.android.app.view.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.di.component.UserSession
import app.effects.BiometricAuth
import app.effects.FaceIdAuth
import app.pay.PayDialogListener
import app.pay.PayPasswordDialog
import auth.PasswordCallback
import app.util.isNotBlank
import com.android.app.databinding.ActivityPaySettingBinding
import com.android.app.viewmodel.wallet.PaySettingVM
import biometric.BiometricHelper
import ext.onClick as clickTrigger
import wallet.PaySettingActivityBase

class PaySettingActivity : PaySettingActivityBase<ActivityPaySettingBinding>() {

    private val primaryHelper by lazy { BiometricAuth(this) }
    private val secondaryHelper by lazy { FaceIdAuth(this) }
    private val paySettingVM by lazy { ViewModelProvider(this).get(PaySettingVM::class.java) }
    /**
     * One helper is shared by both switches and the dialog. The callback set before each
     * authenticate decides which setting a pass saves.
     */
    private val biometricHelper by lazy { BiometricHelper(this) }
    private val payManager by lazy { PayPasswordDialog(this) }

    override fun initView() {
        mBinding.apply {
            // A first pay password is set on SetPayPwdActivity; a set one is changed through ResetPayPwdActivity.
            tfvUpdatePwd.clickTrigger { openActivity(if (UserSession.user?.isSetPayPwd == true) ResetPayPwdActivity::class.java else SetPayPwdActivity::class.java) }
            tfvForgotPwd.clickTrigger { openActivity(ForgetPayPwdActivity::class.java) }
            // Configured once. Completing a password shows a toast and dismisses the dialog after
            // a three-second delay, and choosing biometric pay starts a check.
            payManager.build()
                .setPayInfo("")
                .setMoney("")
                .setPayWayContent("")
                .setPayWayArrow(false)
                .setListener(object : PayDialogListener {
                    override fun onCancel() {
                    }

                    override fun onPayWayClick() {
                    }

                    override fun onPasswordComplete(str: String) {
                        postDelayed({
                            showToast("")
                            payManager.dismiss()
                        }, 3 * 1000)
                    }

                    override fun onBioPaySelected(isFacePay: Boolean) {
                        biometricHelper.authenticate()
                    }
                })
            tfvPayNow.clickTrigger {
                // Cleared before each show so a previous entry does not reappear.
                payManager.clearPassword()
                payManager.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)
    }

    override fun onDestroy() {
        super.onDestroy()
        biometricHelper.release()
    }

    override fun initData() {
        paySettingVM.biometricSettingResult.observe(this) {
            // Only visible switches are synced. The bio type passed is true for face and false for
            // fingerprint. If both are open, fingerprint is handled last, so the dialog ends on
            // fingerprint.
            if (mBinding.sfvFaceId.visibility == View.VISIBLE && it.faceIdPayOpen) {
                payManager.setBioType(true)
                mBinding.sfvFaceId.toggleSwitch(false)
            }
            if (mBinding.sfvTouchId.visibility == View.VISIBLE && it.touchIdPayOpen) {
                payManager.setBioType(false)
                mBinding.sfvTouchId.toggleSwitch(false)
            }
            // Set inside the observer, so each new result replaces both listeners.
            mBinding.sfvFaceId.setOnFormCheckedChangeListener { isSwitchOn ->
                if (isSwitchOn) {
                    biometricHelper.setCallback(enableOnPass(true))
                    biometricHelper.authenticate()
                } else {
                    updatePaySetting(true, false)
                }
            }
            mBinding.sfvTouchId.setOnFormCheckedChangeListener { isSwitchOn ->
                if (isSwitchOn) {
                    biometricHelper.setCallback(enableOnPass(false))
                    biometricHelper.authenticate()
                } else {
                    updatePaySetting(false, false)
                }
            }
        }
        paySettingVM.getBiometricSetting(UserSession.user?.id ?: "")
    }

    /** Stores face (or fingerprint) pay as on once the biometric check passes. */
    private fun enableOnPass(faceId: Boolean) = object : PasswordCallback {
        // Only a pass saves the setting; fallback and cancel store nothing.
        override fun onAuthenticated() = updatePaySetting(faceId, true)
        override fun onFallback() {}
        override fun onCancel() {}
    }

    /**
     * The server save runs only for a non-blank user id, but the dialog is updated either way.
     * With open false it calls resetPayWay; with open true it sets the dialog to face or
     * fingerprint.
     */
    private fun updatePaySetting(faceId: Boolean, open: Boolean) {
        if (UserSession.user?.id.isNotBlank()) {
            if (faceId) {
                paySettingVM.saveOrUpdateFaceIdPay(UserSession.user?.id!!, open)
            } else {
                paySettingVM.saveOrUpdateTouchIdPay(UserSession.user?.id!!, open)
            }
        }
        if (!open) {
            payManager.resetPayWay()
        } else {
            payManager.setBioType(faceId)
        }
    }
}

/*
 * Handles LoginActivity's captcha result: on success it sends an SMS to the entered number and
 * focuses the code field, and on failure it does nothing.
 */
package com.android.app.view.login

class LoginSmsCaptchaCallback(private val activity: LoginActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.getViewModel().sendSms(activity.binding.laEtAccount.text.toString())
            activity.binding.laEtSmsCode.requestFocus()
        }
    }
}

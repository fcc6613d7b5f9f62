package app.captcha

/**
 * Callbacks fired by SwipeCaptchaDialog: close button, failed drag, and success after the success
 * animation.
 */
interface SwipeCaptchaCallback {

    //验证码成功
    fun onSuccess()

    //验证码失败
    fun onFailure()

    //关闭验证码
    fun onClose()
}

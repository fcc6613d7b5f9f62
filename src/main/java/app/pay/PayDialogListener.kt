package app.pay

// 回调接口
interface PayDialogListener {
    /**
     * Receives the six digits as one string, after the dialog has switched to loading.
     */
    fun onPasswordComplete(password: String)
    fun onCancel()
    fun onPayWayClick()
    /**
     * Called once the dialog is already loading.
     */
    fun onBioPaySelected(face: Boolean) // true: 面容, false: 指纹
}

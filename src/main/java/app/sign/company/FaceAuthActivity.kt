/*
 * Shows a face-verification hint dialog that cannot be dismissed, and at the same time loads the
 * verification page in the web view when the URL is not blank. Tapping the dialog's button closes
 * it and requests camera and storage permissions. The permission callbacks funnel into
 * onPermissionResult, which shows a toast when the permissions are not all granted.
 */
package app.sign.company

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.util.isNotBlank
import app.webview.WebViewFragment

/**
 * 人脸识别认证
 */
class FaceAuthActivity : WebViewFragment() {
    /**
     * 申请相机和存储权限
     */
    fun requestCameraPermissions() {
        // A partial grant is reported with the refused permissions, through onDenied.
        XXPermissions.with(requireActivity())
            .permission(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(grantedList: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) onPermissionResult(true, grantedList, emptyList())
                }

                // doNotAskAgain is not passed on, so the user sees the same toast whether or not
                // they have blocked further prompts.
                override fun onDenied(deniedList: MutableList<String>, doNotAskAgain: Boolean) {
                    onPermissionResult(false, emptyList(), deniedList)
                }
            })
    }

    /**
     * 展示人脸验证弹窗，并在地址不为空时加载认证页面
     */
    fun showAuthDialog(h5Url: String) {
        // show() does not block, so the page load below begins while the dialog is still on
        // screen.
        AlertDialog.Builder(
            context
        )
            .setTitle("提示")
            .setMessage("如在APP内无法完成人脸认证，可点击右上角按钮，使用默认浏览器打开认证")
            .setCancelable(false)
            .setPositiveButton("知道了") { dialog: DialogInterface, which: Int ->
                dialog.cancel()
                // Permissions are asked for only after the user has acknowledged the hint, not
                // when the dialog opens.
                requestCameraPermissions()
            }
            .show()
        if (isNotBlank(h5Url)) {
            setupAndLoad(h5Url)
        }
    }

    /**
     * Only allGranted affects the result. The granted and denied lists are accepted but not read.
     */
    fun onPermissionResult(
        allGranted: Boolean,
        grantedList: List<String?>?,
        deniedList: List<String?>?
    ) {
        if (!allGranted) {
            "您需要授权「相机」和「存储」权限，才能使用人脸识别认证".showShortToast()
        }
    }
}

/*
 * Asks for storage access and, once the permission library reports a grant, downloads one image on
 * a new worker thread and saves it through ImageUtil. The outcome goes back to the fragment as a
 * Message posted to its handler: what 1 carries the saved path, and what 2 carries a
 * RuntimeException's message. A denial shows the host activity's permission dialog instead.
 */
package app.sign.company

import android.os.Message
import app.util.ImageUtil
import app.util.isNotBlank
import app.base.ui.BaseBindingActivity
import com.hjq.permissions.OnPermissionCallback as PermissionCallback

class DownloadPermissionCallback(private val fragment: UserSignPersonalStep1Fragment) : PermissionCallback {
    override fun onGranted(permissions: List<String?>?, neverAskAgain: Boolean) {
        // If the flag is false, this returns here and nothing is downloaded.
        if (!neverAskAgain) return
        Thread { downloadFileAndNotify(fragment) }.start()
    }

    override fun onDenied(permissions: List<String?>?, neverAskAgain: Boolean) {
        super.onDenied(permissions, neverAskAgain)
        (fragment.requireActivity() as BaseBindingActivity<*>).showPermissionDialog()
    }

    private fun downloadFileAndNotify(fragment: UserSignPersonalStep1Fragment) {
        try {
            val bitmap = ImageUtil.downloadBitmap("https://static.runoob.com/images/demo/demo2.jpg")
            // A blank path from saveBitmap sends no message, so the user sees nothing.
            val resultPath = ImageUtil.saveBitmap(bitmap)
            if (resultPath.isNotBlank()) {
                val msg = Message.obtain()
                msg.what = 1
                msg.obj = resultPath
                fragment.handler.sendMessage(msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Other exceptions are only logged; only a RuntimeException sends a message back to
            // the fragment.
            if (e is RuntimeException) {
                val msg = Message.obtain()
                msg.what = 2
                msg.obj = e.message
                fragment.handler.sendMessage(msg)
            }
        }
    }
}

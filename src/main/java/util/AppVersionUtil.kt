package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast

/**
 * The app's installed version, and the way to a newer one: the settings screen compares the
 * server's latest version code with [getVersionCode] and, when the user taps the version row,
 * [checkUpdate] opens the app's page in the device's app market.
 */
object AppVersionUtil {

    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28 on. Before that, the int versionCode is widened, so
        // callers always compare a Long.
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()
    }

    fun checkUpdate(activity: Activity) {
        // NEW_TASK opens the market page as its own task rather than inside this app's task.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // On a device with nothing that handles market links, a short toast is shown instead
            // of a crash.
            Toast.makeText(activity, "未找到应用市场", Toast.LENGTH_SHORT).show()
        }
    }
}

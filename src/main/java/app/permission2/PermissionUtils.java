/*
 * Static helpers over the AndroidX compat classes: one reports whether a permission is currently
 * granted, and the other forwards a runtime permission request to the platform.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int i) {
        // The request code comes back unchanged in the activity's permission-result callback,
        // where it tells requests apart.
        ActivityCompat.requestPermissions(activity, permissions, i);
    }
}

package authbase;

import android.util.Log;

/** The biometric pieces' debug log. */
public final class AuthLog {

    private AuthLog() {
    }

    public static void debug(String tag, String message) {
        // Writes at debug level to logcat under the caller's tag.
        Log.d(tag, message);
    }
}

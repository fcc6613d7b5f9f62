package log;

import android.util.Log;

/**
 * Debug logging for the push protocol stack: each line goes to the Android log under its tag.
 */
public class DebugLog {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Despite its name, log writes at INFO level, not DEBUG.
     */
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}

package logging;

import android.util.Log;

/**
 * The log of the app and its messaging pieces (imported as logging.Logger, log.Logger,
 * app.log.Logger): writes to the Android log under the caller's tag; each call returns what
 * android.util.Log returns.
 */
public final class Logger {
    /**
     * Only static calls; no instances.
     */
    private Logger() {
    }

    /**
     * Each call returns the number of bytes written to the log.
     */
    public static int verbose(String tag, String msg) {
        return Log.v(tag, msg);
    }

    public static int debug(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int info(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int warn(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int error(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int error(String tag, String msg, Throwable e) {
        return Log.e(tag, msg, e);
    }

    /**
     * The short names delegate to the long ones, so both write at the same level.
     */
    public static int d(String tag, String msg) {
        return debug(tag, msg);
    }

    /**
     * Goes straight to Log.d because no debug overload takes a Throwable.
     */
    public static int d(String tag, String msg, Throwable e) {
        return Log.d(tag, msg, e);
    }

    public static int i(String tag, String msg) {
        return info(tag, msg);
    }

    public static int e(String tag, String msg) {
        return error(tag, msg);
    }

    public static int e(String tag, String msg, Throwable e) {
        return error(tag, msg, e);
    }
}

/*
 * Forwards each logging call unchanged to Logger and returns Logger's int result, so code in this
 * package logs through one place.
 */
package app.util2;

import logging.Logger;

public class LogUtils {
    public static int verbose(String tag, String msg) {
        return Logger.verbose(tag, msg);
    }
    public static int debug(String tag, String msg) {
        return Logger.debug(tag, msg);
    }
    public static int error(String tag, String msg, Throwable e) {
        return Logger.error(tag, msg, e);
    };
    public static int info(String tag, String msg) {
        return Logger.info(tag, msg);
    }

    public static int warn(String tag, String msg) {
        return Logger.warn(tag, msg);
    }

}

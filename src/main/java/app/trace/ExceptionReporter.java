package app.trace;

import android.content.Context;
import android.os.RemoteException;

import logging.Logger;

/**
 * Reports an exception that a messaging service call caught instead of passing on: it is written
 * to the log with its stack, so the failed call can be traced.
 */
public final class ExceptionReporter {
    private static final String TAG = "ExceptionReporter";

    private ExceptionReporter() {
    }

    /**
     * Both reports only write to the log at error level and rethrow nothing, so the service call
     * carries on.
     */
    public static void onRuntimeException(RuntimeException e, Context context) {
        Logger.e(TAG, "runtime exception in a service call", e);
    }

    public static void onRemoteException(RemoteException e, Context context) {
        Logger.e(TAG, "the callback's process is gone", e);
    }
}

package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

/**
 * The messaging client, one per process. Results that come back from its IPC service are handed to
 * the app's callbacks on its callback handler, which runs on the main thread.
 */
public class RongCoreClient {

    private final Handler callbackHandler = new Handler(Looper.getMainLooper());

    public static RongCoreClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    /** Posts r to the client's callback handler. */
    public static void runOnCallbackThread(RongCoreClient client, Runnable r) {
        client.callbackHandler.post(r);
    }

    private static class InstanceHolder {
        static final RongCoreClient INSTANCE = new RongCoreClient();
    }
}

package io.rong.imlib;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.rong.callback.TransferListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messaging client, one per process. Results that come back from its IPC service are handed to
 * the app's callbacks on its callback handler, which runs on the main thread.
 */
public class RongCoreClient {

    private final Handler callbackHandler = new Handler(Looper.getMainLooper());

    /** The IPC service's handler while the client is bound to it; null while not connected. */
    private volatile IHandler ipcHandler;

    /** The listeners of each media download in progress, by message id. */
    private final Map<Integer, List<TransferListener>> downloadListeners = new HashMap<>();

    public static RongCoreClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    /** Takes the binder the IPC service hands over on binding; null when it unbinds. */
    public void onServiceConnected(IBinder binder) {
        ipcHandler = IHandler.Stub.asInterface(binder);
    }

    public static IHandler getIpcHandler(RongCoreClient client) {
        return client.ipcHandler;
    }

    public static Map<Integer, List<TransferListener>> getDownloadListeners(RongCoreClient client) {
        return client.downloadListeners;
    }

    /** Posts r to the client's callback handler. */
    public static void runOnCallbackThread(RongCoreClient client, Runnable r) {
        client.callbackHandler.post(r);
    }

    private static class InstanceHolder {
        static final RongCoreClient INSTANCE = new RongCoreClient();
    }
}

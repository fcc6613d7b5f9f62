package io.rong.imlib;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import app.rong.callback.TransferListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The messaging client, one per process. Results that come back from its IPC service are handed to
 * the app's callbacks on its callback handler, which runs on the main thread.
 */
public class RongCoreClient {

    /**
     * Bound to the main looper, so posted results run on the main thread whichever thread posts
     * them.
     */
    private final Handler callbackHandler = new Handler(Looper.getMainLooper());

    /** The IPC service's handler while the client is bound to it; null while not connected. */
    private volatile IHandler ipcHandler;

    /** The listeners of each media download in progress, by message id. */
    private final Map<Integer, List<TransferListener>> downloadListeners = new HashMap<>();

    /**
     * The one worker that runs the client's requests in the order they come (chat room joins,
     * their retries and cache clearing); its idle thread ends after a minute.
     */
    private final ThreadPoolExecutor worker = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), NativeClient.threadFactory("RongCoreClient", true));

    {
        // Lets the single thread end after the 60-second keep-alive; the next task starts a new
        // one. The queue is unbounded, so submitting never blocks or rejects.
        worker.allowCoreThreadTimeOut(true);
    }

    public static RongCoreClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    /** Takes the binder the IPC service hands over on binding; null when it unbinds. */
    public void onServiceConnected(IBinder binder) {
        // The field is volatile, so other threads read the new binder, or null, as soon as it is
        // set.
        ipcHandler = IHandler.Stub.asInterface(binder);
    }

    public static IHandler getIpcHandler(RongCoreClient client) {
        return client.ipcHandler;
    }

    public static Map<Integer, List<TransferListener>> getDownloadListeners(RongCoreClient client) {
        return client.downloadListeners;
    }

    /** The worker that runs the client's module requests (the public service calls). */
    private final ThreadPoolExecutor moduleWorker = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), NativeClient.threadFactory("RongCoreClient-module", true));

    {
        // Same rule as the request worker: one thread, tasks in arrival order, and the thread ends
        // after 60 idle seconds.
        moduleWorker.allowCoreThreadTimeOut(true);
    }

    public ThreadPoolExecutor getModuleWorker() {
        return moduleWorker;
    }

    /** The client's request worker. */
    public ThreadPoolExecutor getWorker() {
        return worker;
    }

    /** The connected user's id, empty while not connected (as the connection last reported). */
    public String getCurrentUserId() {
        String userId = ClientManager.getInstance().getConnectionManager().getCurrentUserId();
        // Callers never get null: a missing id becomes the empty string.
        return userId == null ? "" : userId;
    }

    /** The connection status the client last reported (null before the first report). */
    public ConnectionStatusListener.ConnectionStatus getConnectionStatus() {
        return ClientManager.getInstance().getConnectionManager().getConnectionStatus();
    }

    /**
     * Sends a module's command (the module's class name, the method and its arguments) to the IPC
     * service, whose module answers with a map or null; RemoteException while not bound to it.
     */
    public Map callModule(String module, String method, Map args) throws RemoteException {
        // Read once into a local so the null check and the call use the same binder even if
        // onServiceConnected replaces it meanwhile.
        IHandler handler = ipcHandler;
        if (handler == null) {
            throw new RemoteException("not bound to the IPC service");
        }
        return handler.P2(module, method, args);
    }

    /** Posts r to the client's callback handler. */
    public static void runOnCallbackThread(RongCoreClient client, Runnable r) {
        // post returns at once. r runs later on the main thread, after any tasks posted before it.
        client.callbackHandler.post(r);
    }

    /**
     * The instance is created on the first getInstance call, and class initialization runs only
     * once even when several threads call at the same time.
     */
    private static class InstanceHolder {
        static final RongCoreClient INSTANCE = new RongCoreClient();
    }
}

/*
 * Forwards a download percentage to each listener registered for the message id through
 * onProgress. The registration stays in place because progress is not terminal. No entry, or a
 * null list, means no one is told.
 */
package io.rong.imlib;

import app.rong.callback.TransferListener;

import java.util.ArrayList;
import java.util.List;

public class NotifyMediaDownloadProgress implements Runnable {
    public final DownloadMediaCallback callback;
    public final int progress;

    public NotifyMediaDownloadProgress(DownloadMediaCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (RongCoreClient.getDownloadListeners(this.callback.task.client).containsKey(this.callback.task.message.getMessageId())) {
            List<TransferListener> listenerList = (List) RongCoreClient.getDownloadListeners(this.callback.task.client).get(this.callback.task.message.getMessageId());
            if (listenerList != null) {
                // A copy is iterated so listeners may unregister from inside onProgress; null
                // entries are skipped.
                for (TransferListener listener : new ArrayList<>(listenerList)) {
                    if (listener != null) {
                        listener.onProgress(this.callback.task.message, this.progress);
                    }
                }
            }
        }
    }
}

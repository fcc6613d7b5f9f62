/*
 * Fans a download cancel out to every listener RongCoreClient has registered for the task's
 * message id, calling onFinish on each. It then clears that list and removes the id's entry, so
 * later events for the message find no listeners.
 */
package io.rong.imlib;

import app.rong.callback.TransferListener;

import java.util.ArrayList;
import java.util.List;

public class NotifyMediaDownloadCancelled implements Runnable {
    public final DownloadMediaCallback callback;

    public NotifyMediaDownloadCancelled(DownloadMediaCallback callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void run() {
        if (RongCoreClient.getDownloadListeners(this.callback.task.client).containsKey(this.callback.task.message.getMessageId())) {
            List<TransferListener> listenerList = (List) RongCoreClient.getDownloadListeners(this.callback.task.client).get(this.callback.task.message.getMessageId());
            if (listenerList != null) {
                // Iterates over a copy, so a listener that adds or removes itself during onFinish
                // cannot disturb the loop; null entries are skipped.
                for (TransferListener listener : new ArrayList<>(listenerList)) {
                    if (listener != null) {
                        listener.onFinish(this.callback.task.message);
                    }
                }
                listenerList.clear();
            }
            RongCoreClient.getDownloadListeners(this.callback.task.client).remove(Integer.valueOf(this.callback.task.message.getMessageId()));
        }
    }
}

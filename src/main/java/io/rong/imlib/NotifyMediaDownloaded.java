/*
 * Announces a finished download, keyed by the id of the message returned from the IPC layer rather
 * than the task's message. It calls onStart on every registered listener, then clears the list and
 * removes the entry, so registration for that id ends with this call.
 */
package io.rong.imlib;

import app.rong.callback.TransferListener;
import app.core.ChatMessage;

import java.util.ArrayList;
import java.util.List;

public class NotifyMediaDownloaded implements Runnable {
    public final DownloadMediaCallback callback;
    public final ChatMessage message;

    public NotifyMediaDownloaded(DownloadMediaCallback callback, ChatMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public synchronized void run() {
        if (RongCoreClient.getDownloadListeners(this.callback.task.client).containsKey(this.message.getMessageId())) {
            List<TransferListener> listenerList = (List) RongCoreClient.getDownloadListeners(this.callback.task.client).get(this.message.getMessageId());
            if (listenerList != null) {
                // Iterates a snapshot so listeners can change the list during onStart; null
                // entries are skipped.
                for (TransferListener listener : new ArrayList<>(listenerList)) {
                    if (listener != null) {
                        listener.onStart(this.message);
                    }
                }
                listenerList.clear();
            }
            RongCoreClient.getDownloadListeners(this.callback.task.client).remove(Integer.valueOf(this.message.getMessageId()));
        }
    }
}

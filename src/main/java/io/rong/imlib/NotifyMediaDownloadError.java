/*
 * Fans a download failure out to every listener registered for the task's message id. The raw code
 * is converted with ErrorCode.fromCode for each listener and passed to onReceive with the message.
 * The list is then cleared and the id removed, so a later progress or completion event for the
 * same message reaches nobody.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.TransferListener;

import java.util.ArrayList;
import java.util.List;

public class NotifyMediaDownloadError implements Runnable {
    public final DownloadMediaCallback callback;
    public final int errorCode;


    public NotifyMediaDownloadError(DownloadMediaCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public synchronized void run() {
        if (RongCoreClient.getDownloadListeners(this.callback.task.client).containsKey(this.callback.task.message.getMessageId())) {
            List<TransferListener> listenerList = (List) RongCoreClient.getDownloadListeners(this.callback.task.client).get(this.callback.task.message.getMessageId());
            if (listenerList != null) {
                // Iterating a copy lets listeners change the list during onReceive without
                // breaking the loop.
                for (TransferListener listener : new ArrayList<>(listenerList)) {
                    if (listener != null) {
                        listener.onReceive(this.callback.task.message, ErrorCode.fromCode(this.errorCode));
                    }
                }
                listenerList.clear();
            }
            RongCoreClient.getDownloadListeners(this.callback.task.client).remove(Integer.valueOf(this.callback.task.message.getMessageId()));
        }
    }
}

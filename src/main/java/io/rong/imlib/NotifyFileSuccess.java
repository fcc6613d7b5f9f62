/*
 * Reports a completed file download through the holder's ResultCallback.onSuccess. It then clears
 * the holder, so no later error or cancel reaches the caller.
 */
package io.rong.imlib;

import app.rong.callback.ResultCallback;

public class NotifyFileSuccess implements Runnable {
    public final DownloadMediaFileCallback callback;

    public NotifyFileSuccess(DownloadMediaFileCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((ResultCallback) this.callback.task.holder.value).onSuccess();
            this.callback.task.holder.value = null;
        }
    }
}

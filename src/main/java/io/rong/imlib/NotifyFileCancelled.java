/*
 * Delivers a download cancel to the caller's ResultCallback through onCancel. It then empties the
 * holder, so later error, success or progress notifications for the same task are dropped.
 */
package io.rong.imlib;

import app.rong.callback.ResultCallback;

public class NotifyFileCancelled implements Runnable {
    public final DownloadMediaFileCallback callback;
    public NotifyFileCancelled(DownloadMediaFileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((ResultCallback) this.callback.task.holder.value).onCancel();
            this.callback.task.holder.value = null;
        }
    }
}

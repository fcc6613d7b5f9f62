/*
 * Forwards download progress to the holder's ResultCallback.onCode. The holder stays set because
 * progress is not terminal. Once a terminal notifier has cleared it, later progress is dropped.
 */
package io.rong.imlib;

import app.rong.callback.ResultCallback;

public class NotifyFileProgress implements Runnable {
    public final DownloadMediaFileCallback callback;
    public final int progress;

    public NotifyFileProgress(DownloadMediaFileCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((ResultCallback) this.callback.task.holder.value).onCode(this.progress);
        }
    }
}

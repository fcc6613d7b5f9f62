/*
 * Reports IPC_DISCONNECT for a media-message download whose IPC call threw.
 * DownloadMediaMessageTask posts it.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;

public class DownloadMediaFailed implements Runnable {
    public final DownloadMediaMessageTask task;

    public DownloadMediaFailed(DownloadMediaMessageTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        // A null listener means nothing is reported.
        if (this.task.listener != null) {
            this.task.listener.onReceive(this.task.message, ErrorCode.IPC_DISCONNECT);
        }
    }
}

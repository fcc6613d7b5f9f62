/*
 * Posted by DownloadMediaMessageTask when RongCoreClient has no IPC handler. Tells the task's
 * listener, if any, that the download failed with IPC_DISCONNECT.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;

public class DownloadMediaNotConnected implements Runnable {
    public final DownloadMediaMessageTask task;

    public DownloadMediaNotConnected(DownloadMediaMessageTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        if (this.task.listener != null) {
            this.task.listener.onReceive(this.task.message, ErrorCode.IPC_DISCONNECT);
        }
    }
}

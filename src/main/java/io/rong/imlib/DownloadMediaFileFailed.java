/*
 * Posted when the IPC downloadMediaFile call throws. Reports IPC_DISCONNECT to the task's original
 * callback rather than the holder, so the holder stays set.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;

public class DownloadMediaFileFailed implements Runnable {
    public final DownloadMediaFileTask task;

    public DownloadMediaFileFailed(DownloadMediaFileTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        if (this.task.callback != null) {
            this.task.callback.onResult(ErrorCode.IPC_DISCONNECT);
        }
    }
}

/*
 * Posted when no IPC handler exists for a media send. Reports IPC_DISCONNECT with the task's
 * original message to the held ProgressCallback, then clears the holder so nothing else is
 * delivered.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.ProgressCallback;

public class SendMediaMessageNotConnected implements Runnable {
    public final SendMediaMessageTask task;

    public SendMediaMessageNotConnected(SendMediaMessageTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        if (this.task.holder.value != null) {
            ((ProgressCallback) this.task.holder.value).onReceive(this.task.message, ErrorCode.IPC_DISCONNECT);
            this.task.holder.value = null;
        }
    }
}

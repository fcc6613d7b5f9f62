/*
 * Posted by SendMessageTask when RongCoreClient has no IPC handler. Reports IPC_DISCONNECT with
 * the task's message to the held TransferCallback, then clears the holder so no later result
 * arrives.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.TransferCallback;

public class SendMessageNotConnected implements Runnable {
    public final SendMessageTask task;

    public SendMessageNotConnected(SendMessageTask task) {
        this.task = task;
    }
    @Override
    public void run() {
        if (this.task.holder.value != null) {
            ((TransferCallback) this.task.holder.value).onReceive(this.task.message, ErrorCode.IPC_DISCONNECT);
            this.task.holder.value = null;
        }
    }
}

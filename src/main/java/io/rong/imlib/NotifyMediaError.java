/*
 * Reports a failed media send to the caller's ProgressCallback through onReceive, with the
 * converted ErrorCode and the message from the IPC layer. It then clears the holder, so a later
 * success, cancel or progress event for the same send is dropped.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.ProgressCallback;
import app.core.ChatMessage;

public class NotifyMediaError implements Runnable {
    public final SendMediaMessageCallback callback;
    public final ChatMessage message;
    public final int errorCode;

    public NotifyMediaError(SendMediaMessageCallback callback, ChatMessage message, int errorCode) {
        this.callback = callback;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((ProgressCallback) this.callback.task.holder.value).onReceive(this.message, ErrorCode.fromCode(this.errorCode));
            this.callback.task.holder.value = null;
        }
    }
}

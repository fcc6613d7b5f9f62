/*
 * Reports a failed plain-message send. It writes a send log entry, then passes the converted
 * ErrorCode to the caller's TransferCallback.onReceive and clears the holder.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.TransferCallback;
import app.core.ChatMessage;
import report.LogUtil2;

public class NotifyMessageError implements Runnable {
    public final SendMessageCallback callback;
    public final ChatMessage message;
    public final int errorCode;

    public NotifyMessageError(SendMessageCallback callback, ChatMessage message, int errorCode) {
        this.callback = callback;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // Logged before the holder check, so the failure is recorded even when the caller has
        // already been answered. The message id comes from the IPC message, while the class name
        // comes from the task's content.
        LogUtil2.write(3, 1, LogUtil2.LogKey.L_SEND_MESSAGES_S.getTag(), "messageId|errorCode|objName|className", this.message.getMessageId(), Integer.valueOf(this.errorCode), this.callback.task.route.value(), this.callback.task.message.getContent().getClass().getCanonicalName());
        if (this.callback.task.holder.value != null) {
            ((TransferCallback) this.callback.task.holder.value).onReceive(this.message, ErrorCode.fromCode(this.errorCode));
            this.callback.task.holder.value = null;
        }
    }
}

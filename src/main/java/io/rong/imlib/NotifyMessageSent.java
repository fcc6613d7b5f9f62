/*
 * Posted when the IPC layer reports the message attached. It calls onStop on the holder's
 * TransferCallback and leaves the holder set, so the final success or error can still be
 * delivered.
 */
package io.rong.imlib;

import app.rong.callback.TransferCallback;
import app.core.ChatMessage;

public class NotifyMessageSent implements Runnable {
    public final SendMessageCallback callback;
    public final ChatMessage message;

    public NotifyMessageSent(SendMessageCallback callback, ChatMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((TransferCallback) this.callback.task.holder.value).onStop(this.message);
        }
    }
}

/*
 * Delivers a successful send by calling onStart on the holder's TransferCallback. It then clears
 * the holder, so a later error for the same send cannot reach the caller.
 */
package io.rong.imlib;

import app.rong.callback.TransferCallback;
import app.core.ChatMessage;

public class NotifyMessageSuccess implements Runnable {
    public final SendMessageCallback callback;
    public final ChatMessage message;

    public NotifyMessageSuccess(SendMessageCallback callback, ChatMessage message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((TransferCallback) this.callback.task.holder.value).onStart(this.message);
            this.callback.task.holder.value = null;
        }
    }
}

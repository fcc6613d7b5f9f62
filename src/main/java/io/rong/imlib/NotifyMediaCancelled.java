/*
 * Tells the sender of a media message that the send was cancelled. It calls onStop on the
 * ProgressCallback held by the SendMediaMessageTask with the message from the IPC callback, then
 * clears the holder so no later result is delivered.
 */
package io.rong.imlib;

import app.rong.callback.ProgressCallback;
import app.core.ChatMessage;

public class NotifyMediaCancelled implements Runnable {
    public final SendMediaMessageCallback callback;
    public final ChatMessage message;

    public NotifyMediaCancelled(SendMediaMessageCallback callback, ChatMessage message) {
        this.callback = callback;
        this.message = message;
    }
    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((ProgressCallback) this.callback.task.holder.value).onStop(this.message);
            this.callback.task.holder.value = null;
        }
    }
}

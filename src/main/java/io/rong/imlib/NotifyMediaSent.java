/*
 * Runs when the IPC layer reports the media message attached. It calls onStart on the holder's
 * ProgressCallback and keeps the holder, since the final success, error or cancel has yet to
 * arrive.
 */
package io.rong.imlib;

import app.rong.callback.ProgressCallback;
import app.core.ChatMessage;

public class NotifyMediaSent implements Runnable {
    public final SendMediaMessageCallback callback;
    public final ChatMessage message;

    public NotifyMediaSent(SendMediaMessageCallback callback, ChatMessage message) {
        this.callback = callback;
        this.message = message;
    }
    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((ProgressCallback) this.callback.task.holder.value).onStart(this.message);
        }
    }
}

/*
 * Delivers a completed media send through ProgressCallback.onFinish and clears the holder. That
 * makes this the last notification the caller receives for the send; any later one finds the
 * holder empty.
 */
package io.rong.imlib;

import app.rong.callback.ProgressCallback;
import app.core.ChatMessage;

public class NotifyMediaSuccess implements Runnable {
    public final SendMediaMessageCallback callback;
    public final ChatMessage message;

    public NotifyMediaSuccess(SendMediaMessageCallback callback, ChatMessage message) {
        this.callback = callback;
        this.message = message;
    }
    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((ProgressCallback) this.callback.task.holder.value).onFinish(this.message);
            this.callback.task.holder.value = null;
        }
    }
}

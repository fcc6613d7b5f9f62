/*
 * Passes an upload percentage and the message to the holder's ProgressCallback.onProgress. The
 * holder is not cleared, so repeated progress events reach the caller until a success, error or
 * cancel notifier empties it.
 */
package io.rong.imlib;

import app.rong.callback.ProgressCallback;
import app.core.ChatMessage;

public class NotifyMediaProgress implements Runnable {
    public final  SendMediaMessageCallback callback;
    public final ChatMessage message;
    public final int progress;

    public NotifyMediaProgress(SendMediaMessageCallback callback, ChatMessage message, int progress) {
        this.callback = callback;
        this.message = message;
        this.progress = progress;
    }
    @Override
    public void run() {
        if (this.callback.task.holder.value != null) {
            ((ProgressCallback) this.callback.task.holder.value).onProgress(this.message, this.progress);
        }
    }
}

/*
 * Receives media-send events from the IPC layer for one SendMediaMessageTask. Each event is posted
 * through runOnCallbackThread as a NotifyMedia runnable carrying the message the IPC layer
 * supplied. Attach and progress leave the caller's holder set; success, error and cancel end the
 * send by clearing it.
 */
package io.rong.imlib;

import app.core.ChatMessage;

public class SendMediaMessageCallback extends AttachmentCallback.MediaSendCallbackBase {
    /**
     * Task that provides the client to post on and the holder the runnables read.
     */
    public final SendMediaMessageTask task;

    public SendMediaMessageCallback(SendMediaMessageTask task) {
        this.task = task;
    }

    @Override
    public void onError(ChatMessage bean, int errorCode) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaError(this, bean, errorCode));
    }

    @Override
    public void onSuccess(ChatMessage bean) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaSuccess(this, bean));
    }

    @Override
    public void onAttached(ChatMessage bean) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaSent(this, bean));
    }

    @Override
    public void onProgress(ChatMessage bean, int progress) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaProgress(this, bean, progress));
    }

    @Override
    public void onCanceled(ChatMessage bean) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaCancelled(this, bean));
    }
}

/*
 * Receives plain-message send events for one SendMessageTask and posts each through
 * runOnCallbackThread. An error becomes NotifyMessageError, a success NotifyMessageSuccess and an
 * attachment NotifyMessageSent, each carrying the message the IPC layer passed in.
 */
package io.rong.imlib;

import app.core.ChatMessage;

public class SendMessageCallback extends MentionListener.MessageSendCallbackBase {
    public final SendMessageTask task;

    public SendMessageCallback(SendMessageTask task) {
        this.task = task;
    }

    @Override
    public void onError(ChatMessage bean, int errorCode) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMessageError(this, bean, errorCode));
    }

    @Override
    public void onSuccess(ChatMessage bean) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMessageSuccess(this, bean));
    }

    @Override
    public void onAttached(ChatMessage bean) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMessageSent(this, bean));
    }
}

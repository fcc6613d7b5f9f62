/*
 * Sends one plain message over IPC with its target id, push data and content, and reports results
 * to the TransferCallback kept in the holder. A missing IPC handler is reported through
 * SendMessageNotConnected on runOnCallbackThread. An exception thrown by the IPC call is logged
 * and reported inline as IPC_DISCONNECT. Later events arrive through SendMessageCallback and the
 * NotifyMessage runnables, which clear the holder on success or error.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.MessageRoute;
import app.rong.callback.TransferCallback;
import wrapper.CallbackWrapper;
import app.core.ChatMessage;
import app.core.MessageContent;
import logging.Logger;
import report.LogUtil2;

public class SendMessageTask implements Runnable {
    public final RongCoreClient client;
    public final CallbackWrapper holder;
    public final ChatMessage message;
    public final String targetId;
    public final String pushData;
    public final MessageContent content;
    /**
     * Read only when NotifyMessageError logs a send error, which records the route's value.
     */
    public final MessageRoute route;

    public SendMessageTask(RongCoreClient client, CallbackWrapper holder, ChatMessage message, String targetId, String pushData, MessageContent content, MessageRoute route) {
        this.client = client;
        this.holder = holder;
        this.message = message;
        this.targetId = targetId;
        this.pushData = pushData;
        this.content = content;
        this.route = route;
    }

    @Override
    public void run() {
        if (RongCoreClient.getIpcHandler(this.client) == null) {
            RongCoreClient.runOnCallbackThread(this.client, new SendMessageNotConnected(this));
            return;
        }
        try {
            RongCoreClient.getIpcHandler(this.client).sendMessage(this.message, this.targetId, this.pushData, this.content, new SendMessageCallback(this));
        } catch (Exception e) {
            Logger.d("RongCoreClient", "sendMessage exception : ", e);
            if (this.holder.value != null) {
                // This log entry records only the message id and the code, unlike
                // NotifyMessageError, which adds the route and content class. It is written only
                // while the caller is still held.
                LogUtil2.write(3, 1, LogUtil2.LogKey.L_SEND_MESSAGES_S.getTag(), "messageId|errorCode", this.message.getMessageId(), ErrorCode.IPC_DISCONNECT.getCode());
                ((TransferCallback) this.holder.value).onReceive(this.message, ErrorCode.IPC_DISCONNECT);
                this.holder.value = null;
            }
        }
    }
}

/*
 * Sends one media message through the client's IPC handler, passing the target id, push data and a
 * SendMediaMessageCallback that reports back through the shared holder. A missing handler is
 * reported by posting SendMediaMessageNotConnected. An exception from the IPC call is reported
 * inline as IPC_DISCONNECT. After each terminal result the ProgressCallback in the holder is
 * cleared, so later events are dropped.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.ProgressCallback;
import wrapper.CallbackWrapper;
import app.core.ChatMessage;
import logging.Logger;

public class SendMediaMessageTask implements Runnable {
    public final RongCoreClient client;
    public final CallbackWrapper holder;
    public final ChatMessage message;
    public final String targetId;
    public final String pushData;

    public SendMediaMessageTask(RongCoreClient client, CallbackWrapper holder, ChatMessage message, String targetId, String pushData) {
        this.client = client;
        this.holder = holder;
        this.message = message;
        this.targetId = targetId;
        this.pushData = pushData;
    }

    @Override
    public void run() {
        if (RongCoreClient.getIpcHandler(this.client) == null) {
            RongCoreClient.runOnCallbackThread(this.client, new SendMediaMessageNotConnected(this));
            return;
        }
        try {
            RongCoreClient.getIpcHandler(this.client).sendMediaMessage(this.message, this.targetId, this.pushData, new SendMediaMessageCallback(this));
        } catch (Exception e) {
            Logger.d("RongCoreClient", "sendMediaMessage", e);
            // Reports only while the holder still holds the caller, then empties it.
            if (this.holder.value != null) {
                ((ProgressCallback) this.holder.value).onReceive(this.message, ErrorCode.IPC_DISCONNECT);
                this.holder.value = null;
            }
        }
    }
}

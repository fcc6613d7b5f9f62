/*
 * Starts one media-message download over IPC with a DownloadMediaCallback. With no IPC handler it
 * posts DownloadMediaNotConnected; if the IPC call throws, it logs and posts DownloadMediaFailed.
 * Both report IPC_DISCONNECT to the single listener passed in. Progress, completion, cancel and
 * error events go instead to the listeners RongCoreClient keeps per message id.
 */
package io.rong.imlib;

import app.rong.callback.TransferListener;
import app.core.ChatMessage;
import logging.Logger;

public class DownloadMediaMessageTask implements Runnable {
    public final RongCoreClient client;
    /**
     * Only the not-connected and failed paths use this listener.
     */
    public final TransferListener listener;
    public final ChatMessage message;

    public DownloadMediaMessageTask(RongCoreClient client, TransferListener listener, ChatMessage message) {
        this.client = client;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        if (RongCoreClient.getIpcHandler(this.client) == null) {
            RongCoreClient.runOnCallbackThread(this.client, new DownloadMediaNotConnected(this));
            return;
        }
        try {
            RongCoreClient.getIpcHandler(this.client).downloadMediaMessage(this.message, new DownloadMediaCallback(this));
        } catch (Exception e) {
            Logger.d("RongCoreClient", "downloadMediaMessage", e);
            RongCoreClient.runOnCallbackThread(this.client, new DownloadMediaFailed(this));
        }
    }
}

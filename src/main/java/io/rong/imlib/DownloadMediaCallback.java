/*
 * Receives media-download events for one DownloadMediaMessageTask and wraps each in a Notify
 * runnable. Each runnable is posted through RongCoreClient.runOnCallbackThread and fans out to the
 * listeners registered for the message id.
 */
package io.rong.imlib;

import app.core.ChatMessage;

public class DownloadMediaCallback extends MessageUpdateCallback.MediaDownloadCallbackBase {
    /**
     * Task whose client, message and listener every notification reads.
     */
    public final DownloadMediaMessageTask task;

    public DownloadMediaCallback(DownloadMediaMessageTask task) {
        this.task = task;
    }

    @Override
    public void onError(int errorCode) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaDownloadError(this, errorCode));
    }

    @Override
    public void onComplete(ChatMessage bean) {
        // carry the downloaded content over to the requested message
        this.task.message.setContent(bean.getContent());
        // The content is copied before the post, so the task's message already holds the
        // downloaded content when listeners run.
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaDownloaded(this, bean));
    }

    @Override
    public void onProgress(int percent) {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaDownloadProgress(this, percent));
    }

    @Override
    public void onCanceled() {
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyMediaDownloadCancelled(this));
    }
}

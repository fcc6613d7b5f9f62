/*
 * Runs one file download. It takes the IPC handler from RongCoreClient and passes the url, save
 * path, file name and media type along with a DownloadMediaFileCallback. The holder carries the
 * ResultCallback for terminal results. The holder-based notifiers null it after a terminal result,
 * so later events find it empty and are dropped.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.ResultCallback;
import wrapper.CallbackWrapper;
import logging.Logger;

public class DownloadMediaFileTask implements Runnable {
    public final RongCoreClient client;
    public final String url;
    public final String savePath;
    public final String fileName;
    public final String mediaType;
    public final ResultCallback callback;
    /**
     * Shared with DownloadMediaFileCallback and the NotifyFile runnables; a null value means the
     * caller has already been answered.
     */
    public final CallbackWrapper holder;

    public DownloadMediaFileTask(RongCoreClient client, CallbackWrapper holder, String url, String savePath, String fileName, String mediaType, ResultCallback callback) {
        this.client = client;
        this.holder = holder;
        this.url = url;
        this.savePath = savePath;
        this.fileName = fileName;
        this.mediaType = mediaType;
        this.callback = callback;
    }

    @Override
    public void run() {
        // With no handler, reports IPC_DISCONNECT inline and clears the holder, without going
        // through runOnCallbackThread.
        if (RongCoreClient.getIpcHandler(this.client) == null) {
            if (this.holder.value != null) {
                ((ResultCallback) this.holder.value).onResult(ErrorCode.IPC_DISCONNECT);
                this.holder.value = null;
            }
            return;
        }
        try {
            RongCoreClient.getIpcHandler(this.client).downloadMediaFile(this.url, this.savePath, this.fileName, this.mediaType, new DownloadMediaFileCallback(this));
        } catch (Exception e) {
            Logger.d("RongCoreClient", "downloadMediaFile", e);
            // The exception path logs, then posts DownloadMediaFileFailed, which answers
            // task.callback and leaves the holder untouched.
            RongCoreClient.runOnCallbackThread(this.client, new DownloadMediaFileFailed(this));
        }
    }
}

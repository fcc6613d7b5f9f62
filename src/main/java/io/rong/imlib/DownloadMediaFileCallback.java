/*
 * Bridges file-download events from the IPC layer back to the caller of a DownloadMediaFileTask.
 * Each event is wrapped in a NotifyFile runnable and posted through runOnCallbackThread, where the
 * runnable reads the task's holder.
 */
package io.rong.imlib;

public class DownloadMediaFileCallback extends UserInfoCallback.MediaFileDownloadCallbackBase {
    public final DownloadMediaFileTask task;

    public DownloadMediaFileCallback(DownloadMediaFileTask task) {
        this.task = task;
    }

    @Override
    public void onError(int errorCode) {
        // Skips posting once the holder is empty, because a terminal result was already delivered.
        if (this.task.holder.value != null) {
            RongCoreClient.runOnCallbackThread(this.task.client, new NotifyFileError(this, errorCode));
        }
    }

    @Override
    public void onSuccess() {
        if (this.task.holder.value != null) {
            RongCoreClient.runOnCallbackThread(this.task.client, new NotifyFileSuccess(this));
        }
    }

    @Override
    public void onCanceled() {
        if (this.task.holder.value != null) {
            RongCoreClient.runOnCallbackThread(this.task.client, new NotifyFileCancelled(this));
        }
    }

    @Override
    public void onProgress(int percent) {
        // Posted without the holder check; NotifyFileProgress makes that check itself.
        RongCoreClient.runOnCallbackThread(this.task.client, new NotifyFileProgress(this, percent));
    }

    @Override
    public void onFilePath(String path) {
        // The path goes straight to task.callback, not through the holder.
        this.task.callback.onFilePath(path);
    }
}

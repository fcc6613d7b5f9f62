/*
 * Delivers a file-download failure: converts the raw code with ErrorCode.fromCode, passes it to
 * the holder's ResultCallback.onResult and empties the holder.
 */
package io.rong.imlib;

import app.rong.callback.ErrorCode;
import app.rong.callback.ResultCallback;

public class NotifyFileError implements Runnable {
    public final DownloadMediaFileCallback callback;
    public final int errorCode;

    public NotifyFileError(DownloadMediaFileCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // A null holder means another terminal result was already delivered, so this error is
        // dropped.
        if (this.callback.task.holder.value != null) {
            ((ResultCallback) this.callback.task.holder.value).onResult(ErrorCode.fromCode(this.errorCode));
            this.callback.task.holder.value = null;
        }
    }
}

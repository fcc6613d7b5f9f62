/*
 * Listener for a transfer from start through percent progress to finish, with separate calls for
 * success, messages, warnings and thrown exceptions.
 */
package app.upload.callback;

import android.net.Uri;

public interface TransferCallback {

    void onSuccess(Uri srcUri, Uri destUri);

    void onError(String msg);

    void onStart();

    void onFinish();

    void onProgress(int percent);

    void onException(Throwable throwable);

    void onWarning(String msg);
}

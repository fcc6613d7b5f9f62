/*
 * Reports either the resulting file Uri or a failure message.
 */
package app.upload.callback;

import android.net.Uri;

public interface UriCallback {
    void onUriReceived(Uri fileUri);

    void onFailure(String msg);
}

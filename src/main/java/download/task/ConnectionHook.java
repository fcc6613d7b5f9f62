/*
 * Download listener that may adjust or replace the HttpURLConnection before it connects.
 */
package download.task;

import java.net.HttpURLConnection;

public interface ConnectionHook extends DownloadListener {
    HttpURLConnection prepareConnection(HttpURLConnection connection);
}

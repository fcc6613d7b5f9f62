/*
 * Downloads a URL to a file over HttpURLConnection and reports progress, completion and errors to
 * a ConnectionHook. doDownload sets request defaults, then lets the subclass and the hook adjust
 * the connection before connecting. It checks for a 2xx status and streams the body into the
 * source's file, gunzipping it when the server says gzip. The copy counts from the source's start
 * offset and polls the cancelled flag inherited from BaseTask.
 */
package download.task;

import android.text.TextUtils;

import http.UrlUtils;
import http.HttpResponseException;
import app.util2.LogUtils;
import report.LogUtil2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

public abstract class DownloadTask<V extends DownloadSource> extends BaseTask<ConnectionHook> {
    public static final String TAG = "a";
    public V source2;
    public ConnectionHook listener;

    public abstract boolean shouldAppend();

    public abstract void onProgress(long totalLength, long readingLength, int read);

    public abstract void configureConnection(HttpURLConnection connection);

    public DownloadTask(V source2, ConnectionHook listener) {
        // BaseTask's url field receives the source key rather than its URL, so getUrl returns the
        // key.
        super(source2.getKey(), listener);
        this.source2 = source2;
        this.listener = listener;
    }

    @Override
    public void execute() {
        doDownload();
    }

    public void doDownload() {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = UrlUtils.openConnection(source2.getUrl());
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(60000);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestProperty("Connection", "close");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip,identity");

            configureConnection(httpURLConnection);
            // The hook runs after the subclass settings and may return a different connection;
            // that returned one is connected and later disconnected.
            httpURLConnection = listener.prepareConnection(httpURLConnection);
            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            // Only 200 to 299 counts as success; any other code is reported as
            // HttpResponseException before the file is opened.
            if (responseCode < HttpURLConnection.HTTP_OK || responseCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
                listener.onError(this, new HttpResponseException(responseCode));
                return;
            }
            // With shouldAppend true the existing file is extended; otherwise it is truncated.
            try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(source2.getFilePath(), shouldAppend()))) {
                try (InputStream inputStream = isGzipEncoded(httpURLConnection) ? new GZIPInputStream(httpURLConnection.getInputStream()) : new BufferedInputStream(httpURLConnection.getInputStream())) {
                    // A cancelled download ends without reporting completion
                    if (!copyStream(inputStream, outputStream, source2.getStartOffset(), getContentLength(httpURLConnection))) {
                        return;
                    }
                }
            }
            listener.onComplete(source2.getFilePath());
        } catch (Exception e) {
            listener.onError(this, e);
            LogUtil2.write(LogUtil2.LogKey.L_MEDIA_S, LogUtil2.format("stacks", LogUtil2.getStackTrace(e)));
        } finally {
            disconnectQuietly(httpURLConnection);
        }
    }

    /**
     * A missing, empty or non-numeric Content-Length falls back to the source's default size.
     */
    public final long getContentLength(HttpURLConnection httpURLConnection) {
        String contentLengthStr = httpURLConnection.getHeaderField("Content-Length");
        if (TextUtils.isEmpty(contentLengthStr)) {
            return source2.getDefaultSize();
        }
        try {
            return Long.parseLong(contentLengthStr);
        } catch (NumberFormatException e) {
            LogUtils.debug(TAG, "string can not cast to long,string is" + contentLengthStr);
            return source2.getDefaultSize();
        }
    }

    /**
     * Only an exact, case-sensitive "gzip" value turns on decompression.
     */
    public final boolean isGzipEncoded(HttpURLConnection httpURLConnection) {
        String contentEncoding = httpURLConnection.getHeaderField("Content-Encoding");
        return "gzip".equals(contentEncoding);
    }

    /**
     * readingLength starts at the resume offset, so percentages cover the whole file.
     * listener.onProgress fires only when the whole-number percent rises: with offset 0, total
     * 1000 and reads of 300 then 5 bytes, 30 is reported once, because 305 still gives 30.
     */
    public final boolean copyStream(InputStream inputStream, OutputStream outputStream, long readingLength, long totalLength) throws IOException {
        // With a zero or negative total the percent stays 0 and the listener never gets progress,
        // though the subclass onProgress still runs for each chunk.
        int preProgress = totalLength > 0 ? (int) ((readingLength * 100) / totalLength) : 0;
        byte[] bytes = new byte[524288];
        while (true) {
            int read = inputStream.read(bytes);
            if (read == -1) {
                break;
            }
            // Cancellation is checked after a read and before the write, so the chunk just read is
            // dropped.
            if (cancelled.get()) {
                return false;
            }
            outputStream.write(bytes, 0, read);
            readingLength += read;
            onProgress(totalLength, readingLength, read);
            int progress = totalLength > 0 ? (int) ((readingLength * 100) / totalLength) : 0;
            if (preProgress < progress) {
                preProgress = progress;
                listener.onProgress(preProgress);
            }
        }
        return true;
    }
}

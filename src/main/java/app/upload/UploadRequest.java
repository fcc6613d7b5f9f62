package app.upload;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP request that sends a file to a storage server. Each kind of storage says how: its
 * headers, content type, the form text sent before the file (preamble) and whether a closing
 * boundary follows it (trailer). The callback decides whether the request may go and fills in
 * the address and credentials; the server's answer, progress and errors go back to it.
 */
public abstract class UploadRequest {
    /** Error reported when the request may not go, or when it fails before the server answers. */
    public static final int ERROR_UPLOAD = 30002;

    public final UploadConfig config;
    public final UploadCallback callback;
    public Context context;

    public String url;
    public String method = "POST";
    public String sourceUri;
    public String fileName;
    public String tag;
    public String requestTag;
    public Object requestInfo;
    public long taskId;
    public long id;
    public boolean autoStart;
    public boolean trailer;
    public volatile boolean cancelled;

    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int retryCount;

    public FileType fileType = FileType.FILE_TEXT_PLAIN;
    public String key;
    public String token;
    public String bucket;
    public String signature;
    public String authorization;
    public String extraHeader;
    public String contentSha256;
    public String amzDate;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String ossAccessKeyId;
    public String ossPolicy;
    public String ossSignature;
    public String policy;
    public String credential;
    public String algorithm;
    public String date;
    public String amzSignature;

    public HttpURLConnection connection;
    public long bytesSent;

    public UploadRequest(UploadConfig config, UploadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public abstract boolean hasTrailer();

    public abstract String getPreamble();

    public abstract void addHeaders(HttpURLConnection connection);

    public abstract String getBoundary();

    public abstract String getContentType();

    /** Turns the server's answer into the result handed to the callback. */
    public abstract String parseResponse(String result);

    public abstract String getServiceName();

    public void setContext(Context context) {
        this.context = context;
    }

    public UploadCallback getCallback() {
        return callback;
    }

    /**
     * Sends the preamble, the file and (when there is one) the closing boundary with the request's
     * method to url. Whole-percent progress goes to the callback as it rises; a 2xx answer goes
     * through parseResponse to onResponse, any other status to onError with that status, and a
     * failure before an answer to onError with {@link #ERROR_UPLOAD}.
     */
    public void upload() {
        // canUpload runs before any I/O, because it fills in url, the token and the signatures
        // that the steps below read.
        if (!callback.canUpload(this)) {
            callback.onError(this, ERROR_UPLOAD);
            return;
        }
        InputStream file = null;
        OutputStream outputStream = null;
        InputStream responseStream = null;
        try {
            file = openSource();
            long fileLength = sourceLength();
            byte[] preamble = getPreamble().getBytes(StandardCharsets.UTF_8);
            // The closing line starts with CRLF to end the file part. For example, boundary "b"
            // gives "\r\n--b--\r\n". With no trailer this is zero bytes.
            byte[] closing = hasTrailer()
                    ? ("\r\n--" + getBoundary() + "--\r\n").getBytes(StandardCharsets.UTF_8)
                    : new byte[0];
            // This must equal the bytes actually written, or the fixed-length request fails. For
            // example, a 200-byte preamble, a 1,000,000-byte file and a 24-byte closing give
            // 1,000,224.
            long total = preamble.length + fileLength + closing.length;

            connection = (HttpURLConnection) new URL(url).openConnection();
            // The config timeout is in seconds and is turned into milliseconds here. A positive
            // connectTimeout or readTimeout, already in milliseconds, takes precedence.
            int timeout = config.getTimeout() * 1000;
            connection.setConnectTimeout(connectTimeout > 0 ? connectTimeout : timeout);
            connection.setReadTimeout(readTimeout > 0 ? readTimeout : timeout);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod(method);
            String contentType = getContentType();
            // A null content type sends no Content-Type header.
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            addHeaders(connection);
            // Fixed-length mode streams the body instead of buffering it whole in memory. It has
            // to be set before connect().
            connection.setFixedLengthStreamingMode(total);
            connection.connect();

            outputStream = connection.getOutputStream();
            outputStream.write(preamble);
            bytesSent = preamble.length;
            byte[] buffer = new byte[64 * 1024];
            int reported = 0;
            int read;
            while ((read = file.read(buffer)) != -1) {
                // A cancel stops between chunks without calling back. The finally block still
                // closes the streams and disconnects.
                if (cancelled) {
                    return;
                }
                outputStream.write(buffer, 0, read);
                bytesSent += read;
                // The percentage covers the whole body, preamble included. For example, 524,288 of
                // 1,048,576 bytes gives 50. The long arithmetic keeps bytesSent * 100 from
                // overflowing an int.
                int percent = (int) (bytesSent * 100 / total);
                // Only a rise is reported, so each whole percent goes out at most once.
                if (percent > reported) {
                    reported = percent;
                    callback.onProgress(percent);
                }
            }
            outputStream.write(closing);
            bytesSent += closing.length;
            outputStream.flush();

            int responseCode = connection.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                responseStream = connection.getInputStream();
                callback.onResponse(parseResponse(readString(responseStream)));
            } else {
                callback.onError(this, responseCode);
            }
        } catch (Exception e) {
            // Every failure, from a missing file to a dropped connection, ends as ERROR_UPLOAD.
            callback.onError(this, ERROR_UPLOAD);
        } finally {
            // The streams are closed on every outcome, also after a cancel.
            closeInputStream(file);
            closeInputStream(responseStream);
            closeOutputStream(outputStream);
            disconnect(connection);
        }
    }

    /** A content URI is opened through the context's resolver, a file URI or plain path as a file. */
    private InputStream openSource() throws IOException {
        if (sourceUri.startsWith("content://")) {
            return context.getContentResolver().openInputStream(android.net.Uri.parse(sourceUri));
        }
        return new FileInputStream(filePath());
    }

    private long sourceLength() throws IOException {
        if (sourceUri.startsWith("content://")) {
            // The length comes from a descriptor opened apart from the stream in openSource, and
            // that descriptor is closed at once.
            try (android.content.res.AssetFileDescriptor fd = context.getContentResolver()
                    .openAssetFileDescriptor(android.net.Uri.parse(sourceUri), "r")) {
                return fd.getLength();
            }
        }
        return new File(filePath()).length();
    }

    private String filePath() {
        return sourceUri.startsWith("file://") ? sourceUri.substring(7) : sourceUri;
    }

    private static String readString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        // The whole answer is buffered, then decoded as UTF-8.
        return bytes.toString("UTF-8");
    }

    /**
     * Close failures are ignored, because the outcome has already gone to the callback.
     */
    public static void closeInputStream(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
    }

    public static void closeOutputStream(OutputStream outputStream) {
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
    }

    public static void disconnect(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }
}

package app.upload;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.List;

import http.UrlUtils;
import media.upload.UploadResult;

/**
 * Ends a multipart upload: POSTs the list of stored parts (number and ETag, in the order given)
 * as a CompleteMultipartUpload document to the upload's address, and hands the server's answer to
 * the callback. Each part is an UploadResult as the part upload reports it: its part number in
 * errorCode, its upload id in errorMessage and its ETag in fileUrl.
 */
public class CompleteUploadRequest extends UploadRequest {
    public final List<UploadResult> parts;

    public CompleteUploadRequest(UploadConfig config, UploadCallback callback, List<UploadResult> parts) {
        super(config, callback);
        this.parts = parts;
    }

    /** The upload id the parts were stored under. */
    public String getUploadId() {
        // The first part's upload id stands for the whole list. An empty list gives null.
        return parts.isEmpty() ? null : parts.get(0).getErrorMessage();
    }

    @Override
    public boolean hasTrailer() {
        // There is no closing boundary, because the body is the XML document alone.
        return false;
    }

    @Override
    public String getPreamble() {
        StringBuilder body = new StringBuilder("<CompleteMultipartUpload>");
        for (UploadResult part : parts) {
            // Each part is written in list order, with its ETag in double quotes. For example,
            // parts 1 and 2 give
            // <Part><PartNumber>1</PartNumber><ETag>"e1"</ETag></Part><Part>…2…</Part>.
            body.append("<Part><PartNumber>").append(part.getErrorCode()).append("</PartNumber><ETag>\"")
                    .append(part.getFileUrl()).append("\"</ETag></Part>");
        }
        return body.append("</CompleteMultipartUpload>").toString();
    }

    @Override
    public void addHeaders(HttpURLConnection connection) {
        // These values are set by the callback's canUpload, which upload() calls before it reaches
        // addHeaders.
        connection.setRequestProperty("Authorization", authorization);
        connection.setRequestProperty("x-amz-content-sha256", contentSha256);
        connection.setRequestProperty("x-amz-date", amzDate);
    }

    @Override
    public String getBoundary() {
        // The boundary is empty because the body is not multipart.
        return "";
    }

    @Override
    public String getContentType() {
        return "application/xml";
    }

    @Override
    public String parseResponse(String result) {
        return result;
    }

    @Override
    public String getServiceName() {
        return "SS3";
    }

    /**
     * Sends the part list alone (not the file). A 2xx answer goes to onResponse, any other status
     * to onError with that status, a failure before an answer to onError with ERROR_UPLOAD.
     */
    @Override
    public void upload() {
        if (!callback.canUpload(this)) {
            callback.onError(this, ERROR_UPLOAD);
            return;
        }
        OutputStream outputStream = null;
        InputStream responseStream = null;
        try {
            // The body is encoded once, so the length given to setFixedLengthStreamingMode is the
            // exact byte count written, multi-byte characters included.
            byte[] body = getPreamble().getBytes(StandardCharsets.UTF_8);
            connection = UrlUtils.openConnection(url);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod(method);
            // The connect timeout is 120000 ms, which is two minutes.
            connection.setConnectTimeout(120000);
            connection.setRequestProperty("Content-Type", getContentType());
            addHeaders(connection);
            connection.setFixedLengthStreamingMode(body.length);
            connection.connect();
            outputStream = connection.getOutputStream();
            outputStream.write(body);
            outputStream.flush();
            bytesSent = body.length;
            int responseCode = connection.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                responseStream = connection.getInputStream();
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = responseStream.read(buffer)) != -1) {
                    answer.write(buffer, 0, read);
                }
                // The short answer is read whole before it goes to the callback. No progress is
                // reported for this body.
                callback.onResponse(parseResponse(answer.toString("UTF-8")));
            } else {
                callback.onError(this, responseCode);
            }
        } catch (Exception e) {
            // Any exception in the try block, including one thrown from onResponse, is reported as
            // ERROR_UPLOAD.
            callback.onError(this, ERROR_UPLOAD);
        } finally {
            // This runs on every outcome, and each helper skips a null.
            closeOutputStream(outputStream);
            closeInputStream(responseStream);
            disconnect(connection);
        }
    }
}

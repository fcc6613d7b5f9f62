package app.upload;

import java.net.HttpURLConnection;

/**
 * A private cloud's upload for files over 5 MiB: the file alone as the body, streamed, with the
 * upload token and the file's name in headers. The server answers with the stored file's
 * address, which is the upload's result.
 */
public class PrivateCloudLargeUpload extends UploadRequest {

    public PrivateCloudLargeUpload(UploadConfig config, UploadCallback callback) {
        super(config, callback);
    }

    @Override
    public boolean hasTrailer() {
        // With no trailer and an empty preamble, the body is the file bytes alone.
        return false;
    }

    @Override
    public String getPreamble() {
        return "";
    }

    @Override
    public void addHeaders(HttpURLConnection connection) {
        // The token and file name travel in headers, because there is no form to carry them.
        connection.setRequestProperty("token", token);
        connection.setRequestProperty("Content-Disposition", "attachment;filename=" + fileName);
    }

    @Override
    public String getBoundary() {
        return "";
    }

    @Override
    public String getContentType() {
        return fileType.getMimeType();
    }

    @Override
    public String parseResponse(String result) {
        // The answer is trimmed so that surrounding whitespace does not stay in the stored
        // address. Null stays null.
        return result == null ? null : result.trim();
    }

    @Override
    public String getServiceName() {
        return "P";
    }
}

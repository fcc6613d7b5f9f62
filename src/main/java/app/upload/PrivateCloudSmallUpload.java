package app.upload;

import java.net.HttpURLConnection;

/**
 * A private cloud's form upload, for files up to 5 MiB: the upload token as a form field, then
 * the file, closed by the boundary. The server answers with the stored file's address, which is
 * the upload's result.
 */
public class PrivateCloudSmallUpload extends UploadRequest {

    public PrivateCloudSmallUpload(UploadConfig config, UploadCallback callback) {
        super(config, callback);
    }

    @Override
    public boolean hasTrailer() {
        return true;
    }

    @Override
    public String getPreamble() {
        // The token field comes first, then the file part's headers. UploadRequest writes the file
        // bytes right after this text and appends the closing boundary, because hasTrailer is
        // true.
        return "--" + getBoundary()
                + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token
                + "\r\n--" + getBoundary()
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\""
                + "\r\nContent-Type: " + fileType.getMimeType() + "\r\n\r\n";
    }

    /**
     * No extra headers are needed, because the token travels inside the form.
     */
    @Override
    public void addHeaders(HttpURLConnection connection) {
    }

    @Override
    public String getBoundary() {
        // The preamble, the content type and the closing boundary all read it from here, so they
        // always agree.
        return "526f6e67436c6f7564";
    }

    @Override
    public String getContentType() {
        return "multipart/form-data; boundary=" + getBoundary();
    }

    @Override
    public String parseResponse(String result) {
        return result == null ? null : result.trim();
    }

    @Override
    public String getServiceName() {
        return "P";
    }
}

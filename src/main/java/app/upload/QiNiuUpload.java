package app.upload;

import java.net.HttpURLConnection;

/**
 * Qiniu's form upload: the upload token and the key the file is stored under as form fields, then
 * the file, closed by the boundary. Qiniu answers with the stored file's key and hash as JSON.
 */
public class QiNiuUpload extends UploadRequest {

    public QiNiuUpload(UploadConfig config, UploadCallback callback) {
        super(config, callback);
    }

    @Override
    public boolean hasTrailer() {
        return true;
    }

    @Override
    public String getPreamble() {
        // The key field carries fileName, so the file is stored under the name it is sent as. The
        // file part comes last, because UploadRequest writes the file bytes straight after this
        // text.
        return "--" + getBoundary()
                + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token
                + "\r\n--" + getBoundary()
                + "\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n" + fileName
                + "\r\n--" + getBoundary()
                + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\""
                + "\r\nContent-Type: " + fileType.getMimeType() + "\r\n\r\n";
    }

    @Override
    public void addHeaders(HttpURLConnection connection) {
    }

    /**
     * The same boundary is used in the preamble, the content type and the closing line.
     */
    @Override
    public String getBoundary() {
        return "526f6e67436c6f7564";
    }

    @Override
    public String getContentType() {
        return "multipart/form-data; boundary=" + getBoundary();
    }

    @Override
    public String parseResponse(String result) {
        // The JSON answer is handed on unparsed and untrimmed.
        return result;
    }

    @Override
    public String getServiceName() {
        return "Q";
    }
}

/*
 * Describes an upload that sends the file bytes as the raw request body, with no preamble, no
 * trailer and no boundary. The request content type is taken from the file type's MIME string.
 */
package app.upload;

import java.net.HttpURLConnection;

public class DirectUpload
        extends UploadRequest {

    @Override
    public boolean hasTrailer() {
        return false;
    }

    @Override
    public String getPreamble() {
        return "";
    }

    @Override
    public void addHeaders(HttpURLConnection connection) {
        connection.setRequestProperty("Authorization", authorization);
        connection.setRequestProperty("", extraHeader);
        // HTML content gets no Content-Disposition header, so it is served inline; every other
        // type is marked as an attachment named by key.
        if (!FileType.FILE_HTML.getMimeType().equals(getContentType())) {
            connection.setRequestProperty("Content-Disposition", "attachment;filename=" + key);
        }
    }

    @Override
    public String getBoundary() {
        return "";
    }

    @Override
    public String getContentType() {
        return this.fileType.getMimeType();
    }



    @Override
    public String parseResponse(String result) {
        // The response body is ignored, and the resulting address is the request's url field.
        return url;
    }

    @Override
    public String getServiceName() {
        return "";
    }

    public DirectUpload(UploadConfig config,UploadCallback callback) {
        super(config,callback);
    }


}

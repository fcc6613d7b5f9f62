/*
 * Supplies the per-request details for a download-style task built on the base request. It sends
 * the authorization, content-hash and date values held by the base request as headers and picks a
 * Content-Disposition from the file's MIME type. It has no multipart trailer and an empty
 * preamble, and response parsing yields null.
 */
package app.upload;

import java.net.HttpURLConnection;

public class DownloadTask extends UploadRequest {

    public DownloadTask(UploadConfig uploadConfig, UploadCallback uploadCallback){
        super(uploadConfig, uploadCallback);
    }

    @Override
    public String parseResponse(String response) {
        return null;
    }

    @Override
    public void addHeaders(HttpURLConnection connection) {
        connection.setRequestProperty("Authorization", authorization);
        connection.setRequestProperty("x-amz-content-sha256", contentSha256);
        connection.setRequestProperty("x-amz-date", amzDate);
        // Only the HTML MIME type is sent as "inline", so it is shown in place; every other type
        // is marked as an attachment named by fileName.
        if(!FileType.FILE_HTML.getMimeType().equals(getContentType())){
            connection.setRequestProperty("Content-Disposition", "attachment;filename="+fileName);
        }else{
            connection.setRequestProperty("Content-Disposition", "inline");
        }
    }

    @Override
    public String getBoundary() {
        return "526f6e67436c6f756498";
    }

    @Override
    public boolean hasTrailer() {
        return false;
    }

    @Override
    public String getContentType() {
        return fileType.getMimeType();
    }

    @Override
    public String getPreamble() {
        return "";
    }

    @Override
    public String getServiceName() {
        return "SS3";
    }

}

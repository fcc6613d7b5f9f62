/*
 * Builds a multipart form body for a form-based object storage upload. getPreamble writes the
 * access key id, key, Content-Disposition, policy and signature fields, then opens the file part.
 * The file bytes follow the preamble, and hasTrailer asks for the closing part after them. No
 * extra headers are set, and the response body is not parsed.
 */
package app.upload;

import android.net.Uri;

import app.util2.FileInfo;
import app.util2.FileUtils;

import io.rong.imlib.NativeClient;

import java.net.HttpURLConnection;

public class OssFormUpload
        extends UploadRequest {

    @Override
    public boolean hasTrailer() {
        return true;
    }

    @Override
    public String getPreamble() {
        String preamble = "";

        preamble = preamble + "--" + "";
        preamble += "\r\nContent-Disposition: form-data; name=\"OSSAccessKeyId\"\r\n\r\n";
        preamble += this.ossAccessKeyId;

        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n";
        preamble += this.key;

        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"Content-Disposition\"\r\n\r\n";
        // The file name is found by looking up sourceUri through the client's context. If that
        // lookup returns null, the Content-Disposition field is sent with no value.
        FileInfo data = FileUtils.getFileInfo(NativeClient.getContext(), Uri.parse(sourceUri));
        if (data != null) {
            // A null file type or HTML is marked inline; any other type, such as image/jpeg, is
            // sent as an attachment.
            if (fileType == null || FileType.FILE_HTML.getMimeType().equals(fileType.getMimeType())) {
                preamble += "inline;filename=" + data.getName();
            } else {
                preamble += "attachment;filename=" + data.getName();
            }
        }

        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"policy\"\r\n\r\n";
        preamble += this.ossPolicy;

        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"Signature\"\r\n\r\n";
        preamble += this.ossSignature;

        // The file part is built last so that the bytes written right after this preamble become
        // its content.
        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"";
        preamble += this.key;
        preamble += "\"";
        preamble += "\r\nContent-Type: ";
        // With no file type, the part is labelled application/octet-stream, the MIME string of
        // FILE_TEXT_PLAIN.
        preamble += (this.fileType == null ? FileType.FILE_TEXT_PLAIN : this.fileType).getMimeType();

        preamble += "\r\n\r\n";

        return preamble;
    }

    @Override
    public void addHeaders(HttpURLConnection connection) {

    }

    @Override
    public String getBoundary() {
        return "";
    }

    @Override
    public String getContentType() {
        return "multipart/form-data; boundary=526f6e67436c6f7564";
    }


    @Override
    public String parseResponse(String result) {
        return null;
    }

    @Override
    public String getServiceName() {
        return "";
    }


    public OssFormUpload(UploadConfig config, UploadCallback callback) {
        super(config, callback);
    }

}

/*
 * Builds a multipart form body for an S3-style POST upload. The preamble carries the key, a
 * Content-Disposition field, the policy, and the x-amz credential, algorithm, date and signature
 * fields. It then adds a Content-Type field and finally opens the file part for the bytes that
 * follow. hasTrailer requests the closing part, no headers are added, and the response is not
 * parsed.
 */
package app.upload;

import android.net.Uri;

import app.util2.FileInfo;
import app.util2.FileUtils;

import io.rong.imlib.NativeClient;

import java.net.HttpURLConnection;

public class S3FormUpload
        extends UploadRequest {


    @Override
    public boolean hasTrailer() {
        return true;
    }

    @Override
    public String getPreamble() {
        String preamble = "";

        preamble = preamble + "--" + "";
        preamble += "\r\nContent-Disposition: form-data; name=\"key\"\r\n\r\n";
        preamble += this.key;

        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"Content-Disposition\"\r\n\r\n";
        // The file name comes from a lookup of sourceUri. If the lookup returns null, the
        // Content-Disposition field has no value.
        FileInfo data = FileUtils.getFileInfo(NativeClient.getContext(), Uri.parse(sourceUri));
        if (data != null) {
            // A null file type or HTML is marked inline; every other type is sent as an
            // attachment.
            if (fileType == null || FileType.FILE_HTML.getMimeType().equals(fileType.getMimeType())) {
                preamble += "inline;filename=" + data.getName();
            } else {
                preamble += "attachment;filename=" + data.getName();
            }
        }
        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"policy\"\r\n\r\n";
        preamble += this.policy;
        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"x-amz-credential\"\r\n\r\n";
        preamble += this.credential;
        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"x-amz-algorithm\"\r\n\r\n";
        preamble += this.algorithm;
        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"x-amz-date\"\r\n\r\n";
        preamble += this.date;

        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"x-amz-signature\"\r\n\r\n";
        preamble += this.amzSignature;

        preamble += "\r\n--";
        preamble += "";
        // Unlike the OSS form, the content type travels as its own form field here, and the file
        // part below carries no Content-Type line. When fileType is null, this field falls back to
        // application/octet-stream.
        preamble += "\r\nContent-Disposition: form-data; name=\"Content-Type\"\r\n\r\n";
        preamble += (this.fileType == null ? FileType.FILE_TEXT_PLAIN : this.fileType).getMimeType();

        // The file part stays last so that the bytes written after this preamble form its content.
        preamble += "\r\n--";
        preamble += "";
        preamble += "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"";
        preamble += this.key;
        preamble += "\"";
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
        return "multipart/form-data; boundary=526f6e67436c6f756498";
    }


    @Override
    public String parseResponse(String result) {

        return null;
    }

    @Override
    public String getServiceName() {
        return "";
    }


    public S3FormUpload(UploadConfig config, UploadCallback callback) {
        super(config, callback);
    }

}

package upload;

import app.upload.UploadRequest;

/**
 * Steps each storage task supplies: building its request and producing the final result.
 */
public interface Uploader {

    void download(String result, UploadTask.DownloadCallback callback);

    /**
     * Builds a UploadRequest to start task.
     */
    UploadRequest createRequest();

}

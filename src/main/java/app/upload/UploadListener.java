package app.upload;

import media.upload.UploadResult;

/**
 * Callback of a multipart upload: besides progress increments it is handed the upload id the
 * start request got (startUpload, which sends the parts) and told when each part has been stored.
 */
public interface UploadListener extends UploadCallback {

    void startUpload(String uploadId);

    /**
     * Each stored part arrives in the shape CompleteUploadRequest reads: part number, upload id
     * and ETag.
     */
    void onPartFinished(UploadResult result);
}

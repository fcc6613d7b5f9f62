package app.upload;

import media.upload.UploadResult;

/**
 * Callback of a multipart upload: besides the upload id and progress increments it is told when
 * each part has been stored.
 */
public interface UploadListener extends UploadCallback {

    void onPartFinished(UploadResult result);
}

package app.upload;

/**
 * What an {@link UploadRequest} reports back: whether it may start (the callback fills in the
 * address and credentials), the server's answer, progress, errors, and an upload id (or, on
 * cancel, the request's tag).
 */
public interface UploadCallback {

    /**
     * upload() calls this first. A false result makes the request report ERROR_UPLOAD and stop
     * before connecting.
     */
    boolean canUpload(UploadRequest request);

    void onUploadIdReceived(String uploadId);

    void onResponse(String result);

    void onProgress(int progress);

    void onError(UploadRequest request, int code);
}

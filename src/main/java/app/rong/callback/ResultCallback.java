package app.rong.callback;

/**
 * Callback with result, success, saved file path, code and cancel outcomes.
 */
public interface ResultCallback {
    void onResult(ErrorCode type);

    void onSuccess();

    void onFilePath(String path);

    void onCode(int errorCode);

    void onCancel();
}

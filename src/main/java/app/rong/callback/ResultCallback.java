package app.rong.callback;

/**
 * Callback with result, success, error, code and cancel outcomes.
 */
public interface ResultCallback {
    void onResult(ErrorCode type);

    void onSuccess();

    void onError(String errorCode);

    void onCode(int errorCode);

    void onCancel();
}

package callback;

import app.rong.callback.ErrorCode;

/**
 * The result of an asynchronous step: a value on success, an ErrorCode on failure.
 */
public interface Callback<T> {
    void onSuccess(T result);

    /**
     * Failures arrive as an ErrorCode, not as a thrown exception.
     */
    void onError(ErrorCode errorCode);
}

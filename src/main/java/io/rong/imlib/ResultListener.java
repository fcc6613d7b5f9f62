/*
 * Receives an operation's outcome as status data, success, text, an error code or a cancel.
 */
package io.rong.imlib;

import io.rong.imlib.StatusTypes.StatusData;

public interface ResultListener {
    void onMessage(StatusData detailStatusData);

    void onSuccess();

    void onText(String result);

    void onError(int errorCode);

    void onCancel();
}

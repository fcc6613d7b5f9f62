package com.veldavan.face.api;

/**
 * Told how an upload of the face log that it asked for ended.
 */
public interface IDTCrashCallback {
    /**
     * The upload went through; onError is called when it did not.
     */
    void onSuccess();

    void onError();
}

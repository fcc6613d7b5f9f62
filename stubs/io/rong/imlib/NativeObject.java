package io.rong.imlib;

import app.rong.callback.ErrorCode;

/**
 * Stands in for RongCloud IMLib's NativeObject, the JNI face of the native IM client
 * (libRongIMLib) that asks the IM server for upload tokens and download addresses. Neither the
 * native library nor its server can be had here, so every request answers at once through its
 * listener's onError with APP_NOT_CONNECT: the client is never connected.
 */
public class NativeObject {

    public interface TokenListener {
        void onSuccess(String url);

        void onError(int errorCode);
    }

    public interface FileTokenListener {
        void onSuccess(String json);

        void onError(int errorCode);
    }

    /** Asks for the address a stored file is downloaded from. */
    public void GetDownloadUrl(int fileType, String fileName, String originalName, TokenListener listener, int serverType) {
        listener.onError(ErrorCode.APP_NOT_CONNECT.getCode());
    }

    /** Asks for the token that authorises one upload. */
    public void GetUploadToken(int fileType, String fileName, String extra, String extraJson, FileTokenListener listener) {
        listener.onError(ErrorCode.APP_NOT_CONNECT.getCode());
    }
}

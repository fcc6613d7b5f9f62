package io.rong.imlib;

import app.rong.callback.ErrorCode;

/**
 * Stands in for RongCloud IMLib's NativeObject, the JNI face of the native IM client
 * (libRongIMLib) that asks the IM server for upload tokens and download addresses. Neither the
 * native library nor its server can be had here, so every request answers at once through its
 * listener's onError with APP_NOT_CONNECT: the client is never connected. Made over the in-memory
 * NativeClient, its ping is answered (code 0) while that client is connected.
 */
public class NativeObject {

    private final NativeClient client;

    public NativeObject() {
        this(null);
    }

    public NativeObject(NativeClient client) {
        this.client = client;
    }

    /** Pings the server: 0 when it answers, APP_NOT_CONNECT while not connected. */
    public int getPingCode() {
        return client != null && client.isConnected() ? 0 : ErrorCode.APP_NOT_CONNECT.getCode();
    }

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

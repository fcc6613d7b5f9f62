package io.rong.imlib;

import app.rong.callback.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for RongCloud IMLib's NativeObject, the JNI face of the native IM client
 * (libRongIMLib) that asks the IM server for upload tokens and download addresses. Neither the
 * native library nor its server can be had here, so every request answers at once through its
 * listener's onError with APP_NOT_CONNECT: the client is never connected. Made over the in-memory
 * NativeClient, it answers from that client while it is connected: the ping (code 0), upload
 * tokens and the download addresses of the files it stores.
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

    /**
     * Asks for the address a stored file is downloaded from: the NativeClient's file:// address,
     * PARAMETER_ERROR for a file it does not hold.
     */
    public void GetDownloadUrl(int fileType, String fileName, String originalName, TokenListener listener, int serverType) {
        if (client == null || !client.isConnected()) {
            listener.onError(ErrorCode.APP_NOT_CONNECT.getCode());
            return;
        }
        String url = client.getDownloadUrl(fileName);
        if (url == null) {
            listener.onError(ErrorCode.PARAMETER_ERROR.getCode());
        } else {
            listener.onSuccess(url);
        }
    }

    /**
     * Asks for the token that authorises one upload: {"uploadToken", "fileKey", and the storage's
     * "region" when one is set} as JSON, from the NativeClient.
     */
    public void GetUploadToken(int fileType, String fileName, String extra, String extraJson, FileTokenListener listener) {
        String token = client == null ? null : client.getUploadToken(fileName);
        if (token == null) {
            listener.onError(ErrorCode.APP_NOT_CONNECT.getCode());
            return;
        }
        try {
            JSONObject json = new JSONObject().put("uploadToken", token).put("fileKey", fileName);
            if (client.getStorageRegion() != null) {
                json.put("region", client.getStorageRegion());
            }
            listener.onSuccess(json.toString());
        } catch (JSONException e) {
            listener.onError(ErrorCode.PARAMETER_ERROR.getCode());
        }
    }
}

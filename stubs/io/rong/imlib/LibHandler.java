package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.core.ChatMessage;
import app.core.ChatRoomData;
import app.core.MessageContent;
import app.rong.callback.ErrorCode;
import app.rong.callback.NativeCallbackBridge;
import core.ReceiptInfo;
import message.MediaMessageContent;

import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the IM library's IPC service (the handler its service hands the client as
 * IHandler), which runs the native client in its own process and is not in the tree. It answers
 * the IHandler calls the library makes from the in-memory NativeClient: send a message or a media
 * message (the file is uploaded with an upload token), download a media message or a file by its
 * address into this app's files, the conversation's history, a message by its uid with its read
 * receipt, the read receipts and receipt status of a message, and a module's commands (P2: the
 * chat room module's join, quit and key-values on the NativeObject over the client), whose
 * received chat room messages go to the MessageDispatcher. Any other
 * IHandler call is not served and throws UnsupportedOperationException.
 */
public final class LibHandler implements InvocationHandler {

    private final Context context;
    private final NativeClient client;
    private final Binder binder = new Binder();
    private final NativeObject nativeObject;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, NativeCallbackBridge> modules = new HashMap<>();

    private LibHandler(Context context, NativeClient client) {
        this.context = context;
        this.client = client;
        this.nativeObject = new NativeObject(client);
        // What others send to a joined chat room is handed to the client's receive dispatcher on
        // the main thread, as the service's receive listener would across the IPC.
        nativeObject.SetReceiveMessageListener(new NativeClient.ChatRoomListener() {
            @Override
            public void onReceived(final ChatMessage message) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MessageDispatcher.dispatch(message, 0, false, 0);
                    }
                });
            }
        });
    }

    /** The binder the service hands out on binding; its local interface is the IHandler. */
    public static IBinder bind(Context context, NativeClient client) {
        LibHandler handler = new LibHandler(context, client);
        IHandler face = (IHandler) Proxy.newProxyInstance(IHandler.class.getClassLoader(),
                new Class<?>[]{IHandler.class}, handler);
        handler.binder.attachInterface(face, "io.rong.imlib.IHandler");
        return handler.binder;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        switch (method.getName()) {
            case "asBinder":
                return binder;
            case "sendMessage":
                sendMessage((ChatMessage) args[0], (MessageContent) args[3], (MentionListener) args[4]);
                return null;
            case "sendMediaMessage":
                sendMediaMessage((ChatMessage) args[0], (AttachmentCallback) args[3]);
                return null;
            case "downloadMediaMessage":
                downloadMediaMessage((ChatMessage) args[0], (MessageUpdateCallback) args[1]);
                return null;
            case "downloadMediaFile":
                downloadMediaFile((String) args[0], (String) args[1], (String) args[2], (UserInfoCallback) args[4]);
                return null;
            case "getHistoryMessages": {
                ChatRoomData conversation = (ChatRoomData) args[0];
                return client.history(conversation.getConversationType(), conversation.getTargetId(),
                        (Long) args[1], (Integer) args[2]);
            }
            case "getMessageByUid":
                return getMessageByUid((String) args[0]);
            case "P2":
                return invokeModule((String) args[0], (String) args[1], (Map) args[2]);
            case "getUnreadTotal":
                // The read receipt version the server speaks: 1, group read receipts V2.
                return 1;
            case "checkAccess":
                client.setReceiptInfo((String) args[0], (String) args[1]);
                return null;
            case "updateMessageReceiptStatus":
                client.setReceiptStatus((String) args[2], (String) args[3]);
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "LibHandler";
            // Any IHandler call not named above throws in this stub, unlike the real service,
            // which answers every IHandler method.
            default:
                throw new UnsupportedOperationException("IHandler." + method.getName() + " is not served here");
        }
    }

    /**
     * A module's command (IHandler.P2, which RongCoreClient.h0 sends): the module is the named
     * class's getInstance(), bound to the context and the native object on its first command; its
     * invokeNative answers.
     */
    private Map invokeModule(String moduleClass, String method, Map args) throws ReflectiveOperationException {
        NativeCallbackBridge module;
        synchronized (modules) {
            module = modules.get(moduleClass);
            if (module == null) {
                module = (NativeCallbackBridge) Class.forName(moduleClass).getMethod("getInstance").invoke(null);
                module.onBind(context, nativeObject);
                modules.put(moduleClass, module);
            }
        }
        return module.invokeNative(moduleClass, method, args, nativeObject);
    }

    private ChatMessage getMessageByUid(String uid) throws JSONException {
        ChatMessage message = client.getMessageByUid(uid);
        String receipt = client.getReceiptInfo(uid);
        if (message != null && receipt != null) {
            message.setReceiptInfo(ReceiptInfo.fromJson(receipt));
        }
        return message;
    }

    private void sendMessage(ChatMessage message, MessageContent content, MentionListener callback) {
        if (!client.isConnected()) {
            callback.onError(message, ErrorCode.APP_NOT_CONNECT.getCode());
            return;
        }
        // Both callbacks run before this call returns, with no server round trip, unlike the real
        // service, which answers once the server has taken the message.
        ChatMessage stored = client.send(message, content);
        callback.onAttached(stored);
        callback.onSuccess(stored);
    }

    private void sendMediaMessage(ChatMessage message, AttachmentCallback callback) {
        if (!client.isConnected()) {
            callback.onError(message, ErrorCode.APP_NOT_CONNECT.getCode());
            return;
        }
        if (!(message.getContent() instanceof MediaMessageContent)) {
            callback.onError(message, ErrorCode.RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED.getCode());
            return;
        }
        MediaMessageContent media = (MediaMessageContent) message.getContent();
        File file = media.getLocalPath() == null ? null : new File(media.getLocalPath().getPath());
        if (file == null || !file.isFile()) {
            callback.onError(message, ErrorCode.RC_FILE_UPLOAD_FAILED.getCode());
            return;
        }
        callback.onAttached(message);
        String storedName = System.nanoTime() + "_" + file.getName();
        try {
            if (!client.upload(client.getUploadToken(storedName), file)) {
                callback.onError(message, ErrorCode.RC_FILE_UPLOAD_FAILED.getCode());
                return;
            }
        } catch (IOException e) {
            callback.onError(message, ErrorCode.RC_FILE_UPLOAD_FAILED.getCode());
            return;
        }
        callback.onProgress(message, 100);
        media.setMediaUrl(Uri.parse(client.getDownloadUrl(storedName)));
        callback.onSuccess(client.send(message, media));
    }

    private void downloadMediaMessage(ChatMessage message, MessageUpdateCallback callback) {
        if (!client.isConnected()) {
            callback.onError(ErrorCode.APP_NOT_CONNECT.getCode());
            return;
        }
        if (!(message.getContent() instanceof MediaMessageContent)
                || ((MediaMessageContent) message.getContent()).getMediaUrl() == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR.getCode());
            return;
        }
        MediaMessageContent media = (MediaMessageContent) message.getContent();
        File target = new File(new File(context.getFilesDir(), "media"), message.getUid() + "_" + media.getName());
        try {
            NativeClient.copy(open(media.getMediaUrl()), target);
        } catch (IOException e) {
            callback.onError(ErrorCode.RC_FILE_UPLOAD_FAILED.getCode());
            return;
        }
        media.setLocalPath(Uri.fromFile(target));
        callback.onProgress(100);
        callback.onComplete(message);
    }

    private void downloadMediaFile(String url, String savePath, String fileName, UserInfoCallback callback) {
        File target = new File(savePath, fileName);
        callback.onFilePath(target.getPath());
        try {
            NativeClient.copy(open(Uri.parse(url)), target);
        } catch (IOException e) {
            callback.onError(ErrorCode.RC_FILE_UPLOAD_FAILED.getCode());
            return;
        }
        callback.onProgress(100);
        callback.onSuccess();
    }

    /** Download addresses here are file:// URIs of the store. */
    private static FileInputStream open(Uri address) throws IOException {
        if (!"file".equals(address.getScheme())) {
            throw new IOException("not a stored file: " + address);
        }
        return new FileInputStream(address.getPath());
    }
}

package io.rong.imlib;

import app.core.ChatMessage;
import app.core.ChatRoomData;
import app.core.DraftInfo;
import app.rong.callback.ErrorCode;

import org.json.JSONArray;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stands in for RongCloud IMLib's NativeObject, the JNI face of the native IM client
 * (libRongIMLib) that asks the IM server for upload tokens and download addresses. Neither the
 * native library nor its server can be had here, so every request answers at once through its
 * listener's onError with APP_NOT_CONNECT: the client is never connected. Made over the in-memory
 * NativeClient, it answers from that client while it is connected: the ping (code 0), upload
 * tokens and the download addresses of the files it stores, and the chat rooms: join, quit, the
 * room's key-values, its history and clearing; what others send to a joined room goes to the
 * receive listener. The chat room calls answer on the calling thread.
 */
public class NativeObject {

    private final NativeClient client;
    private volatile NativeClient.ChatRoomListener receiveListener;
    private volatile StatusNotificationListener statusNotificationListener;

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

    /** Hears every message another member sends to a chat room this client joined. */
    public void SetReceiveMessageListener(NativeClient.ChatRoomListener listener) {
        receiveListener = listener;
    }

    /** The result of a request to the server: 0 or the error code. */
    public static class MessageAckData {
        public final int code;

        public MessageAckData(int code) {
            this.code = code;
        }
    }

    /** A message the server pushes with a room's key-value change. */
    public static class MessageData {
        public final String objectName;
        public final String content;

        public MessageData(String objectName, String content) {
            this.objectName = objectName;
            this.content = content;
        }
    }

    /** A page of a chat room's history. */
    public static class HistoryData {
        public final List<ChatMessage> messages;

        public HistoryData(List<ChatMessage> messages) {
            this.messages = messages;
        }
    }

    /** A room's key-values as the server keeps them. */
    public static class ChatroomKV {
        public final HashMap<String, String> entries;

        public ChatroomKV(HashMap<String, String> entries) {
            this.entries = entries;
        }
    }

    /** One key-value of a room, as the setters name it. */
    public static class StatusData {
        private String key;
        private String value;
        private boolean autoDelete;
        private boolean overwrite;

        /** Whether the key goes when its setter leaves the room. */
        public void setAutoDelete(boolean autoDelete) {
            this.autoDelete = autoDelete;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /** Whether an existing key is overwritten (for a delete: whether it is forced). */
        public void setOverwrite(boolean overwrite) {
            this.overwrite = overwrite;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /** The notification message a key-value change sends to the room. */
    public static class StatusNotification {
        private int flag;
        private int conversationType;
        private String content;
        private boolean send;
        private String objectName;

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setConversationType(int conversationType) {
            this.conversationType = conversationType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /** Whether the notification is sent at all. */
        public void setSend(boolean send) {
            this.send = send;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }
    }

    /**
     * Hears the server's answer to a request. A listener that does not take the answer (the
     * public service subscription's) hears nothing.
     */
    public interface PublishAckListener {
        default void onSended(MessageAckData messageAckData) {
        }
    }

    /** A public service account the server knows. */
    public static class AccountInfo {
        public final String accountId;
        public final String name;

        public AccountInfo(String accountId, String name) {
            this.accountId = accountId;
            this.name = name;
        }
    }

    public interface AccountInfoListener {
        void OnAccountInfo(int code, String message, ArrayList<AccountInfo> accounts);
    }

    /**
     * A user's or account's profile as this client holds it; the stand-in's server holds no
     * profiles, so there is none (null).
     */
    public UserInfo GetUserInfoExSync(String targetId, int conversationType) {
        return null;
    }

    /** A profile of a user or account. */
    public static class UserInfo {
    }

    /** Searches the server's public service accounts: there are none on the stand-in's server. */
    public void SearchAccount(String keywords, int businessType, int searchType, AccountInfoListener listener) {
        int code = connected();
        listener.OnAccountInfo(code, code == 0 ? "" : "not connected", new ArrayList<AccountInfo>());
    }

    /** Subscribes to a public service account (or leaves it); answered through the ack. */
    public void SubscribeAccount(String accountId, int categoryId, boolean subscribe, PublishAckListener listener) {
        listener.onSended(new MessageAckData(connected() != 0 ? connected()
                : ErrorCode.RC_PUBLIC_SERVICE_PROFILE_NOT_EXIST.getCode()));
    }

    /** The public service accounts this user subscribed to: none, as the server has none. */
    public AccountInfo[] LoadAccountInfo() {
        return new AccountInfo[0];
    }

    public interface ChatroomEventListener {
        void onChatRoomKVChanges(String roomId, HashMap<String, String> status);

        void onChatroomStatusChanges(String roomId, HashMap<String, String> kv, MessageData message);
    }

    public interface StatusNotificationListener {
        void onChatroomStatusNotification(String roomId, HashMap<String, String> kv, MessageData message);
    }

    public interface ChatroomInfoListener {
        void onFinished(DraftInfo info);

        void onError(int ec, String errMsg);
    }

    public interface ChatroomKVCallback {
        void onFinished(ChatroomKV kv);

        void onError(int errCode);
    }

    public interface SetChatroomKVCallback {
        void onSuccess();

        void onProgress(int errCode);
    }

    public interface HistoryMessageListener {
        void onCompleted(HistoryData data);

        void onProgress(int inErrCode);
    }

    /** Room events (kicked, destroyed) come from the server, which sends none here. */
    public void SetChatroomEventListener(ChatroomEventListener listener) {
    }

    /** Hears the key-value changes of a room, with their notification when one is sent. */
    public void SetChatRoomStatusNotificationListener(StatusNotificationListener listener) {
        statusNotificationListener = listener;
    }

    private int connected() {
        return client != null && client.isConnected() ? 0 : ErrorCode.APP_NOT_CONNECT.getCode();
    }

    /** Joins the room (rejoin is a join again); the ack carries 0 or the error code. */
    public void JoinChatRoom(String roomId, int type, int count, boolean rejoin, PublishAckListener listener, int timeout) {
        listener.onSended(new MessageAckData(join(roomId, false)));
    }

    /** Joins a room that has members already; RC_CHATROOM_NOT_EXIST for any other. */
    public void JoinExistingChatroom(String roomId, int type, int count, PublishAckListener listener, boolean notifyOnly, int timeout) {
        listener.onSended(new MessageAckData(join(roomId, true)));
    }

    private int join(String roomId, boolean existing) {
        if (client == null) {
            return ErrorCode.APP_NOT_CONNECT.getCode();
        }
        return client.joinChatRoom(roomId, existing, new NativeClient.ChatRoomListener() {
            @Override
            public void onReceived(ChatMessage message) {
                NativeClient.ChatRoomListener listener = receiveListener;
                if (listener != null) {
                    listener.onReceived(message);
                }
            }
        });
    }

    public void QuitChatRoom(String roomId, int type, PublishAckListener listener) {
        int code = connected();
        listener.onSended(new MessageAckData(code != 0 ? code : client.quitChatRoom(roomId)));
    }

    /** Drops the conversation's local messages. */
    public boolean ClearMessages(int type, String targetId, boolean cleanRemote, String extra) {
        return client != null && client.clearMessages(itemOf(type), targetId);
    }

    public boolean ClearChatroomMessageAndKV(String roomId, boolean messages, boolean kv) {
        return client != null && client.clearChatRoom(roomId);
    }

    /** The room's members as JSON {"chatRoomId", "members": [...]}. */
    public void QueryChatroomInfo(String roomId, int count, int order, ChatroomInfoListener listener) {
        if (connected() != 0) {
            listener.onError(connected(), "not connected");
            return;
        }
        List<String> members = client.getChatRoomMembers(roomId);
        if (members.isEmpty()) {
            listener.onError(ErrorCode.RC_CHATROOM_NOT_EXIST.getCode(), "no such chat room");
            return;
        }
        try {
            JSONArray shown = new JSONArray();
            for (int i = 0; i < members.size() && i < count; i++) {
                shown.put(members.get(order == 2 ? members.size() - 1 - i : i));
            }
            listener.onFinished(new DraftInfo(new JSONObject().put("chatRoomId", roomId).put("members", shown).toString()));
        } catch (JSONException e) {
            listener.onError(ErrorCode.PARAMETER_ERROR.getCode(), e.toString());
        }
    }

    public void SetChatRoomStatus(String roomId, StatusData data, StatusNotification notification, PublishAckListener listener) {
        int code = connected();
        if (code == 0) {
            code = client.setChatRoomKv(roomId, data.key, data.value, data.overwrite);
        }
        if (code == 0) {
            notifyStatus(roomId, data.key, data.value, notification);
        }
        listener.onSended(new MessageAckData(code));
    }

    public void DeleteChatRoomStatus(String roomId, StatusData data, StatusNotification notification, PublishAckListener listener) {
        int code = connected();
        if (code == 0) {
            code = client.deleteChatRoomKv(roomId, data.key);
        }
        if (code == 0) {
            notifyStatus(roomId, data.key, null, notification);
        }
        listener.onSended(new MessageAckData(code));
    }

    private void notifyStatus(String roomId, String key, String value, StatusNotification notification) {
        StatusNotificationListener listener = statusNotificationListener;
        if (listener == null) {
            return;
        }
        HashMap<String, String> kv = new HashMap<>();
        kv.put(key, value);
        listener.onChatroomStatusNotification(roomId, kv,
                notification != null && notification.send ? new MessageData(notification.objectName, notification.content) : null);
    }

    public void SetChatRoomKV(String roomId, StatusData[] entries, StatusNotification notification, SetChatroomKVCallback callback) {
        int code = connected();
        for (int i = 0; code == 0 && i < entries.length; i++) {
            code = client.setChatRoomKv(roomId, entries[i].key, entries[i].value, entries[i].overwrite);
        }
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onProgress(code);
        }
    }

    public void DeleteChatRoomKV(String roomId, StatusData[] entries, StatusNotification notification, SetChatroomKVCallback callback) {
        int code = connected();
        for (int i = 0; code == 0 && i < entries.length; i++) {
            code = client.deleteChatRoomKv(roomId, entries[i].key);
        }
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onProgress(code);
        }
    }

    /** The room's key-values as this client holds them. */
    public HashMap<String, String> GetChatRoomStatus(String roomId) {
        return client == null ? new HashMap<String, String>() : client.getChatRoomKv(roomId);
    }

    /** One key of the room, or null when the room does not hold it. */
    public String GetChatRoomStatusByKey(String roomId, String key) {
        return GetChatRoomStatus(roomId).get(key);
    }

    /** Asks the server for the room's key-values. */
    public void GetChatRoomKV(String roomId, ChatroomKVCallback callback) {
        if (connected() != 0) {
            callback.onError(connected());
        } else {
            callback.onFinished(new ChatroomKV(client.getChatRoomKv(roomId)));
        }
    }

    /**
     * The room's messages older than the one whose id is recordTime (all for 0; the stand-in
     * orders its messages by id), at most count, newest first.
     */
    public void GetChatroomHistoryMessage(String roomId, long recordTime, int count, int order, HistoryMessageListener listener, String extra) {
        if (connected() != 0) {
            listener.onProgress(connected());
            return;
        }
        listener.onCompleted(new HistoryData(new ArrayList<>(client.history(ChatRoomData.ChatRoomItem.CHATROOM, roomId, recordTime, count))));
    }

    private static ChatRoomData.ChatRoomItem itemOf(int type) {
        for (ChatRoomData.ChatRoomItem item : ChatRoomData.ChatRoomItem.values()) {
            if (item.getValue() == type) {
                return item;
            }
        }
        return ChatRoomData.ChatRoomItem.NONE;
    }
}

package io.rong.imlib;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import app.core.ChatMessage;
import app.core.ChatRoomData;
import app.core.MessageContent;
import app.rong.callback.ErrorCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for RongCloud IMLib's native client (libRongIMLib) and the messaging server behind
 * it, neither of which can be had here. It keeps everything in memory for this process: connect
 * takes a token (the token names the user), each sent message is stored under its conversation
 * (type and target) and given an id and a uid, a chat room's messages also reach the rooms'
 * members (another member's message comes in through sendAs), a room keeps its key-values until
 * its last member quits, a message's read receipt and receipt status are kept by its uid, and a file is "uploaded" by copying it into
 * this client's store directory, whose download address is that file's file:// URI. A file sent
 * to a storage server with one of its upload tokens is downloaded from that storage (setStorage:
 * its address and region), under the name the token was given for. A message interceptor, when
 * set, sees each media message before its upload.
 */
public class NativeClient {

    /** Hears the messages sent to a chat room it joined. */
    public interface ChatRoomListener {
        void onReceived(ChatMessage message);
    }

    /** Sees a media message before its upload and may replace it; null stops the upload. */
    public interface MessageInterceptor {
        ChatMessage intercept(ChatMessage message);
    }

    /**
     * Told how a media upload goes: its download address (onSuccess), the message id when the
     * upload was stopped (onCanceled), its progress in percent (onProgress) or the error code that
     * ended it (onError).
     */
    public interface UploadCallback<T> {
        void onSuccess(T result);

        void onCanceled(int messageId);

        void onProgress(int progress);

        void onError(int errorCode);
    }

    private static NativeClient instance;
    private static Context context;

    private final File storeDir;
    /**
     * In this stub, messages live only in these maps for the life of the process, unlike the real
     * IMLib, which also keeps them in its local database.
     */
    private final Map<String, List<ChatMessage>> conversations = new HashMap<>();
    private final Map<String, ChatMessage> byUid = new HashMap<>();
    private final Map<String, String> receipts = new HashMap<>();
    private final Map<String, String> receiptStatus = new HashMap<>();
    private final Map<String, Map<String, ChatRoomListener>> chatRooms = new HashMap<>();
    private final Map<String, Map<String, String>> roomKv = new HashMap<>();
    private final Map<String, String> uploadTokens = new HashMap<>();
    private final java.util.Set<String> tokenNames = new java.util.HashSet<>();
    private String storageAddress;
    private String storageRegion;
    private MessageInterceptor interceptor;
    private String userId;
    private int nextMessageId = 1;

    public NativeClient(File storeDir) {
        this.storeDir = storeDir;
    }

    /**
     * The process's client, keeping its files under the app's files directory. Setting it up
     * keeps the application context, which getContext() hands out.
     */
    public static synchronized NativeClient getInstance(Context context) {
        NativeClient.context = context.getApplicationContext();
        if (instance == null) {
            instance = new NativeClient(new File(context.getFilesDir(), "im-server"));
        }
        return instance;
    }

    /** The process's client once set up (getInstance), else null. */
    public static synchronized NativeClient getInstance() {
        return instance;
    }

    public synchronized void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /** Whether a message interceptor is set. */
    public synchronized boolean hasMessageInterceptor() {
        return interceptor != null;
    }

    /** The message interceptor, or null. */
    public synchronized MessageInterceptor getMessageInterceptor() {
        return interceptor;
    }

    /** The storage server the upload tokens are for: its address and the region files go to. */
    public synchronized void setStorage(String address, String region) {
        this.storageAddress = address;
        this.storageRegion = region;
    }

    /** The region of the storage server, or null when none is set. */
    public synchronized String getStorageRegion() {
        return storageRegion;
    }

    /** The application context the client was set up with (getInstance), or null before that. */
    public static synchronized Context getContext() {
        return context;
    }

    /** Connects as the user the token names; an empty token is refused. */
    public synchronized boolean connect(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        // Any non-empty token is taken as the user id, with no server check, unlike the real
        // client, which refuses a token the server does not accept.
        userId = token;
        return true;
    }

    public synchronized void disconnect() {
        userId = null;
    }

    public synchronized boolean isConnected() {
        return userId != null;
    }

    public synchronized String getCurrentUserId() {
        return userId;
    }

    /**
     * Stores a message sent by the connected user to its conversation and hands a chat room's
     * message to the room's other members. Returns the stored message with its id and uid.
     */
    public synchronized ChatMessage send(ChatMessage message, MessageContent content) {
        return sendAs(userId, message, content);
    }

    /**
     * Stores a message that the user senderId (another member of the server, or the connected
     * user) sends, and hands a chat room's message to the room's members other than the sender.
     */
    public synchronized ChatMessage sendAs(String senderId, ChatMessage message, MessageContent content) {
        MessageContent body = content != null ? content : message.getContent();
        ChatMessage stored = build(nextMessageId++, message.getConversationType(), message.getTargetId(),
                UUID.randomUUID().toString(), ChatMessage.Direction.SEND, message.getObjectName(), body,
                message.getExtra());
        String key = key(stored.getConversationType(), stored.getTargetId());
        List<ChatMessage> list = conversations.get(key);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(key, list);
        }
        list.add(stored);
        byUid.put(stored.getUid(), stored);
        if (stored.getConversationType() == ChatRoomData.ChatRoomItem.CHATROOM) {
            Map<String, ChatRoomListener> members = chatRooms.get(stored.getTargetId());
            if (members != null) {
                for (Map.Entry<String, ChatRoomListener> member : new ArrayList<>(members.entrySet())) {
                    if (!member.getKey().equals(senderId)) {
                        member.getValue().onReceived(build(stored.getMessageId(), stored.getConversationType(),
                                stored.getTargetId(), stored.getUid(), ChatMessage.Direction.RECEIVE,
                                stored.getObjectName(), body, stored.getExtra()));
                    }
                }
            }
        }
        return stored;
    }

    /**
     * The conversation's messages older than the message with id beforeId (all of them for 0 or
     * less), newest first, at most count.
     */
    public synchronized List<ChatMessage> history(ChatRoomData.ChatRoomItem type, String targetId, long beforeId, int count) {
        List<ChatMessage> all = conversations.get(key(type, targetId));
        List<ChatMessage> result = new ArrayList<>();
        if (all == null) {
            return result;
        }
        for (int i = all.size() - 1; i >= 0 && result.size() < count; i--) {
            if (beforeId <= 0 || all.get(i).getMessageId() < beforeId) {
                result.add(all.get(i));
            }
        }
        return result;
    }

    public synchronized ChatMessage getMessageByUid(String uid) {
        return byUid.get(uid);
    }

    /** Stores the read receipt (JSON) of the message; false for a message the server does not hold. */
    public synchronized boolean setReceiptInfo(String uid, String json) {
        if (!byUid.containsKey(uid)) {
            return false;
        }
        receipts.put(uid, json);
        return true;
    }

    /** The message's read receipt as JSON, or null when none was stored. */
    public synchronized String getReceiptInfo(String uid) {
        return receipts.get(uid);
    }

    /** Stores the receipt status another client reported for the message. */
    public synchronized boolean setReceiptStatus(String uid, String data) {
        if (!byUid.containsKey(uid)) {
            return false;
        }
        receiptStatus.put(uid, data);
        return true;
    }

    public synchronized String getReceiptStatus(String uid) {
        return receiptStatus.get(uid);
    }

    /**
     * Joins the connected user to the room; what others send there reaches the listener. Answers 0,
     * APP_NOT_CONNECT while not connected, PARAMETER_INVALID_CHATROOM for an empty id, and
     * RC_CHATROOM_NOT_EXIST when existing is asked for a room nobody is in.
     */
    public synchronized int joinChatRoom(String roomId, boolean existing, ChatRoomListener listener) {
        if (userId == null) {
            return ErrorCode.APP_NOT_CONNECT.getCode();
        }
        if (roomId == null || roomId.isEmpty()) {
            return ErrorCode.PARAMETER_INVALID_CHATROOM.getCode();
        }
        Map<String, ChatRoomListener> members = chatRooms.get(roomId);
        if (members == null || members.isEmpty()) {
            if (existing) {
                return ErrorCode.RC_CHATROOM_NOT_EXIST.getCode();
            }
            members = new LinkedHashMap<>();
            chatRooms.put(roomId, members);
        }
        members.put(userId, listener);
        return 0;
    }

    /** Takes the connected user out of the room: 0, or RC_CHATROOM_NOT_EXIST when not in it. */
    public synchronized int quitChatRoom(String roomId) {
        Map<String, ChatRoomListener> members = chatRooms.get(roomId);
        if (members == null || userId == null || members.remove(userId) == null) {
            return ErrorCode.RC_CHATROOM_NOT_EXIST.getCode();
        }
        if (members.isEmpty()) {
            // The last member leaves: the room and its auto-deleted keys go.
            chatRooms.remove(roomId);
            roomKv.remove(roomId);
        }
        return 0;
    }

    /** The room's members (user ids) in the order they joined; empty for an unknown room. */
    public synchronized List<String> getChatRoomMembers(String roomId) {
        Map<String, ChatRoomListener> members = chatRooms.get(roomId);
        return members == null ? new ArrayList<String>() : new ArrayList<>(members.keySet());
    }

    /** Drops the conversation's stored messages; false when it held none. */
    public synchronized boolean clearMessages(ChatRoomData.ChatRoomItem type, String targetId) {
        return conversations.remove(key(type, targetId)) != null;
    }

    /**
     * Stores a key of the room (its key-values). Without overwrite an existing key is kept and
     * the call is refused with RC_OPERATION_BLOCKED; a room nobody is in answers
     * RC_CHATROOM_NOT_EXIST.
     */
    public synchronized int setChatRoomKv(String roomId, String key, String value, boolean overwrite) {
        if (!chatRooms.containsKey(roomId)) {
            return ErrorCode.RC_CHATROOM_NOT_EXIST.getCode();
        }
        Map<String, String> kv = roomKv.get(roomId);
        if (kv == null) {
            kv = new LinkedHashMap<>();
            roomKv.put(roomId, kv);
        }
        if (!overwrite && kv.containsKey(key)) {
            return ErrorCode.RC_OPERATION_BLOCKED.getCode();
        }
        kv.put(key, value);
        return 0;
    }

    /** Removes a key of the room: 0, or KEY_NOT_EXIST when the room does not hold it. */
    public synchronized int deleteChatRoomKv(String roomId, String key) {
        Map<String, String> kv = roomKv.get(roomId);
        return kv != null && kv.remove(key) != null ? 0 : ErrorCode.KEY_NOT_EXIST.getCode();
    }

    /** A copy of the room's key-values (empty for none). */
    public synchronized HashMap<String, String> getChatRoomKv(String roomId) {
        Map<String, String> kv = roomKv.get(roomId);
        return kv == null ? new HashMap<String, String>() : new HashMap<>(kv);
    }

    /** Drops the room's stored messages and key-values; false when there was neither. */
    public synchronized boolean clearChatRoom(String roomId) {
        boolean messages = clearMessages(ChatRoomData.ChatRoomItem.CHATROOM, roomId);
        return roomKv.remove(roomId) != null || messages;
    }

    /** Makes the named threads of the client's pools; daemon threads do not keep the process up. */
    public static ThreadFactory threadFactory(final String name, final boolean daemon) {
        return new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
                thread.setDaemon(daemon);
                return thread;
            }
        };
    }

    /** A token that allows one upload of the named file, or null while not connected. */
    public synchronized String getUploadToken(String fileName) {
        if (userId == null) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        uploadTokens.put(token, fileName);
        tokenNames.add(fileName);
        return token;
    }

    /** Copies the file into the store under the token's name; false for an unknown token. */
    public boolean upload(String token, File file) throws IOException {
        String name;
        synchronized (this) {
            name = uploadTokens.remove(token);
        }
        if (name == null) {
            return false;
        }
        copy(new FileInputStream(file), new File(storeDir, name));
        return true;
    }

    /**
     * The address the stored file is downloaded from: its file:// URI when this client holds it,
     * else its address on the storage server when a token was given for it, else null.
     */
    public String getDownloadUrl(String fileName) {
        File stored = new File(storeDir, fileName);
        if (stored.isFile()) {
            return Uri.fromFile(stored).toString();
        }
        synchronized (this) {
            if (storageAddress != null && tokenNames.contains(fileName)) {
                return storageAddress + "/" + storageRegion + "/" + fileName;
            }
        }
        return null;
    }

    static void copy(InputStream in, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream source = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = source.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    private static String key(ChatRoomData.ChatRoomItem type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    /** A message as the server hands it out, written the way ChatMessage reads itself. */
    static ChatMessage build(int id, ChatRoomData.ChatRoomItem type, String targetId, String uid,
                             ChatMessage.Direction direction, String objectName, MessageContent content,
                             String extra) {
        Parcel p = Parcel.obtain();
        try {
            p.writeInt(id);
            p.writeInt(type.getValue());
            p.writeString(targetId);
            p.writeString(uid);
            p.writeInt(direction == ChatMessage.Direction.SEND ? 1 : 2);
            p.writeString(objectName);
            p.writeParcelable(content, 0);
            p.writeString(extra);
            p.writeInt(0);
            p.writeInt(0);
            p.setDataPosition(0);
            return ChatMessage.CREATOR.createFromParcel(p);
        } finally {
            p.recycle();
        }
    }
}

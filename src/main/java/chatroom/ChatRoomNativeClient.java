/*
 * Wraps a native chatroom engine, passed in as a NativeObject on each call, behind one shared
 * instance that handles joining and leaving rooms, reading and writing room key-value entries and
 * loading history. init must run first: it creates the joinedRooms map and the single-thread
 * executor and registers the native listeners, and most methods dereference those fields. The join
 * methods record a room as false, then true once the server acks with code 0, and quitting removes
 * it. The KV read methods use that map to choose between the locally held status and a server
 * fetch. Disabled features and bad arguments become error codes on the caller's callback, and most
 * RuntimeExceptions go to ExceptionReporter instead of propagating.
 */
package chatroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import app.core.ChatRoomData;
import logging.Logger;
import app.message.KvNotificationMessage;
import app.rong.callback.ChatRoomEventListener;
import app.rong.callback.ChatRoomHistoryMessageCallback;
import app.rong.callback.ChatRoomOperationCallback;
import app.rong.callback.DataByBatchListener;
import app.rong.callback.ErrorCode;
import app.rong.callback.KvCallbackListener;
import app.rong.callback.KvStatusListener;
import app.rong.callback.MessageRoute;
import app.settings.ChatRoomSettings;
import app.settings.ServerSettings;
import app.trace.ExceptionReporter;
import report.LogUtil2;
import report.LogUtil2.LogKey;
import app.util2.AppUtils;
import app.core.DraftInfo;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;
import io.rong.imlib.DraftCallback;
import io.rong.imlib.NativeObject.ChatroomKV;
import io.rong.imlib.NativeObject.HistoryData;
import io.rong.imlib.NativeObject.MessageAckData;
import io.rong.imlib.NativeObject.MessageData;
import io.rong.imlib.OperationCallback;
import io.rong.imlib.ValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds per-process chatroom state: the Android context, the map of joined rooms and the executor
 * used for KV reads.
 */
public class ChatRoomNativeClient {
    /**
     * Assigned in init; no method shown here reads it, and they use NativeClient.getContext()
     * instead.
     */
    public Context context;

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first initialized, and JVM class
     * initialization runs once, so concurrent first callers all get the same object.
     */
    public static class SingletonHolder {
        /**
         * The instance keeps an Android Context in a field reachable from a static, which lint
         * flags as a leak; the annotation silences that warning.
         */
        @SuppressLint("StaticFieldLeak")
        public static final ChatRoomNativeClient INSTANCE = new ChatRoomNativeClient();

        /**
         * Both this method and the outer getInstance return the same INSTANCE.
         */
        public static ChatRoomNativeClient getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    //保存已加入聊天室的ID
    public ConcurrentHashMap<String, Boolean> joinedRooms;
    /**
     * Created by initExecutor with one core thread, so tasks submitted by getAllChatRoomEntries
     * and getChatRoomEntry run one at a time in submission order.
     */
    public ScheduledThreadPoolExecutor executor;
    public ChatRoomEventListener statusListener;
    /**
     * Holds the object built by setRoomCallback; it is typed by the empty ChatRoomCallback
     * interface at the end of the class.
     */
    public ChatRoomCallback roomCallback;

    public static ChatRoomNativeClient getInstance() {
        return SingletonHolder.getInstance();
    }

    public void setStatusListener(ChatRoomEventListener listener) {
        statusListener = listener;
    }

    /**
     * Each call replaces roomCallback with a fresh anonymous ChatRoomCallback.
     */
    public void setRoomCallback(KvStatusListener kvStatusListener) {
        roomCallback = new ChatRoomCallback() {

        };
    }

    /**
     * One core thread named through NativeClient.threadFactory; calling this again replaces the
     * executor field with a new pool.
     */
    public final void initExecutor() {
        executor = new ScheduledThreadPoolExecutor(1, NativeClient.threadFactory("Get ChatRoomEntry", false));
        executor.setKeepAliveTime(60, TimeUnit.SECONDS);
        // With core timeout enabled, the lone thread exits after 60 idle seconds and a new one
        // starts on the next submit, so an idle client holds no thread.
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * 注册聊天室事件监听
     */
    public void registerChatRoomEventListener(NativeObject nativeObject) {
        // Unlike most methods here, this check throws to the caller; init does not catch it, so a
        // null nativeObject aborts init after the map and executor are already set.
        if (nativeObject == null) {
            throw new RuntimeException("NativeClient has not been initialized yet!");
        }
        // The listener is registered on the given nativeObject only; a different NativeObject
        // passed to later calls would not carry it.
        nativeObject.SetChatroomEventListener(new NativeObject.ChatroomEventListener() {
            @Override
            public void onChatRoomKVChanges(String roomId, HashMap<String, String> status) {
            }

            @Override
            public void onChatroomStatusChanges(String roomId, HashMap<String, String> kv, MessageData message) {
            }
        });
    }

    /**
     * 注册聊天室状态通知监听
     */
    public final void registerStatusNotificationListener(NativeObject nativeObject) {
        // Same null rule as registerChatRoomEventListener; init calls this one first.
        if (nativeObject == null) {
            throw new RuntimeException("NativeClient has not been initialized yet!");
        }
        nativeObject.SetChatRoomStatusNotificationListener(new NativeObject.StatusNotificationListener() {
            @Override
            public void onChatroomStatusNotification(String roomId, HashMap<String, String> kv, MessageData message) {
            }
        });
    }

    /**
     * A null or empty id returns false without reaching the engine; otherwise the engine's own
     * boolean is logged and returned.
     */
    public boolean clearChatRoomMessagesAndKv(String id, NativeObject nativeObject) {
        if (TextUtils.isEmpty(id)) return false;
        boolean result = nativeObject.ClearChatroomMessageAndKV(id, true, true);
        Logger.debug("ChatRoomNativeClient", "clearChatRoomMessagesAndKV. result:" + result);
        return result;
    }

    /**
     * The IllegalArgumentException is not caught here; quitChatRoom calls this inside its
     * RuntimeException catch, where the fixed CHATROOM channel means only an empty roomId can
     * trigger it.
     */
    public final boolean clearChatRoomMessages(ChatRoomData.ChatRoomItem channel, String roomId, NativeObject nativeObject) {
        if (channel == null || TextUtils.isEmpty(roomId)) {
            throw new IllegalArgumentException("Abnormal conversationType or targetId parameter。");
        }
        // The numeric conversation type comes from channel.getValue(), together with the room id,
        // false and an empty string.
        return nativeObject.ClearMessages(channel.getValue(), roomId, false, "");
    }

    /**
     * Order matters: joinedRooms and the executor exist before the listener registration calls,
     * which can throw, so a failed registration still leaves those fields usable.
     */
    public void init(Context context, NativeObject nativeObject) {
        joinedRooms = new ConcurrentHashMap<>();
        this.context = context;
        //初始化线程池
        initExecutor();
        //注册KV信息监听回调
        registerStatusNotificationListener(nativeObject);
        //注册聊天室事件监听
        registerChatRoomEventListener(nativeObject);

    }

    /**
     * Both argument checks throw inside the try, so they are caught and reported and the caller
     * sees no exception.
     */
    public void queryChatRoomInfo(String roomId, int count, int order, DraftCallback callback, NativeObject nativeObject) {
        try {
            if (nativeObject == null) {
                throw new RuntimeException("NativeClient has not been initialized yet!");
            }
            if (TextUtils.isEmpty(roomId)) {
                throw new IllegalArgumentException("Chatroom Id Parameter exception。");
            }
            nativeObject.QueryChatroomInfo(roomId, count, order, new NativeObject.ChatroomInfoListener() {
                @Override
                public void onFinished(DraftInfo info) {
                }

                @Override
                public void onError(int ec, String errMsg) {
                    // Native query errors are only logged; nothing is forwarded to the caller.
                    Logger.warn("ChatRoomNativeClient", "Error, ec:" + ec + ", errMsg:" + errMsg);
                }
            });
        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }

    /**
     * 加入聊天室。
     *
     * @param chatId         聊天室Id。
     * @param callback       加入聊天室状态回调。
     */

    public void joinChatRoom(String chatId, int defMessageCount, ChatRoomOperationCallback callback, NativeObject nativeObject, int timeOut) {
        // joinedRooms is not null-checked; before init the get below throws a
        // NullPointerException, which the catch reports.
        Logger.verbose("ChatRoomNativeClient", "joinChatRoom. id:" + chatId);
        try {
            // The trailing Boolean.FALSE fills the "existed" column, telling these log lines apart
            // from joinExistingChatRoom's, which log TRUE.
            LogUtil2.write(3, 1, LogKey.L_JOIN_CHATROOM_T.getKey(), "room_id|existed", chatId, Boolean.FALSE);
            // An entry is added only when absent, so a room already marked true by an earlier
            // successful join stays true while this join is pending.
            if (joinedRooms.get(chatId) == null) {
                joinedRooms.put(chatId, false);
            }
            // Same engine call as rejoinChatRoom except for the fourth argument: false here, true
            // there.
            nativeObject.JoinChatRoom(chatId, ChatRoomData.ChatRoomItem.CHATROOM.getValue(), defMessageCount, false, new NativeObject.PublishAckListener() {
                @Override
                public void onSended(MessageAckData messageAckData) {
                    // Only code 0 upgrades the entry to true; a failure leaves whatever was
                    // stored, so a first join that fails keeps the room recorded as false.
                    if (messageAckData.code == 0) joinedRooms.put(chatId, true);
                    // The server's answer goes to the join's callback: 0 joined, else the error.
                    if (callback == null) return;
                    if (messageAckData.code == 0) {
                        callback.onSuccess(0);
                    } else {
                        callback.onFailure(messageAckData.code);
                    }
                }
            }, timeOut);

        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }

    /**
     * 加入已存在的聊天室。
     *
     * @param chatId          聊天室Id。
     * @param callback        加入聊天室的状态回调。
     */

    public void joinExistingChatRoom(String chatId, int defMessageCount, ChatRoomOperationCallback callback, boolean reconnotifyonly, NativeObject nativeObject, int timeOut) {
        // Logged before the null check, so a call with a null nativeObject still produces this
        // line.
        LogUtil2.write(3, 1, LogKey.L_JOIN_CHATROOM_T.getKey(), "room_id|existed", chatId, Boolean.TRUE);
        try {
            // A null nativeObject returns silently: no join is attempted and the callback is never
            // invoked.
            if (nativeObject == null) return;
            if (joinedRooms.get(chatId) == null) {
                joinedRooms.put(chatId, false);
            }
            // Uses JoinExistingChatroom, which takes no boolean after the message count;
            // reconnotifyonly and timeOut are passed after the listener.
            nativeObject.JoinExistingChatroom(chatId, ChatRoomData.ChatRoomItem.CHATROOM.getValue(), defMessageCount, new NativeObject.PublishAckListener() {
                @Override
                public void onSended(MessageAckData messageAckData) {
                    if (messageAckData.code == 0) joinedRooms.put(chatId, true);
                    // The server's answer goes to the join's callback: 0 joined, else the error.
                    if (callback == null) return;
                    if (messageAckData.code == 0) {
                        callback.onSuccess(0);
                    } else {
                        callback.onFailure(messageAckData.code);
                    }
                }
            }, reconnotifyonly, timeOut);

        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }

    public void rejoinChatRoom(String chatId, int defMessageCount, ChatRoomOperationCallback callback, NativeObject nativeObject, int timeOut) {
        // Logs under the rejoin key with only the room id, so these lines carry no "existed"
        // column.
        LogUtil2.write(3, 1, LogKey.L_REJOIN_CHATROOM_T.getKey(), "room_id", chatId);
        try {
            if (joinedRooms.get(chatId) == null) {
                joinedRooms.put(chatId, false);
            }
            // Differs from joinChatRoom only in passing true as the fourth argument to
            // JoinChatRoom.
            nativeObject.JoinChatRoom(chatId, ChatRoomData.ChatRoomItem.CHATROOM.getValue(), defMessageCount, true, new NativeObject.PublishAckListener() {
                @Override
                public void onSended(MessageAckData messageAckData) {
                    if (messageAckData.code == 0) joinedRooms.put(chatId, true);
                    // The server's answer goes to the join's callback: 0 joined, else the error.
                    if (callback == null) return;
                    if (messageAckData.code == 0) {
                        callback.onSuccess(0);
                    } else {
                        callback.onFailure(messageAckData.code);
                    }
                }
            }, timeOut);

        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }


    /**
     * 退出聊天室，并清除该聊天室的本地消息。
     *
     * @param chatId   聊天室Id。
     * @param callback 退出聊天室状态回调。
     */
    public void quitChatRoom(String chatId, OperationCallback callback, NativeObject nativeObject) {
        LogUtil2.write(3, 1, LogKey.L_QUIT_CHATROOM_T.getKey(), "room_id", chatId);
        try {
            Logger.debug("ChatRoomNativeClient", "quitChatRoom id: " + chatId);
            // The room is dropped before the quit request is sent, so even if the server rejects
            // the quit, getChatRoomEntry will report KV_STORE_NOT_SYNC for it.
            joinedRooms.remove(chatId);
            ChatRoomData.ChatRoomItem channel = ChatRoomData.ChatRoomItem.CHATROOM;
            nativeObject.QuitChatRoom(chatId, channel.getValue(), new NativeObject.PublishAckListener() {
                @Override
                public void onSended(MessageAckData messageAckData) {
                    // The server's answer goes to the quit's callback: 0 left the room, else the error.
                    if (callback == null) return;
                    // OperationCallback's methods can throw RemoteException, so the result is
                    // delivered inside this try.
                    try {
                        if (messageAckData.code == 0) {
                            callback.onComplete();
                        } else {
                            callback.onFailure(messageAckData.code);
                        }
                    } catch (RemoteException e) {
                        ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                    }
                }
            });

            // Local messages are cleared right after the quit request is issued, without waiting
            // for the server's ack.
            clearChatRoomMessages(channel, chatId, nativeObject);
        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }

    /**
     * Returns a raw map with one "result" key: the stored chatroom status setting, or false when
     * reading it throws a RuntimeException.
     */
    public Map getChatRoomStatusMap() {
        Map map = new HashMap();
        try {
            map.put("result", ChatRoomSettings.getChatRoomStatus(NativeClient.getContext()));
        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
            map.put("result", false);
        }
        return map;
    }


    /**
     * Sets one key on a room and can also send a KV notification message built from the key, value
     * and extra.
     */
    public void setChatRoomEntry(String key, String value, String id, boolean notification, String extra, boolean deleteOnLeave, boolean overwrite, OperationCallback callback, NativeObject nativeObject) {
        // The request is logged before any check, so rejected calls still leave a request line.
        LogUtil2.write(3, 1, LogKey.L_SET_CHATROOM_KV_T.getKey(), "roomId|key|value|notify|auto_del|isOverWrite", id, key, value, notification, deleteOnLeave, overwrite);
        try {
            // With the KV store disabled the call ends here: the result is logged, the callback
            // (if any) gets KV_STORE_NOT_AVAILABLE, and no engine call is made.
            if (!ChatRoomSettings.isKvStoreEnabled(NativeClient.getContext())) {
                LogUtil2.write(2, 1, LogKey.L_SET_CHATROOM_KV_R.getKey(), "roomId|key|code", id, key, ErrorCode.KV_STORE_NOT_AVAILABLE.code);
                if (callback != null) {
                    try {
                        callback.onFailure(ErrorCode.KV_STORE_NOT_AVAILABLE.getCode());
                    } catch (RemoteException e) {
                        ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                    }
                }
                return;
            }

            NativeObject.StatusData data = new NativeObject.StatusData();
            data.setKey(key);
            data.setValue(value);
            data.setAutoDelete(deleteOnLeave);
            data.setOverwrite(overwrite);

            NativeObject.StatusNotification notificationInfo = new NativeObject.StatusNotification();
            notificationInfo.setFlag(0);
            notificationInfo.setConversationType(ChatRoomData.ChatRoomItem.CHATROOM.getValue());
            // The encoded set-key notification bytes become the content string through new
            // String(byte[]), which decodes with the platform default charset.
            notificationInfo.setContent(new String(KvNotificationMessage.obtain(key, value, KvNotificationMessage.Type.TYPE_SET_KEY, extra).encode()));
            notificationInfo.setSend(notification);//开关控制

            // KvNotificationMessage must carry a MessageRoute annotation. Without it r is null and
            // the NullPointerException ends up in the RuntimeException catch.
            MessageRoute r = KvNotificationMessage.class.getAnnotation(MessageRoute.class);
            notificationInfo.setObjectName(r.value());

            // Both the entry and its notification go to the engine in one SetChatRoomStatus call.
            nativeObject.SetChatRoomStatus(id, data, notificationInfo, new NativeObject.PublishAckListener() {
                @Override
                public void onSended(MessageAckData messageAckData) {
                }
            });

        } catch (RuntimeException e) {
            Logger.warn("ChatRoomNativeClient", "setChatRoomEntry - " + e.toString());
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }

    }

    /**
     * Results arrive through the listener: onData batches and onComplete on success, or a single
     * onProgress carrying an error code.
     */
    public void getAllChatRoomEntries(String roomId, DataByBatchListener listener, NativeObject nativeObject) {
        LogUtil2.write(3, 1, LogKey.L_GET_CHATROOM_ALL_KV_T.getKey(), "roomId", roomId);
        // Without a listener there is nowhere to report, so the call returns after the request log
        // and does no work.
        if (listener == null) return;
        // An empty roomId reports PARAMETER_INVALID_CHATROOM through onProgress; onComplete is not
        // called on this path.
        if (TextUtils.isEmpty(roomId)) {
            try {
                listener.onProgress(ErrorCode.PARAMETER_INVALID_CHATROOM.getCode());
            } catch (RemoteException e) {
                Logger.error("ChatRoomNativeClient", "getAllChatRoomEntries error ", e);
                ExceptionReporter.onRemoteException(e, NativeClient.getContext());
            }
            return;
        }
        if (!ChatRoomSettings.isKvStoreEnabled(NativeClient.getContext())) {
            try {
                int code = ErrorCode.KV_STORE_NOT_AVAILABLE.getCode();
                LogUtil2.write(2, 1, LogKey.L_GET_CHATROOM_ALL_KV_R.getKey(), "roomId|code", roomId, code);
                listener.onProgress(code);
            } catch (RemoteException e) {
                Logger.error("ChatRoomNativeClient", "getAllChatRoomEntries error ", e);
                ExceptionReporter.onRemoteException(e, NativeClient.getContext());
            }
            return;
        }
        // The join check and the read run on the executor thread, so this method returns before
        // the listener hears anything.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // Only an entry whose value is true counts as joined. The join methods store
                // false until the join succeeds, so a room recorded that way still takes the GetChatRoomKV path. The null
                // check comes before unboxing because the Boolean value may be absent.
                final boolean isChatRoomJoinedSuc = joinedRooms != null && !joinedRooms.isEmpty() && joinedRooms.get(roomId) != null && joinedRooms.get(roomId);
                //已加入该聊天室
                if (isChatRoomJoinedSuc) {
                    // A joined room is answered from the engine's local status map, sent in
                    // batches by handleChatRoomEntriesByBatch.
                    HashMap<String, String> res = nativeObject.GetChatRoomStatus(roomId);
                    handleChatRoomEntriesByBatch(res, roomId, listener);
                } else {
                    //未加入该聊天室
                    nativeObject.GetChatRoomKV(roomId, new NativeObject.ChatroomKVCallback() {
                        @Override
                        public void onFinished(ChatroomKV kv) {
                        }

                        // A failed server fetch reaches the listener only as onProgress(errCode).
                        @Override
                        public void onError(int errCode) {
                            try {
                                Logger.warn("ChatRoomNativeClient", "getAllChatRoomEntries error, errCode:" + errCode);
                                listener.onProgress(errCode);
                            } catch (RemoteException e) {
                                ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * The whole check runs on the executor thread, so the KV store setting is read when the task
     * runs, not when the call is made.
     */
    public void getChatRoomEntry(String roomId, String key, ValueCallback listener, NativeObject nativeObject) {
        LogUtil2.write(3, 1, LogKey.L_GET_CHATROOM_KV_T.getKey(), "roomId|key", roomId, key);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Starts as an empty string so the log and onSuccess never receive an unset
                    // value.
                    String value = "";
                    int code;
                    // Error codes are chosen in order: store disabled, then room never recorded,
                    // then key missing, and only a found value gives 0.
                    if (!ChatRoomSettings.isKvStoreEnabled(NativeClient.getContext())) {
                        code = ErrorCode.KV_STORE_NOT_AVAILABLE.getCode();
                    } else {
                        // Only a missing entry counts as not synced; a room recorded as false by a
                        // pending or failed join still goes on to the local read below.
                        if (joinedRooms.get(roomId) == null) {
                            code = ErrorCode.KV_STORE_NOT_SYNC.getCode();
                        } else {
                            value = nativeObject.GetChatRoomStatusByKey(roomId, key);
                            // A null or empty value is reported as KEY_NOT_EXIST; for example, a
                            // recorded room with no stored "score" key ends in
                            // onFailure(KEY_NOT_EXIST).
                            if (TextUtils.isEmpty(value))
                                code = ErrorCode.KEY_NOT_EXIST.getCode();
                            else
                                code = 0;
                        }
                    }
                    // On success the value is logged and passed to onSuccess; on failure only the
                    // code is logged and passed to onFailure.
                    if (code == 0) {
                        LogUtil2.write(3, 1, LogKey.L_GET_CHATROOM_KV_R.getKey(), "roomId|key|code|value", roomId, key, 0, value);
                        listener.onSuccess(value);
                    } else {
                        LogUtil2.write(2, 1, LogKey.L_GET_CHATROOM_KV_R.getKey(), "roomId|key|code", roomId, key, code);
                        listener.onFailure(code);
                    }

                } catch (RemoteException e) {
                    Logger.warn("ChatRoomNativeClient", "getChatRoomEntry - " + e.toString());
                    ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                }
            }
        });
    }

    /**
     * Largest number of entries sent to DataByBatchListener.onData in one call.
     */
    final private int MAX_PUT_ENTRY = 50;

    /**
     * Sends res to the listener in chunks of at most MAX_PUT_ENTRY and then calls onComplete. For
     * 120 entries: onData with 50, onData with 50, a final onData with the remaining 20, then
     * onComplete.
     */
    public final void handleChatRoomEntriesByBatch(HashMap<String, String> res, String roomId, DataByBatchListener listener) {
        try {
            if (res != null && !res.isEmpty()) {
                // The same map instance is passed to every onData call and cleared right after
                // each call returns.
                HashMap<String, String> entryBatch = new HashMap<>();
                Iterator<Map.Entry<String, String>> iterator = res.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    entryBatch.put(entry.getKey(), entry.getValue());
                    // Because the batch is cleared after each send, size % 50 == 0 holds only when
                    // the batch reaches exactly 50.
                    if (entryBatch.size() % MAX_PUT_ENTRY == 0) {
                        LogUtil2.write(3, 1, LogKey.L_GET_CHATROOM_ALL_KV_S.getKey(), "roomId|kv", roomId, AppUtils.mapToString(entryBatch));
                        listener.onData(entryBatch);
                        entryBatch.clear();
                    }
                }
                // Sends the remainder smaller than a full batch; skipped when the total is an
                // exact multiple of 50.
                if (entryBatch.size() > 0) {
                    LogUtil2.write(3, 1, LogKey.L_GET_CHATROOM_ALL_KV_S.getKey(), "roomId|kv", roomId, AppUtils.mapToString(entryBatch));
                    listener.onData(entryBatch);
                    entryBatch.clear();
                }
                LogUtil2.write(3, 1, LogKey.L_GET_CHATROOM_ALL_KV_R.getKey(), "roomId|code|size", roomId, 0, res.size());
            }
            // Called even when res is null or empty, so an empty room produces only onComplete; a
            // RemoteException from onData skips the remaining batches and onComplete.
            listener.onComplete();
        } catch (RemoteException e) {
            Logger.error("ChatRoomNativeClient", "handleChatRoomEntriesByBatch error ", e);
            ExceptionReporter.onRemoteException(e, NativeClient.getContext());
        }
    }

    /**
     * 批量设置聊天室的存储状态。
     *
     * @param chatRoomId 聊天室Id。
     * @param entries    要存储的键值对。
     * @param autoDelete 退出聊天室后是否删除该状态。
     * @param overwrite  是否覆盖已有的值。
     * @param callback   KV 存储结果。
     */
    public void setChatRoomEntries(String chatRoomId, Map<String, String> entries, boolean autoDelete, boolean overwrite, KvCallbackListener callback, NativeObject nativeObject) {
        // Without a callback nothing is done, not even the engine call, since every outcome here
        // is reported through it.
        if (callback == null) return;
        // A disabled store is reported as KV_STORE_NOT_AVAILABLE with an empty map, before the
        // entries are looked at.
        if (!ChatRoomSettings.isKvStoreEnabled(NativeClient.getContext())) {
            try {
                callback.onKvChanged(ErrorCode.KV_STORE_NOT_AVAILABLE.getCode(), new HashMap<String, String>());
            } catch (RemoteException e) {
                ExceptionReporter.onRemoteException(e, NativeClient.getContext());
            }
            return;
        }
        // A null or empty map is answered in the else branch with PARAMETER_INVALID_CHATROOM and
        // an empty map.
        if (entries != null && !entries.isEmpty()) {
            try {
                int entriesSize = entries.size();
                List<NativeObject.StatusData> dataList = new ArrayList<>(entriesSize);
                // Each entry becomes one StatusData carrying the same autoDelete and overwrite
                // flags.
                for (Map.Entry<String, String> entry : entries.entrySet()) {
                    NativeObject.StatusData dataTemp = new NativeObject.StatusData();
                    dataTemp.setKey(entry.getKey());
                    dataTemp.setValue(entry.getValue());
                    dataTemp.setAutoDelete(autoDelete);
                    dataTemp.setOverwrite(overwrite);
                    dataList.add(dataTemp);
                }
                // The array is sized to entries.size(), so toArray fills it in place.
                NativeObject.StatusData[] dataArrTemp = dataList.toArray(new NativeObject.StatusData[entriesSize]);
                NativeObject.StatusNotification notificationInfoTemp = new NativeObject.StatusNotification();
                notificationInfoTemp.setSend(false); //关闭KV通知
                // All entries go to the engine in one SetChatRoomKV call.
                nativeObject.SetChatRoomKV(chatRoomId, dataArrTemp, notificationInfoTemp, new NativeObject.SetChatroomKVCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onProgress(int errCode) {
                    }
                });
            } catch (RuntimeException e) {
                Logger.warn("ChatRoomNativeClient", "SetChatRoomKV - " + e.toString());
                ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
            }
        } else {
            try {
                callback.onKvChanged(ErrorCode.PARAMETER_INVALID_CHATROOM.getCode(), new HashMap<String, String>());
            } catch (RemoteException e) {
                ExceptionReporter.onRemoteException(e, NativeClient.getContext());
            }
        }
    }

    /**
     * 删除一个或多个聊天室的存储状态。
     *
     * @param chatRoomId 聊天室Id。
     * @param keys       要删除的键列表。
     * @param isForce    是否强制删除。
     * @param callback   KV 删除结果。
     */
    public void deleteChatRoomEntries(String chatRoomId, List<String> keys, boolean isForce, KvCallbackListener callback, NativeObject nativeObject) {
        // Same gating as setChatRoomEntries: null callback returns, disabled store and null or
        // empty keys report error codes with an empty map.
        if (callback == null) return;
        if (!ChatRoomSettings.isKvStoreEnabled(NativeClient.getContext())) {
            try {
                callback.onKvChanged(ErrorCode.KV_STORE_NOT_AVAILABLE.getCode(), new HashMap<String, String>());
            } catch (RemoteException e) {
                ExceptionReporter.onRemoteException(e, NativeClient.getContext());
            }
            return;
        }
        if (keys != null && !keys.isEmpty()) {
            try {
                int keysSize = keys.size();
                List<NativeObject.StatusData> con2 = new ArrayList<>(keysSize);
                for (String key : keys) {
                    NativeObject.StatusData dataTemp = new NativeObject.StatusData();
                    dataTemp.setKey(key);
                    // Only the key and the overwrite flag are set on each StatusData; isForce is
                    // carried in the overwrite flag, and value and autoDelete are left at their
                    // defaults.
                    dataTemp.setOverwrite(isForce);
                    con2.add(dataTemp);
                }
                NativeObject.StatusData[] dataArrTemp = con2.toArray(new NativeObject.StatusData[keysSize]);
                NativeObject.StatusNotification notificationInfoTemp = new NativeObject.StatusNotification();
                notificationInfoTemp.setSend(false); //关闭KV通知
                // All keys go to the engine in one DeleteChatRoomKV call.
                nativeObject.DeleteChatRoomKV(chatRoomId, dataArrTemp, notificationInfoTemp, new NativeObject.SetChatroomKVCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onProgress(int errCode) {
                    }
                });
            } catch (RuntimeException e) {
                Logger.warn("ChatRoomNativeClient", "deleteChatRoomEntries - " + e.toString());
                ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
            }
        } else {
            try {
                callback.onKvChanged(ErrorCode.PARAMETER_INVALID_CHATROOM.getCode(), new HashMap<String, String>());
            } catch (RemoteException e) {
                ExceptionReporter.onRemoteException(e, NativeClient.getContext());
            }
        }
    }

    /**
     * 删除一个指定键的聊天室状态。
     *
     * @param key          存储聊天室全局状态的键。
     * @param value        存储聊天室全局状态的值。
     * @param id           聊天室 ID。
     * @param notification 是否触发 KV 通知。
     * @param extra        通知消息的附加信息。
     * @param callback     删除结果回调。
     */
    public void deleteChatRoomEntry(String key, String value, String id, boolean notification, String extra, boolean deleteOnLeave, boolean overwrite, OperationCallback callback, NativeObject nativeObject) {

        LogUtil2.write(3, 1, LogKey.L_REMOVE_CHATROOM_KV_T.getKey(), "roomId|key|value|notify|auto_del|isOverWrite", id, key, value, notification, deleteOnLeave, overwrite);
        try {
            // The id check comes before the store check, so an empty id reports PARAMETER_ERROR
            // even when the KV store is disabled.
            if (TextUtils.isEmpty(id)) {
                LogUtil2.write(2, 1, LogKey.L_REMOVE_CHATROOM_KV_R.getKey(), "roomId|key|code", id, key, ErrorCode.PARAMETER_ERROR.code);
                if (callback != null) {
                    try {
                        callback.onFailure(ErrorCode.PARAMETER_ERROR.code);
                    } catch (RemoteException e) {
                        ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                    }
                }
                return;
            }

            if (!ChatRoomSettings.isKvStoreEnabled(NativeClient.getContext())) {
                LogUtil2.write(2, 1, LogKey.L_REMOVE_CHATROOM_KV_R.getKey(), "roomId|key|code", id, key, ErrorCode.KV_STORE_NOT_AVAILABLE.code);
                if (callback != null) {
                    try {
                        callback.onFailure(ErrorCode.KV_STORE_NOT_AVAILABLE.getCode());
                    } catch (RemoteException e) {
                        ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                    }
                }
                return;
            }


            NativeObject.StatusData data = new NativeObject.StatusData();
            data.setKey(key);
            data.setValue(value);
            data.setAutoDelete(deleteOnLeave);
            data.setOverwrite(overwrite);
            NativeObject.StatusNotification notificationInfo = new NativeObject.StatusNotification();
            notificationInfo.setFlag(0);
            notificationInfo.setConversationType(ChatRoomData.ChatRoomItem.CHATROOM.getValue());
            // Built like setChatRoomEntry's notification, but with TYPE_DELETE_KEY as the message
            // type.
            notificationInfo.setContent(new String(KvNotificationMessage.obtain(key, value, KvNotificationMessage.Type.TYPE_DELETE_KEY, extra).encode()));
            notificationInfo.setSend(notification);

            // As in setChatRoomEntry, a missing MessageRoute annotation gives a null here; the
            // resulting NullPointerException reaches the RuntimeException catch below.
            MessageRoute r = KvNotificationMessage.class.getAnnotation(MessageRoute.class);
            notificationInfo.setObjectName(r.value());
            nativeObject.DeleteChatRoomStatus(id, data, notificationInfo, new NativeObject.PublishAckListener() {
                @Override
                public void onSended(MessageAckData messageAckData) {
                }
            });
        } catch (RuntimeException e) {
            Logger.error("ChatRoomNativeClient", "deleteChatRoomEntry ", e);
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }


    public void getChatRoomHistoryMessages(String targetId, long recordTime, int count, int order, ChatRoomHistoryMessageCallback callback, NativeObject nativeObject) {
        try {
            Logger.info("ChatRoomNativeClient", "getChatroomHistoryMessages. targetId:" + targetId + "; recordTime:" + recordTime);
            // History loading is gated by the server setting; when it is off, the engine is not
            // called at all.
            if (ServerSettings.getInstance().isHistoryMessageEnabled(NativeClient.getContext())) {
                nativeObject.GetChatroomHistoryMessage(targetId, recordTime, count, order, new NativeObject.HistoryMessageListener() {
                    @Override
                    public void onCompleted(HistoryData data) {
                    }

                    // Codes the engine reports through onProgress go straight to
                    // callback.onHistoryLoaded.
                    @Override
                    public void onProgress(int inErrCode) {
                        try {
                            if (callback != null) {
                                callback.onHistoryLoaded(inErrCode);
                            }
                        } catch (RemoteException e) {
                            ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                        }
                    }
                }, "");
            } else {
                // When history is disabled, the callback (if any) receives the fixed code 23414.
                if (callback == null) return;
                try {
                    callback.onHistoryLoaded(23414);
                } catch (RemoteException e) {
                    ExceptionReporter.onRemoteException(e, NativeClient.getContext());
                }
            }
        } catch (RuntimeException e) {
            ExceptionReporter.onRuntimeException(e, NativeClient.getContext());
        }
    }


    /**
     * Empty interface; it is only the type of the roomCallback field.
     */
    public interface ChatRoomCallback {

    }
}

/*
 * Manages joining chat rooms over an IPC proxy, and rejoins them after failures or reconnects. The
 * public join methods check their input on the calling thread, then post the real IPC call to the
 * shared worker executor. Each JoinChatRoomCallback records its room in rejoinCache when built. On
 * a failure it treats as retryable, it parks a RejoinChatRoomTask in retryCache and fires it 2
 * seconds later through the retry Timer. rejoinCachedRooms and clearRejoinCache also run on the
 * worker, so cache changes stay in order with joins. Key-value status and room events arrive
 * through listener stubs that registerListeners installs, and init calls registerListeners.
 */
package chatroom;

import android.os.RemoteException;
import android.text.TextUtils;

import core.CoreClient;
import core.RoomInfo;
import app.rong.callback.CallbackAdapter;
import app.rong.callback.DestroyReason;
import app.rong.callback.ErrorCode;
import app.rong.callback.KvStatusListener;
import app.rong.callback.SessionBase;

import io.rong.imlib.ConnectionStatusListener;
import io.rong.imlib.RongCoreClient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import wrapper.CallbackWrapper;
import report.LogUtil2;
import logging.Logger;

/**
 * 聊天室客户端实现类
 */
public class ChatRoomClient {
    private static final String TAG = "RongChatRoomClient";
    /**
     * Instance field, but getIpcClient always reads the singleton's copy, so instances built
     * through the public constructor do not change what the join code checks.
     */
    public CoreClient ipcClient = new CoreClient();
    // 聊天室监听
    public static final AtomicReference<ChatRoomJoinListener> joinListener = new AtomicReference<>();
    /**
     * Static and read without locking; while it is null, join progress and room events reach only
     * the join listener, or nobody.
     */
    public static ChatRoomEventListener eventListener;
    /**
     * Copy-on-write list, so the KV callbacks can iterate it while listeners are added or removed
     * from other threads.
     */
    public static final List<ChatRoomKvListener> kvListeners = new CopyOnWriteArrayList<>();
    public static ChatRoomInfoListener roomInfoListener;
    /**
     * Optional; when set it decides which buffered key-values reach the listeners and is told when
     * a room's sync starts. Null means buffered entries pass through unfiltered.
     */
    public ChatRoomKvFilter kvFilter;
    /**
     * Created on the first retryable join failure and reused for every later retry; its thread
     * only hands each retry to the worker.
     */
    public Timer retryTimer;
    /**
     * Room id to the one pending timed retry scheduled by onFailure. A newer failure for the same
     * room replaces the entry, and the timer runs only a task that is still the mapped one, so
     * replacing or removing an entry cancels the older retry.
     */
    public final HashMap<String, RejoinChatRoomTask> retryCache = new HashMap<>();
    /**
     * Room id to the join parameters of rooms this client has tried to join, filled by the
     * JoinChatRoomCallback constructor and replayed by rejoinCachedRooms. It is also checked so
     * preJoinChatRoom is skipped for rooms already present.
     */
    public final HashMap<String, RejoinChatRoomTask> rejoinCache = new HashMap<>();

    /**
     * The holder class is initialized on the first access to instance, which getInstance triggers,
     * so the class loader creates the singleton lazily and once.
     */
    public static class InstanceHolder {
        public static ChatRoomClient instance = new ChatRoomClient();
    }

    /**
     * 聊天室状态监听
     */
    public final void registerListeners() {
        // Each registration has its own try block, so a failure installing the KV listener still
        // lets the event listener be installed.
        try {
            ChatRoomIpcProxy.getInstance().setKvStatusListener(new KvStatusListener.KvStatusStub() {
                // Buffers kept between flushes: onStatusAdded fills changedKvs and onStatusRemoved
                // empties it; onStatusUpdated fills removedKvs and onBatchEnd empties it. Both
                // live as long as this stub.
                private final Map<String, String> changedKvs = new HashMap<>();
                private final Map<String, String> removedKvs = new HashMap<>();

                @Override
                public void onStatusAdded(Map kvs) {
                    changedKvs.putAll(kvs);
                }

                @Override
                public void onStatusUpdated(Map kvs) {
                    removedKvs.putAll(kvs);
                }

                // Flushes the buffered changes for the room. A fresh map is built, so clearing the
                // buffer afterwards does not alter what listeners received. Example: buffer
                // {a=1,b=2} with a filter returning {a=1} sends {a=1}; a filter returning null or
                // an empty map sends nothing.
                @Override
                public void onStatusRemoved(String roomId) {
                    Logger.i(TAG, "onCompleteDataChange roomId =" + roomId + " size" + changedKvs.size());
                    Map<String, String> kvs = new HashMap<>();
                    if (kvFilter != null) {
                        Map<String, String> result = kvFilter.filterChangedKv(roomId, changedKvs);
                        if (result != null) {
                            kvs.putAll(result);
                        }
                    } else {
                        kvs.putAll(changedKvs);
                    }
                    if (kvs.size() > 0) {
                        for (ChatRoomKvListener listener : getKvListeners()) {
                            listener.onKvChanged(roomId, kvs);
                        }
                    }
                    // Cleared even when nothing was dispatched, so filtered-out entries are not
                    // carried into the next flush.
                    changedKvs.clear();
                }

                @Override
                public void onBatchStart(String roomId) {
                    Logger.i(TAG, "onChatRoomKVStatusSync roomId =" + roomId);
                    for (ChatRoomKvListener listener : getKvListeners()) {
                        listener.onKvStatusSynced(roomId);
                    }
                    if (kvFilter != null) {
                        kvFilter.onKvStatusSync(roomId);
                    }
                }

                // Same flush pattern as onStatusRemoved, applied to removedKvs and delivered
                // through onKvRemoved.
                @Override
                public void onBatchEnd(String roomId) {
                    Logger.i(TAG, "onCompleteDataRemove roomId =" + roomId + " size" + removedKvs.size());
                    Map<String, String> kvs = new HashMap<>();
                    if (kvFilter != null) {
                        Map<String, String> result = kvFilter.filterRemovedKv(roomId, removedKvs);
                        if (result != null) {
                            kvs.putAll(result);
                        }
                    } else {
                        kvs.putAll(removedKvs);
                    }
                    if (kvs.size() > 0) {
                        for (ChatRoomKvListener listener : getKvListeners()) {
                            listener.onKvRemoved(roomId, kvs);
                        }
                    }
                    removedKvs.clear();
                }
            });
        } catch (Exception e) {
            Logger.e(TAG, "set setKvStatusListener exception:" + e.toString());
        }
        try {
            // The int type is mapped by DestroyReason.fromCode before it reaches the event
            // listener; with no listener set, the event is only logged.
            ChatRoomIpcProxy.getInstance().setChatRoomEventListener(new app.rong.callback.ChatRoomEventListener.Stub() {
                @Override
                public void onChatRoomEvent(String roomId, int type) {
                    Logger.i(TAG, "setChatRoomEventListener：roomId=" + roomId + " type=" + type);
                    if (getEventListener() != null) {
                        getEventListener().onEvent(roomId, DestroyReason.fromCode(type));
                    }
                }
            });
        } catch (RemoteException e) {
            Logger.e(TAG, "setChatRoomEventListener", e);
        }
    }

    /**
     * 加入聊天室
     */
    public void joinChatRoom(final String chatRoomId, final int count,
                             final SessionBase callback) {
        // Reports the attempt with existed=false before any checks, so calls that fail validation
        // are reported too.
        LogUtil2.report(3, 1,
                LogUtil2.LogKey.A_JOIN_CHATROOM_T.getName(), "room_id|existed|count", chatRoomId, false, count);
        // Validation failures return through onError on the calling thread, without notifying the
        // join or event listeners.
        if (TextUtils.isEmpty(chatRoomId)) {
            LogUtil2.report(1, 1,
                    LogUtil2.LogKey.A_JOIN_CHATROOM_R.getName(), "code|room_id",
                    ErrorCode.PARAMETER_ERROR.code, chatRoomId);
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }

        // An empty current user id is treated as not connected.
        if (TextUtils.isEmpty(RongCoreClient.getInstance().getCurrentUserId())) {
            Logger.e(TAG, "joinChatRoom without connect!");
            LogUtil2.report(1, 1,
                    LogUtil2.LogKey.A_JOIN_CHATROOM_R.getName(), "code|room_id",
                    ErrorCode.APP_NOT_CONNECT.code, chatRoomId);
            if (callback != null) {
                callback.onError(ErrorCode.APP_NOT_CONNECT);
            }
            return;
        }

        // The wrapper is passed to the JoinChatRoomCallback built on the worker, which reports the
        // outcome through it.
        final CallbackWrapper<SessionBase> wrapper = new CallbackWrapper<>(callback);

        // Everything after validation runs on the worker executor, so this path's use of
        // rejoinCache stays in order with clearRejoinCache and rejoinCachedRooms.
        RongCoreClient.getInstance().getWorker().execute(new Runnable() {

            @Override
            public void run() {
                ChatRoomJoinListener listener = getJoinListener().get();
                if (listener != null) {
                    listener.onJoinStart(chatRoomId);
                }
                if (getEventListener() != null) {
                    getEventListener().onJoinStart(chatRoomId);
                }
                try {
                    // preJoinChatRoom is sent only when IPC is connected and the room is not yet
                    // in rejoinCache.
                    if (getIpcClient().isConnected()) {
                        if (!getRejoinCache(ChatRoomClient.this).containsKey(chatRoomId)) {
                            ChatRoomIpcProxy.getInstance().preJoinChatRoom(chatRoomId);
                        }
                    }
                    boolean isMulti = ChatRoomIpcProxy.getInstance().isMultiInstance();
                    ChatRoomMode chatRoomMode = ChatRoomMode.COMMON;
                    // Building the callback registers the room in rejoinCache, and without
                    // multi-instance it drops every other room first; this happens before the IPC
                    // join call is made.
                    JoinChatRoomCallback chatRoomCallback = new JoinChatRoomCallback(wrapper, chatRoomId, count, isMulti, false, false, chatRoomMode.getValue());
                    ChatRoomIpcProxy.getInstance().joinChatRoom(chatRoomId, count, chatRoomCallback, chatRoomMode.getValue());
                } catch (Exception e) {
                    LogUtil2.report(1, 1,
                            LogUtil2.LogKey.A_JOIN_CHATROOM_R.getName(), "code|room_id|stacks",
                            ErrorCode.IPC_DISCONNECT.getCode(), chatRoomId, LogUtil2.getStackTrace(e));
                    if (callback != null) {
                        callback.onFailure(ErrorCode.IPC_DISCONNECT);
                    }
                    if (listener != null) {
                        listener.onJoinError(chatRoomId, ErrorCode.IPC_DISCONNECT);
                    }
                    if (getEventListener() != null) {
                        getEventListener().onJoinError(chatRoomId, ErrorCode.IPC_DISCONNECT);
                    }
                }
            }
        });
    }

    /**
     * 加入已经存在的聊天室
     */
    public void joinExistingChatRoom(final String chatRoomId, final int count,
                                     final SessionBase callback) {
        // Reported with existed=true; the checks that follow mirror joinChatRoom.
        LogUtil2.report(3, 1,
                LogUtil2.LogKey.A_JOIN_CHATROOM_T.getName(), "room_id|existed|count", chatRoomId, true, count);
        if (TextUtils.isEmpty(chatRoomId)) {
            LogUtil2.report(1, 1,
                    LogUtil2.LogKey.A_JOIN_CHATROOM_R.getName(), "code|room_id",
                    ErrorCode.PARAMETER_ERROR.code, chatRoomId);
            Logger.e(TAG, "id is null");
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }

        if (TextUtils.isEmpty(RongCoreClient.getInstance().getCurrentUserId())) {
            Logger.e(TAG, "joinExitChatRoom without connect!");
            LogUtil2.report(1, 1,
                    LogUtil2.LogKey.A_JOIN_CHATROOM_R.getName(), "code|room_id",
                    ErrorCode.APP_NOT_CONNECT.code, chatRoomId);
            if (callback != null) {
                callback.onError(ErrorCode.APP_NOT_CONNECT);
            }
            return;
        }

        final CallbackWrapper<SessionBase> wrapper = new CallbackWrapper<>(callback);

        RongCoreClient.getInstance().getWorker().execute(new Runnable() {
            @Override
            public void run() {
                // If reading the multi-instance flag fails, the error is only printed and the join
                // continues as single-instance, which clears other rooms from rejoinCache.
                boolean isMulti = false;
                try {
                    isMulti = ChatRoomIpcProxy.getInstance().isMultiInstance();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                ChatRoomMode chatRoomMode = ChatRoomMode.COMMON;
                // This instance already registers the room in rejoinCache. It is the one failed in
                // the catch below, while the IPC call receives a second instance built from the
                // same arguments.
                JoinChatRoomCallback chatRoomCallback = new JoinChatRoomCallback(wrapper, chatRoomId, count, isMulti, true, false, chatRoomMode.getValue());
                ChatRoomJoinListener listener = getJoinListener().get();
                if (listener != null) {
                    listener.onJoinStart(chatRoomId);
                }
                if (getEventListener() != null) {
                    getEventListener().onJoinStart(chatRoomId);
                }
                try {
                    if (getIpcClient().isConnected()) {
                        if (!getRejoinCache(ChatRoomClient.this).containsKey(chatRoomId)) {
                            ChatRoomIpcProxy.getInstance().preJoinChatRoom(chatRoomId);
                        }
                    }

                    // Passes false where RejoinChatRoomTask passes true for the same parameter.
                    ChatRoomIpcProxy.getInstance().joinExistingChatRoom(chatRoomId, count, new JoinChatRoomCallback(wrapper, chatRoomId, count, isMulti, true, false, chatRoomMode.getValue()), false, chatRoomMode.getValue());
                } catch (Exception e) {
                    LogUtil2.report(1, 1,
                            LogUtil2.LogKey.A_JOIN_CHATROOM_R.getName(), "code|room_id|stacks",
                            ErrorCode.IPC_DISCONNECT.getCode(), chatRoomId, LogUtil2.getStackTrace(e));
                    Logger.e(TAG, "joinExistChatRoom", e);
                    // Routed through the callback's onFailure, so it reaches the wrapper and both
                    // listeners and goes through the same retry decision as a failure reported
                    // over IPC.
                    chatRoomCallback.onFailure(ErrorCode.IPC_DISCONNECT.getCode());
                }
            }
        });
    }

    /**
     * Callback for one join attempt. Its constructor records the room for later rejoin, onSuccess
     * marks that record, and onFailure decides whether to retry after two seconds. The rejoin flag
     * only chooses which report key is used.
     */
    public class JoinChatRoomCallback extends CallbackAdapter {
        public final String chatRoomId;
        public final int count;
        public final boolean chatRoomIdExist;
        public final boolean rejoin;
        public final int roomType;

        public JoinChatRoomCallback(CallbackWrapper<SessionBase> wrapper, String chatRoomId, int count, boolean isMulti, boolean chatRoomIdExist, boolean rejoin, int roomType) {
            super(wrapper);
            this.chatRoomId = chatRoomId;
            this.count = count;
            this.chatRoomIdExist = chatRoomIdExist;
            this.rejoin = rejoin;
            this.roomType = roomType;

            // Without multi-instance, only the latest room is kept. Example: joining A and then B
            // on a single-instance proxy leaves only B in rejoinCache; with multi-instance both
            // stay. Joining a room again replaces its entry with fresh parameters and onceSuccess
            // false.
            if (!isMulti) {
                getRejoinCache(ChatRoomClient.this).clear();
            }
            getRejoinCache(ChatRoomClient.this).put(chatRoomId, new RejoinChatRoomTask(chatRoomId, count, chatRoomIdExist, roomType));

            Logger.d(TAG, this + "; joinMultiCR = " + isMulti);
        }

        @Override
        public void onSuccess(int code) {
            super.onSuccess(code);
            LogUtil2.report(3, 1,
                    (rejoin ? LogUtil2.LogKey.A_REJOIN_CHATROOM_R : LogUtil2.LogKey.A_JOIN_CHATROOM_R).getName(),
                    "code|room_id", 0, chatRoomId);

            Logger.d(TAG, "onComplete: " + this);
            ChatRoomJoinListener listener = getJoinListener().get();
            // RC_CHATROOM_RESET still counts as success: listeners get onReset first and
            // onJoinSuccess afterwards.
            if (code == ErrorCode.RC_CHATROOM_RESET.code) {
                Logger.i(TAG, "Chat room reset,chatRoomId=" + chatRoomId);
                if (getEventListener() != null) {
                    getEventListener().onReset(chatRoomId);
                }
            }
            // Marks the cached rejoin entry so that later rejoins pass -1 instead of the original
            // count. The lookup finds nothing if the cache was cleared in the meantime.
            RejoinChatRoomTask task = getRejoinCache(ChatRoomClient.this).get(chatRoomId);
            if (task != null) {
                task.onceSuccess = true;
            }

            if (listener != null) {
                listener.onJoinSuccess(chatRoomId);
            }
            if (getEventListener() != null) {
                getEventListener().onJoinSuccess(chatRoomId);
            }
        }

        @Override
        public void onFailure(int code) {
            super.onFailure(code);
            LogUtil2.report(1, 1,
                    (rejoin ? LogUtil2.LogKey.A_REJOIN_CHATROOM_R : LogUtil2.LogKey.A_JOIN_CHATROOM_R).getName(),
                    "code|room_id", code, chatRoomId);

            ErrorCode errorCode = ErrorCode.fromCode(code);
            // These four codes end the attempt: they are only logged and passed on to the
            // listeners. Example: RC_CHATROOM_IS_FULL stops here, while any code not listed
            // schedules one retry.
            if (errorCode.equals(ErrorCode.RC_CHATROOM_NOT_EXIST) ||
                    errorCode.equals(ErrorCode.RC_CHATROOM_IS_FULL) ||
                    errorCode.equals(ErrorCode.RC_OPERATION_BLOCKED) ||
                    errorCode.equals(ErrorCode.KICKED_FROM_CHATROOM)) {
                Logger.e(TAG, "join chatroom " + chatRoomId + " error : " + errorCode);
            } else {
                Logger.e(TAG, "join chatroom " + chatRoomId + " error: " + code + ", re-join after 2s");
                // A fresh task, so onceSuccess is false and the retry passes the original count.
                final RejoinChatRoomTask task = new RejoinChatRoomTask(chatRoomId, count, chatRoomIdExist, roomType);
                // 启定时器
                getRetryCache(ChatRoomClient.this).put(chatRoomId, task);
                LogUtil2.report(4, 1,
                        LogUtil2.LogKey.A_REJOIN_CHATROOM_S.getName(), "retry_after", 2000L);
                // Creates the shared timer on first use.
                synchronized (this) {
                    if (getRetryTimer(ChatRoomClient.this) == null) {
                        setRetryTimer(ChatRoomClient.this, new Timer("CHATROOM"));
                    }
                }
                // The timer thread only hands the work to the worker, so the retry runs in order
                // with joins and cache maintenance. Example: a failure at t=0 stores T1; a second
                // failure for the room at t=1s replaces it with T2; at t=2s T1's check finds T2
                // and does nothing; at t=3s T2 runs.
                getRetryTimer(ChatRoomClient.this).schedule(new TimerTask() {
                    @Override
                    public void run() {
                        RongCoreClient.getInstance().getWorker().execute(new Runnable() {
                            @Override
                            public void run() {
                                // Identity check: a task that was removed by clearRejoinCache or
                                // rejoinCachedRooms, or replaced by a newer failure, is skipped.
                                if (getRetryCache(ChatRoomClient.this).get(chatRoomId) == task) {
                                    task.run();
                                }
                            }
                        });
                    }
                }, 2000);
            }

            // Listeners get onJoinError for every failure, whether or not a retry was scheduled.
            ChatRoomJoinListener listener = getJoinListener().get();
            if (listener != null) {
                listener.onJoinError(chatRoomId, ErrorCode.fromCode(code));
            }
            if (getEventListener() != null) {
                getEventListener().onJoinError(chatRoomId, ErrorCode.fromCode(code));
            }
        }

        @Override
        public String toString() {
            return "JoinChatRoomCallback{" +
                    "chatRoomId='" + chatRoomId + '\'' +
                    ", count=" + count +
                    ", chatRoomIdExist=" + chatRoomIdExist +
                    '}';
        }
    }

    /**
     * 重试加入聊天室
     */
    public class RejoinChatRoomTask implements Runnable {
        public int count;
        public String chatRoomId;
        /**
         * Set by onSuccess on the rejoinCache entry; while true, rejoins pass -1 in place of
         * count.
         */
        public boolean onceSuccess;
        /**
         * Chooses between joinExistingChatRoom and rejoinChatRoom when the task runs.
         */
        public boolean chatRoomIdExist;
        public int roomType;

        public RejoinChatRoomTask(String chatRoomId, int count, boolean chatRoomIdExist, int roomType) {
            this.count = count;
            this.chatRoomId = chatRoomId;
            this.chatRoomIdExist = chatRoomIdExist;
            this.roomType = roomType;
        }

        @Override
        public void run() {
            Logger.d(TAG, "re-join chatroom " + this);
            // Removing itself first means a task that rejoinCachedRooms runs directly also cancels
            // any pending timed retry for the room, whose identity check then fails.
            getRetryCache(ChatRoomClient.this).remove(chatRoomId);
            // Runs only while the core connection is CONNECTED. Otherwise it logs and does not
            // reschedule, and the room stays in rejoinCache for the next rejoinCachedRooms.
            if (RongCoreClient.getInstance().getConnectionStatus().equals(ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
                try {
                    // A retry has no caller callback, so its result reaches only the listeners and
                    // the reports.
                    final CallbackWrapper wrapper = new CallbackWrapper(null);
                    ChatRoomJoinListener listener = getJoinListener().get();
                    if (listener != null) {
                        listener.onJoinStart(chatRoomId);
                    }
                    if (getEventListener() != null) {
                        getEventListener().onJoinStart(chatRoomId);
                    }
                    LogUtil2.report(3, 1,
                            LogUtil2.LogKey.A_REJOIN_CHATROOM_T.getName(), "room_id|existed|count", chatRoomId, chatRoomIdExist, (onceSuccess ? -1 : count));
                    if (chatRoomIdExist) {
                        // Example: with count 50, onceSuccess true sends -1 and false sends 50.
                        // The new callback keeps the original 50 and, while it is built, replaces
                        // this room's rejoinCache entry with a task whose onceSuccess is false.
                        ChatRoomIpcProxy.getInstance().joinExistingChatRoom(chatRoomId, (onceSuccess ? -1 : count), new JoinChatRoomCallback(wrapper,
                                chatRoomId, count, ChatRoomIpcProxy.getInstance().isMultiInstance(), chatRoomIdExist, true, roomType), true, roomType);
                    } else {
                        ChatRoomIpcProxy.getInstance().rejoinChatRoom(chatRoomId, (onceSuccess ? -1 : count), new JoinChatRoomCallback(wrapper,
                                chatRoomId, count, ChatRoomIpcProxy.getInstance().isMultiInstance(), chatRoomIdExist, true, roomType), roomType);
                    }
                } catch (Exception e) {
                    // The exception is only reported and logged; nothing is rescheduled from here.
                    LogUtil2.report(1, 1,
                            LogUtil2.LogKey.A_REJOIN_CHATROOM_R.getName(), "code|room_id|stacks",
                            -1, chatRoomId, LogUtil2.getStackTrace(e));
                    Logger.e(TAG, "ChatRoomCacheRunnable", e);
                    Logger.e(TAG, "re-join chatroom exception");
                }
            } else {
                Logger.e(TAG, "re-join chatroom error : " + RongCoreClient.getInstance().getConnectionStatus());
            }
        }

        @Override
        public String toString() {
            // Reads the current connection status each time the task is printed.
            return "ChatRoomCacheRunnable{" +
                    "chatRoomId='" + chatRoomId + '\'' +
                    ", count=" + count +
                    ", onceSuccess=" + onceSuccess +
                    ", chatRoomIdExist=" + chatRoomIdExist +
                    ", state='" + RongCoreClient.getInstance().getConnectionStatus() + '\'' +
                    '}';
        }
    }

    public ChatRoomClient() {

    }

    /**
     * Returns the holder's singleton; the public constructor can still create separate instances
     * with their own caches and timer.
     */
    public static ChatRoomClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * KV and room events are delivered only after this runs; calling it again installs new
     * listener stubs with empty buffers.
     */
    public void init() {
        registerListeners();
    }

    public interface ChatRoomInfoListener {
        void onRoomInfo(List<RoomInfo> infos, String resultMsg);

    }

    /**
     * The value is what the join calls pass to the proxy as room type; every join in this class
     * uses COMMON.
     */
    public enum ChatRoomMode {
        COMMON(0), // 普通模式
        RTC(1);

        public int value;

        ChatRoomMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The single global listener held in joinListener; it gets onJoinStart on every attempt,
     * including automatic retries.
     */
    public interface ChatRoomJoinListener {
        void onJoinSuccess(String chatRoomId);

        void onJoinError(String chatRoomId, ErrorCode errorCode);

        void onJoinStart(String chatRoomId);
    }

    public static ChatRoomInfoListener getRoomInfoListener() {
        return roomInfoListener;
    }

    /**
     * Always the singleton's IPC client, whichever instance is in use.
     */
    public static CoreClient getIpcClient() {
        return getInstance().ipcClient;
    }

    /**
     * Gets the same join callbacks as ChatRoomJoinListener, plus room events and resets; both
     * listeners are notified for the same joins.
     */
    public interface ChatRoomEventListener {
        void onJoinSuccess(String chatRoomId);

        void onJoinError(String chatRoomId, ErrorCode errorCode);

        void onJoinStart(String chatRoomId);

        void onEvent(String chatRoomId, DestroyReason destroyReason);

        void onReset(String chatRoomId);
    }

    /**
     * A result replaces the buffered map entirely; returning null or an empty map suppresses the
     * callback for that flush.
     */
    public interface ChatRoomKvFilter {
        Map<String, String> filterChangedKv(String roomId, Map<String, String> kvs);

        Map<String, String> filterRemovedKv(String roomId, Map<String, String> kvs);

        void onKvStatusSync(String roomId);
    }

    public interface ChatRoomKvListener {
        void onKvStatusSynced(String chatRoomId);

        void onKvChanged(String chatRoomId, Map<String, String> kv);

        void onKvRemoved(String chatRoomId, Map<String, String> kv);
    }

    public static List<ChatRoomKvListener> getKvListeners() {
        return kvListeners;
    }

    public static ChatRoomKvFilter getKvFilter(ChatRoomClient chatRoomClient) {
        return chatRoomClient.kvFilter;
    }

    public static ChatRoomEventListener getEventListener() {
        return eventListener;
    }

    public static AtomicReference<ChatRoomJoinListener> getJoinListener() {
        return joinListener;
    }

    public static HashMap<String, RejoinChatRoomTask> getRejoinCache(ChatRoomClient chatRoomClient) {
        return chatRoomClient.rejoinCache;
    }

    public static HashMap<String, RejoinChatRoomTask> getRetryCache(ChatRoomClient chatRoomClient) {
        return chatRoomClient.retryCache;
    }

    public static Timer getRetryTimer(ChatRoomClient chatRoomClient) {
        return chatRoomClient.retryTimer;
    }

    /**
     * Returns the timer it just stored.
     */
    public static Timer setRetryTimer(ChatRoomClient chatRoomClient, Timer timer) {
        chatRoomClient.retryTimer = timer;
        return chatRoomClient.retryTimer;
    }

    /**
     * Clearing runs on the executor so it stays in order with joins and retries. Pending tasks are
     * taken off the executor, and TimerTasks already scheduled find them gone and do nothing.
     */
    public void clearRejoinCache() {
        RongCoreClient.getInstance().getWorker().execute(new Runnable() {
            public void run() {
                // Cleared first, so a later rejoinCachedRooms replays nothing until new joins fill
                // it again.
                getRejoinCache(ChatRoomClient.this).clear();
                Iterator iterator = getRetryCache(ChatRoomClient.this).values().iterator();

                while(iterator.hasNext()) {
                    RejoinChatRoomTask task = (RejoinChatRoomTask)iterator.next();
                    RongCoreClient.getInstance().getWorker().remove(task);
                }

                getRetryCache(ChatRoomClient.this).clear();
            }
        });

    }

    /**
     * Posted to the worker, so it runs after earlier joins and clears. Pending timed retries are
     * dropped first, then each room in rejoinCache is rejoined as its own worker task.
     */
    public void rejoinCachedRooms() {
        RongCoreClient.getInstance().getWorker().execute(new Runnable() {
            public void run() {
                int cachedSize = getRetryCache(ChatRoomClient.this).size();
                if (cachedSize > 0) {
                    Logger.d("RongChatRoomClient", "clear retry chatroom cache after connectivity available, cached size = " + cachedSize);
                    Iterator iterator = getRetryCache(ChatRoomClient.this).values().iterator();

                    while(iterator.hasNext()) {
                        RejoinChatRoomTask task = (RejoinChatRoomTask)iterator.next();
                        RongCoreClient.getInstance().getWorker().remove(task);
                    }

                    // After this, any timer already scheduled finds no matching task. Example:
                    // room A, with a timed retry pending and an entry in rejoinCache, is rejoined
                    // once by the loop below, not twice.
                    getRetryCache(ChatRoomClient.this).clear();
                }

                int size = getRejoinCache(ChatRoomClient.this).size();
                if (size > 0) {
                    Logger.d("RongChatRoomClient", "re-join chatroom after connectivity available, cached size = " + size);
                    Iterator iterator = getRejoinCache(ChatRoomClient.this).values().iterator();

                    while(iterator.hasNext()) {
                        RejoinChatRoomTask task = (RejoinChatRoomTask)iterator.next();
                        // Tasks are queued, not run inline. Each one, when run, builds a new
                        // callback that rewrites its rejoinCache entry with onceSuccess false
                        // until that rejoin succeeds.
                        RongCoreClient.getInstance().getWorker().execute(task);
                    }
                }

            }
        });
    }
}

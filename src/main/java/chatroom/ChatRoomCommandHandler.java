/*
 * Receives chat room commands that ChatRoomIpcProxy sends by this class's name. It unpacks each
 * command's arguments from an untyped map and forwards them to the ChatRoomNativeClient singleton,
 * together with the native object supplied by the caller. Callback arguments arrive as binders and
 * are turned back into their interface types through each interface's Stub before the call. onBind
 * hands the context and native object to that same singleton, and one shared handler is reached
 * through getInstance.
 */
package chatroom;

import android.content.Context;
import android.os.IBinder;

import io.rong.imlib.NativeObject;
import io.rong.imlib.DraftCallback;
import io.rong.imlib.OperationCallback;
import io.rong.imlib.ValueCallback;

import java.util.List;
import java.util.Map;

import app.rong.callback.ChatRoomEventListener;
import app.rong.callback.ChatRoomHistoryMessageCallback;
import app.rong.callback.ChatRoomOperationCallback;
import app.rong.callback.DataByBatchListener;
import app.rong.callback.KvCallbackListener;
import app.rong.callback.KvStatusListener;
import app.rong.callback.NativeCallbackBridge;

public class ChatRoomCommandHandler implements NativeCallbackBridge {
    // Dispatches a chat room command received over IPC to the native client.
    @Override
    public Map invokeNative(String s, String s1, Map map, NativeObject nativeClient) {
        // Branches are chosen by exact, case-sensitive comparison of the command name, so each
        // name must equal the string the proxy sends, for example "reJoinChatRoom" with a capital
        // J. A name that matches no branch falls through to the final null return.
        if (s1.equals("joinExistChatRoom")) {
            String id = (String) map.get("id");
            // The cast unboxes the value, so a missing key throws NullPointerException and another
            // boxed type throws ClassCastException. The proxy autoboxes its int arguments to
            // Integer, which keeps this cast valid.
            int defMessageCount = (int) map.get("defMessageCount");
            IBinder obj = (IBinder) map.get("callback");
            // Converts the binder received in the map back into the callback interface that the
            // native client expects.
            ChatRoomOperationCallback callback = ChatRoomOperationCallback.Stub.asInterface(obj);
            // keepMsg is read only by this join variant; the other join branches carry no such
            // flag.
            boolean keepMsg = (boolean) map.get("keepMsg");
            int joinMode = (int) map.get("joinMode");
            ChatRoomNativeClient.getInstance().joinExistingChatRoom(id, defMessageCount, callback, keepMsg, nativeClient, joinMode);
        } else if (s1.equals("getJoinMultiChatRoomEnable")) {
            // This is the only branch that returns a map.
            // ChatRoomIpcProxy.isMultiInstance unboxes its "result" entry as a boolean.
            return ChatRoomNativeClient.getInstance().getChatRoomStatusMap();
        } else if (s1.equals("reJoinChatRoom")) {
            String id = (String) map.get("id");
            int defMessageCount = (int) map.get("defMessageCount");
            ChatRoomOperationCallback callback = ChatRoomOperationCallback.Stub.asInterface((IBinder) map.get("callback"));
            int joinMode = (int) map.get("joinMode");
            // Reads the same four arguments as the joinChatRoom branch; only the native client
            // method that is called differs.
            ChatRoomNativeClient.getInstance().rejoinChatRoom(id, defMessageCount, callback, nativeClient, joinMode);
        }

        else if (s1.equals("joinChatRoom")) {
            String id = (String) map.get("id");
            int defMessageCount = (int) map.get("defMessageCount");
            ChatRoomOperationCallback callback= ChatRoomOperationCallback.Stub.asInterface((IBinder) map.get("callback"));
            int joinMode = (int) map.get("joinMode");
            ChatRoomNativeClient.getInstance().joinChatRoom(id, defMessageCount, callback, nativeClient, joinMode);
        }

        else if (s1.equals("quitChatRoom")) {
            String id = (String) map.get("id");
            OperationCallback callback= OperationCallback.Stub.asInterface((IBinder) map.get("callback"));
            // Quitting takes a plain OperationCallback, not the chat room operation callback that
            // the join branches use.
            ChatRoomNativeClient.getInstance().quitChatRoom(id, callback, nativeClient);
        }


        else if (s1.equals("deleteChatRoomEntry")) {
            // Reads the same seven values as setChatRoomEntry, including value and isOverWrite,
            // and passes them in the same order to the delete call.
            String key = (String) map.get("key");
            String value = (String) map.get("value");
            String chatRoomId1 = (String) map.get("chatRoomId");
            boolean sendNotification = (boolean) map.get("sendNotification");
            String notificationExtra = (String) map.get("notificationExtra");
            boolean autoDelete = (boolean) map.get("autoDelete");
            boolean isOverWrite = (boolean) map.get("isOverWrite");
            OperationCallback callback= OperationCallback.Stub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().deleteChatRoomEntry(key, value, chatRoomId1, sendNotification, notificationExtra, autoDelete, isOverWrite, callback, nativeClient);
        }

        else if (s1.equals("setChatRoomEntry")) {
            String key = (String) map.get("key");
            String value = (String) map.get("value");
            String chatRoomId1 = (String) map.get("chatRoomId");
            boolean sendNotification = (boolean) map.get("sendNotification");
            String notificationExtra = (String) map.get("notificationExtra");
            boolean autoDelete = (boolean) map.get("autoDelete");
            boolean isOverWrite = (boolean) map.get("isOverWrite");
            OperationCallback callback= OperationCallback.Stub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().setChatRoomEntry(key, value, chatRoomId1, sendNotification, notificationExtra, autoDelete, isOverWrite, callback, nativeClient);
        }
        else if (s1.equals("getChatRoomEntry")) {
            String key = (String) map.get("key");
            String chatRoomId1 = (String) map.get("chatRoomId");
            ValueCallback callback= ValueCallback.Stub.asInterface((IBinder) map.get("callback"));
            // The room id is passed before the key here, the reverse of the order in which the two
            // are read from the map.
            ChatRoomNativeClient.getInstance().getChatRoomEntry(chatRoomId1, key, callback, nativeClient);
        }
        else if (s1.equals("getAllChatRoomEntries")) {
            String chatRoomId1 = (String) map.get("chatRoomId");
            DataByBatchListener callback= DataByBatchListener.Stub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().getAllChatRoomEntries(chatRoomId1, callback, nativeClient);
        }
        else if (s1.equals("setKvStatusListener")) {
            // This listener is stored on the native client without the native object, unlike the
            // per-request calls, and it is converted through KvStatusStub rather than a class
            // named Stub.
            KvStatusListener callback= KvStatusListener.KvStatusStub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().setRoomCallback(callback);
        }
        else if (s1.equals("getChatRoomInfo")) {
            String id = (String) map.get("id");
            int count = (int) map.get("count");
            int order = (int) map.get("order");
            DraftCallback callback= DraftCallback.Stub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().queryChatRoomInfo(id, count, order, callback, nativeClient);
        }
        else if (s1.equals("getChatroomHistoryMessages")) {
            String id = (String) map.get("targetId");
            // recordTime must arrive boxed as a Long; an Integer in the map fails this cast with
            // ClassCastException. The room id is read from "targetId" here, not from "id".
            long recordTime = (long) map.get("recordTime");
            int count = (int) map.get("count");
            int order = (int) map.get("order");
            ChatRoomHistoryMessageCallback callback= ChatRoomHistoryMessageCallback.Stub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().getChatRoomHistoryMessages(id, recordTime, count, order, callback, nativeClient);
        }
        else if (s1.equals("setChatRoomEventListener")) {
            ChatRoomEventListener callback= ChatRoomEventListener.Stub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().setStatusListener(callback);
        }
        else if (s1.equals("setChatRoomEntries")) {
            String chatRoomId1 = (String) map.get("chatRoomId");
            // The batch set takes its entries as a raw Map and reads the flag from the key
            // "overWrite", not "isOverWrite" as the single-entry branches do.
            Map entry = (Map) map.get("chatRoomEntries");
            boolean autoDelete = (boolean) map.get("autoDelete");
            boolean overWrite = (boolean) map.get("overWrite");
            KvCallbackListener callback= KvCallbackListener.KvCallbackStub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().setChatRoomEntries(chatRoomId1, entry, autoDelete, overWrite, callback, nativeClient);
        }
        else if (s1.equals("deleteChatRoomEntries")) {
            String chatRoomId1 = (String) map.get("chatRoomId");
            boolean overWrite = (boolean) map.get("overWrite");
            // The batch delete receives its entries as a raw List, not a Map.
            List entry = (List) map.get("chatRoomEntries");
            KvCallbackListener callback= KvCallbackListener.KvCallbackStub.asInterface((IBinder) map.get("callback"));
            ChatRoomNativeClient.getInstance().deleteChatRoomEntries(chatRoomId1, entry, overWrite, callback, nativeClient);
        }
        else if (s1.equals("clearChatRoomMessagesAndKV")) {
            String chatRoomId1 = (String) map.get("chatRoomId");
            // No callback is read here, and the proxy's preJoinChatRoom sends only the room id.
            ChatRoomNativeClient.getInstance().clearChatRoomMessagesAndKv(chatRoomId1, nativeClient);
        }
        // Every command except getJoinMultiChatRoomEnable returns null, so callers get results
        // only through the callbacks they passed in the map.
        return null;
    }

    /**
     * The holder class is initialised on first access through getInstance, which creates the
     * single handler lazily under the JVM's class-initialisation lock.
     */
    public static class InstanceHolder {
        public static ChatRoomCommandHandler instance = new ChatRoomCommandHandler();
    }

    public static ChatRoomCommandHandler getInstance(){
        return InstanceHolder.instance;
    }
    @Override
    public void onBind(Context context, NativeObject nativeClient) {
        ChatRoomNativeClient.getInstance().init(context, nativeClient);
    }
}

/*
 * Caller side of ChatRoomCommandHandler: each method packs its arguments into a raw map under the
 * keys that the handler reads. It then sends the map through RongCoreClient.callModule, addressed
 * by the handler's class name and a command string. Only isMultiInstance reads a reply; the other
 * methods rely on the callbacks placed in the map. One shared instance is reached through
 * getInstance.
 */
package chatroom;

import android.os.RemoteException;

import io.rong.imlib.RongCoreClient;

import java.util.HashMap;
import java.util.Map;

import app.rong.callback.ChatRoomEventListener;
import app.rong.callback.ChatRoomOperationCallback;
import app.rong.callback.KvStatusListener;

public class ChatRoomIpcProxy {
    public void setChatRoomEventListener(ChatRoomEventListener listener) throws RemoteException {
        Map map = new HashMap();
        // The handler reads this "callback" entry back as an IBinder before converting it to the
        // listener type.
        map.put("callback", listener);
        RongCoreClient.getInstance().callModule(ChatRoomCommandHandler.class.getName(), "setChatRoomEventListener", map);
    }

    public void setKvStatusListener(KvStatusListener listener) throws RemoteException {
        Map map = new HashMap();
        map.put("callback", listener);
        RongCoreClient.getInstance().callModule(ChatRoomCommandHandler.class.getName(), "setKvStatusListener", map);
    }

    public void rejoinChatRoom(String id, int defMessageCount, ChatRoomOperationCallback callback, int joinMode) throws RemoteException {
        Map map = new HashMap();
        map.put("id", id);
        // The int is autoboxed to Integer, which matches the (int) cast in the handler.
        map.put("defMessageCount", defMessageCount);
        map.put("callback", callback);
        map.put("joinMode", joinMode);

        // The command string must match the handler's branch exactly, including the capital J.
        RongCoreClient.getInstance().callModule(ChatRoomCommandHandler.class.getName(), "reJoinChatRoom", map);
    }

    public void joinExistingChatRoom(String id, int defMessageCount, ChatRoomOperationCallback callback, boolean keepMsg, int joinMode) throws RemoteException {
        Map map = new HashMap();
        map.put("id",id);
        map.put("defMessageCount", defMessageCount);
        map.put("callback", callback);
        map.put("keepMsg", keepMsg);
        map.put("joinMode", joinMode);
        // The command is sent as "joinExistChatRoom", the name the handler's branch tests for,
        // even though this method is named differently.
        RongCoreClient.getInstance().callModule(ChatRoomCommandHandler.class.getName(),"joinExistChatRoom", map);
    }

    public void joinChatRoom(String id, int defMessageCount, ChatRoomOperationCallback callback, int joinMode) throws RemoteException{
        Map map = new HashMap();
        map.put("id", id);
        map.put("defMessageCount", defMessageCount);
        map.put("callback", callback);
        map.put("joinMode", joinMode);
        RongCoreClient.getInstance().callModule(ChatRoomCommandHandler.class.getName(), "joinChatRoom", map);
    }

    public boolean isMultiInstance() throws RemoteException {
        HashMap map = new HashMap();
        // The map is empty because the handler's branch for this command reads no arguments.
        Map result = RongCoreClient.getInstance().callModule(ChatRoomCommandHandler.class.getName(), "getJoinMultiChatRoomEnable", map);
        // A null reply yields false without reading the map.
        if (result != null) {
            // If the reply has no "result" entry, this unboxing throws NullPointerException.
            return (boolean) result.get("result");
        }
        return false;
    }

    /**
     * Before a first join of a room, its local messages and key-values are cleared.
     */
    public void preJoinChatRoom(String roomId) throws RemoteException{
        Map map = new HashMap();
        map.put("chatRoomId", roomId);
        RongCoreClient.getInstance().callModule(ChatRoomCommandHandler.class.getName(), "clearChatRoomMessagesAndKV", map);
    }



    public static class InstanceHolder {
        public static ChatRoomIpcProxy instance = new ChatRoomIpcProxy();
    }

    public static ChatRoomIpcProxy getInstance(){
        return ChatRoomIpcProxy.InstanceHolder.instance;
    }
}

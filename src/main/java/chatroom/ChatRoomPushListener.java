package chatroom;

import android.content.Context;

import io.rong.imlib.ConnectionStatusListener;
import io.rong.imlib.r_2;
import io.rong.imlib.u_2;
import io.rong.imlib.RongCoreClient;

import java.util.ArrayList;
import java.util.List;

import core.BaseMessage;
import app.core.ChatMessage;
import app.core.MediaType;

import callback.ModuleConfig;

import entry.EntryCommandMessage;
import entry.EntryListMessage;

/**
 * Handles incoming entry list messages and rejoins cached rooms when the connection state becomes
 * CONNECTED.
 */
public class ChatRoomPushListener implements u_2 {
    @Override
    public void k(Context context, r_2 serviceHandler, ModuleConfig config) {
        ChatRoomClient.getInstance().init();

    }

    @Override
    public void p() {
        ChatRoomClient.getInstance().clearRejoinCache();
    }

    @Override
    public void r() {
        ChatRoomClient.getInstance().clearRejoinCache();
    }

    @Override
    public void i(String s, String s1) {

    }

    // Entry list messages are consumed here and handed to the room info listener on the client's handler.
    @Override
    public boolean C(ChatMessage msg, int id, boolean isInterCat, int extra) {
        if (msg.getContent() instanceof EntryListMessage) {
            if (ChatRoomClient.getRoomInfoListener() == null) {
                return true;
            }
            // This is final so the Runnable can capture it. The callback then runs later on the
            // posted handler, not on this thread.
            final List entries = ((EntryListMessage) msg.getContent()).getEntries();
            // Null or empty lists are dropped without notifying the listener.
            if (entries != null && !entries.isEmpty()) {
                RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ChatRoomClient.getRoomInfoListener().onEntriesReceived(entries, msg.getTargetId());
                    }
                });
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean x(MediaType mediaType) {
        return false;
    }


    @Override
    public void g(ConnectionStatusListener.ConnectionStatus state) {
        // Only CONNECTED triggers a rejoin; every other state is ignored.
        if (state.equals(ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            ChatRoomClient.getInstance().rejoinCachedRooms();
        }
    }

    @Override
    public List<Class<? extends BaseMessage>> s() {
        List<Class<? extends BaseMessage>> list = new ArrayList<>();
        list.add(EntryListMessage.class);
        return list;
    }

    @Override
    public List<Class<? extends BaseMessage>> u() {
        List<Class<? extends BaseMessage>> list = new ArrayList<>();
        list.add(EntryCommandMessage.class);
        list.add(EntryListMessage.class);
        return list;
    }

    public static class InstanceHolder {
        public static ChatRoomPushListener instance = new ChatRoomPushListener();
    }


    public static ChatRoomPushListener getInstance(){
        return ChatRoomPushListener.InstanceHolder.instance;
    }

}

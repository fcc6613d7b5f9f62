/*
 * Message module that ties the chat room feature to the core client's lifecycle. It calls
 * ChatRoomClient.clearRejoinCache on start and stop, and rejoinCachedRooms once the connection
 * reports CONNECTED. Incoming EntryListMessage content is intercepted in dispatchMessage and
 * delivered, with the target id, to the room info listener on the core client's callback handler.
 */
package chatroom;

import android.content.Context;

import io.rong.imlib.ConnectionStatusListener;
import io.rong.imlib.IHandler;
import io.rong.imlib.MessageModule;
import io.rong.imlib.RongCoreClient;

import java.util.ArrayList;
import java.util.List;

import app.core.MessageContent;
import app.core.ChatMessage;
import app.core.MediaType;

import callback.InitConfig;

import entry.EntryCommandMessage;
import entry.EntryListMessage;

public class ChatRoomPushListener implements MessageModule {
    @Override
    public void init(Context context, IHandler serviceHandler, InitConfig config) {
        // ChatRoomClient.init takes no arguments, so the context, handler and config are not
        // passed on.
        ChatRoomClient.getInstance().init();

    }

    @Override
    public void start() {
        ChatRoomClient.getInstance().clearRejoinCache();
    }

    @Override
    public void stop() {
        ChatRoomClient.getInstance().clearRejoinCache();
    }

    @Override
    public void setValue(String s, String s1) {

    }

    // Entry list messages are consumed here and handed to the room info listener on the client's handler.
    @Override
    public boolean dispatchMessage(final ChatMessage msg, int id, boolean isInterCat, int extra) {
        // Every EntryListMessage returns true, whether or not a listener is set or the entry list
        // is empty; any other content returns false.
        if (msg.getContent() instanceof EntryListMessage) {
            if (ChatRoomClient.getRoomInfoListener() == null) {
                return true;
            }
            final List entries = ((EntryListMessage) msg.getContent()).getEntries();
            if (entries != null && !entries.isEmpty()) {
                // Delivery is posted to the core client's callback handler rather than run inline,
                // so the listener runs on that handler's thread, not on the dispatching one.
                RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ChatRoomClient.getRoomInfoListener().onRoomInfo(entries, msg.getTargetId());
                    }
                });
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean filterMessage(MediaType mediaType) {
        return false;
    }


    @Override
    public void setListener(ConnectionStatusListener.ConnectionStatus state) {
        // Connection states other than CONNECTED do nothing here.
        if (state.equals(ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            ChatRoomClient.getInstance().rejoinCachedRooms();
        }
    }

    @Override
    public List<Class<? extends MessageContent>> getCommandTypes() {
        List<Class<? extends MessageContent>> list = new ArrayList<>();
        // EntryListMessage is registered both as a command type and as a message type, while
        // EntryCommandMessage appears only among the message types.
        list.add(EntryListMessage.class);
        return list;
    }

    @Override
    public List<Class<? extends MessageContent>> getMessageTypes() {
        List<Class<? extends MessageContent>> list = new ArrayList<>();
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

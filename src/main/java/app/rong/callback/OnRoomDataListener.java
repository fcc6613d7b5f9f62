/*
 * Receives a room item with an id, a status and a collection of message contents.
 */
package app.rong.callback;

import app.core.ChatRoomData;
import app.core.MessageContent;
import java.util.Collection;

public interface OnRoomDataListener {
    void onRoomData(ChatRoomData.ChatRoomItem item, String id, String status, Collection<MessageContent> data);
}

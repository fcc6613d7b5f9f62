/*
 * Receives message status in three forms: a message alone, a room with id and status, or a room
 * with id, status and a map of longs.
 */
package app.rong.callback;

import app.core.ChatMessage;
import app.core.ChatRoomData;
import java.util.HashMap;

public interface OnMessageStatusListener {
    void onStatusA(ChatMessage message);
    void onStatusB(ChatRoomData.ChatRoomItem room, String id, String status, HashMap<String, Long> extra);
    void onStatusC(ChatRoomData.ChatRoomItem room, String id, String status);
}

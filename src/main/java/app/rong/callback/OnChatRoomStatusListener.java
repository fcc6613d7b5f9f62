/*
 * Receives a status string together with a chat room item and an id.
 */
package app.rong.callback;

import app.core.ChatRoomData;

public interface OnChatRoomStatusListener {
    void onStatus(ChatRoomData.ChatRoomItem item, String id, String status);
}

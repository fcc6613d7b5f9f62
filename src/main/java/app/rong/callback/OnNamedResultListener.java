/*
 * Receives a chat room item together with a name.
 */
package app.rong.callback;

import app.core.ChatRoomData;

public interface OnNamedResultListener {
    void onNamedResult(ChatRoomData.ChatRoomItem item, String name);
}

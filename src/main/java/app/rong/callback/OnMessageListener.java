/*
 * Receives one chat room message.
 */
package app.rong.callback;

import core.ChatRoomMessage;

public interface OnMessageListener {
    void onMessage(ChatRoomMessage message);
}

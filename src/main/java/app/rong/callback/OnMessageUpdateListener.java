/*
 * Receives a chat message that has been updated.
 */
package app.rong.callback;

import app.core.ChatMessage;

public interface OnMessageUpdateListener {
    void onMessageUpdate(ChatMessage message);
}

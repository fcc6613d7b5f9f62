/*
 * Listener for messages that were filtered out with a result code and for messages that pass.
 */
package app.rong.callback;

import app.core.ChatMessage;

public interface MessageFilterListener extends io.rong.imlib.i0_2 {
    void onFiltered(ChatMessage message, int result);

    void onMessage(ChatMessage message);
}

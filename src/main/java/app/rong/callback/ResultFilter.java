/*
 * Decides whether a chat message with an int result is accepted.
 */
package app.rong.callback;

import app.core.ChatMessage;

public interface ResultFilter {
    boolean accept(ChatMessage message, int result);
}

/*
 * Decides whether a chat message with a given ErrorCode is accepted.
 */
package app.rong.callback;

import app.core.ChatMessage;

public interface ErrorFilter {
    boolean accept(ChatMessage message, ErrorCode errorCode);
}

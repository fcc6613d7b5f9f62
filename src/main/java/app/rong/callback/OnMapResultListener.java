/*
 * Receives either a string map or a string list, each with its chat message.
 */
package app.rong.callback;

import app.core.ChatMessage;
import java.util.List;
import java.util.Map;

public interface OnMapResultListener {
    void onMapResult(Map<String, String> map, ChatMessage message);
    void onListResult(List<String> list, ChatMessage message);
}

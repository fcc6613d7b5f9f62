/*
 * Receives a list of chat room summaries.
 */
package app.rong.callback;

import core.ChatRoomSummary;
import java.util.List;

public interface OnListReceivedListener {
    void onListReceived(List<ChatRoomSummary> list);
}

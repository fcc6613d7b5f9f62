package app.rong.callback;

import app.core.ChatRoomEntry;

/**
 * 消息监听接口
 */
public interface MessagesListener {
    /**
     * 接收消息条目
     * @param entries 消息条目数组
     */
    void onMessages(ChatRoomEntry[] entries);
}

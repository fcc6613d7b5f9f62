package app.rong.callback;

import app.core.ChatRoomData;
import app.core.MessageContent;

import java.util.Collection;

/**
 * 聊天室数据监听接口
 */
public interface DataListener {
    /**
     * 处理接收到的数据
     * @param data 聊天室数据
     * @param type 类型标识
     * @param messages 消息内容集合
     */
    void onDataReceived(ChatRoomData.ChatRoomItem data, String type, Collection<MessageContent> messages);
}

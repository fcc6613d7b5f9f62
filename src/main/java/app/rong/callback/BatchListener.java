package app.rong.callback;

import app.core.ChatMessage;

import java.util.List;

/**
 * 消息批处理接口
 */
public interface BatchListener {
    /**
     * 批量接收消息
     * @param messages 消息列表
     * @param errorCode 错误码
     */
    void onBatchReceive(List<ChatMessage> messages, ErrorCode errorCode);
}

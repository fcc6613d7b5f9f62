package app.rong.callback;

import app.core.ChatMessage;

/**
 * 流程事件监听
 */
public interface TransferCallback {

    /**
     * 开始
     * @param message 消息
     */
    void onStart(ChatMessage message);

    /**
     * 停止
     * @param message 消息
     */
    void onStop(ChatMessage message);

    /**
     * 结果回调
     * @param message 消息
     * @param errorCode 错误码
     */
    void onReceive(ChatMessage message, ErrorCode errorCode);
}

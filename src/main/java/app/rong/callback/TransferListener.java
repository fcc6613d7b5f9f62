package app.rong.callback;

import app.core.ChatMessage;

/**
 * 流程事件监听
 */
public interface TransferListener {

    /**
     * 开始
     * @param message 消息
     */
    void onStart(ChatMessage message);

    /**
     * 进度
     * @param message 消息
     * @param progress 进度
     */
    void onProgress(ChatMessage message, int progress);


    /**
     * 完成
     * @param message 消息
     */
    void onFinish(ChatMessage message);

    /**
     * 结果回调
     * @param message 消息
     * @param errorCode 错误码
     */
    void onReceive(ChatMessage message, ErrorCode errorCode);

}

package app.rong.callback;

import app.core.ChatMessage;

/**
 * 带进度的流程事件监听
 */
public interface ProgressCallback extends TransferCallback {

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
}

package app.rong.callback;

/**
 * 准备就绪监听接口
 */
public interface ReadyListener {
    /**
     * 就绪通知
     */
    void onReady();
}

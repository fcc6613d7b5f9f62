package app.rong.callback;

import io.rong.imlib.RongCoreClient;

/**
 * 回调抽象类
 * 将回调投递到 RongCoreClient 提供的处理器上执行
 *
 */
public abstract class MainThreadCallback<T> {

    /**
     * 投递结果回调
     *
     * @param result 回调结果
     */
    public void dispatchResult(final T result) {
        RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                onResult(result);
            }
        });
    }

    /**
     * 结果回调方法
     *
     * @param result 回调结果
     */
    public abstract void onResult(T result);

    /**
     * 投递错误事件
     *
     * @param event 错误事件
     */
    public void dispatchEvent(final ErrorCode event) {
        RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                onEvent(event);
            }
        });
    }

    /**
     * 事件回调方法
     *
     * @param event 错误事件
     */
    public abstract void onEvent(ErrorCode event);
}

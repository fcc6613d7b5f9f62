package media.upload;

import app.upload.UploadCallback2;
import app.upload.UploadConfig;
import app.upload.UploadManager;

/**
 * 最上层文件上传抽象类。
 */
public abstract class UploadBase {
    /**
     * Dispatcher used by every cancel call on this uploader; it is created once here in the
     * constructor.
     */
    public UploadManager dispatcher;

    public UploadBase() {
        dispatcher = new UploadManager();
        // config has no field initializer, so this value stays; 30 and 60 pass straight to the
        // builder.
        config = new UploadConfig.UploadConfigBuilder().setTimeout(30).setRetryCount(60).build();
    }

    /**
     * 取消指定消息的文件上传。
     *
     * @param messageId message id
     * @param callback  上传结果回调
     */
    public void sendById(int messageId, UploadCallback2 callback) {
        // The id becomes its decimal text, so message 42 cancels target "42".
        String connectId = String.valueOf(messageId);
        sendToTarget(connectId, callback);
    }

    /**
     * 取消指定 Target 上传的文件
     *
     * @param targetId Target Id
     * @param callback 上传结果回调
     */
    public void sendToTarget(String targetId, UploadCallback2 callback) {
        getDispatcher().cancel(targetId, callback);
    }

    public UploadManager getDispatcher() {
        return dispatcher;
    }


    /**
     * 上传任务配置，详见 {@link UploadConfig}
     */
    public UploadConfig config;
}

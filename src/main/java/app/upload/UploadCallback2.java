package app.upload;

public interface UploadCallback2 {

    /**
     * 成功回调
     */
     void onSuccess(Object param);

    /**
     *
     * @param errorCode 错误码，找不到对应任务时为 -3
     */
    void onError(int errorCode);
}

/*
 * Uploads a chat message's media file by building one upload task per storage node and trying
 * those tasks one after another. upload() creates the tasks, reads file details from the Uri, then
 * passes both to startUpload. startUpload runs the first task and, on an ordinary failure, calls
 * itself again with the tasks that remain. Each task's progress, success, stop and error events
 * are forwarded to the caller's callback. progressMap is keyed by message id and held by the
 * instance; it keeps reported progress from going backwards and is cleared when an upload ends.
 */
package media.upload;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import app.rong.callback.ErrorCode;
import app.util2.ExpansionData;
import app.util2.MediaUtils;
import logging.Logger;
import app.core.ChatMessage;
import report.LogUtil2;
import upload.UploadTask;
import app.upload.StorageProvider;
import app.upload.UploadUtils;

/**
 * 媒体文件上传类
 */
public class MediaUploader extends UploadBase {

    public final static String logTag = "d";
    /**
     * Last progress value sent to the caller for each message id. Hashtable's methods are
     * synchronized.
     */
    public Hashtable<Integer, Integer> progressMap;

    /**
     * Per-task events that startUpload implements, turning each one into a call on the caller's
     * NativeClient.UploadCallback.
     */
    public interface UploadCallback {

        /**
         * 上传进度回调
         *
         * @param percentage 上传进度
         */
        void onProgress(int percentage);

        /**
         * 上传成功
         *
         * @param fileUrl 下载地址
         */
        void onSuccess(String fileUrl);

        /**
         * 用户停止上传时回调
         *
         * @param fileTag 标记信息
         * @param fileUrl 文件地址。
         */
        void onComplete(String fileTag, String fileUrl);

        /**
         * 上传错误回调
         *
         * @param code    错误码
         * @param message 错误原因
         */
        void onError(int code, String message);
    }

    /**
     * The shared instance is built when Holder is first used, not when MediaUploader is loaded.
     */
    public static class Holder {
        public final static MediaUploader instance = new MediaUploader();

        public static MediaUploader getInstance() {
            return instance;
        }
    }

    public MediaUploader() {
        progressMap = new Hashtable<>(10);
    }

    public static MediaUploader getDefault() {
        return Holder.getInstance();
    }

    /**
     * 创建一组可以用于文件上传的 Storage Task。
     *
     * @param nativeObject Native Object for UploadTask
     * @param targetId     私有云上传时使用的地址
     * @param media        媒体文件消息对象
     * @param options      Options for UploadTask
     * @param storageToken Storage Token for UploadTask
     * @return UploadTask 列表，如果无可用存储源，则返回 null
     */
    public final List<UploadTask> createUploadTasks(NativeObject nativeObject, String targetId,
                                                    ChatMessage media, String options, String storageToken) {

        List<ServerNode> nodes = new ArrayList<>();
        // On a private cloud with a non-empty targetId, that target becomes the only node, with
        // priority "0". Otherwise the node list comes from the server node manager.
        if (server.ServerConfig.isPrivateCloud(NativeClient.getContext()) && !TextUtils.isEmpty(targetId))
            nodes.add(new ServerNode(targetId, "0", StorageProvider.PRIVATE_CLOUD));
        else
            nodes = server.ServerNodeManager.getInstance().getServerNodes(NativeClient.getContext());
        // Returning null here, rather than an empty list, tells callers that no storage node is
        // available.
        if (nodes == null || nodes.size() == 0)
            return null;
        // All tasks in this batch get the same launch time.
        long launchTime = System.currentTimeMillis();

        List<UploadTask> uploadTasks = new ArrayList<>();
        for (ServerNode node : nodes) {
            UploadTask uploadTask = UploadTask.Factory
                    .create(launchTime, node, nativeObject, media, options, storageToken);
            // The factory may return null for a node; such nodes are skipped, so the result can
            // still be empty.
            if (uploadTask != null)
                uploadTasks.add(uploadTask);
        }
        return uploadTasks;
    }


    public final void startUpload(final List<UploadTask> tasks,
                                  final ExpansionData expansionData,
                                  final ChatMessage media,
                                  final NativeClient.UploadCallback<String> callback) {

        // An empty task list returns without calling the callback, so the caller hears nothing.
        if (tasks == null || tasks.size() == 0)
            return;
        // The start time is taken again on each recursive call, so the logged duration covers only
        // the last task tried.
        final long startTime=SystemClock.elapsedRealtime();
        // Removing from the caller's list is what moves the failover forward. The list must be
        // mutable and is used up as tasks are tried.
        UploadTask task = tasks.remove(0);
        task.uploadMedia(getDispatcher(), expansionData, new UploadCallback() {
            @Override
            public void onError(int code, String message) {
                // Compression, null-message and unsupported-format errors depend on the file
                // itself, so they end the upload at once. Any other error moves on to the next
                // node while tasks remain.
                if (code != ErrorCode.RC_VIDEO_COMPRESS_FAILED.code
                        && code != ErrorCode.RC_MESSAGE_NULL_EXCEPTION.code
                        && code != ErrorCode.RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED.code)
                    if (tasks != null && !tasks.isEmpty()) {
                        startUpload(tasks, expansionData, media, callback);
                        return;
                    }
                // Reached only when no task is left or the error cannot be retried. The failure is
                // logged with its elapsed time and code.
                long pauseTime=SystemClock.elapsedRealtime();
                long spendTime=pauseTime-startTime;

                LogUtil2.write(1, 1, LogUtil2.LogKey.L_MEDIA_S.getKey(), "type|media_type|user_stop|size|fileUri|duration|code"
                        , "upload"
                        ,UploadUtils.getMediaType(media)
                        ,false
                        ,expansionData.getExpireTime()/1024L
                        ,message
                        ,spendTime,
                        code);
                Logger.error(logTag, "uploadMedia onError code =" + code);
                // Those three file-related codes reach the caller unchanged; every other error is
                // reported as RC_FILE_UPLOAD_FAILED.
                boolean isCompressError = code == ErrorCode.RC_VIDEO_COMPRESS_FAILED.code
                        || code == ErrorCode.RC_MESSAGE_NULL_EXCEPTION.code
                        || code == ErrorCode.RC_MEDIA_FILE_FORMAT_NOT_SUPPORTED.code;
                callback.onError(isCompressError ? code : ErrorCode.RC_FILE_UPLOAD_FAILED.getCode());
                progressMap.remove(media.getMessageId());
            }

            @Override
            public void onProgress(int percentage) {
                // Progress is capped at 99, so only onSuccess marks the upload as done.
                if (percentage >= 100)
                    percentage = 99;
                Integer progress = progressMap.get(media.getMessageId());
                // Only increases are forwarded. After 40, a later 35 is dropped, while 100 becomes
                // 99 and is sent.
                if (progress == null || progress < percentage) {
                    callback.onProgress(percentage);
                    progressMap.put(media.getMessageId(), percentage);
                }
            }

            @Override
            public void onComplete(String fileTag, final String fileUrl) {
                long pauseTime=SystemClock.elapsedRealtime();
                long spendTime=pauseTime-startTime;
                LogUtil2.write(4, 1, LogUtil2.LogKey.L_MEDIA_S.getKey(), "type|media_type|user_stop|size|fileUri|duration|code"
                        , "upload"
                        ,UploadUtils.getMediaType(media)
                        ,true
                        ,expansionData.getExpireTime()/1024L
                        ,fileUrl
                        ,spendTime,
                        0);
                // A stop reported by the task reaches the caller as onCanceled for this message
                // id.
                callback.onCanceled(media.getMessageId());
                progressMap.remove(media.getMessageId());
            }


            @Override
            public void onSuccess(String fileUrl) {
                // The caller hears of success before the progress entry is cleared and the result
                // is logged.
                callback.onSuccess(fileUrl);
                progressMap.remove(media.getMessageId());
                long pauseTime=SystemClock.elapsedRealtime();
                long spendTime=pauseTime-startTime;
                LogUtil2.write(4, 1, LogUtil2.LogKey.L_MEDIA_S.getKey(), "type|media_type|user_stop|size|fileUri|duration|code"
                        , "upload"
                        , UploadUtils.getMediaType(media)
                        , false
                        , expansionData.getExpireTime()/1024L
                        , fileUrl
                        , spendTime,
                        0);
            }

        });

    }

    /**
     * 异步上传文件
     *
     * @param nativeObject   用于上传的 Native Object
     * @param media          媒体文件消息对象。
     * @param uri            用于上传的文件路径。
     * @param targetId       如使用私有云上传文件时，则为 targetId，否则可以为空
     * @param options        上传参数
     * @param mediaToken     上传文件凭证
     * @param uploadCallback 文件上传回传
     */
    public void upload(NativeObject nativeObject,
                       ChatMessage media,
                       Uri uri,
                       String targetId,
                       String options,
                       String mediaToken,
                       NativeClient.UploadCallback<String> uploadCallback) {
        // Tasks are built first, so having no storage node is reported before the Uri is read.
        List<UploadTask> uploadTasks = createUploadTasks(nativeObject, targetId, media, options, mediaToken);
        if (uploadTasks == null || uploadTasks.size() == 0) {
            uploadCallback.onError(ErrorCode.RC_FILE_UPLOAD_FAILED.getCode());
            return;
        }
        ExpansionData fileInfo = MediaUtils.getExpansionData(NativeClient.getContext(), uri);
        // If file details cannot be read from the Uri, the error is PARAMETER_ERROR, not an upload
        // failure.
        if (fileInfo == null) {
            Logger.warn(logTag, "Uri error path is " + uri.toString());
            uploadCallback.onError(ErrorCode.PARAMETER_ERROR.getCode());
            return;
        }
        startUpload(uploadTasks, fileInfo, media, uploadCallback);
    }

}

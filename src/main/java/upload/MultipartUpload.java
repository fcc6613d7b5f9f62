/*
 * Uploads a file as a multipart upload in parts of at most 10485760 bytes. uploadMedia builds the
 * task and sends the init request. startUpload then splits the file and sends every part. Each
 * finished part returns to onPartFinished, and the one that brings the result count up to the
 * number sent starts the complete request. canUpload fetches each request's token and sets its
 * URL, and onError resends a request once before cancelling the upload. The progress values, the
 * part count and the result list are shared between these callbacks under the object's lock.
 */
package upload;

import android.net.Uri;
import android.os.SystemClock;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.ChatMessage;
import logging.Logger;
import app.rong.callback.ErrorCode;
import app.upload.CompleteUploadRequest;
import app.upload.UploadListener;
import app.upload.UploadRequest;
import app.upload.UploadUtils;
import app.util2.FileUtils;
import app.stats.StatsManager;
import app.upload.FileType;
import app.upload.InitUploadTask;
import app.upload.MediaType;
import app.upload.UploadConfig;
import app.upload.UploadManager;
import app.upload.UploadParams;
import app.upload.UploadPartTask;
import app.util2.ExpansionData;
import app.util2.FileInfo;
import media.upload.MediaUploader;
import media.upload.ServerNode;
import media.upload.UploadAuth;
import media.upload.UploadResult;
import message.FileMessage;
import report.LogUtil2;

public class MultipartUpload extends UploadTask implements UploadListener {

    /**
     * Number of parts sent by uploadPart; completion waits for this many results.
     */
    public int finishedCount = 0;
    /**
     * Results from onPartFinished, sorted by getErrorCode before the complete request is built.
     */
    public List<UploadResult> uploadedParts = new ArrayList<>();
    public FileType uploadConfig;
    public long startTime;
    /**
     * Set from fileInfo.getExpireTime in uploadMedia and reported as the byte count in stats.
     */
    public long fileSize;
    public MediaType uploadStrategy;
    public String remoteKey;
    /**
     * Points accumulated by onProgress, capped at 97.
     */
    public int progress = 0;
    /**
     * Points owed by resent parts, absorbed before progress grows again.
     */
    public int pendingProgress = 0;
    public UploadManager executor;

    public MultipartUpload(ServerNode config, NativeObject client, ChatMessage mediaMessage) {

        super(config, client, mediaMessage);
    }

    @Override
    public UploadConfig createHttpConfig() {

        return null;
    }

    @Override
    public UploadRequest createRequest() {

        return null;
    }

    @Override
    public void onProgress(int size) {

        // Example with pendingProgress 4: a delta of 10 clears the debt and adds 6, while a delta
        // of 4 only clears it. 98 and 99 come from completion and download, never from here.
        synchronized (this) {

            int pending = this.pendingProgress;

            if (pending == 0) {

                this.progress += size;

                if (this.progress > 97) {
                    this.progress = 97;
                }

            } else if (pending >= size) {

                this.pendingProgress = pending - size;

            } else {

                this.pendingProgress = 0;

                this.progress += (size - pending);

                if (this.progress > 97) {
                    this.progress = 97;
                }
            }
        }

        super.onProgress(this.progress);
    }

    @Override
    public void startUpload(String mediaId) {

        // A registered interceptor may replace the message before it is split. A null message or
        // content ends the upload with RC_MESSAGE_NULL_EXCEPTION and a null host.
        if (NativeClient.getInstance().hasMessageInterceptor()) {

            this.mediaMessage = NativeClient.getInstance().getMessageInterceptor().intercept(this.mediaMessage);

            if (this.mediaMessage == null || this.mediaMessage.getContent() == null) {

                LogUtil2.report(2, 1, LogUtil2.LogKey.L_INTERCEPT_MSG_S.getValue(), "method|code", "onUploadMediaMessage", ErrorCode.RC_MESSAGE_NULL_EXCEPTION.code);

                if (this.listener != null) {
                    this.listener.onError(ErrorCode.RC_MESSAGE_NULL_EXCEPTION.code, null);
                }

                return;
            }
        }

        // mediaId becomes every part's upload id, which canUpload puts into each part's query.
        List<UploadPart> parts = splitIntoParts(((FileMessage)this.mediaMessage.getContent()).getUri(), ((FileMessage)this.mediaMessage.getContent()).getFileSize(), mediaId);

        // All parts are handed out under the lock, so no part can complete the upload early.
        synchronized (MultipartUpload.this) {

            for (UploadPart part : parts) {

                if (part != null) {

                    uploadPart(part);
                }
            }
        }
    }

    @Override
    public void uploadMedia(UploadManager worker, ExpansionData fileInfo, MediaUploader.UploadCallback callback) {

        // Records the start time and size for stats, keeps the callback and executor, and starts
        // the init request; parts go out later from startUpload.
        this.startTime = SystemClock.elapsedRealtime();
        this.fileSize = fileInfo.getExpireTime();

        this.listener = callback;
        this.uploadConfig = UploadUtils.getFileType(this.mediaMessage);
        this.uploadStrategy = UploadUtils.getMediaType(this.mediaMessage);
        // Remote key is the temp key plus the extension of fileInfo's key.
        this.remoteKey = UploadUtils.createTempKey(this.url, this.path) + UploadUtils.getExtension(fileInfo.getKey());

        this.executor = worker;

        // The content is cast to FileMessage, so uploadMedia expects file content.
        this.task = UploadParams.Request.of(((FileMessage)this.mediaMessage.getContent()).getUri(), this.remoteKey, this.uploadConfig, this.uploadStrategy, this.mediaMessage, this.mediaMessage.getMessageId(), config.getHost()).build();

        this.request = newInitRequest();

        app.upload.UploadTask.create(worker, this.request).execute();
    }

    @Override
    public boolean canUpload(UploadRequest request) {

        // Gets a token per request type: POST uploads for init, PUT with partNumber and uploadId
        // for a part, and POST with uploadId for completion. The token's timeouts are copied onto
        // the request. It returns false when no token arrives or the type is none of these.
        if (request instanceof InitUploadTask) {

            UploadAuth serverInfo = this.fetchUploadToken(this.task.getBody().getCode(), this.task.getFileName(), "POST", "uploads");

            if (serverInfo == null) {
                return false;
            }

            request.connectTimeout = serverInfo.getConnectTimeout();
            request.readTimeout = serverInfo.getReadTimeout();
            request.writeTimeout = serverInfo.getWriteTimeout();

            String url = this.task.getMimeType() + "/" + serverInfo.getRegion() + "/" + this.task.getFileName() + "?uploads";

            if (!url.toLowerCase().startsWith("http")) {
                url = "https://" + url;
            }

            request.url = url;

            return true;

        } else if (request instanceof UploadPartTask) {

            UploadPart part = ((UploadPartTask)request).getPart();

            UploadAuth serverInfo = this.fetchUploadToken(this.task.getBody().getCode(), this.task.getFileName(), "PUT", "partNumber=" + part.getPartNumber() + "&uploadId=" + part.getUploadId());

            if (serverInfo == null) {
                return false;
            }

            request.connectTimeout = serverInfo.getConnectTimeout();
            request.readTimeout = serverInfo.getReadTimeout();
            request.writeTimeout = serverInfo.getWriteTimeout();

            String url = this.task.getMimeType() + "/" + serverInfo.getRegion() + "/" + this.task.getFileName() + "?partNumber=" + part.getPartNumber() + "&uploadId=" + part.getUploadId();

            if (!url.toLowerCase().startsWith("http")) {
                url = "https://" + url;
            }

            request.url = url;

            return true;

        } else if (request instanceof CompleteUploadRequest) {

            String uploadId = ((CompleteUploadRequest)request).getUploadId();

            UploadAuth serverInfo = this.fetchUploadToken(this.task.getBody().getCode(), this.task.getFileName(), "POST", "uploadId=" + uploadId);

            if (serverInfo == null) {
                return false;
            }

            request.connectTimeout = serverInfo.getConnectTimeout();
            request.readTimeout = serverInfo.getReadTimeout();
            request.writeTimeout = serverInfo.getWriteTimeout();

            String url = this.task.getMimeType() + "/" + serverInfo.getRegion() + "/" + this.task.getFileName() + "?uploadId=" + uploadId;

            if (!url.toLowerCase().startsWith("http")) {
                url = "https://" + url;
            }

            request.url = url;

            return true;
        }

        return false;
    }

    @Override
    public void download(String result, DownloadCallback callback) {

        // Reports 99 and fetches a download URL for the uploaded file. The local file is resolved
        // before the request and again before callback; if either lookup fails, callback is not
        // called.
        super.onProgress(99);

        FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.getContext(), Uri.parse(this.task.getName2()));

        LogUtil2.report(3, 1, LogUtil2.LogKey.L_MEDIA_URL_T.getValue(), "id|type", id, "SS3");

        if (fileInfo != null) {

            this.client.GetDownloadUrl(this.task.getBody().getCode(), this.task.getFileName(), fileInfo.getName(), new NativeObject.TokenListener() {

                @Override
                public void onSuccess(String url) {

                    FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.getContext(), Uri.parse(task.getName2()));

                    if (fileInfo != null) {
                        callback.onResult(url);
                    }
                }

                @Override
                public void onError(int errorCode) {

                    if (listener != null) {
                        // Failure to get the URL is reported as 34024 with the node's host.
                        listener.onError(34024, config.getHost());
                    }
                }

            }, 3);
        }
    }

    @Override
    public void onError(UploadRequest request, int errorCode) {

        // A request's first failure resends it with retryCount 1. The second cancels the
        // executor's work for this message id and reports errorCode with the host.
        if (request.retryCount > 0) {

            this.executor.cancel(String.valueOf(this.mediaMessage.getMessageId()), null);

            if (this.listener != null) {
                this.listener.onError(errorCode, config.getHost());
            }
            
        } else {

            if (request instanceof UploadPartTask) {

                synchronized (MultipartUpload.this) {
                    // The progress of the part being resent is owed back so onProgress does not
                    // count it twice.
                    this.pendingProgress += ((UploadPartTask) request).getUploadedProgress();
                }
            }

            request.retryCount += 1;

            app.upload.UploadTask.create(this.executor, request).execute();
        }

        // Every failure is recorded as a failed upload with no size or duration.
        StatsManager.getInstance().recordUpload(false, "SS3", request.url, -1, -1);
    }

    @Override
    public void onPartFinished(UploadResult part) {

        boolean complete;

        // The count is read under the lock; completion starts once every scheduled part is in
        // the list.
        synchronized (MultipartUpload.this) {
            this.uploadedParts.add(part);
            // Results arrive in any order; only the count is compared, not which parts have
            // finished.
            complete = this.finishedCount == this.uploadedParts.size();
        }

        if (complete) {

            // 98 marks the start of completion, one above the cap that onProgress keeps.
            super.onProgress(98);

            Logger.debug("upload", "auth upload  end start");

            this.request = newCompleteRequest(part.getErrorMessage());

            app.upload.UploadTask.create(this.executor, this.request).execute();
        }

        // Duration since uploadMedia, in milliseconds, truncated to int.
        int duration = (int) (SystemClock.elapsedRealtime() - this.startTime);

        StatsManager.getInstance().recordUpload(true, "SS3", this.request.url, (int)this.fileSize, duration);
    }

    public final UploadRequest newCompleteRequest(String mediaId) {

        // Sorts uploadedParts ascending by getErrorCode and wraps the list in a complete request,
        // whose token canUpload fetches later.
        Collections.sort(this.uploadedParts, new Comparator<UploadResult>() {

            @Override
            public int compare(UploadResult part1, UploadResult part2) {
                return part1.getErrorCode() - part2.getErrorCode();
            }
        });

        UploadRequest request = new CompleteUploadRequest(this.httpConfig, this, this.uploadedParts);

        request.setContext(NativeClient.getContext());
        request.requestInfo = this.task.getRequestInfo();
        request.method = "POST";
        request.sourceUri = this.task.getName2();
        request.tag = String.valueOf(this.task.getPartSize());
        request.fileName = this.task.getFileName();
        request.trailer = true;

        return request;
    }

    public final UploadRequest newPartRequest(UploadPart part) {

        // Builds a PUT request for one part; the part's range and number travel inside the
        // UploadPartTask.
        UploadRequest request = new UploadPartTask(this.httpConfig, this, part);

        request.setContext(NativeClient.getContext());
        request.requestInfo = this.task.getRequestInfo();
        request.method = "PUT";
        request.sourceUri = this.task.getName2();
        request.tag = String.valueOf(this.task.getPartSize());
        request.fileName = this.task.getFileName();
        request.trailer = true;

        return request;
    }

    public final void uploadPart(UploadPart part) {

        // The part is counted before its request runs, so it is already included when it finishes.
        synchronized (MultipartUpload.this) {
            this.finishedCount++;
        }

        UploadRequest request = newPartRequest(part);

        app.upload.UploadTask.create(this.executor, request).execute();
    }

    public final UploadRequest newInitRequest() {

        // Builds the init request, tagged with this task's id.
        UploadRequest request = new InitUploadTask(this.httpConfig, this);

        request.setContext(NativeClient.getContext());
        request.requestInfo = this.task.getRequestInfo();
        request.method = "POST";
        request.tag = String.valueOf(this.task.getPartSize());
        request.fileName = this.task.getFileName();
        request.trailer = true;
        request.requestTag = String.valueOf(this.id);

        return request;
    }

    public List<UploadPart> splitIntoParts(Uri uri, long fileSize, String mediaId) {

        // Cuts the file into consecutive ranges of 10485760 bytes, numbered from 1, with the last
        // range taking the rest; each range's end is the next range's start.
        List<UploadPart> parts = new ArrayList<>();

        // Example: 26214400 bytes gives ceil(2.5) = 3 parts, two of 10485760 bytes and one of
        // 5242880. A size of 0 gives 0 parts, and the division below throws ArithmeticException.
        int partCount = (int)Math.ceil(fileSize * 1.0 / 10485760.0);

        // 96 progress points are shared out over the parts, the first parts take the remainder
        int weight = 96 / partCount;
        // Example with 7 parts: weight 13 and remain 5, so parts 1 to 5 get 14 and parts 6 and 7
        // get 13, 96 in all. With 100 parts the weight is 0, and only the first 96 parts get 1.
        int remain = 96 % partCount;

        long offset = 0;

        // The loop ends when fileSize reaches 0, so it runs once per part counted above.
        for (int i = 1; fileSize > 0; ++i) {

            int partWeight = weight;

            if (remain > 0) {

                remain -= 1;

                partWeight = weight + 1;
            }

            UploadPart part;

            if (fileSize > 10485760L) {

                part = new UploadPart(uri, mediaId, i, offset, offset + 10485760L, partWeight);

                fileSize -= 10485760L;
                offset += 10485760L;

            } else {

                part = new UploadPart(uri, mediaId, i, offset, offset + fileSize, partWeight);

                offset += fileSize;

                fileSize = 0;
            }

            parts.add(part);
        }

        return parts;
    }
}

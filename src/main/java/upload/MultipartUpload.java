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
import app.message.FileMessage;
import app.message.VideoMessage;
import app.monitor.Monitor;
import app.rong.callback.ErrorCode;
import app.session.PartResult;
import app.session.ServerInfo;
import app.session.Session;
import app.session.SessionContext;
import app.stat.Statistics;
import app.upload.CompleteUploadRequest;
import app.upload.InitUploadRequest;
import app.upload.Request;
import app.upload.UploadBody;
import app.upload.UploadConfig;
import app.upload.UploadListener;
import app.upload.UploadPartRequest;
import app.upload.UploadRequest;
import app.upload.UploadStrategy;
import app.upload.UploadTask;
import app.upload.UploadTaskHandle;
import app.upload.UploadUtils;
import app.util2.FileInfo;
import app.util2.FileUtils;

/**
 * Uploads a file in 10 MiB parts: an init request, one request per part, then a complete request
 * that lists the parts in order.
 */
public class MultipartUpload extends BaseUpload implements UploadListener {

    /**
     * Counts parts handed to uploadPart; completion fires when the uploaded list reaches this
     * count.
     */
    public int finishedCount = 0;
    public List<PartResult> uploadedParts = new ArrayList<>();
    public UploadConfig uploadConfig;
    public long startTime;
    public long fileSize;
    public UploadStrategy uploadStrategy;
    public String remoteKey;
    public int progress = 0;
    /**
     * Progress points owed back after a part is retried, so the resent bytes are not counted
     * twice.
     */
    public int pendingProgress = 0;
    public UploadTaskHandle executor;

    public MultipartUpload(SessionContext sessionContext, NativeObject nativeObject, ChatMessage message) {

        super(sessionContext, nativeObject, message);
    }

    @Override
    public UploadBody createBody() {

        return null;
    }

    @Override
    public UploadRequest createRequest() {

        return null;
    }

    @Override
    public void addProgress(int size) {

        // Parts report progress from several tasks, so the update is serialised on this object.
        synchronized (this) {

            int pending = this.pendingProgress;

            // With nothing owed, progress grows directly but is capped at 97; 98 and 99 are
            // reserved for completion and URL fetch.
            if (pending == 0) {

                this.progress += size;

                if (this.progress > 97) {
                    this.progress = 97;
                }

            } else if (pending >= size) {

                this.pendingProgress = pending - size;

            } else {

                this.pendingProgress = 0;

                // Only the excess over the debt counts; with 5 owed and size 8, progress grows by
                // 3.
                this.progress += (size - pending);

                if (this.progress > 97) {
                    this.progress = 97;
                }
            }
        }

        this.notifyProgress(this.progress);
    }

    @Override
    public void startUpload(String mediaId) {

        // When this check passes, the message may be replaced; a null message or content aborts
        // with a failure.
        if (NativeClient.a0().Q0()) {

            this.message = NativeClient.a0().i0().a(this.message);

            if (this.message == null || this.message.getContent() == null) {

                Statistics.report(2, 1, Statistics.Event.L_INTERCEPT_MSG_S.getValue(), "method|code", "onUploadMediaMessage", ErrorCode.RC_MESSAGE_NULL_EXCEPTION.code);

                if (this.callback != null) {
                    this.callback.onFailure(ErrorCode.RC_MESSAGE_NULL_EXCEPTION.code, null);
                }

                return;
            }
        }

        // Each part carries mediaId as its upload id, which later goes into the part and complete
        // URLs.
        List<UploadPart> parts = splitIntoParts(((FileMessage)this.message.getContent()).getUri(), ((FileMessage)this.message.getContent()).getFileSize(), mediaId);

        for (UploadPart part : parts) {

            if (part != null) {

                uploadPart(part);
            }
        }
    }

    @Override
    public void begin(UploadTaskHandle worker, FileInfo fileInfo, Session.Callback callback) {

        // Start time for the duration sent to the monitor with each uploaded part.
        this.startTime = SystemClock.elapsedRealtime();
        this.fileSize = fileInfo.getSize();

        this.callback = callback;
        this.uploadConfig = UploadUtils.getConfig(this.message);
        this.uploadStrategy = UploadUtils.getStrategy(this.message);
        this.remoteKey = UploadUtils.buildRemoteKey(this.appKey, this.targetId) + UploadUtils.getFileExt(fileInfo.getName());

        this.executor = worker;

        // The content is cast to VideoMessage, so begin expects video content.
        this.params = Request.Builder.create(((VideoMessage)this.message.getContent()).getUri(), this.remoteKey, this.uploadConfig, this.uploadStrategy, this.message, this.message.getMessageId(), this.session.getSessionId()).build();

        this.currentRequest = newInitRequest();

        // Only the init request is sent here; parts follow when startUpload receives the media id.
        UploadTask.schedule(worker, this.currentRequest).run();
    }

    @Override
    public boolean canUpload(UploadRequest request) {

        // Each request type gets its own signed path: "uploads" to init, partNumber and uploadId
        // for a part, uploadId to complete.
        if (request instanceof InitUploadRequest) {

            ServerInfo serverInfo = this.queryRequestInfo(this.params.getBody().getValue(), this.params.getFileName(), "POST", "uploads");

            if (serverInfo == null) {
                return false;
            }

            request.connectTimeout = serverInfo.getConnectTimeout();
            request.readTimeout = serverInfo.getReadTimeout();
            request.writeTimeout = serverInfo.getWriteTimeout();

            String url = this.params.getMimeType() + "/" + serverInfo.getRegion() + "/" + this.params.getFileName() + "?uploads";

            if (!url.toLowerCase().startsWith("http")) {
                url = "https://" + url;
            }

            request.url = url;

            return true;

        } else if (request instanceof UploadPartRequest) {

            UploadPart part = ((UploadPartRequest)request).getPart();

            ServerInfo serverInfo = this.queryRequestInfo(this.params.getBody().getValue(), this.params.getFileName(), "PUT", "partNumber=" + part.getPartNumber() + "&uploadId=" + part.getUploadId());

            if (serverInfo == null) {
                return false;
            }

            request.connectTimeout = serverInfo.getConnectTimeout();
            request.readTimeout = serverInfo.getReadTimeout();
            request.writeTimeout = serverInfo.getWriteTimeout();

            String url = this.params.getMimeType() + "/" + serverInfo.getRegion() + "/" + this.params.getFileName() + "?partNumber=" + part.getPartNumber() + "&uploadId=" + part.getUploadId();

            if (!url.toLowerCase().startsWith("http")) {
                url = "https://" + url;
            }

            request.url = url;

            return true;

        } else if (request instanceof CompleteUploadRequest) {

            String uploadId = ((CompleteUploadRequest)request).getUploadId();

            ServerInfo serverInfo = this.queryRequestInfo(this.params.getBody().getValue(), this.params.getFileName(), "POST", "uploadId=" + uploadId);

            if (serverInfo == null) {
                return false;
            }

            request.connectTimeout = serverInfo.getConnectTimeout();
            request.readTimeout = serverInfo.getReadTimeout();
            request.writeTimeout = serverInfo.getWriteTimeout();

            String url = this.params.getMimeType() + "/" + serverInfo.getRegion() + "/" + this.params.getFileName() + "?uploadId=" + uploadId;

            if (!url.toLowerCase().startsWith("http")) {
                url = "https://" + url;
            }

            request.url = url;

            return true;
        }

        // Unknown request types are never sent.
        return false;
    }

    @Override
    public void fetchUrl(String remoteKey, TokenCallback callback) {

        // 99 marks that only the download URL is still outstanding.
        this.notifyProgress(99);

        FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.G(), Uri.parse(this.params.getSourceUri()));

        Statistics.report(3, 1, Statistics.Event.L_MEDIA_URL_T.getValue(), "id|type", tag, "SS3");

        if (fileInfo != null) {

            this.nativeObject.GetDownloadUrl(this.params.getBody().getValue(), this.params.getFileName(), fileInfo.getName(), new NativeObject.TokenListener() {

                @Override
                public void onSuccess(String url) {

                    FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.G(), Uri.parse(params.getSourceUri()));

                    if (fileInfo != null) {
                        callback.onCompleted(url, fileInfo.getSize(), fileInfo.getName(), fileInfo.getMd5(), fileInfo.getSha1(), fileInfo.getSha256());
                    }
                }

                @Override
                public void onError(int errorCode) {

                    callback.onError(34024);
                }

            }, 3);
        }
    }

    @Override
    public void onError(UploadRequest request, int errorCode) {

        // A request is retried once; a second failure cancels every task of this message and
        // reports the failure.
        if (request.retryCount > 0) {

            this.executor.cancel(String.valueOf(this.message.getMessageId()), null);

            if (this.callback != null) {
                this.callback.onFailure(errorCode, this.session.getSessionId());
            }
            
        } else {

            if (request instanceof UploadPartRequest) {

                synchronized (MultipartUpload.this) {
                    // The progress of the part being resent is owed back so addProgress does not
                    // count it twice.
                    this.pendingProgress += ((UploadPartRequest) request).getPartSize();
                }
            }

            request.retryCount += 1;

            UploadTask.schedule(this.executor, request).run();
        }

        // Every failed attempt is reported to the monitor, retried or not.
        Monitor.getInstance().reportUpload(false, "SS3", request.url, -1, -1);
    }

    @Override
    public void onPartUploaded(PartResult part) {

        // Parts finish on different tasks, so additions to the list are serialised.
        synchronized (MultipartUpload.this) {
            this.uploadedParts.add(part);
        }

        // The count is read outside the lock; completion starts once every scheduled part is in
        // the list.
        if (this.finishedCount == this.uploadedParts.size()) {

            this.notifyProgress(98);

            Logger.debug("upload", "auth upload  end start");

            this.currentRequest = newCompleteRequest(part.getUploadId());

            UploadTask.schedule(this.executor, this.currentRequest).run();
        }

        // Duration since begin, in milliseconds, truncated to int.
        int duration = (int) (SystemClock.elapsedRealtime() - this.startTime);

        Monitor.getInstance().reportUpload(true, "SS3", this.currentRequest.url, (int)this.fileSize, duration);
    }

    public final UploadRequest newCompleteRequest(String mediaId) {

        // The complete request needs parts in ascending part number, whatever order they finished
        // in.
        Collections.sort(this.uploadedParts, new Comparator<PartResult>() {

            @Override
            public int compare(PartResult part1, PartResult part2) {
                // Subtraction is enough here because part numbers are small positive ints.
                return part1.getPartNumber() - part2.getPartNumber();
            }
        });

        UploadRequest request = new CompleteUploadRequest(this.sessionContext, this, this.uploadedParts);

        request.setContext(NativeClient.G());
        request.requestInfo = this.params.getRequestInfo();
        request.method = "POST";
        request.sourceUri = this.params.getSourceUri();
        request.tag = String.valueOf(this.params.getPartSize());
        request.fileName = this.params.getFileName();
        request.trailer = true;

        return request;
    }

    public final UploadRequest newPartRequest(UploadPart part) {

        UploadRequest request = new UploadPartRequest(this.sessionContext, this, part);

        request.setContext(NativeClient.G());
        request.requestInfo = this.params.getRequestInfo();
        request.method = "PUT";
        request.sourceUri = this.params.getSourceUri();
        request.tag = String.valueOf(this.params.getPartSize());
        request.fileName = this.params.getFileName();
        request.trailer = true;

        return request;
    }

    public final void uploadPart(UploadPart part) {

        synchronized (MultipartUpload.this) {
            // Incremented before scheduling, so completion cannot trigger while parts are still
            // being handed out.
            this.finishedCount++;
        }

        UploadRequest request = newPartRequest(part);

        UploadTask.schedule(this.executor, request).run();
    }

    public final UploadRequest newInitRequest() {

        UploadRequest request = new InitUploadRequest(this.sessionContext, this);

        request.setContext(NativeClient.G());
        request.requestInfo = this.params.getRequestInfo();
        request.method = "POST";
        request.tag = String.valueOf(this.params.getPartSize());
        request.fileName = this.params.getFileName();
        request.trailer = true;
        request.requestTag = this.tag;

        return request;
    }

    public List<UploadPart> splitIntoParts(Uri uri, long fileSize, String mediaId) {

        List<UploadPart> parts = new ArrayList<>();

        // 10485760 bytes is 10 MiB; a 25 MiB file gives 3 parts.
        int partCount = (int)Math.ceil(fileSize * 1.0 / 10485760.0);

        // 96 progress points are shared out over the parts, the first parts take the remainder
        int weight = 96 / partCount;
        // With 3 parts, weight is 32 and remain 0; with 5 parts, 19 with 1 left over, so part 1
        // gets 20.
        int remain = 96 % partCount;

        long offset = 0;

        // Part numbers start at 1; a fileSize of 0 gives no parts at all.
        for (int i = 1; fileSize > 0; ++i) {

            int partWeight = weight;

            if (remain > 0) {

                remain -= 1;

                partWeight = weight + 1;
            }

            UploadPart part;

            // Offsets are start-inclusive and end-exclusive; only the last part can be shorter
            // than 10 MiB.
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

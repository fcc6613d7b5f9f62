package upload;

import android.net.Uri;
import android.os.SystemClock;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.compress.VideoCompressor;
import app.core.ChatMessage;
import app.core.VideoInfo;
import logging.Logger;
import app.message.MediaMessage;
import app.message.VideoMessage;
import app.monitor.Monitor;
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
import app.util2.LogUtils;

/**
 * Compresses a video and uploads parts of the output while it is still being written, then
 * completes the multipart upload.
 */
public class CompressedMultipartUpload extends BaseUpload implements UploadListener {

    public static final String TAG = "k";
    public int finishedCount = 0;
    public int progress = 0;
    /**
     * False while compression runs; completion and direct failure reports wait until it is true
     * again.
     */
    public boolean collecting = true;
    public int pendingProgress = 0;
    public List<PartResult> parts = new ArrayList<>();
    public UploadConfig uploadConfig;
    public long startTime;
    public long bytesSent;
    public UploadStrategy uploadStrategy;
    public String remoteKey;
    /**
     * A failure recorded during compression, reported when compression stops; 0 means none.
     */
    public int pendingErrorCode = 0;
    public UploadTaskHandle executor;

    public CompressedMultipartUpload(SessionContext sessionContext, NativeObject nativeObject, ChatMessage message) {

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

        // Same debt rule as the uncompressed upload: a retried part's progress is subtracted once,
        // and the total is capped at 97.
        synchronized (CompressedMultipartUpload.this) {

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

        this.notifyProgress(this.progress);
    }

    @Override
    public void begin(UploadTaskHandle worker, FileInfo fileInfo, Session.Callback callback) {

        this.callback = callback;
        this.uploadConfig = UploadUtils.getConfig(this.message);
        this.uploadStrategy = UploadUtils.getStrategy(this.message);
        this.remoteKey = UploadUtils.buildRemoteKey(this.appKey, this.targetId) + UploadUtils.getFileExt(fileInfo.getName());

        this.executor = worker;

        this.params = Request.Builder.create(((VideoMessage)this.message.getContent()).getUri(), this.remoteKey, this.uploadConfig, this.uploadStrategy, this.message, this.message.getMessageId(), this.session.getSessionId()).build();

        this.currentRequest = newInitRequest();

        UploadTask.schedule(worker, this.currentRequest).run();
    }

    @Override
    public boolean canUpload(UploadRequest request) {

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

        return false;
    }

    @Override
    public void fetchUrl(String remoteKey, TokenCallback callback) {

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

        if (request.retryCount > 0) {

            this.executor.cancel(String.valueOf(this.message.getMessageId()), null);

            // While compression runs, the failure is only stored; the compressor listener reports
            // it when it finishes or cancels.
            if (this.collecting) {
                if (this.callback != null) {
                    this.callback.onFailure(errorCode, this.session.getSessionId());
                }
                this.pendingErrorCode = 0;

            } else {
                // reported once compression has finished
                this.pendingErrorCode = errorCode;
            }
        } else {

            // A part being resent first owes back its progress.
            if (request instanceof UploadPartRequest) {

                synchronized (CompressedMultipartUpload.this) {
                    this.pendingProgress += ((UploadPartRequest) request).getPartSize();
                }
            }

            request.retryCount += 1;

            UploadTask.schedule(this.executor, request).run();
        }

        Monitor.getInstance().reportUpload(false, "SS3", request.url, -1, -1);
    }

    @Override
    public void startUpload(String mediaId) {

        // Marks compression as running, so a part that finishes early does not trigger completion.
        this.collecting = false;

        final String path = ((VideoMessage)message.getContent()).getUri().toString();

        try {

            VideoInfo info = this.getVideoInfo(NativeClient.G(), path);
            // Compressed output path in the cache directory, named after the media id.
            String endPath = FileUtils.getCacheDir(NativeClient.G(), "video") + File.separator + "RONGCLOUD_" + mediaId + ".mp4";
            final UploadSplitter splitter = new UploadSplitter(Uri.parse(endPath), mediaId);

            Logger.debug("upload", "compress start");

            this.compressVideo(NativeClient.G(), path, endPath, info, new VideoCompressor.Listener() {

                private int nReportedProgress = 0;

                @Override
                public void onSize(long size) {

                }

                @Override
                public void onProgress(double progress) {

                    // Once an upload has failed for good, further compression progress is ignored.
                    if (pendingErrorCode != 0) {
                        return;
                    }

                    // p is 0 to 100; at p = 50 the compression share tp is 20.
                    int p = (int)(progress * 100);
                    // compression accounts for up to 40 progress points
                    int tp = p * 4 / 10;

                    if (this.nReportedProgress < tp) {
                        addProgress(tp - this.nReportedProgress);
                        this.nReportedProgress = tp;
                    }
                    
                    // The splitter may cut a part out of the output so far at about 33% and 66%
                    // progress.
                    UploadPart part = splitter.splitAtProgress(p);
                    if (part != null) {
                        sendPart(part);
                    }
                }

                @Override
                public void onComplete() {

                    Logger.debug("upload", "compress completed");

                    // Set before any final part is sent so the last uploaded part can trigger
                    // completion.
                    collecting = true;

                    String uri = String.format("file://%s", endPath);

                    if (message.getContent() instanceof MediaMessage) {

                        Uri localUri = Uri.parse(uri);
                        FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.G(), localUri);

                        ((MediaMessage) message.getContent()).setLocalUri(localUri);
                        ((MediaMessage) message.getContent()).setSize(fileInfo.getSize());
                    }

                    // The message already points to the compressed file before a stored failure is
                    // reported.
                    if (pendingErrorCode != 0) {
                        callback.onFailure(pendingErrorCode, session.getSessionId());
                        return;
                    }
                    
                    // Tops compression's share up to the full 40 in case progress did not reach
                    // 100.
                    if (this.nReportedProgress < 40) {
                        addProgress(40 - this.nReportedProgress);
                        this.nReportedProgress = 40;
                    }

                    // The remaining parts, including part 1, are sent only now that the file is
                    // complete.
                    List<UploadPart> parts = splitter.planAllParts();
                    for (UploadPart part : parts) {
                        if (part != null) {
                            sendPart(part);
                        }
                    }
                }

                @Override
                public void onError(Exception e) {

                    collecting = true;

                    LogUtils.error(TAG, "compress video error", e);

                    // Compression failures report code 34012 with the source path rather than the
                    // session id.
                    callback.onFailure(34012, path);
                }

                @Override
                public void onCancel() {

                    collecting = true;

                    // On cancel, only a stored upload failure is reported.
                    if (pendingErrorCode != 0) {
                        callback.onFailure(pendingErrorCode, session.getSessionId());
                    }
                }
            });

        } catch (Exception e) {

            this.collecting = true;

            LogUtils.error(TAG, "compress video error", e);

            callback.onFailure(34012, path);
        }
    }

    @Override
    public void onPartUploaded(PartResult part) {

        parts.add(part);

        // finishedCount grows while parts are sent, so completion requires compression to have
        // ended first.
        if (this.collecting && this.finishedCount == parts.size()) {

            this.notifyProgress(98);

            Logger.debug("upload", "auth upload  end start");

            Uri localUri = ((VideoMessage)this.message.getContent()).getUri();
            // params is rebuilt from the message URI, which now points at the compressed file.
            this.params = Request.Builder.create(localUri, this.remoteKey, this.uploadConfig, this.uploadStrategy, this.message, this.message.getMessageId(), this.session.getSessionId()).build();

            this.currentRequest = newCompleteRequest(part.getUploadId());

            UploadTask.schedule(executor, this.currentRequest).run();
        }

        int duration = (int) (SystemClock.elapsedRealtime() - this.startTime);

        Monitor.getInstance().reportUpload(true, "SS3", this.currentRequest.url, (int)this.bytesSent, duration);
    }

    public final UploadRequest newCompleteRequest(String mediaId) {

        // Parts are sent out of order, with part 1 last, so they are sorted by part number.
        Collections.sort(parts, new Comparator<PartResult>() {

            @Override
            public int compare(PartResult part1, PartResult part2) {
                return part1.getPartNumber() - part2.getPartNumber();
            }
        });

        UploadRequest request = new CompleteUploadRequest(this.sessionContext, this, parts);

        request.setContext(NativeClient.G());
        request.requestInfo = this.params.getRequestInfo();
        request.method = "POST";
        request.sourceUri = this.params.getSourceUri();
        request.tag = String.valueOf(this.params.getPartSize());
        request.fileName = this.params.getFileName();
        request.trailer = true;

        return request;
    }

    public final UploadRequest newInitRequest() {

        UploadRequest request = new InitUploadRequest(this.sessionContext, this);

        request.setContext(NativeClient.G());
        request.requestInfo = this.params.getRequestInfo();
        request.method = "POST";
        request.sourceUri = this.params.getSourceUri();
        request.tag = String.valueOf(this.params.getPartSize());
        request.fileName = this.params.getFileName();
        request.trailer = true;
        request.requestTag = this.tag;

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
        request.requestTag = this.tag;

        return request;
    }

    public final void sendPart(UploadPart part) {

        synchronized (CompressedMultipartUpload.this) {
            this.finishedCount++;
        }

        // Rebuilt per part because the message URI changes when compression completes.
        Uri localUri = ((VideoMessage)this.message.getContent()).getUri();
        this.params = Request.Builder.create(localUri, this.remoteKey, this.uploadConfig, this.uploadStrategy, this.message, this.message.getMessageId(), this.session.getSessionId()).build();

        UploadRequest request = newPartRequest(part);

        UploadTask.schedule(executor, request).run();
    }
}

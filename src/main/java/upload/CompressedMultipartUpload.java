/*
 * Compresses a video and uploads it as a multipart upload while compression is still running.
 * uploadMedia sends the init request. startUpload then compresses into a cache file, and an
 * UploadSplitter cuts parts from the growing output, which sendPart uploads at once; the tail and
 * part 1 are planned in onFinish. Each request passes through canUpload, which fetches its token
 * and sets its URL, and returns through onPartFinished or onError. Once every sent part has
 * reported, a complete request carries the collected results. The progress values, the part count
 * and the collecting flag are shared across these callbacks under the object's lock.
 */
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

import app.core.ChatMessage;
import logging.Logger;
import app.upload.CompleteUploadRequest;
import app.upload.UploadListener;
import app.upload.UploadRequest;
import app.upload.UploadUtils;
import app.util2.FileUtils;
import app.util2.LogUtils;
import app.core.MediaSize;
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
import compress.VideoCompressor;
import media.upload.MediaUploader;
import media.upload.ServerNode;
import media.upload.UploadAuth;
import media.upload.UploadResult;
import message.FileMessage;
import report.LogUtil2;

public class CompressedMultipartUpload extends UploadTask implements UploadListener {

    public static final String TAG = "k";
    /**
     * Number of parts handed to sendPart so far, not parts finished; completion waits until parts
     * holds this many results.
     */
    public int finishedCount = 0;
    /**
     * Points accumulated by onProgress, capped at 97; 98 and 99 are reported only by completion
     * and download.
     */
    public int progress = 0;
    /**
     * False only while compression runs. onPartFinished starts completion only when it is true,
     * and onError defers its report while it is false.
     */
    public boolean collecting = true;
    /**
     * Points owed by parts being resent; onProgress pays them off before progress grows again.
     */
    public int pendingProgress = 0;
    /**
     * Results of finished parts in arrival order; they are sorted only when the complete request
     * is built.
     */
    public List<UploadResult> parts = new ArrayList<>();
    public FileType uploadConfig;
    public long startTime;
    public long bytesSent;
    public MediaType uploadStrategy;
    public String remoteKey;
    /**
     * Error held back during compression. A nonzero value stops further cutting, and onFinish or
     * onCancel reports it.
     */
    public int pendingErrorCode = 0;
    /**
     * Set by uploadMedia and reused for every later request, retry and cancel.
     */
    public UploadManager executor;

    public CompressedMultipartUpload(ServerNode config, NativeObject client, ChatMessage mediaMessage) {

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

        // size is a delta. Example with pendingProgress 5: a delta of 3 leaves progress unchanged
        // and the debt at 2, while a delta of 8 clears the debt and adds 3.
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

        // The capped total, not the delta, goes to the base class.
        super.onProgress(this.progress);
    }

    @Override
    public void uploadMedia(UploadManager worker, ExpansionData fileInfo, MediaUploader.UploadCallback callback) {

        // Keeps the callback and executor, builds the task from the message's original uri, and
        // starts the init request; parts are sent later from startUpload.
        this.listener = callback;
        this.uploadConfig = UploadUtils.getFileType(this.mediaMessage);
        this.uploadStrategy = UploadUtils.getMediaType(this.mediaMessage);
        // Remote key is the temp key plus the extension taken from fileInfo's key.
        this.remoteKey = UploadUtils.createTempKey(this.url, this.path) + UploadUtils.getExtension(fileInfo.getKey());

        this.executor = worker;

        this.task = UploadParams.Request.of(((FileMessage)this.mediaMessage.getContent()).getUri(), this.remoteKey, this.uploadConfig, this.uploadStrategy, this.mediaMessage, this.mediaMessage.getMessageId(), config.getHost()).build();

        this.request = newInitRequest();

        app.upload.UploadTask.create(worker, this.request).execute();
    }

    @Override
    public boolean canUpload(UploadRequest request) {

        // Runs for each request before it is sent. It fetches a token for the request's method and
        // query, copies the token's timeouts onto the request and sets its URL. It returns false
        // when no token comes back or the request is none of the three types.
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

            // A part's token is fetched for PUT with its own partNumber and uploadId, so every
            // part needs a separate token.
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

            // The complete request's token covers POST with only the uploadId.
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

        // Reports 99, then asks the client for a download URL of the uploaded file. If the local
        // file behind the task's name2 uri cannot be resolved, nothing is requested and callback
        // is never called.
        super.onProgress(99);

        FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.getContext(), Uri.parse(this.task.getName2()));

        LogUtil2.report(3, 1, LogUtil2.LogKey.L_MEDIA_URL_T.getValue(), "id|type", id, "SS3");

        if (fileInfo != null) {

            this.client.GetDownloadUrl(this.task.getBody().getCode(), this.task.getFileName(), fileInfo.getName(), new NativeObject.TokenListener() {

                @Override
                public void onSuccess(String url) {

                    // The file is resolved again before the URL is delivered; if that fails,
                    // callback is not called.
                    FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.getContext(), Uri.parse(task.getName2()));

                    if (fileInfo != null) {
                        callback.onResult(url);
                    }
                }

                @Override
                public void onError(int errorCode) {

                    if (listener != null) {
                        // Any failure to get the URL is reported as 34024 with the node's host.
                        listener.onError(34024, config.getHost());
                    }
                }

            }, 3);
        }
    }

    @Override
    public void onError(UploadRequest request, int errorCode) {

        // Each request gets one resend. On its second failure the executor's work for this message
        // id is cancelled and the error is reported or stored.
        if (request.retryCount > 0) {

            this.executor.cancel(String.valueOf(this.mediaMessage.getMessageId()), null);

            // Errors raised before startUpload or after compression ends go straight to the
            // listener, and any stored code is cleared.
            if (this.collecting) {
                if (this.listener != null) {
                    this.listener.onError(errorCode, config.getHost());
                }
                this.pendingErrorCode = 0;

            } else {
                // reported once compression has finished
                this.pendingErrorCode = errorCode;
            }
        } else {

            if (request instanceof UploadPartTask) {

                synchronized (CompressedMultipartUpload.this) {
                    // Progress the failed attempt already reported is owed back, and onProgress
                    // absorbs it as the resend reports again.
                    this.pendingProgress += ((UploadPartTask) request).getUploadedProgress();
                }
            }

            // retryCount 1 sends the request's next failure down the cancel branch.
            request.retryCount += 1;

            app.upload.UploadTask.create(this.executor, request).execute();
        }

        // Each failure, retried or not, is recorded as a failed upload with no size or duration.
        StatsManager.getInstance().recordUpload(false, "SS3", request.url, -1, -1);
    }

    @Override
    public void startUpload(String mediaId) {

        // Compresses the message's video into a cache file and uploads parts while the output
        // grows. mediaId names the output file and becomes the upload id of every part the
        // splitter cuts.
        this.collecting = false;

        final String path = ((FileMessage)mediaMessage.getContent()).getUri().toString();

        try {

            MediaSize info = this.getVideoSize(NativeClient.getContext(), path);
            // Output goes to the cache directory's video folder, in a file named from mediaId.
            String endPath = FileUtils.getCacheDir(NativeClient.getContext(), "video") + File.separator + "RONGCLOUD_" + mediaId + ".mp4";
            final UploadSplitter splitter = new UploadSplitter(Uri.parse(endPath), mediaId);

            Logger.debug("upload", "compress start");

            this.compressVideo(NativeClient.getContext(), path, endPath, info, new VideoCompressor.Callback() {

                // Compression progress already forwarded, in points from 0 to 40.
                private int nReportedProgress = 0;

                @Override
                public void onWrittenVideoTime(long size) {

                }

                @Override
                public void onProgress(double progress) {

                    if (pendingErrorCode != 0) {
                        return;
                    }

                    // Example: a fraction of 0.57 gives p 57 and tp 22; with 20 already reported,
                    // onProgress receives 2.
                    int p = (int)(progress * 100);
                    // compression accounts for up to 40 progress points
                    int tp = p * 4 / 10;

                    if (this.nReportedProgress < tp) {
                        CompressedMultipartUpload.this.onProgress(tp - this.nReportedProgress);
                        this.nReportedProgress = tp;
                    }
                    
                    // The splitter gets the full 0 to 100 percent and returns a part at most
                    // twice, once past 33 and once past 66.
                    UploadPart part = splitter.splitAtProgress(p);
                    if (part != null) {
                        sendPart(part);
                    }
                }

                @Override
                public void onFinish() {

                    Logger.debug("upload", "compress completed");

                    synchronized (CompressedMultipartUpload.this) {

                        // Set before any final part is sent so the last uploaded part can trigger
                        // completion; the lock keeps a part cut earlier from completing first.
                        collecting = true;

                        // From here the message points at the compressed file, so sendPart and the
                        // complete request build their task from it.
                        String uri = String.format("file://%s", endPath);

                        if (mediaMessage.getContent() instanceof FileMessage) {

                            Uri localUri = Uri.parse(uri);
                            FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.getContext(), localUri);

                            ((FileMessage) mediaMessage.getContent()).setUri(localUri);
                            ((FileMessage) mediaMessage.getContent()).setExpireTime(fileInfo.getSize());
                        }

                        // A failure stored during compression is reported here, and no final parts
                        // are sent.
                        if (pendingErrorCode != 0) {
                            listener.onError(pendingErrorCode, config.getHost());
                            return;
                        }
                    
                        // Tops compression up to the full 40 points in case the last callback
                        // reported less.
                        if (this.nReportedProgress < 40) {
                            CompressedMultipartUpload.this.onProgress(40 - this.nReportedProgress);
                            this.nReportedProgress = 40;
                        }

                        // Returns the tail from the last cut to the end plus part 1, or a single
                        // part 1 over the whole file if nothing was cut.
                        List<UploadPart> parts = splitter.planAllParts();
                        for (UploadPart part : parts) {
                            if (part != null) {
                                sendPart(part);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {

                    // Setting collecting back to true lets later part errors be reported directly.
                    collecting = true;

                    LogUtils.error(TAG, "compress video error", e);

                    // Compression failures report code 34012 with the source path rather than the
                    // node's host.
                    listener.onError(34012, path);
                }

                @Override
                public void onCancel() {

                    // After a cancel, a stored error is reported; with none stored, the listener
                    // hears nothing.
                    collecting = true;

                    if (pendingErrorCode != 0) {
                        listener.onError(pendingErrorCode, config.getHost());
                    }
                }
            });

        } catch (Exception e) {

            this.collecting = true;

            LogUtils.error(TAG, "compress video error", e);

            listener.onError(34012, path);
        }
    }

    @Override
    public void onPartFinished(UploadResult part) {

        // Runs once per finished part. The result that brings the count up to finishedCount while
        // collecting is true starts the complete request; other results only record stats.
        boolean complete;
        synchronized (CompressedMultipartUpload.this) {
            parts.add(part);
            complete = this.collecting && this.finishedCount == parts.size();
        }

        if (complete) {

            // 98 marks the start of completion, above the 97 cap kept by onProgress.
            super.onProgress(98);

            Logger.debug("upload", "auth upload  end start");

            Uri localUri = ((FileMessage)this.mediaMessage.getContent()).getUri();
            // The task is rebuilt from the message's current uri, which after onFinish is the
            // compressed file.
            this.task = UploadParams.Request.of(localUri, this.remoteKey, this.uploadConfig, this.uploadStrategy, this.mediaMessage, this.mediaMessage.getMessageId(), config.getHost()).build();

            this.request = newCompleteRequest(part.getErrorMessage());

            app.upload.UploadTask.create(executor, this.request).execute();
        }

        // Stats are recorded for every finished part, with bytesSent and the time since startTime.
        int duration = (int) (SystemClock.elapsedRealtime() - this.startTime);

        StatsManager.getInstance().recordUpload(true, "SS3", this.request.url, (int)this.bytesSent, duration);
    }

    public final UploadRequest newCompleteRequest(String mediaId) {

        // Results are sorted ascending by getErrorCode before they are wrapped in the complete
        // request.
        Collections.sort(parts, new Comparator<UploadResult>() {

            @Override
            public int compare(UploadResult part1, UploadResult part2) {
                return part1.getErrorCode() - part2.getErrorCode();
            }
        });

        UploadRequest request = new CompleteUploadRequest(this.httpConfig, this, parts);

        request.setContext(NativeClient.getContext());
        request.requestInfo = this.task.getRequestInfo();
        request.method = "POST";
        request.sourceUri = this.task.getName2();
        request.tag = String.valueOf(this.task.getPartSize());
        request.fileName = this.task.getFileName();
        request.trailer = true;

        return request;
    }

    public final UploadRequest newInitRequest() {

        // Builds the init request, tagged with this task's id.
        UploadRequest request = new InitUploadTask(this.httpConfig, this);

        request.setContext(NativeClient.getContext());
        request.requestInfo = this.task.getRequestInfo();
        request.method = "POST";
        request.sourceUri = this.task.getName2();
        request.tag = String.valueOf(this.task.getPartSize());
        request.fileName = this.task.getFileName();
        request.trailer = true;
        request.requestTag = String.valueOf(this.id);

        return request;
    }

    public final UploadRequest newPartRequest(UploadPart part) {

        UploadRequest request = new UploadPartTask(this.httpConfig, this, part);

        request.setContext(NativeClient.getContext());
        request.requestInfo = this.task.getRequestInfo();
        request.method = "PUT";
        request.sourceUri = this.task.getName2();
        request.tag = String.valueOf(this.task.getPartSize());
        request.fileName = this.task.getFileName();
        request.trailer = true;
        request.requestTag = String.valueOf(this.id);

        return request;
    }

    public final void sendPart(UploadPart part) {

        synchronized (CompressedMultipartUpload.this) {
            // Counting comes before the request exists, so the part is already included in the
            // count by the time it can finish. The task is rebuilt from the message's current uri
            // before each part.
            this.finishedCount++;
        }

        Uri localUri = ((FileMessage)this.mediaMessage.getContent()).getUri();
        this.task = UploadParams.Request.of(localUri, this.remoteKey, this.uploadConfig, this.uploadStrategy, this.mediaMessage, this.mediaMessage.getMessageId(), config.getHost()).build();

        UploadRequest request = newPartRequest(part);

        app.upload.UploadTask.create(executor, request).execute();
    }
}

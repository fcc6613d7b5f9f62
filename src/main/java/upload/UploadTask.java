/*
 * Runs one media message upload. Factory picks a provider subclass from the server node's kind and
 * the file's size. uploadMedia records the listener and may first compress the file as a video on
 * one background thread; startUpload then lets any interceptor replace the message, builds the
 * shared task and executes the subclass's createRequest. This object is the request's callback, so
 * upload events come back through the handlers below, and onResponse first passes the reply
 * through the subclass's download. Subclasses fetch tokens with fetchUploadToken, which blocks up
 * to five seconds.
 */
package upload;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import app.rong.callback.ClientConfig;
import app.rong.callback.ErrorCode;
import app.core.ChatMessage;
import app.core.MediaSize;
import app.upload.FileType;
import app.upload.MediaType;
import app.upload.StorageProvider;
import app.upload.UploadCallback;
import app.upload.UploadConfig;
import app.upload.UploadManager;
import app.upload.UploadParams;
import app.upload.UploadRequest;
import app.upload.UploadUtils;
import app.util2.ExpansionData;
import app.util2.FileUtils;
import app.util2.LogUtils;
import app.util2.MediaUtils;

import codec.VideoCodec;

import compress.VideoCompressor;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import media.upload.MediaUploader;
import media.upload.ServerNode;
import media.upload.UploadAuth;

import message.FileMessage;
import message.MediaMessageContent;

import report.LogUtil2;

import app.thread.NamedThreadFactory;

public abstract class UploadTask implements UploadCallback, Uploader {
    public static final String TAG = "d";

    public ServerNode config;
    public NativeObject client;
    public ChatMessage mediaMessage;

    /**
     * Built in startUpload; createRequest, canUpload and download in subclasses read it, so it
     * must be set before any of them run.
     */
    public UploadParams.Request task;
    public UploadConfig httpConfig;
    /**
     * Set only in uploadMedia; while it is null the event handlers report nothing.
     */
    public MediaUploader.UploadCallback listener;
    public UploadRequest request;
    /**
     * id, url and path are assigned by Factory after construction; url and path feed the temporary
     * object key in startUpload, and id tags the reports.
     */
    public long id;
    public String url;
    public String path;

    /**
     * One core and one maximum thread over an unbounded queue, so video compressions run one at a
     * time in submission order; with core timeout allowed below, the thread exits after 60 idle
     * seconds.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), NamedThreadFactory.create("compress"));

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    /**
     * 构造方法
     *
     * @param config       服务节点信息
     * @param client       im 上传能力依赖的客户端
     * @param mediaMessage 文件消息
     */
    public UploadTask(ServerNode config, NativeObject client, ChatMessage mediaMessage) {
        this.config = config;
        this.client = client;
        this.mediaMessage = mediaMessage;
        // A null from createHttpConfig, which every subclass here returns, selects the default
        // config with timeout 30 and retry count 60; a non-null result would be requested a second
        // time for the assignment.
        httpConfig = createHttpConfig() != null ? createHttpConfig() : new UploadConfig
                .UploadConfigBuilder()
                .setTimeout(30)
                .setRetryCount(60)
                .build();
    }

    public static MediaSize getCompressSize() {
        int width = ClientConfig.getInstance().getMaxWidth();
        int height = ClientConfig.getInstance().getMaxHeight();

        return new MediaSize(width, height);
    }

    public static class Factory {
        public static UploadTask create(long id, ServerNode content, NativeObject client, ChatMessage message, String url, String path) {

            UploadTask factory = null;
            StorageProvider kind = content.getKind();
            switch (kind) {
                case PRIVATE_CLOUD:
                    // Content that is not a MediaMessageContent counts as size 0 and takes the small
                    // path.
                    long mediaSize = 0;
                    if (message.getContent() instanceof MediaMessageContent) {
                        mediaSize = MediaUtils.getFileSize(NativeClient.getContext(), ((MediaMessageContent) message.getContent()).getLocalPath());
                    }
                    // 5 * 1024 * 1024 = 5,242,880 bytes; a file of exactly that size still gets
                    // the small task, and a 6,000,000-byte file gets the large one.
                    final long LARGE_SIZE = 5 * 1024 * 1024;
                    if (mediaSize <= LARGE_SIZE) {
                        factory = new PrivateCloudSmallUploadTask(content, client, message);
                    } else {
                        factory = new PrivateCloudLargeUploadTask(content, client, message);
                    }
                    break;
                case AWS_S3:
                    factory = new AwsS3UploadTask(content, client, message);
                    break;
                case STC:
                    // For the STC kind compression is checked first, then size: a compressible
                    // FileMessage of any size goes to CompressedMultipartUpload; otherwise more
                    // than 10 MiB picks MultipartUpload.
                    if (shouldCompress(message)) {
                        factory = new CompressedMultipartUpload(content, client, message);
                    } else if (isLargeFile(message)) {
                        factory = new MultipartUpload(content, client, message);
                    } else {
                        factory = new SinglePutUpload(content, client, message);
                    }
                    break;
                case QI_NIU:
                    factory = new QiNiuUploadTask(content, client, message);
                    break;
                case BAI_DU:
                    factory = new BaiDuUploadTask(content, client, message);
                    break;
                case ALI_OSS:
                    factory = new AliOssUploadTask(content, client, message);
                    break;
                default:
                    break;
            }
            // Only a created task gets id, url and path; for a kind with no case the method
            // returns null.
            if (factory != null) {
                factory.id = id;
                factory.url = url;
                factory.path = path;
            }
            return factory;
        }
    }

    public static boolean shouldCompress(ChatMessage message) {
        boolean result = isCompressible(message);
        return result;
    }

    /**
     * True only for a FileMessage that is not already marked compressed and whose URI text lacks
     * the fixed marker checked below; every other content type returns false.
     */
    public static boolean isCompressible(ChatMessage message) {
        if (!(message.getContent() instanceof FileMessage)) {
            return false;
        }
        if (((FileMessage) message.getContent()).isCompressed()) {
            return false;
        }
        boolean isOther = ((FileMessage) message.getContent()).getUri().toString().contains("RONGCLOUD_");
        if (isOther) {
            return false;
        }
        return true;
    }

    public static boolean isLargeFile(ChatMessage message) {
        // Strictly above 10 MiB (10,485,760 bytes). Content that is not a FileMessage is never
        // large.
        return message.getContent() instanceof FileMessage && ((FileMessage) message.getContent()).getFileSize() > 10 * 1024 * 1024;
    }

    @Override
    public void onUploadIdReceived(String uploadId) {
        if (listener != null) {
            listener.onComplete(uploadId, config.getHost());
        }
    }

    @Override
    public void onResponse(String result) {
        // The raw reply is not delivered directly: each subclass's download turns it into the
        // final URL, and only that reaches listener.onSuccess.
        download(result, new DownloadCallback() {
            @Override
            public void onResult(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    @Override
    public void onProgress(int progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    public void onError(UploadRequest request, int code) {
        // Also reached from the subclasses' GetDownloadUrl failures with a null request; the code
        // goes to the listener with the node's host.
        if (listener != null) {
            listener.onError(code, config.getHost());
        }
    }

    public abstract UploadConfig createHttpConfig();

    /**
     * Reads width, height and rotation, rounds both sides down to multiples of 16, and scales down
     * to fit getCompressSize, checking the long side against maxWidth and the short side against
     * maxHeight. Missing or non-numeric metadata makes parseInt throw NumberFormatException, which
     * uploadMedia's catch turns into a compress failure.
     */
    public MediaSize getVideoSize(Context context, String mediaPath) throws IOException {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            if (MediaUtils.isFileUri(Uri.parse(mediaPath))) {
                retriever.setDataSource(mediaPath.substring(7));
            } else {
                retriever.setDataSource(context, Uri.parse(mediaPath));
            }
            String verDegree = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String horDegree = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String degree = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            int width = Integer.parseInt(verDegree);
            int height = Integer.parseInt(horDegree);
            int rotate = Integer.parseInt(degree);
            width = alignTo16(width);
            height = alignTo16(height);
            int cw, ch;
            MediaSize compressSize = UploadTask.getCompressSize();
            int maxWidth = compressSize.getWidth();
            int maxHeight = compressSize.getHeight();
            // Example, if getCompressSize gave 1280 and 720: a 1080 by 1920 portrait aligns to
            // 1072 by 1920; 1920 exceeds 1280, so ch = 1280 and cw = 1072 / 1920 * 1280 = 714.67,
            // truncated to 714 and floored to 704.
            if (height >= width) {
                if (height <= maxWidth && width <= maxHeight) {
                    cw = width;
                    ch = height;
                } else {
                    if (height > maxWidth) {
                        ch = maxWidth;
                        cw = (int) ((double) width / height * ch) / 16 * 16;
                    } else {
                        // Here only the short side is too big, so it is clamped to maxHeight and
                        // the long side scaled by the same ratio, again floored to a multiple of
                        // 16.
                        cw = maxHeight;
                        ch = (int) ((double) height / width * cw) / 16 * 16;
                    }
                }

            } else {
                if (width <= maxWidth && height <= maxHeight) {
                    cw = width;
                    ch = height;
                } else {
                    if (width > maxWidth) {
                        cw = maxWidth;
                        ch = (int) ((double) height / width * cw) / 16 * 16;
                    } else {
                        ch = maxHeight;
                        cw = (int) ((double) width / height * ch) / 16 * 16;
                    }
                }
            }
            // A 90 or 270 degree rotation tag swaps the computed width and height.
            if (rotate == 90 || rotate == 270) {
                int temp = ch;
                ch = cw;
                cw = temp;
            }
            return new MediaSize(cw, ch);
        } finally {
            if (retriever != null) {
                retriever.release();
            }
        }
    }

    public final int alignTo16(int param) {
        // Rounds down, never up: 1080 gives 1072, 1920 stays 1920, and 15 gives 0.
        return param % 16 != 0 ? ((param / 16) * 16) : param;
    }

    /**
     * fetch upload token (it is a sync method,if timeout, return null)
     * 同步调用，5 秒超时时间，如果超时则返回 null
     *
     * @param category   upload category
     * @param name       file name
     * @param extra      extra
     * @param extra_json extra json
     * @return UploadAuth
     */
    public UploadAuth fetchUploadToken(int category, String name, String extra, String extra_json) {
        LogUtil2.report(3, 1, LogUtil2.LogKey.L_MEDIA_AUTH_T.getName(), "id", id);
        // Starts with an empty UploadAuth rather than null, so a listener error or unparseable
        // JSON before the timeout returns that empty object; null comes back only on timeout or
        // interrupt.
        final UploadAuth[] reference = {new UploadAuth()};

        final CountDownLatch countDownLatch = new CountDownLatch(1);

        // Both listener paths count the latch down once, success or failure, releasing the wait
        // below.
        client.GetUploadToken(category, name, extra, extra_json, new NativeObject.FileTokenListener() {
            @Override
            public void onSuccess(String json) {
                UploadAuth token = GsonUtil.fromJson(json, UploadAuth.class);

                if (token == null) {
                    LogUtils.debug(TAG, "getAuth fail");
                    LogUtil2.report(2, 1, LogUtil2.LogKey.L_MEDIA_AUTH_R.getName(), "id|e", id, ErrorCode.RC_UNKNOWN.code);
                } else {
                    reference[0] = token;
                    LogUtil2.report(3, 1, LogUtil2.LogKey.L_MEDIA_AUTH_R.getName(), "id", id);
                }
                countDownLatch.countDown();
            }

            @Override
            public void onError(int errorCode) {
                LogUtil2.report(2, 1, LogUtil2.LogKey.L_MEDIA_AUTH_R.getName(), "id|e", id, errorCode);
                LogUtils.debug(TAG, "getAuth fail code=" + errorCode);
                countDownLatch.countDown();
            }
        });

        try {
            if (countDownLatch.await(5, TimeUnit.SECONDS)) {
                LogUtils.debug(TAG, "getAuth success");
                return reference[0];
            } else {
                LogUtils.debug(TAG, "getAuth timeout ");
                return null;
            }
        } catch (final InterruptedException e) {
            LogUtils.error(TAG, "getAuth error:", e);
            // Restores the interrupt flag, which was cleared when the exception was thrown, so
            // callers up the stack still see it.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public String toHttpUrl(String host) {
        // A value already starting with http, in any letter case, is returned unchanged, https
        // included. Otherwise the scheme is http, unless the device runs API 28 or higher and
        // cleartext traffic is not permitted, in which case https is used.
        if (!host.toLowerCase().startsWith("http")) {
            String scheme = "http://";
            if (Build.VERSION.SDK_INT >= 28 && !NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()) {
                scheme = "https://";
            }
            host = scheme + host;
        }
        return host;
    }

    /**
     * Receives the URL that a subclass's download resolves; onResponse forwards it to
     * listener.onSuccess.
     */
    public interface DownloadCallback {
        void onResult(String result);
    }

    /**
     * upload any media files
     **/
    public void uploadMedia(UploadManager uploadManager, ExpansionData data, MediaUploader.UploadCallback callback) {
        // The content must be a MediaMessageContent or the cast below throws. listener is set first so
        // that both paths report to it.
        this.listener = callback;
        // Captured before compression so both failure paths report the original URI as the error's
        // second argument.
        final String originMediaUri = ((MediaMessageContent) mediaMessage.getContent()).getLocalPath().toString();

        // Any content that passes shouldCompress is treated as a video: its metadata sizes the
        // compressed output.
        if (shouldCompress(mediaMessage)) {
            try {

                MediaSize mediaSize = getVideoSize(NativeClient.getContext(), originMediaUri);

                // Output goes to the video cache directory, named by the current time in
                // milliseconds with an .mp4 suffix.
                final String targetPath = FileUtils.getCacheDir(NativeClient.getContext(), "video") + File.separator + System.currentTimeMillis() + ".mp4";
                compressVideo(NativeClient.getContext(), originMediaUri, targetPath, mediaSize, new VideoCompressor.Callback() {
                    @Override
                    public void onFinish() {
                        String fileUri = String.format("file://%s", targetPath);
                        // Only a FileMessage is repointed to the compressed file and given that
                        // file's expire time; the upload then starts with the updated message.
                        if (mediaMessage.getContent() instanceof FileMessage) {
                            Uri uri = Uri.parse(fileUri);
                            ExpansionData expansionData = MediaUtils.getExpansionData(NativeClient.getContext(), uri);
                            ((FileMessage) mediaMessage.getContent()).setUri(uri);
                            ((FileMessage) mediaMessage.getContent()).setExpireTime(expansionData.getExpireTime());
                        }
                        startUpload(uploadManager, data);
                    }

                    @Override
                    public void onFailure(Exception e) {
                        LogUtils.error(TAG, "compress video error", e);
                        //压缩视频失败时的处理
                        callback.onError(ErrorCode.RC_VIDEO_COMPRESS_FAILED.getCode(), originMediaUri);
                    }

                    @Override
                    public void onWrittenVideoTime(long time) {
                        LogUtils.verbose(TAG, "compress onCurrentWrittenVideoTime" + time);
                    }

                    @Override
                    public void onProgress(double v) {
                        LogUtils.verbose(TAG, "compress onProgress" + v);
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.verbose(TAG, "compress onCanceled");
                    }
                });

            } catch (Exception e) {
                // Catches failures before the compressor starts, such as unreadable metadata in
                // getVideoSize, and reports them the same way as onFailure.
                LogUtils.error(TAG, "compress video error", e);
                //压缩视频失败时的处理
                callback.onError(ErrorCode.RC_VIDEO_COMPRESS_FAILED.getCode(), originMediaUri);
            }
        } else {
            startUpload(uploadManager, data);
        }
    }

    public final void startUpload(UploadManager uploadManager, ExpansionData data) {

        // An interceptor may swap the message; a null message or null content aborts before task
        // is built, with a null host in the error.
        if (NativeClient.getInstance().hasMessageInterceptor()) {
            mediaMessage = NativeClient.getInstance().getMessageInterceptor().intercept(mediaMessage);
            if (mediaMessage == null || mediaMessage.getContent() == null) {

                String key = LogUtil2.LogKey.L_INTERCEPT_MSG_S.getName();
                String keys = "method|code";

                LogUtil2.report(2, 1, key, keys, "onUploadMediaMessage", ErrorCode.RC_MESSAGE_NULL_EXCEPTION.code);

                if (listener != null) {
                    listener.onError(ErrorCode.RC_MESSAGE_NULL_EXCEPTION.code, null);
                }

                return;
            }
        }

        FileType fileType = UploadUtils.getFileType(mediaMessage);
        MediaType mediaType = UploadUtils.getMediaType(mediaMessage);
        // The object key joins the temporary key from url and path with the extension taken from
        // data's key, so data must not be null.
        String key = UploadUtils.createTempKey(url, path) + UploadUtils.getExtension(data.getKey());
        task = UploadParams.Request.of(((MediaMessageContent) mediaMessage.getContent()).getLocalPath(), key, fileType, mediaType, mediaMessage, mediaMessage.getExtra(), config.getHost()).setCallback(null).build();
        // The fully qualified UploadTask here is a different class that runs the request;
        // createRequest must come after task is assigned above.
        app.upload.UploadTask.create(uploadManager, createRequest()).execute();
    }

    /**
     * Queued on EXECUTOR and returns at once; the compressor writes AVC output to targetPath and
     * reports through the given callback.
     */
    public void compressVideo(final Context context, final String sourcePath, final String targetPath, final MediaSize mediaSize, final VideoCompressor.Callback callback) {
        EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                Uri srcUri = Uri.parse(sourcePath);
                // setOutputSize receives the height first, then the width.
                new VideoCompressor(srcUri, targetPath, context).setOutputSize(mediaSize.getHeight(), mediaSize.getWidth()).setCodec(VideoCodec.AVC).setListener(callback).start();
            }
        });
    }

}

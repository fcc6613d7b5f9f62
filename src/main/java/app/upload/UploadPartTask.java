/*
 * Sends one byte range of a file as a single part of an upload. upload() checks permission, opens
 * the source, skips to the part's start offset and streams exactly end minus start bytes with a
 * fixed-length PUT in 64 KB chunks. As bytes go out, it reports progress deltas scaled to the
 * part's weight. On a 2xx status the unquoted ETag, part number and upload id go to
 * listener.onPartFinished. Other statuses go to callback.onError, and exceptions go to
 * listener.onError with 30002. Outcomes are recorded in StatsManager, and a cancelled flag is
 * checked between chunks.
 */
package app.upload;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.SystemClock;

import io.rong.imlib.NativeClient;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.net.HttpURLConnection;

import dns.DnsUtils;
import http.ThreadPoolManager;
import http.UrlUtils;
import media.upload.UploadResult;
import report.LogUtil2;
import app.stats.StatsManager;
import upload.UploadPart;
import app.util2.LogUtils;
import util.UriUtils;

public class UploadPartTask extends UploadRequest {
    public static final String TAG4 = UploadRequest.class.getSimpleName();
    /**
     * Last progress value reported for this part, in weight units. Only differences are sent to
     * onProgress, so the reports for one part add up to at most its weight.
     */
    public int uploadedProgress = 0;
    public UploadListener listener;
    /**
     * Supplies the source URI, the byte offsets, the part number, the weight and the upload id
     * used below.
     */
    public UploadPart part;


    @Override
    public String parseResponse(String response) {
        return null;
    }


    @Override
    public void addHeaders(HttpURLConnection connection) {
        connection.setRequestProperty("Authorization", authorization);
        connection.setRequestProperty("x-amz-content-sha256", contentSha256);
        connection.setRequestProperty("x-amz-date", amzDate);
    }
    public  UploadPartTask(UploadConfig uploadConfig, UploadListener uploadListener, UploadPart part){
        super(uploadConfig, uploadListener);
        this.listener = uploadListener;
        this.part = part;
    }

    @Override
    public String getBoundary() {
        return "526f6e67436c6f756498";
    }

    @Override
    public boolean hasTrailer() {
        return false;
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String getPreamble() {
        return "";
    }

    @Override
    public String getServiceName() {
        return "SS3";
    }

    @Override
    public void upload() {
        LogUtils.verbose("upload", "uploadPart auth start");
        boolean canUpload = callback.canUpload(this);
        if (!canUpload) {
            callback.onError(this, 30002);
            return;
        }
        LogUtils.verbose("upload", "uploadPart start," + "file:" + part.getUri() +
                ",part:" + part.getPartNumber() + ",seek:" + part.getStartOffset() + "length:" + part.getEndOffset());
        FileInputStream file = null;
        DataOutputStream outputStream = null;
        try {
            // Only PUT proceeds; any other method returns, and finally closes nothing because
            // nothing has been opened.
            if (!method.equals("PUT")) {
                return;
            }
            LogUtil2.logEvent(3, 1, LogUtil2.LogKey.L_MEDIA_UPLOAD_T.getValue(), "id|type", id, getServiceName());
            long start = SystemClock.elapsedRealtime();
            Uri uri = part.getUri();
            // Content URIs are opened through the app's ContentResolver; file URIs lose their
            // seven-character scheme prefix before being opened.
            if(UriUtils.isContentUri(uri)){
                ContentResolver cr = NativeClient.getContext().getContentResolver();
                file = (FileInputStream) cr.openInputStream(uri);
            }else if(UriUtils.isFileUri(uri)){
                // strip the "file://" prefix
                file = new FileInputStream(uri.toString().substring(7));
            }else{
                // Any other URI string is treated as a plain filesystem path.
                file = new FileInputStream(uri.toString());
            }
            // Positions the stream at the part's first byte, e.g. a start offset of 1000 skips
            // bytes 0 to 999.
            if (part.getStartOffset() != 0) {
                file.skip(part.getStartOffset());
            }
            String urlString = url;
            connection = UrlUtils.openConnection(urlString);
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod(method);
            connection.setConnectTimeout(120000);
            addHeaders(connection);
            // End offset is exclusive: start 0 and end 150000 give a 150000-byte body.
            long length = part.getEndOffset() - part.getStartOffset();
            // Fixed-length mode streams the body without buffering it, and the connection expects
            // exactly length bytes to be written.
            connection.setFixedLengthStreamingMode(length);
            connection.setRequestProperty("Content-Length", String.valueOf(length));
            connection.connect();
            outputStream = new DataOutputStream(connection.getOutputStream());
            byte[] buffer = new byte[1024 * 64];
            long totalReaded = 0;
            int weight = part.getWeight();
            long available = length;
            // available drops by the bytes each read actually returns, because a read may deliver
            // fewer than requested.
            while (available > 0) {
                // Checked once per chunk, so cancellation takes effect within 64 KB, and neither
                // onPartFinished nor an error callback is sent.
                if(cancelled){
                    // a cancelled upload is closed without reading a response
                    return;
                }
                // Takes the smaller of the remaining bytes and the buffer size: a 150000-byte part
                // reads 65536, 65536, then 18928.
                int reading = available > buffer.length ? buffer.length : (int) available;
                // Full chunks reuse the shared buffer, while the last short chunk gets a buffer of
                // exactly its size, so read cannot pull bytes past the part's end.
                if (reading == 1024 * 64) {
                    int readed = file.read(buffer);
                    // A return of -1 means the source ran out before the part's end offset.
                    if (readed < 0) {
                        throw new EOFException("file ended before part end");
                    }
                    outputStream.write(buffer, 0, readed);
                    available -= readed;
                    totalReaded += readed;
                } else {
                    byte[] tailBuffer = new byte[reading];
                    int readed = file.read(tailBuffer);
                    if (readed < 0) {
                        throw new EOFException("file ended before part end");
                    }
                    outputStream.write(tailBuffer, 0, readed);
                    available -= readed;
                    totalReaded += readed;
                }
                // progress of this part, scaled to the part's weight
                int p = (int) ((weight * totalReaded / length));
                // With weight 100 and length 150000, p is 43 after the first chunk, 87 after the
                // second and 100 after the tail, giving deltas 43, 44 and 13. The product is
                // computed in long because totalReaded is long.
                int delta = p - uploadedProgress;
                if (delta > 0) {
                    listener.onProgress(delta);
                    uploadedProgress = p;
                    LogUtils.verbose("upload", "uploadPart progress:" + uploadedProgress
                            + ",part:" + part.getPartNumber());
                }
            }
            // Flushed before asking for the status, so the whole body has been handed to the
            // connection first.
            outputStream.flush();
            int responseCode = connection.getResponseCode();
            LogUtil2.logEvent(3, 1, LogUtil2.LogKey.L_MEDIA_UPLOAD_R.getValue(), "id|type|code", id, getServiceName(), responseCode);
            long duration = SystemClock.elapsedRealtime()-start;
            final String host = Uri.parse(url).getHost();
            if(responseCode >= 200 && responseCode < 300){
                ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        String ip = DnsUtils.getIpByHost(host);
                        LogUtil2.logEvent(-1, 1, LogUtil2.LogKey.L_MEDIA_STATISTICS_S.getValue(), "id|code|type|size|duration|host|ip",
                                id, responseCode, getServiceName(), bytesSent, duration, host, ip);
                    }
                });
                // The result fields carry part data: fileUrl holds the ETag, errorCode the part
                // number and errorMessage the upload id.
                UploadResult uploadResult = new UploadResult();
                String etag = connection.getHeaderField("ETag");
                // the ETag header value is wrapped in quotes
                uploadResult.setFileUrl(etag.substring(1, etag.length() - 1));
                uploadResult.setErrorCode(part.getPartNumber());
                uploadResult.setErrorMessage(part.getUploadId());
                LogUtils.verbose("upload", "uploadPart  finish,part:" + part.getPartNumber());
                listener.onPartFinished(uploadResult);
            }else{
                LogUtils.debug("upload", "uploadPart  responseCode error:" + responseCode + ",part:" + part.getPartNumber());
                LogUtil2.logEvent(-1, 1, LogUtil2.LogKey.L_MEDIA_STATISTICS_S.getValue(), "id|code|type|host",
                        id, responseCode, getServiceName(), host);
                callback.onError(this, responseCode);
            }
            // Stats are recorded for every received status, with sent bytes and duration narrowed
            // to int.
            boolean success = responseCode >= 200 && responseCode < 300;
            StatsManager.getInstance().recordUpload(success, getServiceName(), host, (int) bytesSent, (int) duration);

        } catch (Exception e) {
            listener.onError(this, 30002);
            LogUtil2.logEvent(2, 1, LogUtil2.LogKey.L_MEDIA_S.getValue(),"stacks", LogUtil2.getStackTraceString(e));
            LogUtils.debug("upload", "uploadPart,part:" + part.getPartNumber() + ",error:" + e);
            // Failures that throw are recorded with -1 for both size and duration.
            StatsManager.getInstance().recordUpload(false, getServiceName(), Uri.parse(url).getHost(), -1, -1);
        }finally{
            // Also runs after the cancel return and the non-PUT return, closing whatever was
            // opened.
            closeInputStream(file);
            closeOutputStream(outputStream);
            disconnect(connection);
        }
    }

    public int getUploadedProgress() {
        return uploadedProgress;
    }

    public UploadPart getPart() {
        return part;
    }
}

/*
 * Obtains an upload id before any parts are sent. upload() first asks the callback whether
 * uploading is allowed, then sends a bodyless POST with the signed headers. On a 2xx status it
 * reads the XML body with a SAX handler and passes the extracted id to listener.startUpload. Other
 * statuses go to callback.onError with the HTTP code, and exceptions go to listener.onError with
 * 30002. Timing and host/IP statistics are logged along the way, and the stream and connection are
 * closed in the finally block.
 */
package app.upload;

import android.net.Uri;
import android.os.SystemClock;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

import dns.DnsUtils;
import http.ThreadPoolManager;
import http.UrlUtils;
import logging.Logger;
import report.LogUtil2;
import app.util2.LogUtils;

public class InitUploadTask extends UploadRequest {
    public static final String TAG3 = UploadRequest.class.getSimpleName();
    /**
     * Same object that the base constructor receives as the callback, kept with its listener type
     * so startUpload and the listener's onError can be called on it.
     */
    public UploadListener listener;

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
    public InitUploadTask(UploadConfig uploadConfig, UploadListener uploadListener){
        super(uploadConfig, uploadListener);
        this.listener = uploadListener;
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
    public String getPreamble() {
        return "";
    }

    @Override
    public String getContentType() {
        return null;
    }


    @Override
    public String getServiceName() {
        return "SS3";
    }


    /**
     * Work happens only when method is "POST"; any other method does nothing inside the try except
     * the cleanup in finally.
     */
    @Override
    public void upload() {
        LogUtils.verbose("upload", "initRequest auth start");

        // The permission check runs before the try block, so a refusal returns with no stream or
        // connection opened and nothing to clean up.
        boolean canUpload = callback.canUpload(this);
        if (!canUpload) {
            callback.onError(this, 30002);
            return;
        }
        LogUtils.verbose("upload", "initRequest auth finish");
        BufferedInputStream inputStream = null;
        try {
            if (method.equals("POST")) {
                LogUtil2.logEvent(3, 1, LogUtil2.LogKey.L_MEDIA_UPLOAD_T.getValue(), "id|type", id, getServiceName());
                // The start time is taken before the connection opens, so the logged duration
                // covers connecting, sending and waiting for the status.
                long start = SystemClock.elapsedRealtime();
                String urlString = url;
                connection = UrlUtils.openConnection(urlString);
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setRequestMethod(method);
                // Connect timeout of 120000 ms, i.e. two minutes; no read timeout is set here.
                connection.setConnectTimeout(120000);
                addHeaders(connection);
                connection.connect();
                // Reading the status sends the request and blocks until the response line arrives;
                // no request body is written.
                int responseCode = connection.getResponseCode();
                Logger.info("upload", "upload init finish,responseCode:" + responseCode );
                inputStream = new BufferedInputStream(connection.getInputStream());
                LogUtil2.logEvent(3, 1, LogUtil2.LogKey.L_MEDIA_UPLOAD_R.getValue(), "id|type|code", id, getServiceName(), responseCode);
                long duration = SystemClock.elapsedRealtime()-start;
                // The host is taken from the request URL only for the statistics events below.
                final String host = Uri.parse(url).getHost();
                if(responseCode >= 200 && responseCode < 300){
                    // The DNS lookup for the statistics entry runs on the shared thread pool, so
                    // the upload thread moves on to parsing the id without waiting for it.
                    ThreadPoolManager.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            String ip = DnsUtils.getIpByHost(host);
                            LogUtil2.logEvent(-1, 1, LogUtil2.LogKey.L_MEDIA_STATISTICS_S.getValue(), "id|code|type|size|duration|host|ip",
                                    id, responseCode, getServiceName(), bytesSent, duration, host, ip);
                        }
                    });
                    LogUtils.verbose("upload", "initRequest request finish");
                    // A parse failure throws into the catch block, so startUpload is only called
                    // with the result of a completed parse.
                    listener.startUpload(parseUploadId(inputStream));
                }else{
                    LogUtils.debug("upload", "initRequest responseCode error:" + responseCode );
                    LogUtil2.logEvent(-1, 1, LogUtil2.LogKey.L_MEDIA_STATISTICS_S.getValue(), "id|code|type|host",
                            id, responseCode, getServiceName(), host);
                    callback.onError(this, responseCode);
                }
            }
        } catch (Exception e) {
            // Exceptions from connecting, reading or parsing are all reported through the listener
            // with the single code 30002.
            listener.onError(this, 30002);
            LogUtil2.logEvent(2, 1, LogUtil2.LogKey.L_MEDIA_S.getValue(),"stacks", LogUtil2.getStackTraceString(e));
            LogUtils.error("upload", "initRequest error", e);
        }finally {
            // Runs on every path once the try has begun, including the non-POST case where both
            // references are still null.
            closeInputStream(inputStream);
            disconnect(connection);
        }

    }

    /**
     * Parses the XML response with a fresh SAX parser whose external general and parameter
     * entities are disabled, so such references in the body are not fetched. UploadIdParser
     * collects the id during the parse, and the method returns whatever that handler holds
     * afterwards. IO, configuration and SAX errors propagate to the caller.
     */
    public final String parseUploadId(InputStream inputStream) throws IOException, ParserConfigurationException, SAXException {
        SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
        saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        SAXParser saxParser = saxParserFactory.newSAXParser();
        UploadIdParser parser = new UploadIdParser();
        saxParser.parse(inputStream,parser);
        String uploadId = parser.getUploadId();
        return uploadId;
    }
}

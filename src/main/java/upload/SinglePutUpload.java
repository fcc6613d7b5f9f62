package upload;

import android.net.Uri;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import app.core.ChatMessage;
import app.session.ServerInfo;
import app.session.SessionContext;
import app.stat.Statistics;
import app.upload.PutUploadRequest;
import app.upload.UploadBody;
import app.upload.UploadRequest;
import app.util2.FileInfo;
import app.util2.FileUtils;

/**
 * Uploads the whole file in one PUT request; the download URL is fetched afterwards through the
 * native object.
 */
public class SinglePutUpload extends BaseUpload {

    public SinglePutUpload(SessionContext sessionContext, NativeObject nativeObject, ChatMessage message) {

        super(sessionContext, nativeObject, message);
    }

    @Override
    public UploadBody createBody() {

        // No body is built here; the request created below carries the source URI instead.
        return null;
    }

    @Override
    public UploadRequest createRequest() {

        UploadRequest request = new PutUploadRequest(this.sessionContext, this);

        request.setContext(NativeClient.G());
        request.requestInfo = this.params.getRequestInfo();
        request.fileName = this.params.getFileName();
        request.method = "PUT";
        request.sourceUri = this.params.getSourceUri();
        // The tag holds the configured part size as text, the same value every request type in
        // this package carries.
        request.tag = String.valueOf(this.params.getPartSize());
        request.trailer = true;
        request.requestTag = this.tag;

        return request;
    }

    @Override
    public boolean canUpload(UploadRequest request) {

        // Empty method and path arguments, unlike the multipart calls, which pass the HTTP verb
        // and query.
        ServerInfo serverInfo = this.queryRequestInfo(this.params.getBody().getValue(), this.params.getFileName(), "", "");

        // Returning false means no request info was available, so the request is not sent.
        if (serverInfo == null) {
            return false;
        }

        request.connectTimeout = serverInfo.getConnectTimeout();
        request.readTimeout = serverInfo.getReadTimeout();
        request.writeTimeout = serverInfo.getWriteTimeout();

        String url = this.params.getMimeType() + "/" + serverInfo.getRegion() + "/" + this.params.getFileName();

        // A scheme is added only when the assembled URL has none; the check is case-insensitive,
        // so "HTTP" also passes.
        if (!url.toLowerCase().startsWith("http")) {
            url = "https://" + url;
        }

        request.url = url;

        return true;
    }

    @Override
    public void fetchUrl(String remoteKey, TokenCallback callback) {

        FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.G(), Uri.parse(this.params.getSourceUri()));

        Statistics.report(3, 1, Statistics.Event.L_MEDIA_URL_T.getValue(), "id|type", tag, "SS3");

        // When the source file cannot be read, neither callback is invoked.
        if (fileInfo != null) {

            this.nativeObject.GetDownloadUrl(this.params.getBody().getValue(), this.params.getFileName(), fileInfo.getName(), new NativeObject.TokenListener() {

                @Override
                public void onSuccess(String url) {

                    // File info is read again when the URL arrives, so size and hashes describe
                    // the file as it is then.
                    FileInfo fileInfo = FileUtils.getFileInfo(NativeClient.G(), Uri.parse(params.getSourceUri()));

                    if (fileInfo != null) {
                        callback.onCompleted(url, fileInfo.getSize(), fileInfo.getName(), fileInfo.getMd5(), fileInfo.getSha1(), fileInfo.getSha256());
                    }
                }

                @Override
                public void onError(int errorCode) {

                    // Every native error code is replaced by the single code 34024.
                    callback.onError(34024);
                }

            }, 3);
        }
    }
}

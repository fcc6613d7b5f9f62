/*
 * Uploads a file in a single PUT request with no parts. createRequest builds the request from the
 * task, canUpload fetches its token and sets its URL, and download fetches a URL for the uploaded
 * file.
 */
package upload;

import android.net.Uri;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import app.core.ChatMessage;
import app.upload.DownloadTask;
import app.upload.UploadConfig;
import app.upload.UploadRequest;
import app.util2.FileInfo;
import app.util2.FileUtils;

import media.upload.ServerNode;
import media.upload.UploadAuth;

import report.LogUtil2;

public class SinglePutUpload extends UploadTask {

    public SinglePutUpload(ServerNode config, NativeObject client, ChatMessage mediaMessage) {

        super(config, client, mediaMessage);
    }

    @Override
    public UploadConfig createHttpConfig() {

        return null;
    }

    @Override
    public UploadRequest createRequest() {

        // The only request is a DownloadTask sent with method PUT.
        UploadRequest request = new DownloadTask(this.httpConfig, this);

        request.setContext(NativeClient.getContext());
        request.requestInfo = this.task.getRequestInfo();
        request.fileName = this.task.getFileName();
        request.method = "PUT";
        request.sourceUri = this.task.getName2();
        // The tag holds the message id as text (getPartSize), the same value every request type in
        // this package carries, so the upload is cancelled by the message's id.
        request.tag = String.valueOf(this.task.getPartSize());
        request.trailer = true;
        request.requestTag = String.valueOf(this.id);

        return request;
    }

    @Override
    public boolean canUpload(UploadRequest request) {

        // The token is fetched with an empty method and query, unlike in the multipart uploads.
        UploadAuth serverInfo = this.fetchUploadToken(this.task.getBody().getCode(), this.task.getFileName(), "", "");

        if (serverInfo == null) {
            return false;
        }

        request.connectTimeout = serverInfo.getConnectTimeout();
        request.readTimeout = serverInfo.getReadTimeout();
        request.writeTimeout = serverInfo.getWriteTimeout();

        String url = this.task.getMimeType() + "/" + serverInfo.getRegion() + "/" + this.task.getFileName();

        if (!url.toLowerCase().startsWith("http")) {
            url = "https://" + url;
        }

        request.url = url;

        return true;
    }

    @Override
    public void download(String result, DownloadCallback callback) {

        // Unlike the multipart uploads, no 99 progress is reported. If the local file cannot be
        // resolved, either before the request or again on success, callback is not called; a
        // failed URL request reports 34024 with the host.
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
                        listener.onError(34024, config.getHost());
                    }
                }

            }, 3);
        }
    }
}

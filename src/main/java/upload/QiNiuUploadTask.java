/*
 * Uploads a chat message's file through QiNiuUpload with a synchronously fetched upload token,
 * then resolves the download URL through the native client. createRequest and canUpload read task,
 * so both depend on startUpload having built it. onResponse passes the reply into download, and
 * the URL the client returns goes to the listener.
 */
package upload;

import android.net.Uri;

import app.core.ChatMessage;
import app.upload.QiNiuUpload;
import app.upload.UploadConfig;
import app.upload.UploadRequest;
import app.util2.ExpansionData;
import app.util2.LogUtils;
import app.util2.MediaUtils;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import media.upload.ServerNode;
import media.upload.UploadAuth;

import report.LogUtil2;

public class QiNiuUploadTask extends UploadTask {
    public QiNiuUploadTask(ServerNode config, NativeObject client, ChatMessage mediaMessage) {
        super(config, client, mediaMessage);
    }

    @Override
    public UploadConfig createHttpConfig() {
        // Null selects the base class's default config: timeout 30, retry count 60.
        return null;
    }

    @Override
    public UploadRequest createRequest() {
        UploadRequest request = new QiNiuUpload(httpConfig, this);
        request.setContext(NativeClient.getContext());
        request.requestInfo = task.getRequestInfo();
        request.method = "POST";
        // The URL is task.getMimeType(), given a scheme by toHttpUrl when it lacks one.
        request.url = toHttpUrl(task.getMimeType());
        request.sourceUri = task.getName2();
        request.tag = String.valueOf(task.getPartSize());
        request.fileName = task.getFileName();
        request.autoStart = true;
        request.taskId = id;
        return request;
    }

    @Override
    public boolean canUpload(UploadRequest request) {
        // Waits at most five seconds; only a timeout or interrupt yields null and so false.
        UploadAuth auth = fetchUploadToken(task.getBody().getCode(), task.getFileName(), "", "");
        if (auth != null) {
            request.token = auth.getUploadToken();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void download(String result, DownloadCallback callback) {
        ExpansionData expansionData = MediaUtils.getExpansionData(NativeClient.getContext(), Uri.parse(task.getName2()));
        String key = LogUtil2.LogKey.L_MEDIA_URL_T.getName();

        String keys = "id|type";

        LogUtil2.report(3, 1, key, keys, id, "Q");
        // The lookup runs only when expansion data exists for the source URI; its key, with the
        // body code and file name, identifies the file, and the upload reply is not used.
        if (expansionData != null) {
            client.GetDownloadUrl(task.getBody().getCode(), task.getFileName(), expansionData.getKey(), new NativeObject.TokenListener() {

                @Override
                public void onSuccess(String s) {
                    LogUtils.debug("QiNiuUploadTask", "GetDownloadUrl onSuccess");
                    callback.onResult(s);
                }

                @Override
                public void onError(int i) {
                    // On error the task reports it through onError, as a failed upload does.
                    LogUtils.debug("QiNiuUploadTask", "GetDownloadUrl onError i=" + i);
                    QiNiuUploadTask.this.onError(null, i);
                }
            }, 0);
        }
    }

}

/*
 * Uploads a chat message's file by form POST through S3FormUpload, then obtains the download URL
 * from the native client rather than from the upload reply. createRequest reads task, so
 * startUpload must have built it first. canUpload copies the signing fields from a freshly fetched
 * token. onResponse hands the reply to download, whose URL reaches the listener.
 */
package upload;

import android.net.Uri;

import app.core.ChatMessage;
import app.upload.S3FormUpload;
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

public class AwsS3UploadTask extends UploadTask {

    public AwsS3UploadTask(ServerNode config, NativeObject client, ChatMessage mediaMessage) {
        super(config, client, mediaMessage);
    }

    @Override
    public UploadConfig createHttpConfig() {
        // Null here makes the base constructor use its default config, with timeout 30 and retry
        // count 60.
        return null;
    }

    @Override
    public UploadRequest createRequest() {
        UploadRequest request = new S3FormUpload(httpConfig, this);
        request.setContext(NativeClient.getContext());
        request.requestInfo = task.getRequestInfo();
        request.method = "POST";
        request.sourceUri = task.getName2();
        request.tag = String.valueOf(task.getPartSize());
        request.fileName = task.getFileName();
        request.autoStart = true;
        request.taskId = id;
        return request;
    }

    @Override
    public boolean canUpload(UploadRequest request) {

        // Synchronous: waits up to five seconds and returns null only on timeout or interrupt,
        // which gives false here.
        UploadAuth auth = fetchUploadToken(task.getBody().getCode(), task.getFileName(), "", "");

        if (null != auth) {
            // The form fields and the target URL all come from one token; the URL is its file key,
            // a dot and task.getMimeType(), given a scheme by toHttpUrl.
            request.credential = auth.getCredential();
            request.policy = auth.getPolicy();
            request.algorithm = auth.getAlgorithm();
            request.date = auth.getDate();
            request.signature = auth.getSignature();
            request.url = toHttpUrl(auth.getFileKey() + "." + task.getMimeType());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void download(String result, DownloadCallback callback) {
        // The reply passed in as result is ignored; the URL is requested by body code, file name
        // and the expansion key of the source URI, and the report is tagged AS3.
        ExpansionData expansionData = MediaUtils.getExpansionData(NativeClient.getContext(), Uri.parse(task.getName2()));
        String key = LogUtil2.LogKey.L_MEDIA_URL_T.getName();

        String keys = "id|type";

        LogUtil2.report(3, 1, key, keys, id, "AS3");
        // On error the task reports it through onError, as a failed upload does.
        client.GetDownloadUrl(task.getBody().getCode(), task.getFileName(), expansionData.getKey(), new NativeObject.TokenListener() {

            @Override
            public void onSuccess(String s) {
                LogUtils.debug("AwsS3UploadTask", "GetDownloadUrl onSuccess");
                callback.onResult(s);
            }

            @Override
            public void onError(int i) {
                LogUtils.debug("AwsS3UploadTask", "GetDownloadUrl onError i=" + i);
                AwsS3UploadTask.this.onError(null, i);
            }
        }, 2);
    }
}

/*
 * Uploads a chat message's file through DirectUpload with a token and bucket, and treats the
 * upload reply itself as the download URL. canUpload and createRequest read the body code, file
 * name and mime type from task, so startUpload must have built it first.
 */
package upload;

import app.core.ChatMessage;
import app.upload.DirectUpload;
import app.upload.UploadConfig;
import app.upload.UploadRequest;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import media.upload.ServerNode;
import media.upload.UploadAuth;

import report.LogUtil2;

public class BaiDuUploadTask extends UploadTask {
    public BaiDuUploadTask(ServerNode config, NativeObject client, ChatMessage mediaMessage) {
        super(config, client, mediaMessage);
    }

    @Override
    public UploadConfig createHttpConfig() {
        return null;
    }

    @Override
    public UploadRequest createRequest() {
        UploadRequest request = new DirectUpload
                (httpConfig, this);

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
        UploadAuth auth = fetchUploadToken(task.getBody().getCode(), task.getFileName(), "", "");
        if (auth != null) {
            request.token = auth.getAccessToken();
            request.bucket = auth.getBucket();
            // No separator is inserted: the URL is task.getMimeType() followed directly by the
            // token's path, then given a scheme if it has none.
            request.url = toHttpUrl(task.getMimeType() + auth.getPath());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void download(String result, DownloadCallback callback) {
        String key = LogUtil2.LogKey.L_MEDIA_URL_T.getName();

        String keys = "id|type";

        LogUtil2.report(3, 1, key, keys, id, "B");

        key = LogUtil2.LogKey.L_MEDIA_URL_R.getName();

        keys = "id|type|code";

        // Both the request and the result reports are sent here with code 0, as no network lookup
        // happens; the reply passes to the callback unchanged.
        LogUtil2.report(3, 1, key, keys, id, "B", 0);

        callback.onResult(result);
    }

}

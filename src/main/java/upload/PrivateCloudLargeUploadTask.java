/*
 * Handles private-cloud files larger than 5 MiB, as chosen by UploadTask.Factory, using
 * PrivateCloudLargeUpload. The request URL is fixed in createRequest from task.getMimeType(), and
 * canUpload only adds an upload token fetched synchronously.
 */
package upload;

import app.core.ChatMessage;
import app.upload.PrivateCloudLargeUpload;
import app.upload.UploadConfig;
import app.upload.UploadRequest;

import io.rong.imlib.NativeClient;
import io.rong.imlib.NativeObject;

import media.upload.ServerNode;
import media.upload.UploadAuth;

public class PrivateCloudLargeUploadTask extends UploadTask {

    public PrivateCloudLargeUploadTask(ServerNode config, NativeObject client, ChatMessage mediaMessage) {
        super(config, client, mediaMessage);
    }

    @Override
    public UploadConfig createHttpConfig() {
        return null;
    }

    @Override
    public UploadRequest createRequest() {
        UploadRequest request = new PrivateCloudLargeUpload(httpConfig, this);
        request.setContext(NativeClient.getContext());
        request.requestInfo = task.getRequestInfo();
        request.method = "POST";
        // task must already be built by startUpload; toHttpUrl adds a scheme if the value has
        // none.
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
        UploadAuth auth = fetchUploadToken(task.getBody().getCode(), task.getFileName(), "", "");
        if (auth != null) {
            request.token = auth.getUploadToken();
            return true;
        } else {
            // False only when fetchUploadToken timed out or was interrupted.
            return false;
        }
    }

    @Override
    public void download(String result, DownloadCallback callback) {
        // No lookup or reporting: the upload reply is handed on as the final result.
        callback.onResult(result);
    }
}

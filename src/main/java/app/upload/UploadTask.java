/*
 * Wraps one upload request for the manager. execute puts the request in an UploadRunnable and
 * hands it to UploadManager.enqueue. The pool then calls run, which performs request.upload() and
 * removes the runnable from the manager. The runnable's key is the request's tag, which is what
 * the manager's cancel looks up.
 */
package app.upload;

import java.util.concurrent.Future;

public class UploadTask {
    public final UploadRequest request;
    public final UploadManager manager;

    public UploadTask(UploadManager manager, UploadRequest request) {
        this.request = request;
        this.manager = manager;
    }

    public void execute() {
        UploadRunnable runnable = new UploadRunnable();
        manager.enqueue(runnable);
    }

    public static UploadRequest getRequest(UploadTask task) {
        return task.request;
    }

    public static UploadManager getManager(UploadTask task) {
        return task.manager;
    }

    public static UploadTask create(UploadManager manager, UploadRequest request) {
        return new UploadTask(manager, request);
    }

    public class UploadRunnable implements Runnable {
        public Future future;

        /**
         * Sets the request's cancelled flag first. future.cancel(false) stops a run that is still
         * queued but does not interrupt one in progress. The tag is then passed to the callback's
         * onUploadIdReceived.
         */
        public void cancel() {
            getRequest(UploadTask.this).cancelled = true;
            future.cancel(false);
            getRequest(UploadTask.this).getCallback().onUploadIdReceived(getRequest(UploadTask.this).tag);
        }

        @Override
        public void run() {
            getRequest(UploadTask.this).upload();
            getManager(UploadTask.this).dequeue(this);
        }

        public String getKey() {
            return getRequest(UploadTask.this).tag;
        }
    }
}

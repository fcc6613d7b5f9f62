/*
 * Tracks running uploads by tag and runs them on a shared pool. enqueue files a runnable under its
 * request's tag and submits it. When a runnable finishes it calls dequeue, which drops the tag
 * once its deque is empty, and cancel stops every runnable under a tag and forgets the tag. All
 * three methods synchronize on the manager, so the map is only touched under that lock.
 */
package app.upload;

import app.thread.NamedThreadFactory;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UploadManager {
    /**
     * Keyed by request tag, and one tag can hold several runnables. No tag is left mapped to an
     * empty deque, because dequeue and cancel both remove it.
     */
    public final Map<String, Deque<UploadTask.UploadRunnable>> tasks = new HashMap<>(10);

    public ThreadPoolExecutor executor;

    public UploadManager() {
        // There are four threads at most and the queue is unbounded, so a fifth upload waits.
        // allowCoreThreadTimeOut lets idle threads exit after 60 seconds.
        executor = new ThreadPoolExecutor(4, 4, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), NamedThreadFactory.create("upload"));
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * 取消相关上传任务
     *
     * @param tag 上传时传入的tag
     * @param callback told the outcome; may be null (a multipart upload cancels its own parts)
     */
    public synchronized void cancel(String tag, UploadCallback2 callback) {
        // A tag that is unknown or already finished is reported through onError with -3.
        if (!tasks.containsKey(tag)) {
            if (callback != null) {
                callback.onError(-3);
            }
            return;
        }
        Deque<UploadTask.UploadRunnable> deque = tasks.get(tag);
        for (UploadTask.UploadRunnable runnable : deque) {
            runnable.cancel();
        }
        deque.clear();
        tasks.remove(tag);
        if (callback != null) {
            callback.onSuccess(tag);
        }
    }

    public synchronized void enqueue(UploadTask.UploadRunnable runnable) {
        String key = runnable.getKey();
        if (this.tasks.containsKey(key)) {
            this.tasks.get(key).add(runnable);
        } else {
            Deque<UploadTask.UploadRunnable> deque = new ArrayDeque<>();
            deque.add(runnable);
            this.tasks.put(key.toString(), deque);
        }
        // The runnable is filed before it is submitted. dequeue needs this same lock, so a
        // runnable that finishes at once still finds its entry.
        runnable.future = getExecutor().submit(runnable);
    }

    public synchronized void dequeue(UploadTask.UploadRunnable runnable) {
        String key = runnable.getKey();
        if (!this.tasks.containsKey(key)) {
            return;
        }
        Deque<UploadTask.UploadRunnable> deque = this.tasks.get(key);
        deque.remove(runnable);
        if (deque.isEmpty()) {
            this.tasks.remove(key);
        }
    }

    public ExecutorService getExecutor() {
        return executor;
    }

}

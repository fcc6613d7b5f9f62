/*
 * Base for a cancellable task holding a URL string and a listener. start runs execute
 * synchronously on the caller's thread, and cancel only sets a flag that subclasses must poll.
 */
package download.task;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseTask<T extends DownloadListener> {
    public String url;
    public int state;
    public AtomicBoolean cancelled = new AtomicBoolean(false);
    public T source;

    public BaseTask(String url, T source) {
        this.url = url;
        this.source = source;
    }

    public abstract void execute();

    public void start() {
        execute();
    }

    public void cancel() {
        cancelled.set(true);
    }

    /**
     * Accepts null so it can run in a finally block before any connection was opened.
     */
    public static void disconnectQuietly(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        connection.disconnect();
    }

    public String getUrl() {
        return url;
    }
}

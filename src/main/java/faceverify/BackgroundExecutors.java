package faceverify;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The face SDK's background worker: one thread, so file work submitted to it runs in the order
 * it was submitted.
 */
public class BackgroundExecutors {
    public static ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "face-background");
        // A daemon thread does not keep the JVM alive, so queued work may never run at exit.
        thread.setDaemon(true);
        return thread;
    });
}

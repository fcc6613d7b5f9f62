/*
 * Holds one process-wide executor, built when the class loads and reached through
 * getInstance().getExecutor().
 */
package http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.thread.NamedThreadFactory;

/**
 * The shared pool that runs the uploads' side work (address lookups, statistics) off the
 * uploading thread.
 */
public final class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    private final ThreadPoolExecutor executor;

    private ThreadPoolManager() {
        // Fixed at two threads: the unbounded queue makes extra tasks wait instead of being
        // rejected, so the pool never grows past two.
        executor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), NamedThreadFactory.create("http"));
        // Lets even the two core threads stop after 60 idle seconds, so an idle app holds no pool
        // threads.
        executor.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}

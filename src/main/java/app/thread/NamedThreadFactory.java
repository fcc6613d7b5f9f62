package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of a worker pool, named after the pool ("upload-1", "upload-2", ...).
 */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    /**
     * Starts at 0, so the first thread gets 1. incrementAndGet gives concurrent calls distinct
     * numbers.
     */
    private final AtomicInteger count = new AtomicInteger();

    private NamedThreadFactory(String name) {
        this.name = name;
    }

    public static ThreadFactory create(String name) {
        return new NamedThreadFactory(name);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The new thread takes its daemon status and priority from the thread that calls
        // newThread.
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}

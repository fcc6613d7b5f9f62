package io.rong.imlib;

import app.core.ChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each message the client receives to the registered listeners, in the order they were
 * added, until one of them handles it.
 */
public final class MessageDispatcher {

    public interface Listener {
        /**
         * left: messages still to come in this batch; hasPackage: more batches follow; offset: the
         * message's place in its batch. True when the listener handled the message.
         */
        boolean onMessage(ChatMessage message, int left, boolean hasPackage, int offset);
    }

    /**
     * Because the list is copy-on-write, listeners may add or remove themselves during dispatch. A
     * loop already running keeps the snapshot it started with.
     */
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private MessageDispatcher() {
    }

    public static void addListener(Listener listener) {
        // Duplicates are kept, so a listener added twice is asked twice. remove drops only one
        // copy.
        LISTENERS.add(listener);
    }

    public static void removeListener(Listener listener) {
        LISTENERS.remove(listener);
    }

    /** True when a listener handled the message. */
    public static boolean dispatch(ChatMessage message, int left, boolean hasPackage, int offset) {
        for (Listener listener : LISTENERS) {
            // The first listener that returns true ends the loop, and later listeners never see
            // the message.
            if (listener.onMessage(message, left, hasPackage, offset)) {
                return true;
            }
        }
        return false;
    }
}

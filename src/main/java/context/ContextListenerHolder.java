/*
 * Holds an optional current Context and a set of listeners. Each listener is called on every
 * attach, and also at once if a context is already attached when the listener is added.
 */
package context;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerHolder {
    public volatile Context context;
    public final Set<OnContextAvailableListener> listeners =
        new CopyOnWriteArraySet<>();

    /**
     * A listener added while a context is present runs now and again on each later attach. Adding
     * it twice runs it twice but stores it once.
     */
    public void addListener(OnContextAvailableListener listener) {
        if (context != null) {
            listener.onContextAvailable(context);
        }
        listeners.add(listener);
    }

    public void attach(Context context) {
        this.context = context;
        // The copy-on-write set iterates a snapshot, so listeners added during this loop are not
        // called in it.
        for (OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }

    public void detach() {
        // Listeners stay registered, so a later attach notifies them all again.
        this.context = null;
    }

}

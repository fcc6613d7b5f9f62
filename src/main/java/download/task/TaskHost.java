/*
 * Wraps a per-instance TaskStore keyed by strings and takes a Context from NativeClient on
 * construction. The int overloads convert keys with String.valueOf, so 42 and "42" address the
 * same entry.
 */
package download.task;

import android.content.Context;

import io.rong.imlib.NativeClient;

import java.util.List;

public abstract class TaskHost {
    public Context context = NativeClient.getContext();
    public TaskStore store = new TaskStore();

    public boolean containsKey(String key) {
        return store.containsKey(key);
    }

    public boolean containsKey(int key) {
        return containsKey(String.valueOf(key));
    }

    public boolean removeKey(String key) {
        return store.removeKey(key);
    }

    public boolean removeKey2(int key) {
        return removeKey2(String.valueOf(key));
    }

    public void clear() {
        store.clear();
    }

    public List<TaskEntry> getEntries(String key) {
        return store.getEntries(key);
    }

    /**
     * Goes through store.deleteKey, while removeKey uses store.removeKey.
     */
    public boolean removeKey2(String key) {
        return store.deleteKey(key);
    }
}

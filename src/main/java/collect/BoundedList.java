/*
 * Caps an ArrayList at maxSize by removing elements from the front after insertions, so the lowest
 * indexes, the oldest appends, go first.
 */
package collect;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list that drops its oldest elements once it grows past its limit.
 */
public class BoundedList<T> extends ArrayList<T> {
    public int maxSize;

    public BoundedList(int size) {
        maxSize = size;
    }

    @Override
    public boolean add(T a) {
        boolean success = super.add(a);
        // Example: maxSize 3 holding [a, b, c]; add(d) gives size 4, overage 1, and removeRange(0,
        // 1) leaves [b, c, d].
        int overage = size() - maxSize;
        if (overage > 0) {
            removeRange(0, overage);
        }
        return success;
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        boolean success = super.addAll(c);
        int overage = size() - maxSize;
        if (overage > 0) {
            removeRange(0, overage);
        }
        return success;
    }

    @Override
    public void add(int location, T object) {
        super.add(location, object);
        int overage = size() - maxSize;
        // Indexed inserts trim only past half the limit; at or below it the list stays oversized
        // until a later trimming call.
        if (overage > 0 && location > maxSize / 2) {
            removeRange(0, overage);
        }
    }

    @Override
    public boolean addAll(int location, Collection<? extends T> collection) {
        boolean success = super.addAll(location, collection);
        int overage = size() - maxSize;
        if (overage > 0 && location > maxSize / 2) {
            removeRange(0, overage);
        }
        return success;
    }
}

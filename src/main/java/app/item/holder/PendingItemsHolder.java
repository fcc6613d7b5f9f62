/*
 * Lazily created, process-wide holder for one shared list of pending items.
 */
package app.item.holder;

import java.util.ArrayList;
import java.util.List;

import pending.PendingItem;

public class PendingItemsHolder {
    public List<PendingItem> pendingItems;

    public PendingItemsHolder() {
    }

    public static class InstanceHolder {
        /**
         * The field is not final, so it can be reassigned.
         */
        public static PendingItemsHolder INSTANCE = new PendingItemsHolder();
    }

    public static PendingItemsHolder getInstance() {
        return PendingItemsHolder.InstanceHolder.INSTANCE;
    }

    public List<PendingItem> getItems() {
        // A null list, including one set through setItems(null), is replaced by a new empty list.
        if (pendingItems == null) {
            pendingItems = new ArrayList<>();
        }
        return pendingItems;
    }

    public void setItems(List<PendingItem> items) {
        // Keeps the caller's list reference, so clear() empties that same list.
        this.pendingItems = items;
    }

    public void clear() {
        if (pendingItems != null) pendingItems.clear();
    }
}

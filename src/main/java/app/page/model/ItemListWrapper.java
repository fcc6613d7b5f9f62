/*
 * List item that wraps a whole list of ListEntry values as one row.
 */
package app.page.model;

import data.ListEntry;
import java.util.List;
import listitem.ListItem;

public class ItemListWrapper implements ListItem {
    public List<ListEntry> items;

    public ItemListWrapper(List<ListEntry> items) {
        this.items = items;
    }
}

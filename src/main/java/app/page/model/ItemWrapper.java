/*
 * List item that wraps one ItemData value.
 */
package app.page.model;

import data.ItemData;
import listitem.ListItem;

public class ItemWrapper implements ListItem {
    public ItemData item;

    public ItemWrapper(ItemData item) {
        this.item = item;
    }
}

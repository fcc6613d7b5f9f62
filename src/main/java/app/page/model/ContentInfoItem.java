/*
 * List item that carries one ContentInfo for display in a list.
 */
package app.page.model;

import content.ContentInfo;
import listitem.ListItem;

public class ContentInfoItem implements ListItem {
    public ContentInfo contentInfo;

    public ContentInfoItem(ContentInfo contentInfo) {
        this.contentInfo = contentInfo;
    }
}

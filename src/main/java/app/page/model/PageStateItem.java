/*
 * List item that pairs a DialogBuilder.Option page state with whether it is currently selected.
 */
package app.page.model;

import dialog.DialogBuilder;
import listitem.ListItem;

public class PageStateItem implements ListItem {
    public DialogBuilder.Option pageState;
    public boolean selected;

    public PageStateItem(DialogBuilder.Option pageState, boolean selected) {
        this.pageState = pageState;
        this.selected = selected;
    }
}

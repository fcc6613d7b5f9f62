/*
 * List item that holds a text string and a checked flag.
 */
package app.page.model;

import listitem.ListItem;

public class TextItem implements ListItem {
    public String text;
    public boolean checked;

    public TextItem(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}

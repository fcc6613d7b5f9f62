/*
 * List item that holds a title and the click listener run when it is tapped.
 */
package app.page.model;

import android.view.View;

import listitem.ListItem;

public class TitleClickItem implements ListItem {
    public String title;
    public View.OnClickListener clickListener;

    public TitleClickItem(String title, View.OnClickListener clickListener) {
        this.title = title;
        this.clickListener = clickListener;
    }
}

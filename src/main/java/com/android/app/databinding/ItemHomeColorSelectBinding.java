/*
 * Binds the colour-select item layout: a RelativeLayout root with a plain View and a TextView,
 * both exposed as final fields. inflate builds the view hierarchy, attaches it to parent only on
 * request, and passes it to bind. bind looks up each child in a fixed order and either builds the
 * binding or reports the first id it could not find.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeColorSelectBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final View itemHomeSelectLine;

    @androidx.annotation.NonNull
    public final TextView itemHomeSelectTv;

    private ItemHomeColorSelectBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull View itemHomeSelectLine,
            @androidx.annotation.NonNull TextView itemHomeSelectTv) {
        this.rootView = rootView;
        this.itemHomeSelectLine = itemHomeSelectLine;
        this.itemHomeSelectTv = itemHomeSelectTv;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemHomeColorSelectBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemHomeColorSelectBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater a parent with false lets the root get layout params sized for that
        // parent without being added. The explicit addView below then does the attaching, and it
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_color_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemHomeColorSelectBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so a break leaves id naming the first
        // view that was not found. For example, if item_home_select_line exists but
        // item_home_select_tv does not, id ends as item_home_select_tv and the message names that
        // view.
        missingId: {
            id = R.id.item_home_select_line;
            View itemHomeSelectLine = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeSelectLine == null) {
                break missingId;
            }

            id = R.id.item_home_select_tv;
            TextView itemHomeSelectTv = ViewBindings.findChildViewById(rootView, id);
            if (itemHomeSelectTv == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast requires the root itself to be a
            // RelativeLayout.
            return new ItemHomeColorSelectBinding((RelativeLayout) rootView, itemHomeSelectLine, itemHomeSelectTv);
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

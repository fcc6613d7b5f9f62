/*
 * Binds the ship-time-select item layout: a RelativeLayout root with one TextView under
 * item_home_select_tv, the same id the colour-select item uses for its text. inflate builds the
 * view, attaches it to parent only if asked, and hands it to bind. bind returns the binding or
 * throws when the text view is missing.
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

public final class ItemHomeShipTimeSelectBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final TextView itemHomeSelectTv;

    private ItemHomeShipTimeSelectBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull TextView itemHomeSelectTv) {
        this.rootView = rootView;
        this.itemHomeSelectTv = itemHomeSelectTv;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemHomeShipTimeSelectBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemHomeShipTimeSelectBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without adding it.
        // The addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_ship_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemHomeShipTimeSelectBinding bind(@androidx.annotation.NonNull View rootView) {
        // findChildViewById searches the root's children and their descendants, not the root
        // itself, so the root cannot stand in for the text view. If no match exists, the method
        // throws NullPointerException naming the resource.
        TextView itemHomeSelectTv = ViewBindings.findChildViewById(rootView, R.id.item_home_select_tv);
        if (itemHomeSelectTv == null) {
            String missingId = rootView.getResources().getResourceName(R.id.item_home_select_tv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemHomeShipTimeSelectBinding((RelativeLayout) rootView, itemHomeSelectTv);
    }
}

/*
 * Binds the message item layout: a LinearLayout root holding the ConstraintLayout container, the
 * ImageView ivIcon and four TextViews for content, date label, time and title. inflate builds the
 * hierarchy from item_message, attaches it only if asked, and hands the root to bind. bind finds
 * each of the six children in order, building the binding when all exist and otherwise throwing
 * for the first one missing.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the view with id container, a child of the root rather than the root itself. The
     * root is reached through getRoot.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ImageView ivIcon;

    @androidx.annotation.NonNull
    public final TextView tvContent;

    @androidx.annotation.NonNull
    public final TextView tvDateLabel;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    private ItemMessageBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout container,
            @androidx.annotation.NonNull ImageView ivIcon,
            @androidx.annotation.NonNull TextView tvContent,
            @androidx.annotation.NonNull TextView tvDateLabel,
            @androidx.annotation.NonNull TextView tvTime,
            @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvDateLabel = tvDateLabel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the inflater from attaching.
        // Attachment then happens only through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemMessageBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block gives all six lookups one exit to the error path. Example: with
        // container, iv_icon and tv_content present but tv_date_label absent, id holds
        // R.id.tv_date_label at the break and the exception names it, whatever happens to tv_time
        // and tv_title.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date_label;
            TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDateLabel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every child was found. The four TextView arguments share a type,
            // so their order must match the constructor's parameters or fields get the wrong
            // views.
            return new ItemMessageBinding((LinearLayout) rootView, container, ivIcon, tvContent,
                    tvDateLabel, tvTime, tvTitle);
        }
        // Only a break arrives here, so id always names the lookup that returned null.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

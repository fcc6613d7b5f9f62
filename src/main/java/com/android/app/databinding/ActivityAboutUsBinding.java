/*
 * Binds the activity_about_us layout, whose root is a LinearLayout, to typed fields for its title
 * view, phone form row and version TextView. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * one it can't find. bind can also be called on a view inflated elsewhere, as long as its root is
 * a LinearLayout.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * 关于我们页面
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final SimpleTextFormView tfvPhone;

    @NonNull
    public final TextView tvVersion;

    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleView stvTitle,
            @NonNull SimpleTextFormView tfvPhone, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.stvTitle = stvTitle;
        this.tfvPhone = tfvPhone;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root rather than the parent,
        // while parent is still used to build layout params.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.stv_title;
            SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tfv_phone;
            SimpleTextFormView tfvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tfvPhone == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAboutUsBinding((LinearLayout) rootView, stvTitle, tfvPhone,
                    tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the inflated banner item layout, whose root is a FrameLayout holding one ImageView, so
 * callers can reach that image through a field instead of looking it up again. Both inflate
 * overloads end in bind. bind finds the child view and builds the instance, and since the
 * constructor is private, bind is the only way to create one.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeBannerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView ivBanner;

    private ItemHomeBannerBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull ImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemHomeBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemHomeBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it. Passing false
        // delays attaching until the caller asks for it. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.item_home_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemHomeBannerBinding bind(@androidx.annotation.NonNull View rootView) {
        // When iv_banner is absent, this throws NullPointerException with the full resource name.
        // The root must itself be a FrameLayout, or the cast when building the binding fails with
        // ClassCastException.
        ImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.iv_banner);
        if (ivBanner == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_banner);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemHomeBannerBinding((FrameLayout) rootView, ivBanner);
    }
}

/*
 * Binds the activity_contract_detail layout, whose root is a LinearLayout, to three required
 * children: a title view, a tab layout and a pager. inflate builds the tree and passes it to bind.
 * bind looks up each child in that order and constructs the binding only if all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.MyTabLayout;
import com.android.basecore.widget.NoScrollViewPager;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityContractDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SimpleTitleView stvTitle;
    @NonNull
    public final MyTabLayout tlTab;
    @NonNull
    public final NoScrollViewPager vpPager;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ActivityContractDetailBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleView stvTitle, @NonNull MyTabLayout tlTab, @NonNull NoScrollViewPager vpPager) {
        this.rootView = rootView;
        this.stvTitle = stvTitle;
        this.tlTab = tlTab;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the LinearLayout root that bind casts, not
        // the parent; attaching is done separately via addView.
        View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractDetailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the exception reports whichever of stv_title, tl_tab or
        // vp_pager was found missing first.
        int i = R.id.stv_title;
        SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, R.id.stv_title);
        if (stvTitle != null) {
            i = R.id.tl_tab;
            MyTabLayout tlTab = (MyTabLayout) ViewBindings.findChildViewById(rootView, R.id.tl_tab);
            if (tlTab != null) {
                i = R.id.vp_pager;
                NoScrollViewPager vpPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_pager);
                if (vpPager != null) {
                    // Throws ClassCastException if the inflated root is not a LinearLayout.
                    return new ActivityContractDetailBinding((LinearLayout) rootView, stvTitle, tlTab, vpPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

/*
 * Binds the activity_contract_goods_info_edit layout, whose root is a ConstraintLayout, to its
 * single required child, the title view stv_title. inflate hands the new tree to bind, which
 * either returns a binding or throws a NullPointerException naming stv_title.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityContractGoodsInfoEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityContractGoodsInfoEditBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleTitleView stvTitle) {
        this.rootView = rootView;
        this.stvTitle = stvTitle;
    }

    @NonNull
    public static ActivityContractGoodsInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractGoodsInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root for bind; attaching, when asked
        // for, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contract_goods_info_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractGoodsInfoEditBinding bind(@NonNull View rootView) {
        // With only one lookup there is no index variable. The error path names R.id.stv_title
        // directly, because it is the only view that can be missing.
        SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, R.id.stv_title);
        if (stvTitle != null) {
            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivityContractGoodsInfoEditBinding((ConstraintLayout) rootView, stvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.stv_title)));
    }
}

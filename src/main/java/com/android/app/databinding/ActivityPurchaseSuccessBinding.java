/*
 * Keeps typed references to five child views of the purchase-success layout, its SimpleTitleView
 * and four text views, alongside the LinearLayout root. Both inflate overloads end in bind, and
 * bind can also be used on a root inflated elsewhere. It resolves all five children before the
 * private constructor runs, so no field is ever null.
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

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityPurchaseSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final TextView tvBtn1;

    @NonNull
    public final TextView tvBtn2;

    @NonNull
    public final TextView tvGongxi;

    @NonNull
    public final TextView tvTishi;

    private ActivityPurchaseSuccessBinding(@NonNull LinearLayout rootView, @NonNull SimpleTitleView stvTitle,
            @NonNull TextView tvBtn1, @NonNull TextView tvBtn2, @NonNull TextView tvGongxi,
            @NonNull TextView tvTishi) {
        this.rootView = rootView;
        this.stvTitle = stvTitle;
        this.tvBtn1 = tvBtn1;
        this.tvBtn2 = tvBtn2;
        this.tvGongxi = tvGongxi;
        this.tvTishi = tvTishi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed on, so inflate always returns the layout's own root for
        // bind to cast. Attaching follows by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_purchase_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.stv_title;
            // The generic lookup is cast at this assignment, so a view with this id but another
            // class throws ClassCastException.
            SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tv_btn_1;
            TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn1 == null) {
                break missingId;
            }

            id = R.id.tv_btn_2;
            TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn2 == null) {
                break missingId;
            }

            id = R.id.tv_gongxi;
            TextView tvGongxi = ViewBindings.findChildViewById(rootView, id);
            if (tvGongxi == null) {
                break missingId;
            }

            id = R.id.tv_tishi;
            TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
            if (tvTishi == null) {
                break missingId;
            }

            // rootView is cast, not looked up, and the cast throws if the layout's root is not a
            // LinearLayout.
            return new ActivityPurchaseSuccessBinding((LinearLayout) rootView, stvTitle, tvBtn1, tvBtn2, tvGongxi,
                    tvTishi);
        }
        // With tv_btn_1 and tv_tishi both absent, the message names only tv_btn_1, since it is
        // checked first; getResourceName yields text of the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

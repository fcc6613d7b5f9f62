/*
 * Binds the suggestion-list item layout: a LinearLayout root with six TextViews and two margin
 * Views, exposed as final fields. The static inflate methods build the hierarchy from
 * item_my_suggest_list and pass it to bind. bind looks up the eight children in a fixed order and
 * either builds the binding or throws NullPointerException naming the first id that is absent.
 * Because each field keeps the view found in that hierarchy, a binding belongs to exactly one
 * inflated item.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMySuggestListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvExchangeGift;

    @androidx.annotation.NonNull
    public final TextView tvExchangeTime;

    @androidx.annotation.NonNull
    public final TextView tvPhone;

    @androidx.annotation.NonNull
    public final TextView tvRegisterTime;

    @androidx.annotation.NonNull
    public final TextView tvSignTime;

    @androidx.annotation.NonNull
    public final TextView tvStatus;

    @androidx.annotation.NonNull
    public final View vBottomMargin;

    @androidx.annotation.NonNull
    public final View vTopMargin;

    private ItemMySuggestListBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tvExchangeGift,
            @androidx.annotation.NonNull TextView tvExchangeTime,
            @androidx.annotation.NonNull TextView tvPhone,
            @androidx.annotation.NonNull TextView tvRegisterTime,
            @androidx.annotation.NonNull TextView tvSignTime,
            @androidx.annotation.NonNull TextView tvStatus,
            @androidx.annotation.NonNull View vBottomMargin,
            @androidx.annotation.NonNull View vTopMargin) {
        this.rootView = rootView;
        this.tvExchangeGift = tvExchangeGift;
        this.tvExchangeTime = tvExchangeTime;
        this.tvPhone = tvPhone;
        this.tvRegisterTime = tvRegisterTime;
        this.tvSignTime = tvSignTime;
        this.tvStatus = tvStatus;
        this.vBottomMargin = vBottomMargin;
        this.vTopMargin = vTopMargin;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater produces no layout params for the root, so its layout_
     * attributes take effect only once the caller adds it to a parent.
     */
    @androidx.annotation.NonNull
    public static ItemMySuggestListBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemMySuggestListBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false yields layout params for that parent without adding the root.
        // The addView below does the attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_my_suggest_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemMySuggestListBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup records its id first, which is how the code after the block knows what
        // failed. Example: if tv_exchange_gift, tv_exchange_time and tv_phone exist but
        // tv_register_time does not, the break leaves id at R.id.tv_register_time and the message
        // names it.
        missingId: {
            id = R.id.tv_exchange_gift;
            TextView tvExchangeGift = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeGift == null) {
                break missingId;
            }

            id = R.id.tv_exchange_time;
            TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeTime == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_register_time;
            TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTime == null) {
                break missingId;
            }

            id = R.id.tv_sign_time;
            TextView tvSignTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSignTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_bottom_margin;
            View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
            if (vBottomMargin == null) {
                break missingId;
            }

            id = R.id.v_top_margin;
            View vTopMargin = ViewBindings.findChildViewById(rootView, id);
            if (vTopMargin == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. Six arguments are TextViews and two are
            // Views, so a reordering would compile yet bind fields to the wrong views.
            return new ItemMySuggestListBinding((LinearLayout) rootView, tvExchangeGift, tvExchangeTime,
                    tvPhone, tvRegisterTime, tvSignTime, tvStatus, vBottomMargin, vTopMargin);
        }
        // Only a break leads here, so id is the first missing id in lookup order. getResourceName
        // converts it to the package:id/name form used in the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

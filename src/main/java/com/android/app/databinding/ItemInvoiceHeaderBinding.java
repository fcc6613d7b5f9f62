/*
 * Binds the invoice-header item layout, a LinearLayout root, to nine child views: four plain Views
 * (bottom, top, vBottomMargin, vTopMargin), the ConstraintLayout clContent, the ImageView ivEdit
 * and three TextViews. Instances come only from bind, which inflate calls after building the
 * hierarchy and optionally attaching it. bind resolves children one at a time in a fixed order and
 * fails on the first absent one, so a layout missing several ids reports only the earliest in that
 * order. Each field holds the exact view found, so a binding describes only the hierarchy passed
 * to bind.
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

public final class ItemInvoiceHeaderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final View bottom;

    @androidx.annotation.NonNull
    public final ConstraintLayout clContent;

    @androidx.annotation.NonNull
    public final ImageView ivEdit;

    @androidx.annotation.NonNull
    public final View top;

    @androidx.annotation.NonNull
    public final TextView tvCode;

    @androidx.annotation.NonNull
    public final TextView tvDefault;

    @androidx.annotation.NonNull
    public final TextView tvName;

    @androidx.annotation.NonNull
    public final View vBottomMargin;

    @androidx.annotation.NonNull
    public final View vTopMargin;

    private ItemInvoiceHeaderBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull View bottom,
            @androidx.annotation.NonNull ConstraintLayout clContent,
            @androidx.annotation.NonNull ImageView ivEdit, @androidx.annotation.NonNull View top,
            @androidx.annotation.NonNull TextView tvCode,
            @androidx.annotation.NonNull TextView tvDefault,
            @androidx.annotation.NonNull TextView tvName,
            @androidx.annotation.NonNull View vBottomMargin,
            @androidx.annotation.NonNull View vTopMargin) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.clContent = clContent;
        this.ivEdit = ivEdit;
        this.top = top;
        this.tvCode = tvCode;
        this.tvDefault = tvDefault;
        this.tvName = tvName;
        this.vBottomMargin = vBottomMargin;
        this.vTopMargin = vTopMargin;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemInvoiceHeaderBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemInvoiceHeaderBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can create matching layout params.
        // Attachment happens separately below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemInvoiceHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any lookup jump straight to the shared error path. Example: if
        // bottom, cl_content, iv_edit and top are present but tv_code is absent, id holds
        // R.id.tv_code at the break and the message names tv_code, not any later missing view.
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.cl_content;
            // findChildViewById returns a generic type inferred from this assignment. A view with
            // id cl_content that is not a ConstraintLayout therefore fails here with
            // ClassCastException, not through the missing-id path.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            // Runs only once all nine lookups succeed. The arguments must follow the constructor's
            // parameter order, because several parameters share the types View or TextView and a
            // swap would still compile.
            return new ItemInvoiceHeaderBinding((LinearLayout) rootView, bottom, clContent, ivEdit,
                    top, tvCode, tvDefault, tvName, vBottomMargin, vTopMargin);
        }
        // Reached only by a break, so id is always the id whose lookup returned null.
        // getResourceName turns it into a readable name of the form package:id/name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

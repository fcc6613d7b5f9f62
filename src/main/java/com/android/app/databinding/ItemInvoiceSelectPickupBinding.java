/*
 * Binds the item layout for selecting a pickup record on an invoice: a LinearLayout root with the
 * ConstraintLayout clContent, two ImageViews, eight TextViews and two margin Views. inflate builds
 * the hierarchy from item_invoice_select_pickup, attaches it to parent only on request, and passes
 * the root to bind. bind looks up the twelve children in a fixed order; the first null result
 * sends control to the shared error path, which throws with that id's resource name. When all are
 * found, bind wraps them in a new instance whose final fields keep those exact view references.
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

public final class ItemInvoiceSelectPickupBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout. bind's cast means a root of any other
     * class fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout clContent;

    @androidx.annotation.NonNull
    public final ImageView ivArrow;

    @androidx.annotation.NonNull
    public final ImageView ivSelect;

    @androidx.annotation.NonNull
    public final TextView tvCompany;

    @androidx.annotation.NonNull
    public final TextView tvGoodsName;

    @androidx.annotation.NonNull
    public final TextView tvHtNo;

    @androidx.annotation.NonNull
    public final TextView tvMoneyKey;

    @androidx.annotation.NonNull
    public final TextView tvMoneyValue;

    @androidx.annotation.NonNull
    public final TextView tvThNo;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final View vBottomMargin;

    @androidx.annotation.NonNull
    public final View vTopMargin;

    private ItemInvoiceSelectPickupBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout clContent,
            @androidx.annotation.NonNull ImageView ivArrow,
            @androidx.annotation.NonNull ImageView ivSelect,
            @androidx.annotation.NonNull TextView tvCompany,
            @androidx.annotation.NonNull TextView tvGoodsName,
            @androidx.annotation.NonNull TextView tvHtNo,
            @androidx.annotation.NonNull TextView tvMoneyKey,
            @androidx.annotation.NonNull TextView tvMoneyValue,
            @androidx.annotation.NonNull TextView tvThNo,
            @androidx.annotation.NonNull TextView tvTime,
            @androidx.annotation.NonNull View vBottomMargin,
            @androidx.annotation.NonNull View vTopMargin) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivArrow = ivArrow;
        this.ivSelect = ivSelect;
        this.tvCompany = tvCompany;
        this.tvGoodsName = tvGoodsName;
        this.tvHtNo = tvHtNo;
        this.tvMoneyKey = tvMoneyKey;
        this.tvMoneyValue = tvMoneyValue;
        this.tvThNo = tvThNo;
        this.tvTime = tvTime;
        this.vBottomMargin = vBottomMargin;
        this.vTopMargin = vTopMargin;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemInvoiceSelectPickupBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemInvoiceSelectPickupBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false lets the inflater create layout params suited to
        // parent without adding the root. The addView below does that on request and needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.item_invoice_select_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemInvoiceSelectPickupBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its id first, so breaking out leaves id pointing at the failed lookup.
        // Example: if cl_content and iv_arrow are found but iv_select is not, id equals
        // R.id.iv_select and only that name appears in the message, even if later views are also
        // absent.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            // Lookups match by id alone. ivArrow and ivSelect are both ImageViews, so they are
            // told apart only by their ids, and a view of another class under either id throws
            // ClassCastException here.
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_ht_no;
            TextView tvHtNo = ViewBindings.findChildViewById(rootView, id);
            if (tvHtNo == null) {
                break missingId;
            }

            // tv_money_key and tv_money_value are separate required views. Either one missing
            // triggers the error path at this point in the order.
            id = R.id.tv_money_key;
            TextView tvMoneyKey = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyKey == null) {
                break missingId;
            }

            id = R.id.tv_money_value;
            TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyValue == null) {
                break missingId;
            }

            id = R.id.tv_th_no;
            TextView tvThNo = ViewBindings.findChildViewById(rootView, id);
            if (tvThNo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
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

            // Runs only after all twelve lookups return non-null. Nine parameters are TextViews,
            // so an argument out of order would compile and silently bind the wrong view to a
            // field.
            return new ItemInvoiceSelectPickupBinding((LinearLayout) rootView, clContent, ivArrow,
                    ivSelect, tvCompany, tvGoodsName, tvHtNo, tvMoneyKey, tvMoneyValue, tvThNo, tvTime,
                    vBottomMargin, vTopMargin);
        }
        // Only a break reaches here, so id is the first id in lookup order that was not found. The
        // message carries its full resource name.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

/*
 * Binds the invoice-record item layout: a LinearLayout root, the ConstraintLayout clContent, six
 * TextViews and two plain margin Views, all held in final public fields. inflate builds the
 * hierarchy from item_invoice_record, adds it to parent only when attachToParent is true, and then
 * calls bind. bind finds the nine children in declaration order, stops at the first that is
 * absent, and throws with that id's resource name. Otherwise it returns a binding tied to that one
 * hierarchy.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInvoiceRecordBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout clContent;

    @androidx.annotation.NonNull
    public final TextView tvInvoiceName;

    @androidx.annotation.NonNull
    public final TextView tvInvoiceType;

    @androidx.annotation.NonNull
    public final TextView tvMoney;

    @androidx.annotation.NonNull
    public final TextView tvStatus;

    @androidx.annotation.NonNull
    public final TextView tvThNum;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final View vBottomMargin;

    @androidx.annotation.NonNull
    public final View vTopMargin;

    private ItemInvoiceRecordBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ConstraintLayout clContent,
            @androidx.annotation.NonNull TextView tvInvoiceName,
            @androidx.annotation.NonNull TextView tvInvoiceType,
            @androidx.annotation.NonNull TextView tvMoney,
            @androidx.annotation.NonNull TextView tvStatus,
            @androidx.annotation.NonNull TextView tvThNum,
            @androidx.annotation.NonNull TextView tvTime,
            @androidx.annotation.NonNull View vBottomMargin,
            @androidx.annotation.NonNull View vTopMargin) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.tvInvoiceName = tvInvoiceName;
        this.tvInvoiceType = tvInvoiceType;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
        this.tvThNum = tvThNum;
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
    public static ItemInvoiceRecordBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemInvoiceRecordBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from that
        // parent. The addView call below is the only place attachment happens, and a null parent
        // with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemInvoiceRecordBinding bind(@androidx.annotation.NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before every search so the error path after the block knows which lookup
        // failed. Example: with cl_content, tv_invoice_name and tv_invoice_type found but tv_money
        // missing, the break leaves id at R.id.tv_money and the exception message ends in
        // id/tv_money.
        missingId: {
            id = R.id.cl_content;
            // The element type comes from the assignment target. A view with this id of a
            // different class throws ClassCastException on this line instead of reaching the
            // missing-id message.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.tv_invoice_name;
            TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceName == null) {
                break missingId;
            }

            id = R.id.tv_invoice_type;
            TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceType == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_th_num;
            TextView tvThNum = ViewBindings.findChildViewById(rootView, id);
            if (tvThNum == null) {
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

            // Runs only when every lookup found its view. The seven TextView and View arguments
            // can be swapped without a compile error, so they must stay in the constructor's
            // parameter order.
            return new ItemInvoiceRecordBinding((LinearLayout) rootView, clContent, tvInvoiceName,
                    tvInvoiceType, tvMoney, tvStatus, tvThNum, tvTime, vBottomMargin, vTopMargin);
        }
        // Only a break reaches this line, so id always refers to a lookup that returned null. The
        // resulting message names that single view.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}

/*
 * Binds the select-bank layout's LinearLayout root and five children to final fields: an EditText,
 * a RecyclerView, two text views and a plain View. bind resolves each child by id before the
 * private constructor runs. The inflate overloads simply create the layout and pass its root to
 * bind.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ActivitySelectBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final View vStatusBar;

    /**
     * Stores the references given; every caller is bind, after it has confirmed each one is
     * non-null.
     */
    private ActivitySelectBankBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull RecyclerView rvContent, @NonNull TextView tvCancel, @NonNull TextView tvHint,
            @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.rvContent = rvContent;
        this.tvCancel = tvCancel;
        this.tvHint = tvHint;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the view is detached and has no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the next step so the inflater returns the LinearLayout root.
        // Passing true for attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_select_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectBankBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            // Declared as View, so this id accepts any view class. The earlier lookups throw
            // ClassCastException if their view has a different class.
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            // Constructed only when all five lookups succeeded; the root must be a LinearLayout or
            // this cast throws.
            return new ActivitySelectBankBinding((LinearLayout) rootView, etInput, rvContent, tvCancel, tvHint,
                    vStatusBar);
        }
        // If et_input and v_status_bar are both missing, et_input is reported because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

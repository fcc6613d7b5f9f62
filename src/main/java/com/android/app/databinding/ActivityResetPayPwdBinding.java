/*
 * Collects twenty-one views of the reset_pay_pwd layout into final fields. These are ten text
 * views tvNum0 to tvNum9, six text views tvPwd1 to tvPwd6, a FrameLayout vNumDel, a LinearLayout
 * llPwdCode, and the title, hint and SimpleTitleView views. Both inflate overloads lead into bind,
 * which checks each id in turn and only then calls the private constructor, so a built binding has
 * every field set. A layout missing any one of these views cannot be bound at all: bind throws
 * rather than returning a partial binding.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityResetPayPwdBinding implements ViewBinding {
    /**
     * The root LinearLayout exposed by getRoot. It is the same object passed to bind, cast rather
     * than looked up.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPwdCode;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final TextView tvHint;

    /**
     * The digit views are separate fields, not an array, so code that needs them in sequence has
     * to list tvNum0 through tvNum9 itself.
     */
    @NonNull
    public final TextView tvNum0;

    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvNum3;

    @NonNull
    public final TextView tvNum4;

    @NonNull
    public final TextView tvNum5;

    @NonNull
    public final TextView tvNum6;

    @NonNull
    public final TextView tvNum7;

    @NonNull
    public final TextView tvNum8;

    @NonNull
    public final TextView tvNum9;

    /**
     * Numbered from 1, while the digit views start at 0; tvPwd1 to tvPwd6 make six slots.
     */
    @NonNull
    public final TextView tvPwd1;

    @NonNull
    public final TextView tvPwd2;

    @NonNull
    public final TextView tvPwd3;

    @NonNull
    public final TextView tvPwd4;

    @NonNull
    public final TextView tvPwd5;

    @NonNull
    public final TextView tvPwd6;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FrameLayout vNumDel;

    /**
     * Argument order must match the call at the end of bind exactly. Most parameters share the
     * TextView type, so swapping two would still compile and bind the wrong views.
     */
    private ActivityResetPayPwdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPwdCode,
            @NonNull SimpleTitleView stvTitle, @NonNull TextView tvHint, @NonNull TextView tvNum0,
            @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
            @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
            @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9,
            @NonNull TextView tvPwd1, @NonNull TextView tvPwd2, @NonNull TextView tvPwd3,
            @NonNull TextView tvPwd4, @NonNull TextView tvPwd5, @NonNull TextView tvPwd6,
            @NonNull TextView tvTitle, @NonNull FrameLayout vNumDel) {
        this.rootView = rootView;
        this.llPwdCode = llPwdCode;
        this.stvTitle = stvTitle;
        this.tvHint = tvHint;
        this.tvNum0 = tvNum0;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvNum4 = tvNum4;
        this.tvNum5 = tvNum5;
        this.tvNum6 = tvNum6;
        this.tvNum7 = tvNum7;
        this.tvNum8 = tvNum8;
        this.tvNum9 = tvNum9;
        this.tvPwd1 = tvPwd1;
        this.tvPwd2 = tvPwd2;
        this.tvPwd3 = tvPwd3;
        this.tvPwd4 = tvPwd4;
        this.tvPwd5 = tvPwd5;
        this.tvPwd6 = tvPwd6;
        this.tvTitle = tvTitle;
        this.vNumDel = vNumDel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut with no parent: the root is created detached and with no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResetPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater, so the returned view is the layout root in
        // every case and can be cast in bind. The flag is applied afterwards by addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_reset_pay_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResetPayPwdBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Ids are checked in the order the fields are declared, which decides which name the
            // exception reports.
            id = R.id.ll_pwd_code;
            // Each lookup searches below the root, so these ids may sit at any depth of nested
            // views under it.
            LinearLayout llPwdCode = ViewBindings.findChildViewById(rootView, id);
            if (llPwdCode == null) {
                break missingId;
            }

            id = R.id.stv_title;
            SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_num_0;
            TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum0 == null) {
                break missingId;
            }

            id = R.id.tv_num_1;
            TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_num_2;
            TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tv_num_3;
            TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum3 == null) {
                break missingId;
            }

            id = R.id.tv_num_4;
            TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum4 == null) {
                break missingId;
            }

            id = R.id.tv_num_5;
            TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum5 == null) {
                break missingId;
            }

            id = R.id.tv_num_6;
            TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum6 == null) {
                break missingId;
            }

            id = R.id.tv_num_7;
            TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum7 == null) {
                break missingId;
            }

            id = R.id.tv_num_8;
            TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum8 == null) {
                break missingId;
            }

            id = R.id.tv_num_9;
            TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum9 == null) {
                break missingId;
            }

            id = R.id.tv_pwd_1;
            TextView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd1 == null) {
                break missingId;
            }

            id = R.id.tv_pwd_2;
            TextView tvPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd2 == null) {
                break missingId;
            }

            id = R.id.tv_pwd_3;
            TextView tvPwd3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd3 == null) {
                break missingId;
            }

            id = R.id.tv_pwd_4;
            TextView tvPwd4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd4 == null) {
                break missingId;
            }

            id = R.id.tv_pwd_5;
            TextView tvPwd5 = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd5 == null) {
                break missingId;
            }

            id = R.id.tv_pwd_6;
            TextView tvPwd6 = ViewBindings.findChildViewById(rootView, id);
            if (tvPwd6 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // vNumDel is typed as FrameLayout, unlike the other children, so the view with this id
            // must be a FrameLayout or a subclass, or the assignment throws ClassCastException.
            id = R.id.v_num_del;
            FrameLayout vNumDel = ViewBindings.findChildViewById(rootView, id);
            if (vNumDel == null) {
                break missingId;
            }

            // Runs only after all twenty-one lookups succeed, so each variable here is non-null.
            // rootView must be a LinearLayout or the cast throws ClassCastException.
            return new ActivityResetPayPwdBinding((LinearLayout) rootView, llPwdCode, stvTitle, tvHint, tvNum0, tvNum1,
                    tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7, tvNum8, tvNum9, tvPwd1, tvPwd2, tvPwd3, tvPwd4,
                    tvPwd5, tvPwd6, tvTitle, vNumDel);
        }
        // With, say, tv_pwd_3 and v_num_del both absent, the checks stop at tv_pwd_3, so only that
        // name appears. Once tv_pwd_3 is present, the next bind reports v_num_del instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_account_logout layout to typed fields for its title view and action TextView,
 * with a LinearLayout root. Inflation always goes through bind, which requires both children by id
 * and fails on the first absent one, so a returned binding never holds a null view.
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

/**
 * 注销账号页面
 */
public final class ActivityAccountLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final TextView tvAction;

    private ActivityAccountLogoutBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.stvTitle = stvTitle;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a standalone layout: no container, no container layout params, not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the return value the layout root, which bind needs, while
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
        if (attachToParent) {
            // Attaching is a separate step here, and with attachToParent true a null parent makes
            // this throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.stv_title;
            SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            // Reached only once both lookups succeed; the cast requires the root to be a
            // LinearLayout.
            return new ActivityAccountLogoutBinding((LinearLayout) rootView, stvTitle, tvAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

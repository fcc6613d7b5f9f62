/*
 * Binds the activity_addspecify layout, rooted in a RelativeLayout, to typed fields for a search
 * EditText, an action LinearLayout, a RecyclerView, a title view and an action TextView. Inflation
 * always runs through bind. bind requires each of the five children by id and fails with a
 * NullPointerException naming the first one missing.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * 新增指定页面
 */
public final class ActivityAddspecifyBinding implements ViewBinding {
    /**
     * getRoot returns this; the cast in bind needs the layout's top-level view to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final TextView tvAction;

    private ActivityAddspecifyBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearch, @NonNull LinearLayout llAction,
            @NonNull RecyclerView rvContent, @NonNull SimpleTitleView stvTitle,
            @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llAction = llAction;
        this.rvContent = rvContent;
        this.stvTitle = stvTitle;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddspecifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so the root stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddspecifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so the returned view is the layout root, not parent.
        View root = inflater.inflate(R.layout.activity_addspecify, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddspecifyBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_action;
            // A LinearLayout nested in the RelativeLayout root; a view with this id of another
            // class fails the cast here.
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = R.id.rv_content;
            // Only the RecyclerView's presence is checked; no adapter or layout manager is set
            // here.
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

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

            // Reached only when all five lookups succeed; the arguments follow the constructor's
            // order.
            return new ActivityAddspecifyBinding((RelativeLayout) rootView, etSearch, llAction,
                    rvContent, stvTitle, tvAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

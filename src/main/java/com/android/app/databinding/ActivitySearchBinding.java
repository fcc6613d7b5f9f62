/*
 * Binds the search layout, whose root is a SwipeRefreshLayout, to typed fields for its input,
 * result list, empty-state views and title area. bind looks up nine children by id and then reuses
 * the root itself for srlRefresh. The binding therefore exposes the same SwipeRefreshLayout twice,
 * once through getRoot and once as a field. Inflation also goes through bind, so a missing child
 * fails the same way whether the caller inflated the layout here or elsewhere.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Typed as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View homeStatusBarView;

    @NonNull
    public final ImageView icSearchIv;

    @NonNull
    public final TextView searchCancelBtn;

    @NonNull
    public final EditText searchContentEt;

    @NonNull
    public final View searchEditBg;

    @NonNull
    public final ImageView searchEmptyIv;

    @NonNull
    public final ConstraintLayout searchEmptyLayout;

    @NonNull
    public final RecyclerView searchResultRv;

    @NonNull
    public final ConstraintLayout searchTitleLayout;

    /**
     * The same object as rootView; it is not found through a lookup.
     */
    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    /**
     * srlRefresh and rootView arrive from bind as the same reference, so changes through either
     * act on one view.
     */
    private ActivitySearchBinding(@NonNull SwipeRefreshLayout rootView, @NonNull View homeStatusBarView,
            @NonNull ImageView icSearchIv, @NonNull TextView searchCancelBtn, @NonNull EditText searchContentEt,
            @NonNull View searchEditBg, @NonNull ImageView searchEmptyIv,
            @NonNull ConstraintLayout searchEmptyLayout, @NonNull RecyclerView searchResultRv,
            @NonNull ConstraintLayout searchTitleLayout, @NonNull SwipeRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.homeStatusBarView = homeStatusBarView;
        this.icSearchIv = icSearchIv;
        this.searchCancelBtn = searchCancelBtn;
        this.searchContentEt = searchContentEt;
        this.searchEditBg = searchEditBg;
        this.searchEmptyIv = searchEmptyIv;
        this.searchEmptyLayout = searchEmptyLayout;
        this.searchResultRv = searchResultRv;
        this.searchTitleLayout = searchTitleLayout;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The flag is kept out of this call so the inflater returns the SwipeRefreshLayout itself,
        // which bind casts. Attaching happens afterwards and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.home_status_bar_view;
            View homeStatusBarView = ViewBindings.findChildViewById(rootView, id);
            if (homeStatusBarView == null) {
                break missingId;
            }

            id = R.id.ic_search_iv;
            ImageView icSearchIv = ViewBindings.findChildViewById(rootView, id);
            if (icSearchIv == null) {
                break missingId;
            }

            id = R.id.search_cancel_btn;
            TextView searchCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchCancelBtn == null) {
                break missingId;
            }

            id = R.id.search_content_et;
            // A view with this id that is not an EditText throws ClassCastException here, since
            // the generic return type is cast at the assignment.
            EditText searchContentEt = ViewBindings.findChildViewById(rootView, id);
            if (searchContentEt == null) {
                break missingId;
            }

            id = R.id.search_edit_bg;
            View searchEditBg = ViewBindings.findChildViewById(rootView, id);
            if (searchEditBg == null) {
                break missingId;
            }

            id = R.id.search_empty_iv;
            ImageView searchEmptyIv = ViewBindings.findChildViewById(rootView, id);
            if (searchEmptyIv == null) {
                break missingId;
            }

            id = R.id.search_empty_layout;
            // Both searchEmptyLayout and searchTitleLayout must be ConstraintLayout views; a
            // layout that changes either to another container type fails at these assignments.
            ConstraintLayout searchEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchEmptyLayout == null) {
                break missingId;
            }

            id = R.id.search_result_rv;
            RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
            if (searchResultRv == null) {
                break missingId;
            }

            id = R.id.search_title_layout;
            ConstraintLayout searchTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchTitleLayout == null) {
                break missingId;
            }

            // findChildViewById only walks the root's children, so the root's own id would never
            // be found. The root is cast directly instead, which is also why no missing-id check
            // exists for it.
            SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

            return new ActivitySearchBinding((SwipeRefreshLayout) rootView, homeStatusBarView, icSearchIv,
                    searchCancelBtn, searchContentEt, searchEditBg, searchEmptyIv, searchEmptyLayout, searchResultRv,
                    searchTitleLayout, srlRefresh);
        }
        // Reports only the first absent child in lookup order, for example home_status_bar_view
        // ahead of search_result_rv when both are gone. The root itself can never be named here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

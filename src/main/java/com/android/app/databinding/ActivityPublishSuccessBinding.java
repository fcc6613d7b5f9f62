/*
 * Wraps the inflated activity_publish_success layout, whose root is a LinearLayout, together with
 * four required child views. Both inflate overloads build the view tree and pass it to bind, which
 * looks each child up by id and either returns a binding holding all of them or throws an
 * exception naming the first id it could not find.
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

public final class ActivityPublishSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final TextView tvChakan;

    @NonNull
    public final TextView tvGongxi;

    @NonNull
    public final TextView tvGongxi1;

    private ActivityPublishSuccessBinding(@NonNull LinearLayout rootView,
                                          @NonNull SimpleTitleView stvTitle, @NonNull TextView tvChakan,
                                          @NonNull TextView tvGongxi, @NonNull TextView tvGongxi1) {
        this.rootView = rootView;
        this.stvTitle = stvTitle;
        this.tvChakan = tvChakan;
        this.tvGongxi = tvGongxi;
        this.tvGongxi1 = tvGongxi1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested: passing parent still lets the
        // inflater build layout params for root, and the add happens separately below, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_publish_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishSuccessBinding bind(@NonNull View rootView) {
        // Set before each lookup so the code after the block can name the lookup that failed; for
        // example, if tv_gongxi is missing, id is left at R.id.tv_gongxi and the message names
        // that resource.
        int id;
        {
            id = R.id.stv_title;
            SimpleTitleView stvTitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (stvTitle != null) {
                id = R.id.tv_chakan;
                TextView tvChakan = ViewBindings.findChildViewById(rootView, id);
                if (tvChakan != null) {
                    id = R.id.tv_gongxi;
                    TextView tvGongxi = ViewBindings.findChildViewById(rootView, id);
                    if (tvGongxi != null) {
                        id = R.id.tv_gongxi1;
                        TextView tvGongxi1 = ViewBindings.findChildViewById(rootView, id);
                        if (tvGongxi1 != null) {
                            // The cast runs only after all four children were found, and throws
                            // ClassCastException if rootView is not a LinearLayout.
                            return new ActivityPublishSuccessBinding((LinearLayout) rootView, stvTitle,
                                    tvChakan, tvGongxi, tvGongxi1);
                        }
                    }
                }
            }
        }
        // A required child view was not found; id holds the one that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

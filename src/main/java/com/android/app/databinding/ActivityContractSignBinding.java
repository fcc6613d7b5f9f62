/*
 * Binds the activity_contract_sign layout, whose root is a LinearLayout, to four required
 * children: the text view contract_sign_title1, the title view, a tab layout and a pager. inflate
 * builds the tree and hands it to bind, which looks up the children in that order. The binding is
 * constructed only when all four are present; otherwise bind throws a NullPointerException with
 * the first missing id's resource name.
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

import com.android.app.widget.MyTabLayout;
import com.android.basecore.widget.NoScrollViewPager;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityContractSignBinding implements ViewBinding {
    @NonNull
    public final TextView contractSignTitle1;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SimpleTitleView stvTitle;
    @NonNull
    public final MyTabLayout tlTab;
    @NonNull
    public final NoScrollViewPager vpPager;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so each instance comes from bind and carries four non-null child references.
     */
    private ActivityContractSignBinding(@NonNull LinearLayout rootView, @NonNull TextView contractSignTitle1, @NonNull SimpleTitleView stvTitle, @NonNull MyTabLayout tlTab, @NonNull NoScrollViewPager vpPager) {
        this.rootView = rootView;
        this.contractSignTitle1 = contractSignTitle1;
        this.stvTitle = stvTitle;
        this.tlTab = tlTab;
        this.vpPager = vpPager;
    }

    @NonNull
    public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the LinearLayout root bind casts, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_contract_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractSignBinding bind(@NonNull View rootView) {
        // Example: if contract_sign_title1 and stv_title are found but tl_tab is missing, i holds
        // R.id.tl_tab when the chain exits, and vp_pager is never searched.
        int i = R.id.contract_sign_title1;
        TextView contractSignTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.contract_sign_title1);
        if (contractSignTitle1 != null) {
            i = R.id.stv_title;
            SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, R.id.stv_title);
            if (stvTitle != null) {
                i = R.id.tl_tab;
                MyTabLayout tlTab = (MyTabLayout) ViewBindings.findChildViewById(rootView, R.id.tl_tab);
                if (tlTab != null) {
                    i = R.id.vp_pager;
                    NoScrollViewPager vpPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_pager);
                    if (vpPager != null) {
                        return new ActivityContractSignBinding((LinearLayout) rootView, contractSignTitle1, stvTitle, tlTab, vpPager);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view rather than showing a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

/*
 * Resolves twelve child views of the recharge layout and keeps them under typed final fields:
 * three images, the title view and eight text views. The inflate overloads create the layout and
 * hand its root to bind. bind looks up each child by id in a fixed order and builds the instance
 * only once all twelve are found; otherwise it throws, naming the first absent id. Nothing here
 * can change after construction, so a binding stays tied to the one view tree it was built from.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityRechargeBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; unlike the public fields, it is reached
     * only through that method.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView bankCard;

    @NonNull
    public final ImageView phoneBank;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView tvHykBank;

    @NonNull
    public final TextView tvHykBankCopy;

    @NonNull
    public final TextView tvHykCard;

    @NonNull
    public final TextView tvHykCardCopy;

    @NonNull
    public final TextView tvHykName;

    @NonNull
    public final TextView tvHykNameCopy;

    @NonNull
    public final TextView tvUserCard;

    /**
     * The arguments are stored as given, so their non-null guarantee rests entirely on the checks
     * in bind.
     */
    private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView bankCard, @NonNull ImageView phoneBank, @NonNull SimpleTitleView stvTitle,
            @NonNull TextView text1, @NonNull TextView tvHykBank, @NonNull TextView tvHykBankCopy,
            @NonNull TextView tvHykCard, @NonNull TextView tvHykCardCopy, @NonNull TextView tvHykName,
            @NonNull TextView tvHykNameCopy, @NonNull TextView tvUserCard) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.bankCard = bankCard;
        this.phoneBank = phoneBank;
        this.stvTitle = stvTitle;
        this.text1 = text1;
        this.tvHykBank = tvHykBank;
        this.tvHykBankCopy = tvHykBankCopy;
        this.tvHykCard = tvHykCard;
        this.tvHykCardCopy = tvHykCardCopy;
        this.tvHykName = tvHykName;
        this.tvHykNameCopy = tvHykNameCopy;
        this.tvUserCard = tvUserCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout parameters, because attachment is turned off here.
        // Attaching is left to addView, so the returned view is always the layout root, which bind
        // then expects.
        View root = inflater.inflate(R.layout.activity_recharge, parent, false);
        // With attachToParent true, the parent must be non-null; the single-argument overload
        // avoids this by passing false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.arrow;
            // Lookup goes through the root's children, not the root itself, so an id placed on the
            // outer LinearLayout would not be found here.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.bank_card;
            ImageView bankCard = ViewBindings.findChildViewById(rootView, id);
            if (bankCard == null) {
                break missingId;
            }

            id = R.id.phone_bank;
            ImageView phoneBank = ViewBindings.findChildViewById(rootView, id);
            if (phoneBank == null) {
                break missingId;
            }

            id = R.id.stv_title;
            SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv_hyk_bank;
            TextView tvHykBank = ViewBindings.findChildViewById(rootView, id);
            if (tvHykBank == null) {
                break missingId;
            }

            id = R.id.tv_hyk_bank_copy;
            TextView tvHykBankCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvHykBankCopy == null) {
                break missingId;
            }

            id = R.id.tv_hyk_card;
            TextView tvHykCard = ViewBindings.findChildViewById(rootView, id);
            if (tvHykCard == null) {
                break missingId;
            }

            id = R.id.tv_hyk_card_copy;
            TextView tvHykCardCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvHykCardCopy == null) {
                break missingId;
            }

            id = R.id.tv_hyk_name;
            TextView tvHykName = ViewBindings.findChildViewById(rootView, id);
            if (tvHykName == null) {
                break missingId;
            }

            id = R.id.tv_hyk_name_copy;
            TextView tvHykNameCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvHykNameCopy == null) {
                break missingId;
            }

            id = R.id.tv_user_card;
            TextView tvUserCard = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCard == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view. The cast of rootView to
            // LinearLayout throws if the layout's root has become another type.
            return new ActivityRechargeBinding((LinearLayout) rootView, arrow, bankCard, phoneBank, stvTitle, text1,
                    tvHykBank, tvHykBankCopy, tvHykCard, tvHykCardCopy, tvHykName, tvHykNameCopy, tvUserCard);
        }
        // If R.id.tv_hyk_card were absent, id would still hold that value after the break, and the
        // message would end with its resource name. getResourceName itself throws if id is unknown
        // to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

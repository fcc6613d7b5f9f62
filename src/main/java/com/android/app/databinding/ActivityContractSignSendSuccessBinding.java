/*
 * Binds the activity_contract_sign_send_success layout, whose root is a ConstraintLayout, to the
 * Button contract_send_complete and the title view stv_title. inflate creates the tree and passes
 * it to bind, which checks the button first, then the title. The binding is built only if both are
 * found; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityContractSignSendSuccessBinding implements ViewBinding {
    /**
     * Typed as Button, so the cast in bind fails with ClassCastException if the layout puts this
     * id on a view of another class.
     */
    @NonNull
    public final Button contractSendComplete;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ActivityContractSignSendSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button contractSendComplete, @NonNull SimpleTitleView stvTitle) {
        this.rootView = rootView;
        this.contractSendComplete = contractSendComplete;
        this.stvTitle = stvTitle;
    }

    @NonNull
    public static ActivityContractSignSendSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContractSignSendSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contract_sign_send_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContractSignSendSuccessBinding bind(@NonNull View rootView) {
        // If the button is missing, i still holds its id and the title is never searched; if only
        // the title is missing, i has already moved on to R.id.stv_title.
        int i = R.id.contract_send_complete;
        Button contractSendComplete = (Button) ViewBindings.findChildViewById(rootView, R.id.contract_send_complete);
        if (contractSendComplete != null) {
            i = R.id.stv_title;
            SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, R.id.stv_title);
            if (stvTitle != null) {
                // Reached only when both views exist; the unchecked cast requires the root to be a
                // ConstraintLayout.
                return new ActivityContractSignSendSuccessBinding((ConstraintLayout) rootView, contractSendComplete, stvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

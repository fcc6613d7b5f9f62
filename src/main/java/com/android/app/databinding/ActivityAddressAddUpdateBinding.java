/*
 * Binds the activity_address_add_update layout, rooted in a LinearLayout, to seven typed fields:
 * three input form rows, a switch row, a title view, a region text row and an action TextView.
 * Both inflate overloads end in bind, which fetches the children by id in alphabetical order. It
 * throws a NullPointerException naming the first absent one, so a binding is created only when
 * every view exists. The private constructor only stores the references bind found.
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

import com.android.app.widget.form.SimpleInputFormView;
import com.android.app.widget.form.SimpleSwitchFormView;
import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * 新增，编辑地址
 */
public final class ActivityAddressAddUpdateBinding implements ViewBinding {
    /**
     * The LinearLayout that getRoot returns; bind casts the given root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleInputFormView ifvAddress;

    @NonNull
    public final SimpleInputFormView ifvReceiveName;

    @NonNull
    public final SimpleInputFormView ifvReceivePhone;

    @NonNull
    public final SimpleSwitchFormView sfvDefault;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final SimpleTextFormView tfvRegion;

    @NonNull
    public final TextView tvAction;

    private ActivityAddressAddUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleInputFormView ifvAddress, @NonNull SimpleInputFormView ifvReceiveName,
            @NonNull SimpleInputFormView ifvReceivePhone,
            @NonNull SimpleSwitchFormView sfvDefault, @NonNull SimpleTitleView stvTitle,
            @NonNull SimpleTextFormView tfvRegion, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.ifvAddress = ifvAddress;
        this.ifvReceiveName = ifvReceiveName;
        this.ifvReceivePhone = ifvReceivePhone;
        this.sfvDefault = sfvDefault;
        this.stvTitle = stvTitle;
        this.tfvRegion = tfvRegion;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, which is the view to pass to setContentView or to a
        // container.
        return rootView;
    }

    @NonNull
    public static ActivityAddressAddUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressAddUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the layout root, which bind needs, while parent still
        // shapes the layout params.
        View root = inflater.inflate(R.layout.activity_address_add_update, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressAddUpdateBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // If ifv_address and tv_action are both missing, only ifv_address is reported, since
            // the first failure exits before any later lookup.
            id = R.id.ifv_address;
            SimpleInputFormView ifvAddress = ViewBindings.findChildViewById(rootView, id);
            if (ifvAddress == null) {
                break missingId;
            }

            id = R.id.ifv_receive_name;
            SimpleInputFormView ifvReceiveName = ViewBindings.findChildViewById(rootView, id);
            if (ifvReceiveName == null) {
                break missingId;
            }

            id = R.id.ifv_receive_phone;
            SimpleInputFormView ifvReceivePhone = ViewBindings.findChildViewById(rootView, id);
            if (ifvReceivePhone == null) {
                break missingId;
            }

            id = R.id.sfv_default;
            SimpleSwitchFormView sfvDefault = ViewBindings.findChildViewById(rootView, id);
            if (sfvDefault == null) {
                break missingId;
            }

            id = R.id.stv_title;
            SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
            if (stvTitle == null) {
                break missingId;
            }

            id = R.id.tfv_region;
            // A view with id tfv_region that isn't a SimpleTextFormView throws ClassCastException
            // at this assignment rather than breaking out.
            SimpleTextFormView tfvRegion = ViewBindings.findChildViewById(rootView, id);
            if (tfvRegion == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. The compiler checks the differently typed
            // rows, but ifvAddress, ifvReceiveName and ifvReceivePhone share a type and could be
            // swapped without any error.
            return new ActivityAddressAddUpdateBinding((LinearLayout) rootView, ifvAddress,
                    ifvReceiveName, ifvReceivePhone, sfvDefault, stvTitle, tfvRegion, tvAction);
        }
        // The NullPointerException is thrown directly, so bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_address_add_or_update layout, with a ConstraintLayout root, to fifteen typed
 * fields. They are three input form rows, a switch row, a text form row, a title view, a map view,
 * an inner ConstraintLayout, an arrow image, four TextViews and two plain View children. inflate
 * always creates the view unattached and hands its root to bind. bind looks up every child by id
 * in a fixed order and stops at the first missing one.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.android.app.widget.form.SimpleInputFormView;
import com.android.app.widget.form.SimpleSwitchFormView;
import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityAddressAddOrUpdateBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type must match the layout's top-level view, since bind casts to
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root, separate from rootView itself.
     */
    @NonNull
    public final ConstraintLayout clAddress;

    @NonNull
    public final SimpleInputFormView ifvAddress;

    @NonNull
    public final SimpleInputFormView ifvReceiveName;

    @NonNull
    public final SimpleInputFormView ifvReceivePhone;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final MapView mvMap;

    @NonNull
    public final SimpleSwitchFormView sfvDefault;

    @NonNull
    public final SimpleTitleView stvTitle;

    @NonNull
    public final SimpleTextFormView tfvSelect;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAddressDetail;

    @NonNull
    public final TextView tvAddressName;

    @NonNull
    public final TextView tvKey;

    /**
     * Declared as plain View, so a view of any type with this id satisfies the lookup.
     */
    @NonNull
    public final View vTopMarginSelect;

    @NonNull
    public final View vTopMarginUnselect;

    private ActivityAddressAddOrUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAddress, @NonNull SimpleInputFormView ifvAddress,
            @NonNull SimpleInputFormView ifvReceiveName,
            @NonNull SimpleInputFormView ifvReceivePhone, @NonNull ImageView ivArrow,
            @NonNull MapView mvMap, @NonNull SimpleSwitchFormView sfvDefault,
            @NonNull SimpleTitleView stvTitle, @NonNull SimpleTextFormView tfvSelect,
            @NonNull TextView tvAction, @NonNull TextView tvAddressDetail,
            @NonNull TextView tvAddressName, @NonNull TextView tvKey,
            @NonNull View vTopMarginSelect, @NonNull View vTopMarginUnselect) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.ifvAddress = ifvAddress;
        this.ifvReceiveName = ifvReceiveName;
        this.ifvReceivePhone = ifvReceivePhone;
        this.ivArrow = ivArrow;
        this.mvMap = mvMap;
        this.sfvDefault = sfvDefault;
        this.stvTitle = stvTitle;
        this.tfvSelect = tfvSelect;
        this.tvAction = tvAction;
        this.tvAddressDetail = tvAddressDetail;
        this.tvAddressName = tvAddressName;
        this.tvKey = tvKey;
        this.vTopMarginSelect = vTopMarginSelect;
        this.vTopMarginUnselect = vTopMarginUnselect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout passed to bind, for use with setContentView or a
        // parent container.
        return rootView;
    }

    @NonNull
    public static ActivityAddressAddOrUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressAddOrUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while still
        // returning the layout root for bind.
        View root = inflater.inflate(R.layout.activity_address_add_or_update, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, after inflation has already
            // happened.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressAddOrUpdateBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Ids are checked in alphabetical order, so if cl_address and tv_key are both absent
            // the error names cl_address.
            id = R.id.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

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

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.mv_map;
            // The generic lookup casts to MapView at this assignment. A view with this id of
            // another class throws ClassCastException instead of breaking out.
            MapView mvMap = ViewBindings.findChildViewById(rootView, id);
            if (mvMap == null) {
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

            id = R.id.tfv_select;
            SimpleTextFormView tfvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tfvSelect == null) {
                break missingId;
            }

            // Lookups search only the descendants of rootView, so the same id name in other
            // layouts doesn't interfere.
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            id = R.id.tv_address_name;
            TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressName == null) {
                break missingId;
            }

            id = R.id.tv_key;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.v_top_margin_select;
            // Being typed View, this check and the next fail only when the id is absent.
            View vTopMarginSelect = ViewBindings.findChildViewById(rootView, id);
            if (vTopMarginSelect == null) {
                break missingId;
            }

            id = R.id.v_top_margin_unselect;
            View vTopMarginUnselect = ViewBindings.findChildViewById(rootView, id);
            if (vTopMarginUnselect == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two views of the same
            // type, such as tvAddressDetail and tvAddressName, would compile but bind the wrong
            // views.
            return new ActivityAddressAddOrUpdateBinding((ConstraintLayout) rootView, clAddress,
                    ifvAddress, ifvReceiveName, ifvReceivePhone, ivArrow, mvMap, sfvDefault,
                    stvTitle, tfvSelect, tvAction, tvAddressDetail, tvAddressName, tvKey,
                    vTopMarginSelect, vTopMarginUnselect);
        }
        // getResourceName gives the id's full name in package:type/entry form, so the message ends
        // with something like id/tv_key.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

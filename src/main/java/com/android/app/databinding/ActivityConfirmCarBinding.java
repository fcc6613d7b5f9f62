/*
 * Binds the activity_confirm_car layout to typed fields, so callers reach its eleven required
 * child views without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each child by id in a fixed order and checks it for null, and calls the
 * private constructor only when all eleven are found. A missing id makes bind throw a
 * NullPointerException that names it, so a partial binding is never returned. The root
 * ConstraintLayout is kept private and reached through getRoot.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.form.IdCardUploadFormView;
import com.android.app.widget.form.SimpleInputFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityConfirmCarBinding implements ViewBinding {
    /**
     * Public fields are final and assigned once in the constructor, so callers can read them but
     * cannot swap views after binding.
     */
    @NonNull
    public final LinearLayout carInfoLayout;
    @NonNull
    public final IdCardUploadFormView idCardBackImg;
    @NonNull
    public final IdCardUploadFormView idCardHeadImg;
    @NonNull
    public final LinearLayout idCardLayout1;
    @NonNull
    public final LinearLayout idCardLayout2;
    @NonNull
    public final TextView idCardTitle1;
    @NonNull
    public final SimpleInputFormView ifvDriverName;
    @NonNull
    public final SimpleInputFormView ifvDriverPhone;
    @NonNull
    public final SimpleInputFormView ifvLicensePlate;
    /**
     * Reached only through getRoot; bind casts the given root to ConstraintLayout, so a root of
     * another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SimpleTitleView stvTitle;
    @NonNull
    public final TextView tvAction;

    /**
     * Returns the top of the inflated tree; every child field sits somewhere beneath it.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to build an instance and its null checks cannot be skipped;
     * after rootView the parameters follow the field declaration order.
     */
    private ActivityConfirmCarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout carInfoLayout, @NonNull IdCardUploadFormView idCardBackImg, @NonNull IdCardUploadFormView idCardHeadImg, @NonNull LinearLayout idCardLayout1, @NonNull LinearLayout idCardLayout2, @NonNull TextView idCardTitle1, @NonNull SimpleInputFormView ifvDriverName, @NonNull SimpleInputFormView ifvDriverPhone, @NonNull SimpleInputFormView ifvLicensePlate, @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.carInfoLayout = carInfoLayout;
        this.idCardBackImg = idCardBackImg;
        this.idCardHeadImg = idCardHeadImg;
        this.idCardLayout1 = idCardLayout1;
        this.idCardLayout2 = idCardLayout2;
        this.idCardTitle1 = idCardTitle1;
        this.ifvDriverName = ifvDriverName;
        this.ifvDriverPhone = ifvDriverPhone;
        this.ifvLicensePlate = ifvLicensePlate;
        this.stvTitle = stvTitle;
        this.tvAction = tvAction;
    }

    /**
     * Inflates with no parent, so the tree gets no parent layout params and stays detached until
     * the caller places it.
     */
    @NonNull
    public static ActivityConfirmCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfirmCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, inflate would return the parent, and bind
        // would then cast the parent rather than the layout root. The parent only supplies layout
        // params, and attaching happens via addView below.
        View root = inflater.inflate(R.layout.activity_confirm_car, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfirmCarBinding bind(@NonNull View rootView) {
        // i is overwritten with each id just before its lookup, so when a check fails it holds
        // that id for the error message.
        int i = R.id.car_info_layout;
        // The cast is unchecked, so a view with this id but a different class throws
        // ClassCastException instead of reaching the null check.
        LinearLayout carInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.car_info_layout);
        if (carInfoLayout != null) {
            i = R.id.id_card_back_img;
            IdCardUploadFormView idCardBackImg = (IdCardUploadFormView) ViewBindings.findChildViewById(rootView, R.id.id_card_back_img);
            if (idCardBackImg != null) {
                i = R.id.id_card_head_img;
                IdCardUploadFormView idCardHeadImg = (IdCardUploadFormView) ViewBindings.findChildViewById(rootView, R.id.id_card_head_img);
                if (idCardHeadImg != null) {
                    i = R.id.id_card_layout1;
                    LinearLayout idCardLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_card_layout1);
                    if (idCardLayout1 != null) {
                        i = R.id.id_card_layout2;
                        LinearLayout idCardLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_card_layout2);
                        if (idCardLayout2 != null) {
                            i = R.id.id_card_title1;
                            TextView idCardTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.id_card_title1);
                            if (idCardTitle1 != null) {
                                i = R.id.ifv_driver_name;
                                SimpleInputFormView ifvDriverName = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, R.id.ifv_driver_name);
                                if (ifvDriverName != null) {
                                    i = R.id.ifv_driver_phone;
                                    SimpleInputFormView ifvDriverPhone = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, R.id.ifv_driver_phone);
                                    if (ifvDriverPhone != null) {
                                        i = R.id.ifv_license_plate;
                                        SimpleInputFormView ifvLicensePlate = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, R.id.ifv_license_plate);
                                        if (ifvLicensePlate != null) {
                                            i = R.id.stv_title;
                                            SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, R.id.stv_title);
                                            if (stvTitle != null) {
                                                i = R.id.tv_action;
                                                TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_action);
                                                if (tvAction != null) {
                                                    // Reached only after all eleven lookups succeeded.
                                                    return new ActivityConfirmCarBinding((ConstraintLayout) rootView, carInfoLayout, idCardBackImg, idCardHeadImg, idCardLayout1, idCardLayout2, idCardTitle1, ifvDriverName, ifvDriverPhone, ifvLicensePlate, stvTitle, tvAction);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: carInfoLayout and idCardBackImg are found but idCardHeadImg is missing. i was
        // last set to R.id.id_card_head_img, the message ends with that id's resource name, and
        // the eight later ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

/*
 * Holds typed references to the views of the car info layout: a LinearLayout root, five
 * SimpleTextFormView fields and one SimpleTitleView. Callers can inflate the layout through either
 * inflate overload, which hands the new view to bind, or they can pass an existing view to bind
 * directly. bind resolves every view before the constructor runs, so a binding that gets built
 * never holds a null field. If a view is missing, bind throws a NullPointerException instead.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCarInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final SimpleTextFormView ifvDriverIdCard;

  public final SimpleTextFormView ifvDriverName;

  public final SimpleTextFormView ifvDriverPhone;

  public final SimpleTextFormView ifvLicensePlate;

  public final SimpleTextFormView ifvTrailerNumber;

  public final SimpleTitleView stvTitle;

  private ActivityCarInfoBinding(LinearLayout rootView,
      SimpleTextFormView ifvDriverIdCard, SimpleTextFormView ifvDriverName,
      SimpleTextFormView ifvDriverPhone, SimpleTextFormView ifvLicensePlate,
      SimpleTextFormView ifvTrailerNumber, SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.ifvDriverIdCard = ifvDriverIdCard;
    this.ifvDriverName = ifvDriverName;
    this.ifvDriverPhone = ifvDriverPhone;
    this.ifvLicensePlate = ifvLicensePlate;
    this.ifvTrailerNumber = ifvTrailerNumber;
    this.stvTitle = stvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  public static ActivityCarInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCarInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, and parent only supplies layout params here.
    // Attaching is done below by hand, so bind receives the inflated layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_car_info, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCarInfoBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // For example, if ifv_driver_name and stv_title are both missing, only ifv_driver_name is
    // reported, because it is looked up first.
    missingId: {
      id = R.id.ifv_driver_id_card;
      SimpleTextFormView ifvDriverIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ifvDriverIdCard == null) {
        break missingId;
      }

      id = R.id.ifv_driver_name;
      SimpleTextFormView ifvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (ifvDriverName == null) {
        break missingId;
      }

      id = R.id.ifv_driver_phone;
      SimpleTextFormView ifvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (ifvDriverPhone == null) {
        break missingId;
      }

      id = R.id.ifv_license_plate;
      SimpleTextFormView ifvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (ifvLicensePlate == null) {
        break missingId;
      }

      id = R.id.ifv_trailer_number;
      SimpleTextFormView ifvTrailerNumber = ViewBindings.findChildViewById(rootView, id);
      if (ifvTrailerNumber == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException if it is not.
      return new ActivityCarInfoBinding((LinearLayout) rootView, ifvDriverIdCard, ifvDriverName,
          ifvDriverPhone, ifvLicensePlate, ifvTrailerNumber, stvTitle);
    }
    // getResourceName returns the full name, of the form package:id/entry, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

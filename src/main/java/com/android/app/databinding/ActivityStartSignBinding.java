/*
 * Wraps the activity_start_sign layout by inflating it and resolving thirteen child views by id
 * into public final fields under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * checks every required view in a fixed order, then either builds the holder through the private
 * constructor or throws on the first absent one. The holder keeps no state beyond these
 * references, so a caller inflates or binds once and then reads the fields directly.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityStartSignBinding implements ViewBinding {
  /**
   * Root of the bound layout, exposed only through getRoot, which returns it already typed as
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivCompanySelect;

  public final ImageView ivFarenSelect;

  public final ImageView ivJingbanrenSelect;

  public final ImageView ivPersonalSelect;

  public final LinearLayout llCompany;

  public final LinearLayout llFaren;

  public final LinearLayout llJingbanren;

  public final LinearLayout llPersonal;

  public final SimpleTitleView stvTitle;

  public final TextView titleText1;

  public final TextView titleText2;

  public final TextView titleText3;

  public final TextView tvAction;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null. The fields are final and never reassigned.
   */
  private ActivityStartSignBinding(ConstraintLayout rootView,
      ImageView ivCompanySelect, ImageView ivFarenSelect,
      ImageView ivJingbanrenSelect, ImageView ivPersonalSelect,
      LinearLayout llCompany, LinearLayout llFaren,
      LinearLayout llJingbanren, LinearLayout llPersonal,
      SimpleTitleView stvTitle, TextView titleText1,
      TextView titleText2, TextView titleText3, TextView tvAction) {
    this.rootView = rootView;
    this.ivCompanySelect = ivCompanySelect;
    this.ivFarenSelect = ivFarenSelect;
    this.ivJingbanrenSelect = ivJingbanrenSelect;
    this.ivPersonalSelect = ivPersonalSelect;
    this.llCompany = llCompany;
    this.llFaren = llFaren;
    this.llJingbanren = llJingbanren;
    this.llPersonal = llPersonal;
    this.stvTitle = stvTitle;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.tvAction = tvAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container, and the caller must place getRoot() itself.
   */
  public static ActivityStartSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the root;
   * attaching is done here by addView instead. When attachToParent is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  public static ActivityStartSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose children carry these ids, not only on one produced by
   * inflate.
   */
  public static ActivityStartSignBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The label lets each failed lookup leave the block with break. id still holds the value of
    // that lookup, so the code after the block can name it.
    missingId: {
      id = R.id.iv_company_select;
      // findChildViewById returns null when no match exists beneath rootView. Its generic result
      // is cast to ImageView on assignment, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      ImageView ivCompanySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySelect == null) {
        break missingId;
      }

      id = R.id.iv_faren_select;
      ImageView ivFarenSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFarenSelect == null) {
        break missingId;
      }

      id = R.id.iv_jingbanren_select;
      ImageView ivJingbanrenSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivJingbanrenSelect == null) {
        break missingId;
      }

      id = R.id.iv_personal_select;
      ImageView ivPersonalSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalSelect == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_faren;
      LinearLayout llFaren = ViewBindings.findChildViewById(rootView, id);
      if (llFaren == null) {
        break missingId;
      }

      id = R.id.ll_jingbanren;
      LinearLayout llJingbanren = ViewBindings.findChildViewById(rootView, id);
      if (llJingbanren == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.title_text1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title_text2;
      TextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title_text3;
      TextView titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast of rootView happens last, so a
      // missing child is reported before a wrong root type would be, and a wrong root fails with
      // ClassCastException.
      return new ActivityStartSignBinding((ConstraintLayout) rootView, ivCompanySelect,
          ivFarenSelect, ivJingbanrenSelect, ivPersonalSelect, llCompany, llFaren, llJingbanren,
          llPersonal, stvTitle, titleText1, titleText2, titleText3, tvAction);
    }
    // getResourceName gives the package:type/entry form. For example, if only tv_action is absent,
    // all twelve earlier lookups succeed and the message ends with id/tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

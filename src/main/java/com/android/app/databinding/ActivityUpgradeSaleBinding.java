/*
 * Binds the activity_upgrade_sale layout to six typed child references under a LinearLayout root:
 * an EditText, two ImageViews, a title view and two TextViews. Inflation flows through bind. bind
 * looks up each id in the order the fields are declared, then either returns the fully populated
 * holder or throws NullPointerException with the name of the first id not found.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityUpgradeSaleBinding implements ViewBinding {
  /**
   * Set once from the view given to bind; getRoot returns it typed as LinearLayout so callers need
   * no cast.
   */
  private final LinearLayout rootView;

  public final EditText etCompanyValue;

  public final ImageView ivGroupCompany;

  public final ImageView ivSingleCompany;

  public final SimpleTitleView stvTitle;

  public final TextView tvAction;

  public final TextView tvCompanyKey;

  private ActivityUpgradeSaleBinding(LinearLayout rootView,
      EditText etCompanyValue, ImageView ivGroupCompany,
      ImageView ivSingleCompany, SimpleTitleView stvTitle,
      TextView tvAction, TextView tvCompanyKey) {
    this.rootView = rootView;
    this.etCompanyValue = etCompanyValue;
    this.ivGroupCompany = ivGroupCompany;
    this.ivSingleCompany = ivSingleCompany;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvCompanyKey = tvCompanyKey;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, nothing is attached and the
   * root's layout params stay unset.
   */
  public static ActivityUpgradeSaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpgradeSaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching. So when etCompanyValue is found but ivGroupCompany
   * is not, id is left at iv_group_company and that is the name reported.
   */
  public static ActivityUpgradeSaleBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_company_value;
      // The result type is inferred from the local, so a view with this id that is not an EditText
      // fails with ClassCastException rather than the missing-view exception.
      EditText etCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyValue == null) {
        break missingId;
      }

      id = R.id.iv_group_company;
      ImageView ivGroupCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupCompany == null) {
        break missingId;
      }

      id = R.id.iv_single_company;
      ImageView ivSingleCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleCompany == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_company_key;
      TextView tvCompanyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyKey == null) {
        break missingId;
      }

      return new ActivityUpgradeSaleBinding((LinearLayout) rootView, etCompanyValue, ivGroupCompany,
          ivSingleCompany, stvTitle, tvAction, tvCompanyKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

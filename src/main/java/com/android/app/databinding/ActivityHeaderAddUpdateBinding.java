/*
 * Binds the header add/update form layout to twelve typed view fields: four SimpleInputFormView
 * inputs, two ImageViews, two SimpleSwitchFormView switches, a SimpleTitleView and three
 * TextViews. inflate builds the tree from R.layout.activity_header_add_update and hands the root
 * to bind. bind resolves each view by id and then calls the private constructor. Callers read the
 * views through the public final fields and the LinearLayout root through getRoot. The only shared
 * state is the view tree those references point into.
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

import com.android.app.widget.form.SimpleInputFormView;
import com.android.app.widget.form.SimpleSwitchFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityHeaderAddUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these public fields is ever null on a constructed binding, because bind refuses to
   * build the object when any lookup returns null.
   */
  @NonNull
  public final SimpleInputFormView ifvCompanyCode;

  @NonNull
  public final SimpleInputFormView ifvCompanyName;

  @NonNull
  public final SimpleInputFormView ifvPersonCode;

  @NonNull
  public final SimpleInputFormView ifvPersonName;

  @NonNull
  public final ImageView ivCompanySelect;

  @NonNull
  public final ImageView ivPersonSelect;

  @NonNull
  public final SimpleSwitchFormView sfvCompanyDefault;

  @NonNull
  public final SimpleSwitchFormView sfvPersonDefault;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCompanySelectName;

  @NonNull
  public final TextView tvPersonSelectName;

  /**
   * Stores references only; all checking happens in bind, which must pass arguments in this exact
   * positional order, since several neighbours share a type and a swap would still compile.
   */
  private ActivityHeaderAddUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleInputFormView ifvCompanyCode, @NonNull SimpleInputFormView ifvCompanyName,
      @NonNull SimpleInputFormView ifvPersonCode, @NonNull SimpleInputFormView ifvPersonName,
      @NonNull ImageView ivCompanySelect, @NonNull ImageView ivPersonSelect,
      @NonNull SimpleSwitchFormView sfvCompanyDefault, @NonNull SimpleSwitchFormView sfvPersonDefault,
      @NonNull SimpleTitleView stvTitle, @NonNull TextView tvAction,
      @NonNull TextView tvCompanySelectName, @NonNull TextView tvPersonSelectName) {
    this.rootView = rootView;
    this.ifvCompanyCode = ifvCompanyCode;
    this.ifvCompanyName = ifvCompanyName;
    this.ifvPersonCode = ifvPersonCode;
    this.ifvPersonName = ifvPersonName;
    this.ivCompanySelect = ivCompanySelect;
    this.ivPersonSelect = ivPersonSelect;
    this.sfvCompanyDefault = sfvCompanyDefault;
    this.sfvPersonDefault = sfvPersonDefault;
    this.stvTitle = stvTitle;
    this.tvAction = tvAction;
    this.tvCompanySelectName = tvCompanySelectName;
    this.tvPersonSelectName = tvPersonSelectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderAddUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderAddUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs to find the children.
    View root = inflater.inflate(R.layout.activity_header_add_update, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderAddUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // The twelve lookups run in alphabetical id order, from ifv_company_code to
    // tv_person_select_name; the first null breaks out, so only one missing id is reported even
    // when several are absent.
    missingId: {
      id = R.id.ifv_company_code;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and the result type is inferred from the assignment, so a view with this id but
      // another class fails with ClassCastException.
      SimpleInputFormView ifvCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (ifvCompanyCode == null) {
        break missingId;
      }

      id = R.id.ifv_company_name;
      SimpleInputFormView ifvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (ifvCompanyName == null) {
        break missingId;
      }

      id = R.id.ifv_person_code;
      SimpleInputFormView ifvPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (ifvPersonCode == null) {
        break missingId;
      }

      id = R.id.ifv_person_name;
      SimpleInputFormView ifvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (ifvPersonName == null) {
        break missingId;
      }

      id = R.id.iv_company_select;
      ImageView ivCompanySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanySelect == null) {
        break missingId;
      }

      id = R.id.iv_person_select;
      ImageView ivPersonSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonSelect == null) {
        break missingId;
      }

      // For example, if the six views before this one are found and sfv_company_default is not, id
      // still holds R.id.sfv_company_default when control reaches the throw.
      id = R.id.sfv_company_default;
      SimpleSwitchFormView sfvCompanyDefault = ViewBindings.findChildViewById(rootView, id);
      if (sfvCompanyDefault == null) {
        break missingId;
      }

      id = R.id.sfv_person_default;
      SimpleSwitchFormView sfvPersonDefault = ViewBindings.findChildViewById(rootView, id);
      if (sfvPersonDefault == null) {
        break missingId;
      }

      // stv_title is resolved only under this rootView, so the same id used in other layouts does
      // not clash.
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

      id = R.id.tv_company_select_name;
      TextView tvCompanySelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySelectName == null) {
        break missingId;
      }

      id = R.id.tv_person_select_name;
      TextView tvPersonSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonSelectName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityHeaderAddUpdateBinding((LinearLayout) rootView, ifvCompanyCode,
          ifvCompanyName, ifvPersonCode, ifvPersonName, ivCompanySelect, ivPersonSelect,
          sfvCompanyDefault, sfvPersonDefault, stvTitle, tvAction, tvCompanySelectName,
          tvPersonSelectName);
    }
    // Reached only through a break, so id is always the one whose lookup just returned null;
    // getResourceName renders it as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_complaint_edit layout. inflate builds the tree from that layout and passes
 * its root to bind. bind checks fifteen children by id in a fixed order and stops at the first one
 * missing. The private constructor then stores them together with the ConstraintLayout root. Four
 * of the fields are ConstraintLayout containers and three are EditText inputs, so callers can read
 * and set text on them directly through the fields.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.form.SimpleImageFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * Implements ViewBinding through getRoot; all other access goes through the public final fields.
 */
public final class ActivityComplaintEditBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind's final step casts the root to ConstraintLayout, so
   * the layout's root must be of that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complaintEditSubmitBtn;

  /**
   * A child ConstraintLayout found by its own id. It is a separate view from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout editComplaintBottomLayout;

  @NonNull
  public final EditText editComplaintDetailEt;

  @NonNull
  public final EditText editConnectNameEt;

  @NonNull
  public final EditText editConnectPhoneEt;

  /**
   * This field and the two other fields ending in Btn apart from complaintEditSubmitBtn are typed
   * as ConstraintLayout. Without a cast, only View and ViewGroup methods are available on them.
   */
  @NonNull
  public final ConstraintLayout editMethodBtn;

  @NonNull
  public final TextView editOrderId;

  @NonNull
  public final TextView editSelectMethodTv;

  @NonNull
  public final ConstraintLayout editSelectTakeGoodsBtn;

  @NonNull
  public final TextView editSelectTakeGoodsTv;

  @NonNull
  public final ConstraintLayout editSelectTypeBtn;

  @NonNull
  public final TextView editSelectTypeTv;

  @NonNull
  public final TextView editSellerName;

  /**
   * Only located and null-checked here; nothing in this type configures it.
   */
  @NonNull
  public final SimpleImageFormView ifvTypeFile;

  @NonNull
  public final SimpleTitleView stvTitle;

  /**
   * Private, so only bind creates instances, after every view is found. Many parameters share the
   * TextView or ConstraintLayout type, so this order must match bind's final call exactly, or
   * views land in the wrong fields.
   */
  private ActivityComplaintEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintEditSubmitBtn,
      @NonNull ConstraintLayout editComplaintBottomLayout,
      @NonNull EditText editComplaintDetailEt, @NonNull EditText editConnectNameEt,
      @NonNull EditText editConnectPhoneEt, @NonNull ConstraintLayout editMethodBtn,
      @NonNull TextView editOrderId, @NonNull TextView editSelectMethodTv,
      @NonNull ConstraintLayout editSelectTakeGoodsBtn, @NonNull TextView editSelectTakeGoodsTv,
      @NonNull ConstraintLayout editSelectTypeBtn, @NonNull TextView editSelectTypeTv,
      @NonNull TextView editSellerName, @NonNull SimpleImageFormView ifvTypeFile,
      @NonNull SimpleTitleView stvTitle) {
    this.rootView = rootView;
    this.complaintEditSubmitBtn = complaintEditSubmitBtn;
    this.editComplaintBottomLayout = editComplaintBottomLayout;
    this.editComplaintDetailEt = editComplaintDetailEt;
    this.editConnectNameEt = editConnectNameEt;
    this.editConnectPhoneEt = editConnectPhoneEt;
    this.editMethodBtn = editMethodBtn;
    this.editOrderId = editOrderId;
    this.editSelectMethodTv = editSelectMethodTv;
    this.editSelectTakeGoodsBtn = editSelectTakeGoodsBtn;
    this.editSelectTakeGoodsTv = editSelectTakeGoodsTv;
    this.editSelectTypeBtn = editSelectTypeBtn;
    this.editSelectTypeTv = editSelectTypeTv;
    this.editSellerName = editSellerName;
    this.ifvTypeFile = ifvTypeFile;
    this.stvTitle = stvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the layout's own root and not parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.activity_complaint_edit, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it here
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view.
    // Example: if edit_connect_phone_et is absent, the block exits with id equal to
    // R.id.edit_connect_phone_et, and the eight lookups after it are skipped.
    missingId: {
      id = R.id.complaint_edit_submit_btn;
      TextView complaintEditSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (complaintEditSubmitBtn == null) {
        break missingId;
      }

      id = R.id.edit_complaint_bottom_layout;
      ConstraintLayout editComplaintBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (editComplaintBottomLayout == null) {
        break missingId;
      }

      id = R.id.edit_complaint_detail_et;
      EditText editComplaintDetailEt = ViewBindings.findChildViewById(rootView, id);
      if (editComplaintDetailEt == null) {
        break missingId;
      }

      id = R.id.edit_connect_name_et;
      EditText editConnectNameEt = ViewBindings.findChildViewById(rootView, id);
      if (editConnectNameEt == null) {
        break missingId;
      }

      id = R.id.edit_connect_phone_et;
      EditText editConnectPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (editConnectPhoneEt == null) {
        break missingId;
      }

      id = R.id.edit_method_btn;
      ConstraintLayout editMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (editMethodBtn == null) {
        break missingId;
      }

      id = R.id.edit_order_id;
      TextView editOrderId = ViewBindings.findChildViewById(rootView, id);
      if (editOrderId == null) {
        break missingId;
      }

      id = R.id.edit_select_method_tv;
      TextView editSelectMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (editSelectMethodTv == null) {
        break missingId;
      }

      id = R.id.edit_select_take_goods_btn;
      ConstraintLayout editSelectTakeGoodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSelectTakeGoodsBtn == null) {
        break missingId;
      }

      id = R.id.edit_select_take_goods_tv;
      TextView editSelectTakeGoodsTv = ViewBindings.findChildViewById(rootView, id);
      if (editSelectTakeGoodsTv == null) {
        break missingId;
      }

      id = R.id.edit_select_type_btn;
      ConstraintLayout editSelectTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editSelectTypeBtn == null) {
        break missingId;
      }

      id = R.id.edit_select_type_tv;
      TextView editSelectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (editSelectTypeTv == null) {
        break missingId;
      }

      id = R.id.edit_seller_name;
      TextView editSellerName = ViewBindings.findChildViewById(rootView, id);
      if (editSellerName == null) {
        break missingId;
      }

      id = R.id.ifv_type_file;
      SimpleImageFormView ifvTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (ifvTypeFile == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root's type is checked only by
      // this cast.
      return new ActivityComplaintEditBinding((ConstraintLayout) rootView, complaintEditSubmitBtn,
          editComplaintBottomLayout, editComplaintDetailEt, editConnectNameEt, editConnectPhoneEt,
          editMethodBtn, editOrderId, editSelectMethodTv, editSelectTakeGoodsBtn,
          editSelectTakeGoodsTv, editSelectTypeBtn, editSelectTypeTv, editSellerName, ifvTypeFile,
          stvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

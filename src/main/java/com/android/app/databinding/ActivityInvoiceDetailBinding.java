/*
 * Binds the invoice detail screen's layout to typed references: a LinearLayout root and sixteen
 * required child views. Callers either inflate the layout with one of the two inflate methods,
 * which both end in bind, or pass an already inflated hierarchy straight to bind. bind resolves
 * every child by id before it calls the private constructor. An instance therefore exists only
 * once all sixteen views were found; otherwise bind throws and names the first id that is absent.
 * The fields are final and set once, so they keep pointing at the views of that one inflated
 * hierarchy.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.widget.form.SimpleTextFormView;
import com.android.app.widget.form.SimpleTitleFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final LinearLayout llDeliveryList;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTitleFormView tfvAddress;

  @NonNull
  public final SimpleTextFormView tfvCode;

  @NonNull
  public final SimpleTextFormView tfvKdCode;

  @NonNull
  public final SimpleTextFormView tfvMoney;

  @NonNull
  public final SimpleTextFormView tfvStatus;

  @NonNull
  public final SimpleTextFormView tfvTime;

  @NonNull
  public final SimpleTextFormView tfvTitle;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvAddressPersonName;

  @NonNull
  public final TextView tvAddressPersonPhone;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvInvoiceType;

  private ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddress, @NonNull LinearLayout llDeliveryList,
      @NonNull LinearLayout llDownload, @NonNull SimpleTitleView stvTitle,
      @NonNull SimpleTitleFormView tfvAddress, @NonNull SimpleTextFormView tfvCode,
      @NonNull SimpleTextFormView tfvKdCode, @NonNull SimpleTextFormView tfvMoney,
      @NonNull SimpleTextFormView tfvStatus, @NonNull SimpleTextFormView tfvTime,
      @NonNull SimpleTextFormView tfvTitle, @NonNull TextView tvAddressContent,
      @NonNull TextView tvAddressPersonName, @NonNull TextView tvAddressPersonPhone,
      @NonNull TextView tvInvoiceInfo, @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.flAddress = flAddress;
    this.llDeliveryList = llDeliveryList;
    this.llDownload = llDownload;
    this.stvTitle = stvTitle;
    this.tfvAddress = tfvAddress;
    this.tfvCode = tfvCode;
    this.tfvKdCode = tfvKdCode;
    this.tfvMoney = tfvMoney;
    this.tfvStatus = tfvStatus;
    this.tfvTime = tfvTime;
    this.tfvTitle = tfvTitle;
    this.tvAddressContent = tvAddressContent;
    this.tvAddressPersonName = tvAddressPersonName;
    this.tvAddressPersonPhone = tvAddressPersonPhone;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceType = tvInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root is inflated without layout params taken
    // from a parent and is not added anywhere, so the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left false here and done by the explicit addView below. That way the inflater
    // always returns the layout's own root, never the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block acts as a single exit: any break skips construction and falls through to
    // the throw below, with id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.fl_address;
      // findChildViewById searches beneath rootView; a null result means the inflated layout has
      // no view with this id.
      FrameLayout flAddress = ViewBindings.findChildViewById(rootView, id);
      if (flAddress == null) {
        break missingId;
      }

      id = R.id.ll_delivery_list;
      LinearLayout llDeliveryList = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryList == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_address;
      SimpleTitleFormView tfvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tfvAddress == null) {
        break missingId;
      }

      id = R.id.tfv_code;
      SimpleTextFormView tfvCode = ViewBindings.findChildViewById(rootView, id);
      if (tfvCode == null) {
        break missingId;
      }

      id = R.id.tfv_kd_code;
      SimpleTextFormView tfvKdCode = ViewBindings.findChildViewById(rootView, id);
      if (tfvKdCode == null) {
        break missingId;
      }

      id = R.id.tfv_money;
      SimpleTextFormView tfvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tfvMoney == null) {
        break missingId;
      }

      id = R.id.tfv_status;
      SimpleTextFormView tfvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tfvStatus == null) {
        break missingId;
      }

      id = R.id.tfv_time;
      SimpleTextFormView tfvTime = ViewBindings.findChildViewById(rootView, id);
      if (tfvTime == null) {
        break missingId;
      }

      id = R.id.tfv_title;
      SimpleTextFormView tfvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tfvTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_content;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tv_address_person_name;
      TextView tvAddressPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPersonName == null) {
        break missingId;
      }

      id = R.id.tv_address_person_phone;
      TextView tvAddressPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPersonPhone == null) {
        break missingId;
      }

      id = R.id.tv_invoice_info;
      TextView tvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a LinearLayout, this
      // throws ClassCastException instead of the missing-view error.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, flAddress, llDeliveryList,
          llDownload, stvTitle, tfvAddress, tfvCode, tfvKdCode, tfvMoney, tfvStatus, tfvTime,
          tfvTitle, tvAddressContent, tvAddressPersonName, tvAddressPersonPhone, tvInvoiceInfo,
          tvInvoiceType);
    }
    // getResourceName turns the numeric id into its full resource name. If only the first lookup
    // failed, for example, the message ends in id/fl_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the invoice helper screen's layout, a LinearLayout root with a title bar and three text
 * form rows, to typed fields. The inflate overloads build the hierarchy and hand its root to bind,
 * which resolves the four children in a fixed order and either builds the binding or throws naming
 * the first absent id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInvoiceHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleTitleView stvTitle;

  @NonNull
  public final SimpleTextFormView tfvCommonTt;

  @NonNull
  public final SimpleTextFormView tfvInvoiceRecorder;

  @NonNull
  public final SimpleTextFormView tfvStartInvoice;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private ActivityInvoiceHelperBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleTitleView stvTitle, @NonNull SimpleTextFormView tfvCommonTt,
      @NonNull SimpleTextFormView tfvInvoiceRecorder, @NonNull SimpleTextFormView tfvStartInvoice) {
    this.rootView = rootView;
    this.stvTitle = stvTitle;
    this.tfvCommonTt = tfvCommonTt;
    this.tfvInvoiceRecorder = tfvInvoiceRecorder;
    this.tfvStartInvoice = tfvStartInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the view returned here is always the layout's
    // own root, which bind expects; the parent only serves to create its layout params.
    View root = inflater.inflate(R.layout.activity_invoice_helper, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHelperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the lookup that failed. For example, if stvTitle was found but
    // tfvCommonTt was not, id is R.id.tfv_common_tt and the message names that id.
    missingId: {
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tfv_common_tt;
      SimpleTextFormView tfvCommonTt = ViewBindings.findChildViewById(rootView, id);
      if (tfvCommonTt == null) {
        break missingId;
      }

      id = R.id.tfv_invoice_recorder;
      SimpleTextFormView tfvInvoiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (tfvInvoiceRecorder == null) {
        break missingId;
      }

      id = R.id.tfv_start_invoice;
      SimpleTextFormView tfvStartInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tfvStartInvoice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new ActivityInvoiceHelperBinding((LinearLayout) rootView, stvTitle, tfvCommonTt,
          tfvInvoiceRecorder, tfvStartInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

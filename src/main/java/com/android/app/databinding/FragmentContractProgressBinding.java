/*
 * Binds the contract-progress fragment layout, whose ConstraintLayout root contains one required
 * Button. The inflate overloads create the tree and call bind, which either returns an instance
 * holding that button or throws.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContractProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button contractAddressNextBtn;

  /**
   * Private; only bind creates instances, after it has found the button.
   */
  private FragmentContractProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button contractAddressNextBtn) {
    this.rootView = rootView;
    this.contractAddressNextBtn = contractAddressNextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, which bind then
    // searches.
    View root = inflater.inflate(R.layout.fragment_contract_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractProgressBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block with its id.
    int id;
    // With just one required view, a failed check always reports contract_address_next_btn.
    missingId: {
      id = R.id.contract_address_next_btn;
      Button contractAddressNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractAddressNextBtn == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new FragmentContractProgressBinding((ConstraintLayout) rootView, contractAddressNextBtn);
    }
    // The message uses the qualified resource name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

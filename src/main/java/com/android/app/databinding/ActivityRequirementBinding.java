/*
 * Wraps the requirement layout, whose root is a ConstraintLayout and which has no child views to
 * look up, so binding only checks and casts the root.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velledor.terminal.R;

public final class ActivityRequirementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityRequirementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the ConstraintLayout root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequirementBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException naming rootView before the cast below. Any
    // non-null ConstraintLayout is accepted, whatever it contains.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRequirementBinding((ConstraintLayout) rootView);
  }
}

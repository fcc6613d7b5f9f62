/*
 * Binds the activity_success layout, whose LinearLayout root must contain one Button with id ret.
 * inflate delegates to bind, which returns the holder or throws with the missing id's name.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ActivitySuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button ret;

  private ActivitySuccessBinding(LinearLayout rootView, Button ret) {
    this.rootView = rootView;
    this.ret = ret;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens by addView only when asked, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySuccessBinding bind(View rootView) {
    // Reports the resource name of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.ret;
      Button ret = ViewBindings.findChildViewById(rootView, id);
      if (ret == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after ret is found, so a missing button is reported
      // before a wrong root type.
      return new ActivitySuccessBinding((LinearLayout) rootView, ret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

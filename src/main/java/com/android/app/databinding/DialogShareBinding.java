/*
 * Binds the dialog_share layout: a FrameLayout root holding two LinearLayout rows and the tvCancel
 * text view. Callers obtain an instance from inflate or bind, and both check that all three
 * children exist before the private constructor runs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llShareSession;

  @NonNull
  public final LinearLayout llShareTimeLine;

  @NonNull
  public final TextView tvCancel;

  private DialogShareBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llShareSession, @NonNull LinearLayout llShareTimeLine,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llShareSession = llShareSession;
    this.llShareTimeLine = llShareTimeLine;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any hierarchy
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attachment, when requested, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // This labelled block acts as a single failure exit: every null lookup jumps past the return
    // to the throw below.
    missingId: {
      id = R.id.ll_share_session;
      LinearLayout llShareSession = ViewBindings.findChildViewById(rootView, id);
      if (llShareSession == null) {
        break missingId;
      }

      id = R.id.ll_share_time_line;
      LinearLayout llShareTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (llShareTimeLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when ll_share_session, ll_share_time_line and tv_cancel were all found.
      return new DialogShareBinding((FrameLayout) rootView, llShareSession, llShareTimeLine,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

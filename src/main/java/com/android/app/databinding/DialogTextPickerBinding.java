/*
 * Wraps the dialog_text_picker layout and holds typed references to its root FrameLayout, three
 * TextViews and a WheelView. The single-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands the root to bind. bind resolves each child by id and either
 * returns a fully populated binding or throws, naming the first missing id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTextPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tpdTvCancel;

  @NonNull
  public final TextView tpdTvDone;

  @NonNull
  public final TextView tpdTvTitle;

  @NonNull
  public final WheelView tpdWvContent;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees all four
   * views are non-null.
   */
  private DialogTextPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView tpdTvCancel,
      @NonNull TextView tpdTvDone, @NonNull TextView tpdTvTitle,
      @NonNull WheelView tpdWvContent) {
    this.rootView = rootView;
    this.tpdTvCancel = tpdTvCancel;
    this.tpdTvDone = tpdTvDone;
    this.tpdTvTitle = tpdTvTitle;
    this.tpdWvContent = tpdWvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout parameters, because the inflater is told not to attach. The
   * explicit addView attaches only when requested, and a null parent combined with attachToParent
   * true fails with NullPointerException.
   */
  @NonNull
  public static DialogTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_text_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run cancel, done, title, then content. The first null exits this block with id set
    // to that view's id, so later views are never searched.
    missingId: {
      id = R.id.tpd_tv_cancel;
      TextView tpdTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tpdTvCancel == null) {
        break missingId;
      }

      id = R.id.tpd_tv_done;
      TextView tpdTvDone = ViewBindings.findChildViewById(rootView, id);
      if (tpdTvDone == null) {
        break missingId;
      }

      id = R.id.tpd_tv_title;
      TextView tpdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tpdTvTitle == null) {
        break missingId;
      }

      id = R.id.tpd_wv_content;
      WheelView tpdWvContent = ViewBindings.findChildViewById(rootView, id);
      if (tpdWvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogTextPickerBinding((FrameLayout) rootView, tpdTvCancel, tpdTvDone,
          tpdTvTitle, tpdWvContent);
    }
    // The resource name gives the message a readable package:type/entry id in place of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

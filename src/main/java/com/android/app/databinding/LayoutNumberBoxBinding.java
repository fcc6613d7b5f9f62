/*
 * Holds typed references to the number-box layout's root LinearLayout, its two FrameLayouts and
 * its TextView. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child by id beneath that root and builds the binding, or throws naming the first
 * id it could not find.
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

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNumberBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once, in bind, and is never null, because bind throws rather than
   * build a binding with a view missing.
   */
  @NonNull
  public final FrameLayout nblFlAdd;

  @NonNull
  public final FrameLayout nblFlReduce;

  @NonNull
  public final TextView nblTvNum;

  private LayoutNumberBoxBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nblFlAdd,
      @NonNull FrameLayout nblFlReduce, @NonNull TextView nblTvNum) {
    this.rootView = rootView;
    this.nblFlAdd = nblFlAdd;
    this.nblFlReduce = nblFlReduce;
    this.nblTvNum = nblTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that container.
    // Attaching stays false in this call because an attached inflate returns the parent, not the
    // new root that bind needs.
    View root = inflater.inflate(R.layout.layout_number_box, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberBoxBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.nbl_fl_add;
      FrameLayout nblFlAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nblFlAdd == null) {
        break missingId;
      }

      id = R.id.nbl_fl_reduce;
      FrameLayout nblFlReduce = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nblFlReduce == null) {
        break missingId;
      }

      id = R.id.nbl_tv_num;
      TextView nblTvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nblTvNum == null) {
        break missingId;
      }

      return new LayoutNumberBoxBinding((LinearLayout) rootView, nblFlAdd, nblFlReduce, nblTvNum);
    }
    // If nbl_fl_add is found but nbl_fl_reduce is not, id still holds R.id.nbl_fl_reduce here, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

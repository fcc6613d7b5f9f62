/*
 * Wraps the dialog_swipe_captcha layout and holds typed references to its root LinearLayout and
 * four child views: an ImageView, a Puzzle, a SlideBar and a TextView. Both inflate overloads end
 * in bind. bind looks up each child by id beneath the root and builds the binding only when all
 * four are found; otherwise it throws, naming the first id that was missing.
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

import com.android.app.widget.puzzle.Puzzle;
import com.android.app.widget.puzzle.SlideBar;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSwipeCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView scdIvClose;

  @NonNull
  public final Puzzle scdPuzzle;

  @NonNull
  public final SlideBar scdSlide;

  @NonNull
  public final TextView scdTvHint;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private DialogSwipeCaptchaBinding(@NonNull LinearLayout rootView, @NonNull ImageView scdIvClose,
      @NonNull Puzzle scdPuzzle, @NonNull SlideBar scdSlide, @NonNull TextView scdTvHint) {
    this.rootView = rootView;
    this.scdIvClose = scdIvClose;
    this.scdPuzzle = scdPuzzle;
    this.scdSlide = scdSlide;
    this.scdTvHint = scdTvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * for the root, and attaching is done by hand afterwards; passing attachToParent true with a
   * null parent therefore throws NullPointerException at addView.
   */
  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_swipe_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeCaptchaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that lookup's id.
    // Lookups run in field order, so if scd_puzzle and scd_tv_hint are both absent, only
    // scd_puzzle is reported.
    missingId: {
      id = R.id.scd_iv_close;
      ImageView scdIvClose = ViewBindings.findChildViewById(rootView, id);
      if (scdIvClose == null) {
        break missingId;
      }

      id = R.id.scd_puzzle;
      Puzzle scdPuzzle = ViewBindings.findChildViewById(rootView, id);
      if (scdPuzzle == null) {
        break missingId;
      }

      id = R.id.scd_slide;
      SlideBar scdSlide = ViewBindings.findChildViewById(rootView, id);
      if (scdSlide == null) {
        break missingId;
      }

      id = R.id.scd_tv_hint;
      TextView scdTvHint = ViewBindings.findChildViewById(rootView, id);
      if (scdTvHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new DialogSwipeCaptchaBinding((LinearLayout) rootView, scdIvClose, scdPuzzle,
          scdSlide, scdTvHint);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

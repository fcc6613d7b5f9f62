/*
 * Holds typed references to the slide-puzzle layout's root ConstraintLayout, its Puzzle and
 * SlideBar views and a TextView. inflate builds the tree and gives the root to bind. bind finds
 * each child by id, casts it to its field type, and builds the binding or throws naming the first
 * id it could not find.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.app.widget.puzzle.Puzzle;
import com.android.app.widget.puzzle.SlideBar;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSlidePuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Puzzle and SlideBar are the app's own view classes. The views with these ids in the layout
   * must be of those types for the casts in bind to succeed.
   */
  @NonNull
  public final Puzzle puzzle;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView tipsText;

  private LayoutSlidePuzzleBinding(@NonNull ConstraintLayout rootView, @NonNull Puzzle puzzle,
      @NonNull SlideBar slideBar, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.puzzle = puzzle;
    this.slideBar = slideBar;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidePuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidePuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the root. An explicit addView below handles
    // attaching.
    View root = inflater.inflate(R.layout.layout_slide_puzzle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidePuzzleBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // If puzzle is found but slide_bar is not, the block ends with id equal to R.id.slide_bar,
      // and tips_text is never searched.
      id = R.id.puzzle;
      Puzzle puzzle = (Puzzle) ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      SlideBar slideBar = (SlideBar) ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new LayoutSlidePuzzleBinding((ConstraintLayout) rootView, puzzle, slideBar, tipsText);
    }
    // Resolves the last looked-up id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

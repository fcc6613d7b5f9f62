/*
 * Holds typed references to the image-form layout's root LinearLayout and its RecyclerView,
 * TextView and plain View. inflate produces the tree, and bind fills the three fields after
 * finding each child by id. If a child is missing, bind throws and names the first missing id.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSimpleImageFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView sifvRvContent;

  @NonNull
  public final TextView sifvTvKey;

  @NonNull
  public final View sifvVSplitLine;

  private LayoutSimpleImageFormBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sifvRvContent, @NonNull TextView sifvTvKey, @NonNull View sifvVSplitLine) {
    this.rootView = rootView;
    this.sifvRvContent = sifvRvContent;
    this.sifvTvKey = sifvTvKey;
    this.sifvVSplitLine = sifvVSplitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleImageFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleImageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_image_form, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleImageFormBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids sifv_tv_key and sifv_v_split_line also appear in the input-form binding. That
      // causes no clash, because each bind searches only beneath its own root.
      id = R.id.sifv_rv_content;
      RecyclerView sifvRvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sifvRvContent == null) {
        break missingId;
      }

      id = R.id.sifv_tv_key;
      TextView sifvTvKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sifvTvKey == null) {
        break missingId;
      }

      id = R.id.sifv_v_split_line;
      View sifvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (sifvVSplitLine == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutSimpleImageFormBinding((LinearLayout) rootView, sifvRvContent, sifvTvKey,
          sifvVSplitLine);
    }
    // Converts the id of the first miss into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

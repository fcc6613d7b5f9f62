/*
 * Binds a city picker row, a LinearLayout root with a selection ImageView and two TextViews, to
 * typed fields. inflate creates the views and passes them to bind. bind looks the three children
 * up in order and throws on the first missing one, naming its id, so an instance always holds
 * three non-null views.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCityPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView pciIvSelected;

  public final TextView pciTvLatter;

  public final TextView pciTvTitle;

  /**
   * Private, so only bind constructs an instance, after all three lookups have succeeded.
   */
  private ItemCityPickerBinding(LinearLayout rootView, ImageView pciIvSelected,
      TextView pciTvLatter, TextView pciTvTitle) {
    this.rootView = rootView;
    this.pciIvSelected = pciIvSelected;
    this.pciTvLatter = pciTvLatter;
    this.pciTvTitle = pciTvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCityPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCityPickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added to it only when attachToParent is
    // true, and then a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCityPickerBinding bind(View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      // Order of checks: pci_iv_selected, then pci_tv_latter, then pci_tv_title. A missing earlier
      // id hides any later one from the message.
      id = R.id.pci_iv_selected;
      ImageView pciIvSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pciIvSelected == null) {
        break missingId;
      }

      id = R.id.pci_tv_latter;
      TextView pciTvLatter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pciTvLatter == null) {
        break missingId;
      }

      id = R.id.pci_tv_title;
      TextView pciTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pciTvTitle == null) {
        break missingId;
      }

      // The children were all found; this cast still requires the root to be a LinearLayout.
      return new ItemCityPickerBinding((LinearLayout) rootView, pciIvSelected, pciTvLatter,
          pciTvTitle);
    }
    // With pci_iv_selected present and pci_tv_latter absent, the message ends with the resource
    // name for pci_tv_latter, and pci_tv_title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the commodity layout, a ScrollView root with twenty-nine bound views:
 * eighteen TextViews, five EditTexts, four RadioButtons, one ImageView and one Button. Both
 * inflate overloads build the layout and hand its root to bind. bind resolves the views in the
 * order the fields are declared, before any binding object exists. If every lookup succeeds, the
 * private constructor stores the views as final fields; otherwise a NullPointerException names the
 * first ID that was missing. The class only stores references and adds no listeners or state of
 * its own.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommodityBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot is typed as ScrollView and bind casts the root to it.
   */
  private final ScrollView rootView;

  public final TextView aaa;

  public final TextView bbb;

  /**
   * Bound as a TextView, so only TextView methods are reachable through this field, whatever
   * subclass the layout uses.
   */
  public final TextView btnAreaPicker;

  public final TextView ccc;

  /**
   * confer, no, price and yes are the four RadioButton fields. This binding has no RadioGroup
   * field, so any grouping of these buttons cannot be reached from here.
   */
  public final RadioButton confer;

  /**
   * One of five EditText fields, with fewmoney, jiannum, money and packmoney. The layout element
   * must be an EditText or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  public final EditText contact;

  public final TextView ddd;

  public final EditText fewmoney;

  public final TextView goldnum;

  public final TextView grade;

  public final TextView innerpacking;

  public final EditText jiannum;

  public final TextView maxnum;

  public final TextView minnum;

  public final EditText money;

  public final RadioButton no;

  public final TextView packing;

  public final EditText packmoney;

  public final TextView placeoforigin;

  public final TextView powder;

  public final TextView prescription;

  public final RadioButton price;

  /**
   * The only ImageView field in this binding.
   */
  public final ImageView ret;

  public final TextView special;

  /**
   * A Button, while the same-named field in ActivityChooseSignBinding is a TextView, so the type
   * of sure depends on which binding holds it.
   */
  public final Button sure;

  public final TextView time;

  public final TextView type;

  public final TextView yardage;

  public final RadioButton yes;

  /**
   * Called only from bind, with every argument already checked non-null, so every field is
   * non-null once it is assigned.
   */
  private ActivityCommodityBinding(ScrollView rootView, TextView aaa,
      TextView bbb, TextView btnAreaPicker, TextView ccc,
      RadioButton confer, EditText contact, TextView ddd,
      EditText fewmoney, TextView goldnum, TextView grade,
      TextView innerpacking, EditText jiannum, TextView maxnum,
      TextView minnum, EditText money, RadioButton no,
      TextView packing, EditText packmoney, TextView placeoforigin,
      TextView powder, TextView prescription, RadioButton price,
      ImageView ret, TextView special, Button sure, TextView time,
      TextView type, TextView yardage, RadioButton yes) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.bbb = bbb;
    this.btnAreaPicker = btnAreaPicker;
    this.ccc = ccc;
    this.confer = confer;
    this.contact = contact;
    this.ddd = ddd;
    this.fewmoney = fewmoney;
    this.goldnum = goldnum;
    this.grade = grade;
    this.innerpacking = innerpacking;
    this.jiannum = jiannum;
    this.maxnum = maxnum;
    this.minnum = minnum;
    this.money = money;
    this.no = no;
    this.packing = packing;
    this.packmoney = packmoney;
    this.placeoforigin = placeoforigin;
    this.powder = powder;
    this.prescription = prescription;
    this.price = price;
    this.ret = ret;
    this.special = special;
    this.sure = sure;
    this.time = time;
    this.type = type;
    this.yardage = yardage;
    this.yes = yes;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without a parent for layout params, so the caller decides where
   * getRoot() goes.
   */
  public static ActivityCommodityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommodityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated ScrollView. With true the inflater would
    // return parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.activity_commodity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root in both cases, never on parent.
    return bind(root);
  }

  public static ActivityCommodityBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and the first null ends the search. Of the 29 lookups, a layout
    // missing both money and yes reports only money, the fifteenth lookup, and the later ones
    // never run.
    missingId: {
      id = R.id.aaa;
      TextView aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.bbb;
      TextView bbb = ViewBindings.findChildViewById(rootView, id);
      if (bbb == null) {
        break missingId;
      }

      id = R.id.btnAreaPicker;
      TextView btnAreaPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaPicker == null) {
        break missingId;
      }

      id = R.id.ccc;
      TextView ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.confer;
      RadioButton confer = ViewBindings.findChildViewById(rootView, id);
      if (confer == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.ddd;
      TextView ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.fewmoney;
      EditText fewmoney = ViewBindings.findChildViewById(rootView, id);
      if (fewmoney == null) {
        break missingId;
      }

      id = R.id.goldnum;
      TextView goldnum = ViewBindings.findChildViewById(rootView, id);
      if (goldnum == null) {
        break missingId;
      }

      id = R.id.grade;
      TextView grade = ViewBindings.findChildViewById(rootView, id);
      if (grade == null) {
        break missingId;
      }

      id = R.id.innerpacking;
      TextView innerpacking = ViewBindings.findChildViewById(rootView, id);
      if (innerpacking == null) {
        break missingId;
      }

      id = R.id.jiannum;
      EditText jiannum = ViewBindings.findChildViewById(rootView, id);
      if (jiannum == null) {
        break missingId;
      }

      id = R.id.maxnum;
      TextView maxnum = ViewBindings.findChildViewById(rootView, id);
      if (maxnum == null) {
        break missingId;
      }

      id = R.id.minnum;
      TextView minnum = ViewBindings.findChildViewById(rootView, id);
      if (minnum == null) {
        break missingId;
      }

      id = R.id.money;
      EditText money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.packing;
      TextView packing = ViewBindings.findChildViewById(rootView, id);
      if (packing == null) {
        break missingId;
      }

      id = R.id.packmoney;
      EditText packmoney = ViewBindings.findChildViewById(rootView, id);
      if (packmoney == null) {
        break missingId;
      }

      id = R.id.placeoforigin;
      TextView placeoforigin = ViewBindings.findChildViewById(rootView, id);
      if (placeoforigin == null) {
        break missingId;
      }

      id = R.id.powder;
      TextView powder = ViewBindings.findChildViewById(rootView, id);
      if (powder == null) {
        break missingId;
      }

      id = R.id.prescription;
      TextView prescription = ViewBindings.findChildViewById(rootView, id);
      if (prescription == null) {
        break missingId;
      }

      id = R.id.price;
      RadioButton price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ret;
      ImageView ret = ViewBindings.findChildViewById(rootView, id);
      if (ret == null) {
        break missingId;
      }

      id = R.id.special;
      TextView special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      // The typed lookup casts to Button here, so a plain TextView with this ID would fail with
      // ClassCastException instead of a null.
      id = R.id.sure;
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.yardage;
      TextView yardage = ViewBindings.findChildViewById(rootView, id);
      if (yardage == null) {
        break missingId;
      }

      // The last lookup. Passing it means all 29 views were found.
      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView and throws ClassCastException otherwise,
      // even after all lookups succeed.
      return new ActivityCommodityBinding((ScrollView) rootView, aaa, bbb, btnAreaPicker, ccc,
          confer, contact, ddd, fewmoney, goldnum, grade, innerpacking, jiannum, maxnum, minnum,
          money, no, packing, packmoney, placeoforigin, powder, prescription, price, ret, special,
          sure, time, type, yardage, yes);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind or inflate need no try block. An
    // uncaught failure surfaces as a crash at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

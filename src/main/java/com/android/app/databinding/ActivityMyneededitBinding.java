/*
 * Holds typed references to the views of the activity_myneededit layout, so callers can reach each
 * view without repeating lookups. The inflate overloads expand the layout and pass the resulting
 * tree to bind. bind looks up every required view by its resource ID in a fixed order. It either
 * builds an instance whose public final fields point at those views, or throws a
 * NullPointerException naming the first ID it could not find. The root RelativeLayout is kept
 * privately and returned by getRoot, and the same object also fills rlLayout1, so the field
 * references never change after construction.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityMyneededitBinding implements ViewBinding {

  /**
   * Top of the bound tree, returned by getRoot; bind fills it by casting the view it was given,
   * and it is the same object as rlLayout1.
   */
  private final RelativeLayout rootView;

  /**
   * Every public view field is set only through bind, which checks each lookup for null before
   * construction, so none of them is null in a constructed instance.
   */
  public final TextView btnAreaPicker;

  public final RadioButton confer;

  public final EditText contact;

  public final EditText fewmoney;

  public final TextView fewmoneyLimit;

  public final TextView goldnum;

  public final TextView grade;

  public final TextView innerpacking;

  /**
   * The iv fields are declared and passed in name order, so iv10 to iv13 come before iv2; a
   * maintainer matching constructor arguments by position must follow that same order.
   */
  public final ImageView iv1;

  public final ImageView iv10;

  public final ImageView iv11;

  public final ImageView iv12;

  public final ImageView iv13;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView iv4;

  public final ImageView iv5;

  public final ImageView iv6;

  public final ImageView iv7;

  public final ImageView iv8;

  public final ImageView iv9;

  public final EditText jiannum;

  public final TextView maxnum;

  public final TextView minnum;

  public final EditText money;

  public final RadioButton no;

  public final TextView packing;

  public final EditText packmoney;

  public final RadioButton pieceQuote;

  public final TextView placeoforigin;

  public final TextView powder;

  public final TextView prescription;

  public final RadioButton price;

  public final RadioGroup rgQuote;

  public final RelativeLayout rlAddress;

  public final RelativeLayout rlColor;

  public final RelativeLayout rlFewmoney;

  public final RelativeLayout rlGoldnum;

  public final RelativeLayout rlInsidePacking;

  public final RelativeLayout rlLayout;

  /**
   * Unlike rlLayout, which bind finds below the root, this field holds the root view itself, so it
   * is the same object that getRoot returns.
   */
  public final RelativeLayout rlLayout1;

  public final RelativeLayout rlLevel;

  public final RelativeLayout rlMaxWeight;

  public final RelativeLayout rlMinWeight;

  public final RelativeLayout rlOuterPacking;

  public final RelativeLayout rlPrescription;

  public final RelativeLayout rlProductOrigin;

  public final RelativeLayout rlQuote;

  public final RelativeLayout rlSpecial;

  public final RelativeLayout rlTime;

  public final RelativeLayout rlYardage;

  public final TextView special;

  /**
   * Typed as the custom SimpleTitleView, so the view found under stv_title must be of that class
   * or the assignment in bind fails.
   */
  public final SimpleTitleView stvTitle;

  public final TextView sure;

  public final TextView time;

  public final TextView tvEggMoney;

  public final TextView tvJiannum;

  public final TextView tvName;

  public final TextView tvPackMoney;

  public final TextView type;

  public final RadioButton weightQuote;

  public final TextView yardage;

  public final RadioButton yes;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup has succeeded. Arguments are taken in the same order as the fields are declared and
   * stored unchanged, so reordering a parameter here requires the same change at the call in bind.
   */
  private ActivityMyneededitBinding(RelativeLayout rootView, TextView btnAreaPicker,
      RadioButton confer, EditText contact, EditText fewmoney, TextView fewmoneyLimit,
      TextView goldnum, TextView grade, TextView innerpacking, ImageView iv1, ImageView iv10,
      ImageView iv11, ImageView iv12, ImageView iv13, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView iv5, ImageView iv6, ImageView iv7, ImageView iv8, ImageView iv9, EditText jiannum,
      TextView maxnum, TextView minnum, EditText money, RadioButton no, TextView packing,
      EditText packmoney, RadioButton pieceQuote, TextView placeoforigin, TextView powder,
      TextView prescription, RadioButton price, RadioGroup rgQuote, RelativeLayout rlAddress,
      RelativeLayout rlColor, RelativeLayout rlFewmoney, RelativeLayout rlGoldnum,
      RelativeLayout rlInsidePacking, RelativeLayout rlLayout, RelativeLayout rlLayout1,
      RelativeLayout rlLevel, RelativeLayout rlMaxWeight, RelativeLayout rlMinWeight,
      RelativeLayout rlOuterPacking, RelativeLayout rlPrescription, RelativeLayout rlProductOrigin,
      RelativeLayout rlQuote, RelativeLayout rlSpecial, RelativeLayout rlTime,
      RelativeLayout rlYardage, TextView special, SimpleTitleView stvTitle, TextView sure,
      TextView time, TextView tvEggMoney, TextView tvJiannum, TextView tvName, TextView tvPackMoney,
      TextView type, RadioButton weightQuote, TextView yardage, RadioButton yes) {
    // Plain field assignments with no checks; non-null guarantees come entirely from bind.
    this.rootView = rootView;
    this.btnAreaPicker = btnAreaPicker;
    this.confer = confer;
    this.contact = contact;
    this.fewmoney = fewmoney;
    this.fewmoneyLimit = fewmoneyLimit;
    this.goldnum = goldnum;
    this.grade = grade;
    this.innerpacking = innerpacking;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.jiannum = jiannum;
    this.maxnum = maxnum;
    this.minnum = minnum;
    this.money = money;
    this.no = no;
    this.packing = packing;
    this.packmoney = packmoney;
    this.pieceQuote = pieceQuote;
    this.placeoforigin = placeoforigin;
    this.powder = powder;
    this.prescription = prescription;
    this.price = price;
    this.rgQuote = rgQuote;
    this.rlAddress = rlAddress;
    this.rlColor = rlColor;
    this.rlFewmoney = rlFewmoney;
    this.rlGoldnum = rlGoldnum;
    this.rlInsidePacking = rlInsidePacking;
    this.rlLayout = rlLayout;
    this.rlLayout1 = rlLayout1;
    this.rlLevel = rlLevel;
    this.rlMaxWeight = rlMaxWeight;
    this.rlMinWeight = rlMinWeight;
    this.rlOuterPacking = rlOuterPacking;
    this.rlPrescription = rlPrescription;
    this.rlProductOrigin = rlProductOrigin;
    this.rlQuote = rlQuote;
    this.rlSpecial = rlSpecial;
    this.rlTime = rlTime;
    this.rlYardage = rlYardage;
    this.special = special;
    this.stvTitle = stvTitle;
    this.sure = sure;
    this.time = time;
    this.tvEggMoney = tvEggMoney;
    this.tvJiannum = tvJiannum;
    this.tvName = tvName;
    this.tvPackMoney = tvPackMoney;
    this.type = type;
    this.weightQuote = weightQuote;
    this.yardage = yardage;
    this.yes = yes;
  }

  /**
   * Returns the RelativeLayout that bind received, so callers can hand it to setContentView or add
   * it to a parent themselves.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The layout is inflated with no parent to resolve the
   * root's layout_ attributes against, so those attributes are not turned into layout params.
   */
  public static ActivityMyneededitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyneededitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from it, but
    // attachToRoot is always false. With true, inflate would return the parent instead of the
    // layout's own root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_myneededit, parent, false);
    // Attachment is done here by hand instead. If attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind receives the layout's own root view, not the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. Every listed ID must be present below
   * rootView with the matching view class, or the call throws instead of returning a partly filled
   * binding.
   */
  public static ActivityMyneededitBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still knows which
    // ID was being looked up.
    int id;
    // A labeled block rather than a loop: any break jumps past the final return straight to the
    // error path after the block.
    missingId: {
      // Each step stores the ID in id before the lookup. When the lookup fails, id names exactly
      // the missing view. For example, if only R.id.money is absent, every earlier lookup succeeds
      // and the loop breaks with id equal to R.id.money.
      id = R.id.btnAreaPicker;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. If rootView is not a ViewGroup it returns null, so this first lookup
      // fails and btnAreaPicker is the ID reported.
      TextView btnAreaPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnAreaPicker == null) {
        // Skips all remaining lookups. Only the first missing ID in this order is ever reported,
        // even if several views are absent.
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

      id = R.id.fewmoney;
      EditText fewmoney = ViewBindings.findChildViewById(rootView, id);
      if (fewmoney == null) {
        break missingId;
      }

      id = R.id.fewmoney_limit;
      TextView fewmoneyLimit = ViewBindings.findChildViewById(rootView, id);
      if (fewmoneyLimit == null) {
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

      // Lookups follow the name order, not numeric order: iv_1, iv_10 to iv_13, then iv_2 to iv_9.
      // If both iv_2 and iv_11 are missing, the error names iv_11.
      id = R.id.iv_1;
      // The generic result is cast to the declared variable type on assignment. A view that exists
      // under this ID but is not an ImageView raises ClassCastException rather than taking the
      // missing-ID path.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv_11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv_12;
      ImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv_13;
      ImageView iv13 = ViewBindings.findChildViewById(rootView, id);
      if (iv13 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv_8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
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

      id = R.id.piece_quote;
      RadioButton pieceQuote = ViewBindings.findChildViewById(rootView, id);
      if (pieceQuote == null) {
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

      // Found by its own ID like every other view; bind checks only that each view exists and has
      // the right class, not how the views are nested.
      id = R.id.rg_quote;
      RadioGroup rgQuote = ViewBindings.findChildViewById(rootView, id);
      if (rgQuote == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_fewmoney;
      RelativeLayout rlFewmoney = ViewBindings.findChildViewById(rootView, id);
      if (rlFewmoney == null) {
        break missingId;
      }

      id = R.id.rl_goldnum;
      RelativeLayout rlGoldnum = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldnum == null) {
        break missingId;
      }

      id = R.id.rl_insidePacking;
      RelativeLayout rlInsidePacking = ViewBindings.findChildViewById(rootView, id);
      if (rlInsidePacking == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      // Because the search starts at the root's children, this finds a descendant with ID
      // rl_layout and never the root itself, even if the root carries that ID.
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // The root view itself is the second rl_layout entry
      RelativeLayout rl_layout1 = (RelativeLayout) rootView;

      id = R.id.rl_level;
      RelativeLayout rlLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_maxWeight;
      RelativeLayout rlMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxWeight == null) {
        break missingId;
      }

      id = R.id.rl_minWeight;
      RelativeLayout rlMinWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlMinWeight == null) {
        break missingId;
      }

      id = R.id.rl_outerPacking;
      RelativeLayout rlOuterPacking = ViewBindings.findChildViewById(rootView, id);
      if (rlOuterPacking == null) {
        break missingId;
      }

      id = R.id.rl_prescription;
      RelativeLayout rlPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rlPrescription == null) {
        break missingId;
      }

      id = R.id.rl_productOrigin;
      RelativeLayout rlProductOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rlProductOrigin == null) {
        break missingId;
      }

      id = R.id.rl_quote;
      RelativeLayout rlQuote = ViewBindings.findChildViewById(rootView, id);
      if (rlQuote == null) {
        break missingId;
      }

      id = R.id.rl_special;
      RelativeLayout rlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecial == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_yardage;
      RelativeLayout rlYardage = ViewBindings.findChildViewById(rootView, id);
      if (rlYardage == null) {
        break missingId;
      }

      id = R.id.special;
      TextView special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }

      // Checked like the standard widgets. A view of another class under stv_title fails the
      // assignment with ClassCastException rather than breaking out with a NullPointerException.
      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_eggMoney;
      TextView tvEggMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEggMoney == null) {
        break missingId;
      }

      id = R.id.tv_jiannum;
      TextView tvJiannum = ViewBindings.findChildViewById(rootView, id);
      if (tvJiannum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_packMoney;
      TextView tvPackMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPackMoney == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.weight_quote;
      RadioButton weightQuote = ViewBindings.findChildViewById(rootView, id);
      if (weightQuote == null) {
        break missingId;
      }

      id = R.id.yardage;
      TextView yardage = ViewBindings.findChildViewById(rootView, id);
      if (yardage == null) {
        break missingId;
      }

      // The last of the required lookups; reaching the return below means every ID was found with
      // a non-null result.
      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, or a ClassCastException is thrown here
      // even though every child was found. rl_layout1 is the same root object, so the new
      // binding's getRoot() and rlLayout1 refer to one view.
      return new ActivityMyneededitBinding((RelativeLayout) rootView, btnAreaPicker, confer,
          contact, fewmoney, fewmoneyLimit, goldnum, grade, innerpacking, iv1, iv10, iv11, iv12,
          iv13, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, jiannum, maxnum, minnum, money, no, packing,
          packmoney, pieceQuote, placeoforigin, powder, prescription, price, rgQuote, rlAddress,
          rlColor, rlFewmoney, rlGoldnum, rlInsidePacking, rlLayout, rl_layout1, rlLevel,
          rlMaxWeight, rlMinWeight, rlOuterPacking, rlPrescription, rlProductOrigin, rlQuote,
          rlSpecial, rlTime, rlYardage, special, stvTitle, sure, time, tvEggMoney, tvJiannum,
          tvName, tvPackMoney, type, weightQuote, yardage, yes);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // numeric ID back into its resource name for a readable message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name, for example the full name of money when that view is absent, so the failing ID can be
    // read from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

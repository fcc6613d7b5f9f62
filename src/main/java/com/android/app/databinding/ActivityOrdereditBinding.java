/*
 * Binds the views of the activity_orderedit layout to typed final fields, so callers reach each
 * widget without doing their own lookups. An instance is created by inflate, which builds the view
 * tree from the layout resource and can add it to a parent, and then bind. bind looks up every
 * required child by its id and passes them all to the private constructor. bind stops at the first
 * id it cannot find, so an instance exists only when every field holds a view. The root
 * RelativeLayout is stored twice: as rootView, which getRoot returns, and as rlLayout1.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 * Every public field is final and is set once in the constructor, so a binding keeps pointing at
 * the same view objects for its whole life.
 */
public final class ActivityOrdereditBinding implements ViewBinding {
/**
 * Root of the inflated tree, returned by getRoot. It is the same object as rlLayout1, because bind
 * passes the cast root view for both.
 */
@NonNull
private final RelativeLayout rootView;

@NonNull
public final TextView btnAreaPicker;

@NonNull
public final RadioButton confer;

@NonNull
public final EditText contact;

@NonNull
public final EditText fewmoney;

@NonNull
public final TextView fewmoneyLimit;

@NonNull
public final TextView goldnum;

@NonNull
public final TextView grade;

@NonNull
public final TextView innerpacking;

@NonNull
public final ImageView iv1;

@NonNull
public final ImageView iv10;

@NonNull
public final ImageView iv11;

@NonNull
public final ImageView iv12;

@NonNull
public final ImageView iv13;

@NonNull
public final ImageView iv2;

@NonNull
public final ImageView iv3;

@NonNull
public final ImageView iv4;

@NonNull
public final ImageView iv5;

@NonNull
public final ImageView iv6;

@NonNull
public final ImageView iv7;

@NonNull
public final ImageView iv8;

@NonNull
public final ImageView iv9;

@NonNull
public final EditText jiannum;

@NonNull
public final TextView maxnum;

@NonNull
public final TextView minnum;

@NonNull
public final EditText money;

@NonNull
public final RadioButton no;

@NonNull
public final TextView packing;

@NonNull
public final EditText packmoney;

@NonNull
public final RadioButton pieceQuote;

@NonNull
public final TextView placeoforigin;

@NonNull
public final TextView powder;

@NonNull
public final TextView prescription;

@NonNull
public final RadioButton price;

@NonNull
public final RadioGroup rgQuote;

@NonNull
public final RelativeLayout rlAddress;

@NonNull
public final RelativeLayout rlColor;

@NonNull
public final RelativeLayout rlFewmoney;

@NonNull
public final RelativeLayout rlGoldnum;

@NonNull
public final RelativeLayout rlInsidePacking;

@NonNull
public final RelativeLayout rlLayout;

/**
 * Holds the root view itself, not a child. bind casts the root instead of searching for it, so
 * this field and getRoot return the same RelativeLayout.
 */
@NonNull
public final RelativeLayout rlLayout1;

@NonNull
public final RelativeLayout rlLevel;

@NonNull
public final RelativeLayout rlMaxWeight;

@NonNull
public final RelativeLayout rlMinWeight;

@NonNull
public final RelativeLayout rlOuterPacking;

@NonNull
public final RelativeLayout rlPrescription;

@NonNull
public final RelativeLayout rlProductOrigin;

@NonNull
public final RelativeLayout rlQuote;

@NonNull
public final RelativeLayout rlSpecial;

@NonNull
public final RelativeLayout rlTime;

@NonNull
public final RelativeLayout rlYardage;

@NonNull
public final TextView special;

@NonNull
public final SimpleTitleView stvTitle;

@NonNull
public final TextView sure;

@NonNull
public final TextView time;

@NonNull
public final TextView tvEggMoney;

@NonNull
public final TextView tvJiannum;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvPackMoney;

@NonNull
public final TextView type;

@NonNull
public final RadioButton weightQuote;

@NonNull
public final TextView yardage;

@NonNull
public final RadioButton yes;

/**
 * Only bind calls this, and only after it has found every view, so no argument is null. The
 * parameter order must match the argument order in bind exactly. Many neighbouring parameters
 * share a type, so a swap would still compile but would wire the wrong widget to a field.
 */
private ActivityOrdereditBinding(@NonNull RelativeLayout rootView,
@NonNull TextView btnAreaPicker,
@NonNull RadioButton confer,
@NonNull EditText contact,
@NonNull EditText fewmoney,
@NonNull TextView fewmoneyLimit,
@NonNull TextView goldnum,
@NonNull TextView grade,
@NonNull TextView innerpacking,
@NonNull ImageView iv1,
@NonNull ImageView iv10,
@NonNull ImageView iv11,
@NonNull ImageView iv12,
@NonNull ImageView iv13,
@NonNull ImageView iv2,
@NonNull ImageView iv3,
@NonNull ImageView iv4,
@NonNull ImageView iv5,
@NonNull ImageView iv6,
@NonNull ImageView iv7,
@NonNull ImageView iv8,
@NonNull ImageView iv9,
@NonNull EditText jiannum,
@NonNull TextView maxnum,
@NonNull TextView minnum,
@NonNull EditText money,
@NonNull RadioButton no,
@NonNull TextView packing,
@NonNull EditText packmoney,
@NonNull RadioButton pieceQuote,
@NonNull TextView placeoforigin,
@NonNull TextView powder,
@NonNull TextView prescription,
@NonNull RadioButton price,
@NonNull RadioGroup rgQuote,
@NonNull RelativeLayout rlAddress,
@NonNull RelativeLayout rlColor,
@NonNull RelativeLayout rlFewmoney,
@NonNull RelativeLayout rlGoldnum,
@NonNull RelativeLayout rlInsidePacking,
@NonNull RelativeLayout rlLayout,
@NonNull RelativeLayout rlLayout1,
@NonNull RelativeLayout rlLevel,
@NonNull RelativeLayout rlMaxWeight,
@NonNull RelativeLayout rlMinWeight,
@NonNull RelativeLayout rlOuterPacking,
@NonNull RelativeLayout rlPrescription,
@NonNull RelativeLayout rlProductOrigin,
@NonNull RelativeLayout rlQuote,
@NonNull RelativeLayout rlSpecial,
@NonNull RelativeLayout rlTime,
@NonNull RelativeLayout rlYardage,
@NonNull TextView special,
@NonNull SimpleTitleView stvTitle,
@NonNull TextView sure,
@NonNull TextView time,
@NonNull TextView tvEggMoney,
@NonNull TextView tvJiannum,
@NonNull TextView tvName,
@NonNull TextView tvPackMoney,
@NonNull TextView type,
@NonNull RadioButton weightQuote,
@NonNull TextView yardage,
@NonNull RadioButton yes) {
// These are plain assignments with no checks; the guarantee that nothing is null comes entirely
// from bind.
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
 * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
 * cast.
 */
@Override
@NonNull
public RelativeLayout getRoot() {
return rootView;
}

@NonNull
public static ActivityOrdereditBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent, so layout params from the XML root are not resolved against a container
// and nothing is attached. The caller must place getRoot into a hierarchy itself.
return inflate(inflater, null, false);
}

/**
 * attachToParent set to true requires a non-null parent, because addView is then called on it.
 * With a null parent and true, the call throws NullPointerException after inflation has already
 * run.
 */
@NonNull
public static ActivityOrdereditBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns the
// parent rather than the layout's own root, and bind must receive the layout root to search its
// children and cast it to RelativeLayout. The parent, if given, still supplies layout params here.
View root = inflater.inflate(R.layout.activity_orderedit, parent, false);
if (attachToParent) {
   // Attachment is done by hand after inflation so that root remains the layout's own root view.
   parent.addView(root);
}
// bind can still throw if the inflated layout lacks a required id. When attachToParent is true,
// the view has already been added to parent by this point.
return bind(root);
}

/**
 * Resolves every required child of an already inflated view. It throws NullPointerException naming
 * the first missing id rather than returning a partly filled binding.
 */
@NonNull
public static ActivityOrdereditBinding bind(@NonNull View rootView) {
// Declared outside the labeled block so that, after a break, it still holds the id whose lookup
// just failed; the error message below reports that id.
int id;
// Labeled block used as a forward jump: each failed lookup breaks out, which skips the constructor
// call and falls through to the throw after the block. A full successful pass always returns from
// inside the block, so the code after it runs only when a view is missing.
missingId: {
  id = R.id.btnAreaPicker;
  // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
  // null when no view has the id. The result is cast to the declared type without a check, so a
  // view of another class with this id fails here with ClassCastException instead of the
  // missing-id error.
  TextView btnAreaPicker = ViewBindings.findChildViewById(rootView, id);
  // A null here means no view with this id exists beneath the root; the same check follows every
  // lookup below.
  if (btnAreaPicker == null) {
    break missingId;
  }

  // Lookups run in a fixed order, so when several ids are missing the error names only the first
  // one in this sequence. For example, if both confer and contact are absent, id is R.id.confer
  // when the break happens, and the message reports that resource.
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

  // The iv_ ids are checked in the order 1, 10, 11, 12, 13 and then 2 to 9, matching the field
  // order. This affects only which missing id is reported first, not the resulting binding.
  id = R.id.iv_1;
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
  RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
  if (rlLayout == null) {
    break missingId;
  }

  // rl_layout1 is the root of this layout
  RelativeLayout rlLayout1 = (RelativeLayout) rootView;

  // rl_layout1 is not looked up because it is the root. The cast just above runs only after all
  // earlier lookups succeed, so if bind receives a root that is not a RelativeLayout, the failure
  // is a ClassCastException at that point rather than a missing-id error.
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

  // Looked up with the SimpleTitleView type, so the view declared under stv_title must be that
  // class or a subclass, or the implicit cast fails.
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

  // Last required lookup; once it passes, every local view is non-null and the constructor can be
  // called.
  id = R.id.yes;
  RadioButton yes = ViewBindings.findChildViewById(rootView, id);
  if (yes == null) {
    break missingId;
  }

  // rlLayout1 appears twice, once as the root and once for its own field, so both refer to the
  // view passed into bind.
  return new ActivityOrdereditBinding(rlLayout1, btnAreaPicker, confer, contact, fewmoney,
      fewmoneyLimit, goldnum, grade, innerpacking, iv1, iv10, iv11, iv12, iv13, iv2, iv3, iv4,
      iv5, iv6, iv7, iv8, iv9, jiannum, maxnum, minnum, money, no, packing, packmoney,
      pieceQuote, placeoforigin, powder, prescription, price, rgQuote, rlAddress, rlColor,
      rlFewmoney, rlGoldnum, rlInsidePacking, rlLayout, rlLayout1, rlLevel, rlMaxWeight,
      rlMinWeight, rlOuterPacking, rlPrescription, rlProductOrigin, rlQuote, rlSpecial, rlTime,
      rlYardage, special, stvTitle, sure, time, tvEggMoney, tvJiannum, tvName, tvPackMoney,
      type, weightQuote, yardage, yes);
}
// Reached only through a break. getResourceName turns the numeric id into its full
// package:type/entry name so the message is readable. If the id is not a known resource, it throws
// Resources.NotFoundException instead.
String missingId = rootView.getResources().getResourceName(id);
// Appends the resource name with concat and throws, so no binding with an empty field is ever
// returned to a caller.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}

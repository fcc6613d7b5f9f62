/*
 * Holds typed references to every view of the activity_commodity_publish layout, so callers reach
 * each one without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up each required id beneath the root in a fixed order and builds the binding only when all of
 * them are present. A missing id stops the chain and raises a NullPointerException naming that id,
 * so an incomplete layout fails at binding time rather than when a field is first used. An
 * instance never changes after construction: every field is final and set once by the private
 * constructor.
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

import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose getRoot contract is met by the private rootView field. Instances
 * come only from bind, called directly or through inflate, because the constructor is private and
 * bind is its only caller in this class.
 */
public final class ActivityCommodityPublishBinding implements ViewBinding {
   /**
    * Each public view field is final and assigned once in the constructor. bind creates an
    * instance only after every lookup has returned a view, so none of these fields is null on a
    * constructed binding. Declaration order follows the alphabetical order of the layout ids, and
    * the constructor parameters and bind use the same order.
    */
   public final TextView btnAreaPicker;

   /**
    * confer is the first of eight RadioButton fields: confer, no, pieceQuote, price, tradeNo,
    * tradeYes, weightQuote and yes. bind casts each lookup result to RadioButton, so a view of
    * another class under one of these ids throws ClassCastException instead of the missing-view
    * exception.
    */
   public final RadioButton confer;

   /**
    * contact is one of five EditText fields, together with fewmoney, jiannum, money and packmoney.
    * These are the only views here typed for text entry. The other text-bearing fields are
    * declared as plain TextView, so code that needs EditText methods must use one of these five.
    */
   public final EditText contact;

   public final EditText fewmoney;

   /**
    * Bound from the id fewmoney_limit. Every field name here is its layout id turned into camel
    * case (fewmoney_limit to fewmoneyLimit, iv_1 to iv1, tv_btnAreaPicker_left to
    * tvBtnAreaPickerLeft), so a field name maps straight back to the id bind looks up.
    */
   public final TextView fewmoneyLimit;

   public final TextView goldnum;

   public final TextView grade;

   public final TextView innerpacking;

   /**
    * iv1 through iv13 are the thirteen ImageView fields. They are sorted by id name as text, so
    * iv10 to iv13 come between iv1 and iv2, here, in the constructor and in bind. All thirteen
    * share one type, so a position slip when editing the constructor call would still compile and
    * would bind the wrong image to a field.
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

   /**
    * The only RadioGroup field. bind checks only that a view with id rg_quote exists and is a
    * RadioGroup. Which buttons it contains and which one is checked are left to the layout and to
    * callers.
    */
   public final RadioGroup rgQuote;

   /**
    * rlAddress is the first of seventeen RelativeLayout fields whose names start with rl. Sixteen
    * of them are found by lookup in bind; rlLayout1 is instead the root view itself.
    */
   public final RelativeLayout rlAddress;

   public final RelativeLayout rlColor;

   public final RelativeLayout rlFewmoney;

   public final RelativeLayout rlGoldnum;

   public final RelativeLayout rlInsidePacking;

   /**
    * Found by searching beneath the root, so it is never the root object and is a different view
    * from rlLayout1 and from getRoot.
    */
   public final RelativeLayout rlLayout;

   /**
    * Holds the same object as rootView, so changes made through rlLayout1 and through getRoot act
    * on one view. bind never looks this field up by id.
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
    * Typed as SimpleTitleView from the basecore widget package. bind casts the found view to that
    * class, so the layout must declare SimpleTitleView or a subclass under stv_title, or binding
    * throws ClassCastException.
    */
   public final SimpleTitleView stvTitle;

   public final TextView sure;

   public final TextView time;

   public final RadioButton tradeNo;

   public final RadioButton tradeYes;

   public final TextView tvBtnAreaPickerLeft;

   public final TextView tvEggMoney;

   public final TextView tvJiannum;

   /**
    * Fields prefixed tv are TextViews like the unprefixed text fields. The prefix comes only from
    * their ids, and bind treats them exactly like the others.
    */
   public final TextView tvName;

   public final TextView tvPackMoney;

   public final TextView type;

   public final RadioButton weightQuote;

   public final TextView yardage;

   /**
    * Last field in id order and the last lookup in bind. Once it is found, every required view is
    * present and the binding is built.
    */
   public final RadioButton yes;

   /**
    * Private and returned by getRoot. It is the view passed to bind, cast to RelativeLayout, so
    * the layout's top element must be a RelativeLayout.
    */
   private final RelativeLayout rootView;

   /**
    * Stores each argument unchanged, with no null checks. It relies on bind, its only caller, to
    * pass non-null views found under one root. The parameter order is the root first, then the
    * id-sorted fields, and it must match the argument list in bind exactly, because many
    * neighbouring parameters share a type and a swap would not be caught.
    */
   private ActivityCommodityPublishBinding(RelativeLayout rootView, TextView btnAreaPicker, RadioButton confer, EditText contact, EditText fewmoney, TextView fewmoneyLimit, TextView goldnum, TextView grade, TextView innerpacking, ImageView iv1, ImageView iv10, ImageView iv11, ImageView iv12, ImageView iv13, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6, ImageView iv7, ImageView iv8, ImageView iv9, EditText jiannum, TextView maxnum, TextView minnum, EditText money, RadioButton no, TextView packing, EditText packmoney, RadioButton pieceQuote, TextView placeoforigin, TextView powder, TextView prescription, RadioButton price, RadioGroup rgQuote, RelativeLayout rlAddress, RelativeLayout rlColor, RelativeLayout rlFewmoney, RelativeLayout rlGoldnum, RelativeLayout rlInsidePacking, RelativeLayout rlLayout, RelativeLayout rlLayout1, RelativeLayout rlLevel, RelativeLayout rlMaxWeight, RelativeLayout rlMinWeight, RelativeLayout rlOuterPacking, RelativeLayout rlPrescription, RelativeLayout rlProductOrigin, RelativeLayout rlQuote, RelativeLayout rlSpecial, RelativeLayout rlTime, RelativeLayout rlYardage, TextView special, SimpleTitleView stvTitle, TextView sure, TextView time, RadioButton tradeNo, RadioButton tradeYes, TextView tvBtnAreaPickerLeft, TextView tvEggMoney, TextView tvJiannum, TextView tvName, TextView tvPackMoney, TextView type, RadioButton weightQuote, TextView yardage, RadioButton yes) {
      // rootView is set first and is not public. The same object arrives again as the rlLayout1
      // argument.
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
      // Receives the root object that bind passes in this position, so rlLayout1 and rootView end
      // up referring to one view.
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
      this.tradeNo = tradeNo;
      this.tradeYes = tradeYes;
      this.tvBtnAreaPickerLeft = tvBtnAreaPickerLeft;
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
    * Builds a binding over an existing view tree. Each required id is looked up in turn, and each
    * successful lookup nests the next inside its null check, so construction is reached only when
    * every lookup succeeds. The first null leaves the whole chain and reaches the throw at the
    * end, with id still naming the view that was not found. The argument must be this layout's
    * RelativeLayout root with every required id somewhere beneath it.
    */
   public static ActivityCommodityPublishBinding bind(View view) {
      // id is updated just before each lookup, so at any exit from the chain it holds the last id
      // tried, which is the missing one. It starts at the first id, so a failure on the very first
      // lookup is also reported under the right name.
      int id = R.id.btnAreaPicker;
      // ViewBindings.findChildViewById searches the descendants of the given view rather than the
      // view itself, and yields null when none has the id. The cast runs before the null check: a
      // null passes any cast, while a view of the wrong class throws ClassCastException at once.
      TextView btnAreaPicker = (TextView)ViewBindings.findChildViewById(view, R.id.btnAreaPicker);
      // Every later lookup sits inside this check. A null here skips past all nested blocks to the
      // exception, and the remaining ids are never looked up.
      if (btnAreaPicker != null) {
         id = R.id.confer;
         RadioButton confer = (RadioButton)ViewBindings.findChildViewById(view, R.id.confer);
         if (confer != null) {
            id = R.id.contact;
            EditText contact = (EditText)ViewBindings.findChildViewById(view, R.id.contact);
            if (contact != null) {
               id = R.id.fewmoney;
               EditText fewmoney = (EditText)ViewBindings.findChildViewById(view, R.id.fewmoney);
               if (fewmoney != null) {
                  id = R.id.fewmoney_limit;
                  TextView fewmoneyLimit = (TextView)ViewBindings.findChildViewById(view, R.id.fewmoney_limit);
                  if (fewmoneyLimit != null) {
                     // Example: if the layout lacks goldnum, the five lookups before it succeed,
                     // id becomes R.id.goldnum, this lookup returns null, every enclosing block is
                     // skipped, and the exception message names the goldnum resource.
                     id = R.id.goldnum;
                     TextView goldnum = (TextView)ViewBindings.findChildViewById(view, R.id.goldnum);
                     if (goldnum != null) {
                        id = R.id.grade;
                        TextView grade = (TextView)ViewBindings.findChildViewById(view, R.id.grade);
                        if (grade != null) {
                           id = R.id.innerpacking;
                           TextView innerpacking = (TextView)ViewBindings.findChildViewById(view, R.id.innerpacking);
                           if (innerpacking != null) {
                              // The ImageView lookups run iv_1, then iv_10 to iv_13, then iv_2 to
                              // iv_9, in the same text order as the constructor parameters. Each
                              // local therefore holds the view with its own id, and it reaches the
                              // constructor in the matching position.
                              id = R.id.iv_1;
                              ImageView iv1 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_1);
                              if (iv1 != null) {
                                 id = R.id.iv_10;
                                 ImageView iv10 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_10);
                                 if (iv10 != null) {
                                    id = R.id.iv_11;
                                    ImageView iv11 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_11);
                                    if (iv11 != null) {
                                       id = R.id.iv_12;
                                       ImageView iv12 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_12);
                                       if (iv12 != null) {
                                          id = R.id.iv_13;
                                          ImageView iv13 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_13);
                                          if (iv13 != null) {
                                             id = R.id.iv_2;
                                             ImageView iv2 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_2);
                                             if (iv2 != null) {
                                                id = R.id.iv_3;
                                                ImageView iv3 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_3);
                                                if (iv3 != null) {
                                                   id = R.id.iv_4;
                                                   ImageView iv4 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_4);
                                                   if (iv4 != null) {
                                                      id = R.id.iv_5;
                                                      ImageView iv5 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_5);
                                                      if (iv5 != null) {
                                                         id = R.id.iv_6;
                                                         ImageView iv6 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_6);
                                                         if (iv6 != null) {
                                                            id = R.id.iv_7;
                                                            ImageView iv7 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_7);
                                                            if (iv7 != null) {
                                                               id = R.id.iv_8;
                                                               ImageView iv8 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_8);
                                                               if (iv8 != null) {
                                                                  id = R.id.iv_9;
                                                                  ImageView iv9 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_9);
                                                                  if (iv9 != null) {
                                                                     id = R.id.jiannum;
                                                                     EditText jiannum = (EditText)ViewBindings.findChildViewById(view, R.id.jiannum);
                                                                     if (jiannum != null) {
                                                                        id = R.id.maxnum;
                                                                        TextView maxnum = (TextView)ViewBindings.findChildViewById(view, R.id.maxnum);
                                                                        if (maxnum != null) {
                                                                           id = R.id.minnum;
                                                                           TextView minnum = (TextView)ViewBindings.findChildViewById(view, R.id.minnum);
                                                                           if (minnum != null) {
                                                                           // The chain continues at a flatter indentation from
                                                                           // here, but the nesting is unchanged. Each block
                                                                           // still closes only after the constructor call, and
                                                                           // the run of closing braces at the end matches these
                                                                           // checks one for one.
                                                                           id = R.id.money;
                                                                           EditText money = (EditText)ViewBindings.findChildViewById(view, R.id.money);
                                                                           if (money != null) {
                                                                           id = R.id.no;
                                                                           RadioButton no = (RadioButton)ViewBindings.findChildViewById(view, R.id.no);
                                                                           if (no != null) {
                                                                           id = R.id.packing;
                                                                           TextView packing = (TextView)ViewBindings.findChildViewById(view, R.id.packing);
                                                                           if (packing != null) {
                                                                           id = R.id.packmoney;
                                                                           EditText packmoney = (EditText)ViewBindings.findChildViewById(view, R.id.packmoney);
                                                                           if (packmoney != null) {
                                                                           id = R.id.piece_quote;
                                                                           RadioButton pieceQuote = (RadioButton)ViewBindings.findChildViewById(view, R.id.piece_quote);
                                                                           if (pieceQuote != null) {
                                                                           id = R.id.placeoforigin;
                                                                           TextView placeoforigin = (TextView)ViewBindings.findChildViewById(view, R.id.placeoforigin);
                                                                           if (placeoforigin != null) {
                                                                           id = R.id.powder;
                                                                           TextView powder = (TextView)ViewBindings.findChildViewById(view, R.id.powder);
                                                                           if (powder != null) {
                                                                           id = R.id.prescription;
                                                                           TextView prescription = (TextView)ViewBindings.findChildViewById(view, R.id.prescription);
                                                                           if (prescription != null) {
                                                                           id = R.id.price;
                                                                           RadioButton price = (RadioButton)ViewBindings.findChildViewById(view, R.id.price);
                                                                           if (price != null) {
                                                                           id = R.id.rg_quote;
                                                                           // Cast to RadioGroup. A different ViewGroup class
                                                                           // under rg_quote throws ClassCastException rather
                                                                           // than being treated as missing.
                                                                           RadioGroup rgQuote = (RadioGroup)ViewBindings.findChildViewById(view, R.id.rg_quote);
                                                                           if (rgQuote != null) {
                                                                           id = R.id.rl_address;
                                                                           RelativeLayout rlAddress = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_address);
                                                                           if (rlAddress != null) {
                                                                           id = R.id.rl_color;
                                                                           RelativeLayout rlColor = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_color);
                                                                           if (rlColor != null) {
                                                                           id = R.id.rl_fewmoney;
                                                                           RelativeLayout rlFewmoney = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_fewmoney);
                                                                           if (rlFewmoney != null) {
                                                                           id = R.id.rl_goldnum;
                                                                           RelativeLayout rlGoldnum = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_goldnum);
                                                                           if (rlGoldnum != null) {
                                                                           id = R.id.rl_insidePacking;
                                                                           RelativeLayout rlInsidePacking = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_insidePacking);
                                                                           if (rlInsidePacking != null) {
                                                                           id = R.id.rl_layout;
                                                                           RelativeLayout rlLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_layout);
                                                                           // rl_layout is the last id checked before the root
                                                                           // cast that follows. Only after it is found is the
                                                                           // view passed in converted to RelativeLayout. A
                                                                           // missing earlier id is therefore reported first,
                                                                           // and a root of another class throws
                                                                           // ClassCastException at that point.
                                                                           if (rlLayout != null) {
                                                                           // the root view also serves as rl_layout1
                                                                           RelativeLayout rootView = (RelativeLayout)view;
                                                                           // rl_level comes straight after rl_layout, with no
                                                                           // lookup for rl_layout1. That id belongs to the
                                                                           // root, and a descendant search would never find the
                                                                           // root itself.
                                                                           id = R.id.rl_level;
                                                                           RelativeLayout rlLevel = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_level);
                                                                           if (rlLevel != null) {
                                                                           id = R.id.rl_maxWeight;
                                                                           RelativeLayout rlMaxWeight = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_maxWeight);
                                                                           if (rlMaxWeight != null) {
                                                                           id = R.id.rl_minWeight;
                                                                           RelativeLayout rlMinWeight = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_minWeight);
                                                                           if (rlMinWeight != null) {
                                                                           id = R.id.rl_outerPacking;
                                                                           RelativeLayout rlOuterPacking = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_outerPacking);
                                                                           if (rlOuterPacking != null) {
                                                                           id = R.id.rl_prescription;
                                                                           RelativeLayout rlPrescription = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_prescription);
                                                                           if (rlPrescription != null) {
                                                                           id = R.id.rl_productOrigin;
                                                                           RelativeLayout rlProductOrigin = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_productOrigin);
                                                                           if (rlProductOrigin != null) {
                                                                           id = R.id.rl_quote;
                                                                           RelativeLayout rlQuote = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_quote);
                                                                           if (rlQuote != null) {
                                                                           id = R.id.rl_special;
                                                                           RelativeLayout rlSpecial = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_special);
                                                                           if (rlSpecial != null) {
                                                                           id = R.id.rl_time;
                                                                           RelativeLayout rlTime = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_time);
                                                                           if (rlTime != null) {
                                                                           id = R.id.rl_yardage;
                                                                           RelativeLayout rlYardage = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl_yardage);
                                                                           if (rlYardage != null) {
                                                                           id = R.id.special;
                                                                           TextView special = (TextView)ViewBindings.findChildViewById(view, R.id.special);
                                                                           if (special != null) {
                                                                           id = R.id.stv_title;
                                                                           // The result is cast to a class from outside the
                                                                           // platform widget set, so a plain View or TextView
                                                                           // under stv_title fails here with
                                                                           // ClassCastException.
                                                                           SimpleTitleView stvTitle = (SimpleTitleView)ViewBindings.findChildViewById(view, R.id.stv_title);
                                                                           if (stvTitle != null) {
                                                                           id = R.id.sure;
                                                                           TextView sure = (TextView)ViewBindings.findChildViewById(view, R.id.sure);
                                                                           if (sure != null) {
                                                                           id = R.id.time;
                                                                           TextView time = (TextView)ViewBindings.findChildViewById(view, R.id.time);
                                                                           if (time != null) {
                                                                           id = R.id.trade_no;
                                                                           RadioButton tradeNo = (RadioButton)ViewBindings.findChildViewById(view, R.id.trade_no);
                                                                           // trade_no and trade_yes are looked up as separate
                                                                           // required views. bind does not check their checked
                                                                           // state or which group they belong to.
                                                                           if (tradeNo != null) {
                                                                           id = R.id.trade_yes;
                                                                           RadioButton tradeYes = (RadioButton)ViewBindings.findChildViewById(view, R.id.trade_yes);
                                                                           if (tradeYes != null) {
                                                                           id = R.id.tv_btnAreaPicker_left;
                                                                           TextView tvBtnAreaPickerLeft = (TextView)ViewBindings.findChildViewById(view, R.id.tv_btnAreaPicker_left);
                                                                           if (tvBtnAreaPickerLeft != null) {
                                                                           id = R.id.tv_eggMoney;
                                                                           TextView tvEggMoney = (TextView)ViewBindings.findChildViewById(view, R.id.tv_eggMoney);
                                                                           if (tvEggMoney != null) {
                                                                           id = R.id.tv_jiannum;
                                                                           TextView tvJiannum = (TextView)ViewBindings.findChildViewById(view, R.id.tv_jiannum);
                                                                           if (tvJiannum != null) {
                                                                           id = R.id.tv_name;
                                                                           TextView tvName = (TextView)ViewBindings.findChildViewById(view, R.id.tv_name);
                                                                           if (tvName != null) {
                                                                           id = R.id.tv_packMoney;
                                                                           TextView tvPackMoney = (TextView)ViewBindings.findChildViewById(view, R.id.tv_packMoney);
                                                                           if (tvPackMoney != null) {
                                                                           id = R.id.type;
                                                                           TextView type = (TextView)ViewBindings.findChildViewById(view, R.id.type);
                                                                           if (type != null) {
                                                                           id = R.id.weight_quote;
                                                                           RadioButton weightQuote = (RadioButton)ViewBindings.findChildViewById(view, R.id.weight_quote);
                                                                           if (weightQuote != null) {
                                                                           id = R.id.yardage;
                                                                           TextView yardage = (TextView)ViewBindings.findChildViewById(view, R.id.yardage);
                                                                           if (yardage != null) {
                                                                           id = R.id.yes;
                                                                           RadioButton yes = (RadioButton)ViewBindings.findChildViewById(view, R.id.yes);
                                                                           // yes is the last id tried. If only this view is
                                                                           // missing, the exception names yes even though every
                                                                           // other lookup succeeded.
                                                                           if (yes != null) {
                                                                           // Passes rootView twice: first as the root returned
                                                                           // by getRoot, then in the rlLayout1 slot between
                                                                           // rlLayout and rlLevel. Arguments follow the
                                                                           // constructor's id-sorted order. A new view has to
                                                                           // be added at the same relative position here, in
                                                                           // the constructor signature and in the field list.
                                                                           return new ActivityCommodityPublishBinding(rootView, btnAreaPicker, confer, contact, fewmoney, fewmoneyLimit, goldnum, grade, innerpacking, iv1, iv10, iv11, iv12, iv13, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, jiannum, maxnum, minnum, money, no, packing, packmoney, pieceQuote, placeoforigin, powder, prescription, price, rgQuote, rlAddress, rlColor, rlFewmoney, rlGoldnum, rlInsidePacking, rlLayout, rootView, rlLevel, rlMaxWeight, rlMinWeight, rlOuterPacking, rlPrescription, rlProductOrigin, rlQuote, rlSpecial, rlTime, rlYardage, special, stvTitle, sure, time, tradeNo, tradeYes, tvBtnAreaPickerLeft, tvEggMoney, tvJiannum, tvName, tvPackMoney, type, weightQuote, yardage, yes);
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null, because the successful path returns from inside
      // the chain. getResourceName turns the numeric id into the resource's full name in
      // package:type/entry form, using the resources of the view passed to bind. The message
      // therefore identifies the view by its layout id rather than by a number.
      String resourceName = view.getResources().getResourceName(id);
      // A NullPointerException with this message is how an incomplete layout fails. bind never
      // returns null and never returns a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent and without attaching, so the new root gets no layout parameters from
    * a parent. Placing the returned getRoot view into a hierarchy is left to the caller.
    */
   public static ActivityCommodityPublishBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Inflates the layout and then binds it, so any missing id throws inside this call rather than
    * later. parent may be null only when attachToParent is false, because attaching calls addView
    * on it.
    */
   public static ActivityCommodityPublishBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, even when the caller asks to attach. With true,
      // LayoutInflater returns the parent instead of the layout root, and bind needs the layout
      // root. When parent is given, it is still passed so that layout parameters for the inflated
      // root are generated from it.
      View view = inflater.inflate(R.layout.activity_commodity_publish, parent, false);
      if (attachToParent) {
         // Attaching by hand keeps the inflated root as the value handed to bind. addView applies
         // the layout parameters produced during inflation.
         parent.addView(view);
      }

      // bind runs after any attach, so if a required view is missing the exception is thrown with
      // the new view already added to parent.
      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      // Returns the RelativeLayout passed to bind, the same object as rlLayout1. For a binding
      // made by inflate(inflater) this view has no parent until the caller adds it somewhere.
      return this.rootView;
   }
}

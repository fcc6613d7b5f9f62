/*
 * Wraps the dialog_unify_pay layout and holds typed references to its root FrameLayout and 32
 * child views. These are FrameLayouts, ImageViews, LinearLayouts and TextViews, including ten
 * tvNum fields and six tvPwd fields. Both inflate overloads end in bind. bind looks up every child
 * by id in field order, builds the binding only when all 32 are found, and otherwise throws
 * NullPointerException naming the first id that was missing. Callers read the public final fields
 * directly; the binding holds no other state.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnifyPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivPayNowAnim;

  @NonNull
  public final ImageView ivPayWayArrow;

  @NonNull
  public final ImageView ivPayWayIcon;

  @NonNull
  public final ImageView ivTopClose;

  @NonNull
  public final LinearLayout llPayBiometric;

  @NonNull
  public final LinearLayout llPayNow;

  @NonNull
  public final LinearLayout llPayPwd;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final TextView tvBioPayAction;

  @NonNull
  public final TextView tvMoneyInfo;

  @NonNull
  public final TextView tvMoneyNum;

  /**
   * tvNum0 through tvNum9 are ten separate fields bound from ids tv_num_0 to tv_num_9, not an
   * array, so code that handles all of them must name each field.
   */
  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvPayWayContent;

  /**
   * tvPwd1 through tvPwd6 follow the same pattern for ids tv_pwd_1 to tv_pwd_6; numbering here
   * starts at 1, while tvNum starts at 0.
   */
  @NonNull
  public final TextView tvPwd1;

  @NonNull
  public final TextView tvPwd2;

  @NonNull
  public final TextView tvPwd3;

  @NonNull
  public final TextView tvPwd4;

  @NonNull
  public final TextView tvPwd5;

  @NonNull
  public final TextView tvPwd6;

  @NonNull
  public final TextView tvTopAction;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as FrameLayout rather than TextView like its neighbours; the layout view with id
   * v_num_del must be a FrameLayout, or binding fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout vNumDel;

  /**
   * Private, with 33 parameters in the same order as the fields. bind passes them by position, so
   * adding or removing a view means changing the field list, this signature, the assignments and
   * the call in bind together.
   */
  private DialogUnifyPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivPayNowAnim, @NonNull ImageView ivPayWayArrow,
      @NonNull ImageView ivPayWayIcon, @NonNull ImageView ivTopClose,
      @NonNull LinearLayout llPayBiometric, @NonNull LinearLayout llPayNow,
      @NonNull LinearLayout llPayPwd, @NonNull LinearLayout llPayWay,
      @NonNull TextView tvBioPayAction, @NonNull TextView tvMoneyInfo,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvPayWayContent,
      @NonNull TextView tvPwd1, @NonNull TextView tvPwd2, @NonNull TextView tvPwd3,
      @NonNull TextView tvPwd4, @NonNull TextView tvPwd5, @NonNull TextView tvPwd6,
      @NonNull TextView tvTopAction, @NonNull TextView tvTopTitle,
      @NonNull FrameLayout vNumDel) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivPayNowAnim = ivPayNowAnim;
    this.ivPayWayArrow = ivPayWayArrow;
    this.ivPayWayIcon = ivPayWayIcon;
    this.ivTopClose = ivTopClose;
    this.llPayBiometric = llPayBiometric;
    this.llPayNow = llPayNow;
    this.llPayPwd = llPayPwd;
    this.llPayWay = llPayWay;
    this.tvBioPayAction = tvBioPayAction;
    this.tvMoneyInfo = tvMoneyInfo;
    this.tvMoneyNum = tvMoneyNum;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvPayWayContent = tvPayWayContent;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvPwd5 = tvPwd5;
    this.tvPwd6 = tvPwd6;
    this.tvTopAction = tvTopAction;
    this.tvTopTitle = tvTopTitle;
    this.vNumDel = vNumDel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnifyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then attaches
   * by hand when asked. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static DialogUnifyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unify_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnifyPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to that lookup's id. Because
    // the 32 lookups run in field order, only the earliest missing view is ever reported, even
    // when several are absent.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_pay_now_anim;
      ImageView ivPayNowAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPayNowAnim == null) {
        break missingId;
      }

      id = R.id.iv_pay_way_arrow;
      ImageView ivPayWayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayArrow == null) {
        break missingId;
      }

      id = R.id.iv_pay_way_icon;
      ImageView ivPayWayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      ImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ll_pay_biometric;
      LinearLayout llPayBiometric = ViewBindings.findChildViewById(rootView, id);
      if (llPayBiometric == null) {
        break missingId;
      }

      id = R.id.ll_pay_now;
      LinearLayout llPayNow = ViewBindings.findChildViewById(rootView, id);
      if (llPayNow == null) {
        break missingId;
      }

      id = R.id.ll_pay_pwd;
      LinearLayout llPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPayPwd == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.tv_bio_pay_action;
      TextView tvBioPayAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBioPayAction == null) {
        break missingId;
      }

      id = R.id.tv_money_info;
      TextView tvMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_money_num;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      // The ten tv_num lookups run from 0 to 9, so if tv_num_3 and tv_num_7 are both missing, the
      // error names tv_num_3.
      id = R.id.tv_num_0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num_4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num_5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num_6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num_7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num_8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num_9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_content;
      TextView tvPayWayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayContent == null) {
        break missingId;
      }

      // The six tv_pwd lookups run from 1 to 6, under the same first-missing-wins rule as the
      // tv_num group.
      id = R.id.tv_pwd_1;
      TextView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_2;
      TextView tvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_3;
      TextView tvPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd3 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_4;
      TextView tvPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd4 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_5;
      TextView tvPwd5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd5 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_6;
      TextView tvPwd6 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd6 == null) {
        break missingId;
      }

      id = R.id.tv_top_action;
      TextView tvTopAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAction == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means all 32 views were found.
      id = R.id.v_num_del;
      FrameLayout vNumDel = ViewBindings.findChildViewById(rootView, id);
      if (vNumDel == null) {
        break missingId;
      }

      // Arguments must match the constructor's order exactly. Many are of the same type, such as
      // the TextViews tvNum0 to tvNum9, so a swap would still compile and silently bind the wrong
      // view. The root cast throws ClassCastException if the view is not a FrameLayout.
      return new DialogUnifyPayBinding((FrameLayout) rootView, flTop, ivPayNowAnim, ivPayWayArrow,
          ivPayWayIcon, ivTopClose, llPayBiometric, llPayNow, llPayPwd, llPayWay, tvBioPayAction,
          tvMoneyInfo, tvMoneyNum, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7,
          tvNum8, tvNum9, tvPayWayContent, tvPwd1, tvPwd2, tvPwd3, tvPwd4, tvPwd5, tvPwd6,
          tvTopAction, tvTopTitle, vNumDel);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the message
    // identifies the view without a lookup by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_user_certification layout under a RelativeLayout root, exposing an EditText,
 * image, text and input form widgets, a step view, a title view and further text, image and layout
 * views as public final references. bind looks up thirteen children by id in a fixed order and
 * throws NullPointerException with the name of the first one absent. A fourteenth reference,
 * rlLayout1, is not looked up but taken from the root. Both inflate overloads only inflate,
 * optionally attach, and hand the root to bind.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.CertificationStepView;
import com.android.app.widget.form.SimpleImageFormView;
import com.android.app.widget.form.SimpleInputFormView;
import com.android.app.widget.form.SimpleTextFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

public final class ActivityUserCertificationBinding implements ViewBinding {
  /**
   * Same object as rlLayout1; getRoot returns it already typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final EditText ifvIdCard;

  public final SimpleImageFormView ifvIdCardBackImg;

  public final SimpleImageFormView ifvIdCardImg;

  public final SimpleTextFormView ifvUserData;

  public final SimpleInputFormView ifvUserName;

  public final ImageView laIvCheck;

  public final LinearLayout laLlCheckPermission;

  public final TextView laTvCheckYxzc;

  public final RelativeLayout rlLayout;

  public final RelativeLayout rlLayout1;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  public final View sifvVSplitLine;

  public final CertificationStepView ssvStep;

  public final SimpleTitleView stvTitle;

  public final TextView submit;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * rlLayout1.
   */
  private ActivityUserCertificationBinding(RelativeLayout rootView,
      EditText ifvIdCard, SimpleImageFormView ifvIdCardBackImg,
      SimpleImageFormView ifvIdCardImg, SimpleTextFormView ifvUserData,
      SimpleInputFormView ifvUserName, ImageView laIvCheck,
      LinearLayout laLlCheckPermission, TextView laTvCheckYxzc,
      RelativeLayout rlLayout, RelativeLayout rlLayout1, View sifvVSplitLine,
      CertificationStepView ssvStep, SimpleTitleView stvTitle,
      TextView submit) {
    this.rootView = rootView;
    this.ifvIdCard = ifvIdCard;
    this.ifvIdCardBackImg = ifvIdCardBackImg;
    this.ifvIdCardImg = ifvIdCardImg;
    this.ifvUserData = ifvUserData;
    this.ifvUserName = ifvUserName;
    this.laIvCheck = laIvCheck;
    this.laLlCheckPermission = laLlCheckPermission;
    this.laTvCheckYxzc = laTvCheckYxzc;
    this.rlLayout = rlLayout;
    this.rlLayout1 = rlLayout1;
    this.sifvVSplitLine = sifvVSplitLine;
    this.ssvStep = ssvStep;
    this.stvTitle = stvTitle;
    this.submit = submit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityUserCertificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserCertificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so a true attachToParent with a
    // null parent throws NullPointerException in the next step.
    View root = inflater.inflate(R.layout.activity_user_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserCertificationBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id is reassigned before each lookup and left unchanged by the rlLayout1 step, so after a
    // break it always names the failed lookup.
    missingId: {
      id = R.id.ifv_id_card;
      // The generic return is cast to EditText on assignment; a non-EditText view with this id
      // causes ClassCastException, not the missing-view error.
      EditText ifvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdCard == null) {
        break missingId;
      }

      id = R.id.ifv_id_card_back_img;
      SimpleImageFormView ifvIdCardBackImg = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdCardBackImg == null) {
        break missingId;
      }

      id = R.id.ifv_id_card_img;
      SimpleImageFormView ifvIdCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdCardImg == null) {
        break missingId;
      }

      id = R.id.ifv_user_data;
      SimpleTextFormView ifvUserData = ViewBindings.findChildViewById(rootView, id);
      if (ifvUserData == null) {
        break missingId;
      }

      id = R.id.ifv_user_name;
      SimpleInputFormView ifvUserName = ViewBindings.findChildViewById(rootView, id);
      if (ifvUserName == null) {
        break missingId;
      }

      id = R.id.la_iv_check;
      ImageView laIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (laIvCheck == null) {
        break missingId;
      }

      id = R.id.la_ll_check_permission;
      LinearLayout laLlCheckPermission = ViewBindings.findChildViewById(rootView, id);
      if (laLlCheckPermission == null) {
        break missingId;
      }

      id = R.id.la_tv_check_yxzc;
      TextView laTvCheckYxzc = ViewBindings.findChildViewById(rootView, id);
      if (laTvCheckYxzc == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // The second layout reference is the root view itself.
      RelativeLayout rlLayout1 = (RelativeLayout) rootView;

      // Lookups resume after the rlLayout1 cast has already run. A root that is not a
      // RelativeLayout fails with ClassCastException before this id or any later one is checked.
      id = R.id.sifv_v_split_line;
      View sifvVSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (sifvVSplitLine == null) {
        break missingId;
      }

      id = R.id.ssv_step;
      CertificationStepView ssvStep = ViewBindings.findChildViewById(rootView, id);
      if (ssvStep == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // rootView is cast again here for the root field; it is the same object as rlLayout1.
      return new ActivityUserCertificationBinding((RelativeLayout) rootView, ifvIdCard,
          ifvIdCardBackImg, ifvIdCardImg, ifvUserData, ifvUserName, laIvCheck, laLlCheckPermission,
          laTvCheckYxzc, rlLayout, rlLayout1, sifvVSplitLine, ssvStep, stvTitle, submit);
    }
    // getResourceName gives the package:type/entry form. For example, the message ends with
    // id/submit when only submit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

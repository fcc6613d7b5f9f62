/*
 * Binds the views of the fragment_user_sign_company_step1 layout, rooted at a LinearLayout, into
 * 33 typed final fields: plain layouts and text views plus form views of three custom classes.
 * inflate inflates the layout without attaching it, adds it to the parent only on request, and
 * passes the root to bind. bind looks up the 33 ids one after another in a fixed order, keeping
 * the current id in a local, and leaves the labeled block at the first miss to throw with that
 * id's resource name. Only when all 33 are found does it call the private constructor, so no
 * instance holds a null field.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.app.widget.form.SimpleImageFormView;
import com.android.app.widget.form.SimpleInputFormView;
import com.android.app.widget.form.SimpleTextFormView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserSignCompanyStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout, unlike bohuiLayout1, which is a LinearLayout; the two come from separate
   * ids, bohui_layout and bohui_layout1, and bind casts each to its own class.
   */
  @NonNull
  public final ConstraintLayout bohuiLayout;

  @NonNull
  public final LinearLayout bohuiLayout1;

  /**
   * bohuiyuanyin, downloadWeituoshuBtn and tvAction are the three plain TextView fields; bind
   * casts the view it finds for each straight to TextView.
   */
  @NonNull
  public final TextView bohuiyuanyin;

  @NonNull
  public final TextView downloadWeituoshuBtn;

  /**
   * downloadWeituoshuLayout, farenLayout and jingbanrenLayout are LinearLayout containers bound
   * from their own ids; the binding only holds them and sets nothing on them.
   */
  @NonNull
  public final LinearLayout downloadWeituoshuLayout;

  @NonNull
  public final LinearLayout farenLayout;

  /**
   * The ifv fields are split across two form classes: six are SimpleInputFormView and six are
   * SimpleImageFormView. The declared class of each must match the element in the layout, or the
   * cast in bind throws.
   */
  @NonNull
  public final SimpleInputFormView ifvCompanyCode;

  @NonNull
  public final SimpleInputFormView ifvCompanyConnectPerson;

  @NonNull
  public final SimpleInputFormView ifvCompanyConnectPhone;

  @NonNull
  public final SimpleInputFormView ifvCompanyName;

  @NonNull
  public final SimpleImageFormView ifvCompanyYyzz;

  @NonNull
  public final SimpleImageFormView ifvIdFoodImg;

  @NonNull
  public final SimpleImageFormView ifvIdHygieneImg;

  @NonNull
  public final SimpleImageFormView ifvIdWeituoshuImg;

  @NonNull
  public final SimpleInputFormView ifvLegalPersonIdcard;

  /**
   * A SimpleImageFormView, while ifvLegalPersonIdcard just above is a SimpleInputFormView; they
   * come from separate ids, ifv_legal_person_idcard_img and ifv_legal_person_idcard.
   */
  @NonNull
  public final SimpleImageFormView ifvLegalPersonIdcardImg;

  @NonNull
  public final SimpleInputFormView ifvLegalPersonName;

  @NonNull
  public final SimpleImageFormView ifvTypeFile;

  @NonNull
  public final LinearLayout jingbanrenLayout;

  /**
   * The tfv fields do not share one class: five are SimpleTextFormView while eight, starting with
   * tfvCompanyFarendianhua, are SimpleInputFormView. The prefix therefore does not tell which
   * class a field has.
   */
  @NonNull
  public final SimpleTextFormView tfvCompanyChengliriqi;

  /**
   * Declared as SimpleInputFormView despite the tfv prefix. Changing the layout element to
   * SimpleTextFormView would require changing this field, the constructor parameter and the cast
   * in bind together.
   */
  @NonNull
  public final SimpleInputFormView tfvCompanyFarendianhua;

  @NonNull
  public final SimpleInputFormView tfvCompanyFarendianhuaShenfenzheng;

  @NonNull
  public final SimpleInputFormView tfvCompanyFarenxingming;

  @NonNull
  public final SimpleInputFormView tfvCompanyGudingdianhua;

  @NonNull
  public final SimpleInputFormView tfvCompanyJingbanrendianhua;

  @NonNull
  public final SimpleInputFormView tfvCompanyJingbanrenxingming;

  @NonNull
  public final SimpleTextFormView tfvCompanyRegion;

  /**
   * Fields, constructor parameters and the lookups in bind all follow the alphabetical order of
   * the ids, which is why the End field comes before the Start field.
   */
  @NonNull
  public final SimpleTextFormView tfvCompanyYingyeqixianEnd;

  @NonNull
  public final SimpleTextFormView tfvCompanyYingyeqixianStart;

  @NonNull
  public final SimpleInputFormView tfvCompanyZhucedizhi;

  @NonNull
  public final SimpleInputFormView tfvCompanyZhuceziben;

  /**
   * Checked after all twelve tfv_company ids, since tfv_user_type sorts after them.
   */
  @NonNull
  public final SimpleTextFormView tfvUserType;

  @NonNull
  public final TextView tvAction;

  /**
   * Private: the only caller is bind, which passes the root and all 33 views after checking each
   * one for null. The parameter list is positional, so a new field needs the same place here and
   * in the call at the end of bind. Several neighbouring parameters share a class, and swapping
   * two of them would still compile without error.
   */
  private FragmentUserSignCompanyStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bohuiLayout, @NonNull LinearLayout bohuiLayout1,
      @NonNull TextView bohuiyuanyin, @NonNull TextView downloadWeituoshuBtn,
      @NonNull LinearLayout downloadWeituoshuLayout, @NonNull LinearLayout farenLayout,
      @NonNull SimpleInputFormView ifvCompanyCode,
      @NonNull SimpleInputFormView ifvCompanyConnectPerson,
      @NonNull SimpleInputFormView ifvCompanyConnectPhone,
      @NonNull SimpleInputFormView ifvCompanyName, @NonNull SimpleImageFormView ifvCompanyYyzz,
      @NonNull SimpleImageFormView ifvIdFoodImg, @NonNull SimpleImageFormView ifvIdHygieneImg,
      @NonNull SimpleImageFormView ifvIdWeituoshuImg,
      @NonNull SimpleInputFormView ifvLegalPersonIdcard,
      @NonNull SimpleImageFormView ifvLegalPersonIdcardImg,
      @NonNull SimpleInputFormView ifvLegalPersonName, @NonNull SimpleImageFormView ifvTypeFile,
      @NonNull LinearLayout jingbanrenLayout,
      @NonNull SimpleTextFormView tfvCompanyChengliriqi,
      @NonNull SimpleInputFormView tfvCompanyFarendianhua,
      @NonNull SimpleInputFormView tfvCompanyFarendianhuaShenfenzheng,
      @NonNull SimpleInputFormView tfvCompanyFarenxingming,
      @NonNull SimpleInputFormView tfvCompanyGudingdianhua,
      @NonNull SimpleInputFormView tfvCompanyJingbanrendianhua,
      @NonNull SimpleInputFormView tfvCompanyJingbanrenxingming,
      @NonNull SimpleTextFormView tfvCompanyRegion,
      @NonNull SimpleTextFormView tfvCompanyYingyeqixianEnd,
      @NonNull SimpleTextFormView tfvCompanyYingyeqixianStart,
      @NonNull SimpleInputFormView tfvCompanyZhucedizhi,
      @NonNull SimpleInputFormView tfvCompanyZhuceziben, @NonNull SimpleTextFormView tfvUserType,
      @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.bohuiLayout = bohuiLayout;
    this.bohuiLayout1 = bohuiLayout1;
    this.bohuiyuanyin = bohuiyuanyin;
    this.downloadWeituoshuBtn = downloadWeituoshuBtn;
    this.downloadWeituoshuLayout = downloadWeituoshuLayout;
    this.farenLayout = farenLayout;
    this.ifvCompanyCode = ifvCompanyCode;
    this.ifvCompanyConnectPerson = ifvCompanyConnectPerson;
    this.ifvCompanyConnectPhone = ifvCompanyConnectPhone;
    this.ifvCompanyName = ifvCompanyName;
    this.ifvCompanyYyzz = ifvCompanyYyzz;
    this.ifvIdFoodImg = ifvIdFoodImg;
    this.ifvIdHygieneImg = ifvIdHygieneImg;
    this.ifvIdWeituoshuImg = ifvIdWeituoshuImg;
    this.ifvLegalPersonIdcard = ifvLegalPersonIdcard;
    this.ifvLegalPersonIdcardImg = ifvLegalPersonIdcardImg;
    this.ifvLegalPersonName = ifvLegalPersonName;
    this.ifvTypeFile = ifvTypeFile;
    this.jingbanrenLayout = jingbanrenLayout;
    this.tfvCompanyChengliriqi = tfvCompanyChengliriqi;
    this.tfvCompanyFarendianhua = tfvCompanyFarendianhua;
    this.tfvCompanyFarendianhuaShenfenzheng = tfvCompanyFarendianhuaShenfenzheng;
    this.tfvCompanyFarenxingming = tfvCompanyFarenxingming;
    this.tfvCompanyGudingdianhua = tfvCompanyGudingdianhua;
    this.tfvCompanyJingbanrendianhua = tfvCompanyJingbanrendianhua;
    this.tfvCompanyJingbanrenxingming = tfvCompanyJingbanrenxingming;
    this.tfvCompanyRegion = tfvCompanyRegion;
    this.tfvCompanyYingyeqixianEnd = tfvCompanyYingyeqixianEnd;
    this.tfvCompanyYingyeqixianStart = tfvCompanyYingyeqixianStart;
    this.tfvCompanyZhucedizhi = tfvCompanyZhucedizhi;
    this.tfvCompanyZhuceziben = tfvCompanyZhuceziben;
    this.tfvUserType = tfvUserType;
    // Every field is final and assigned once here, so a view replaced in the hierarchy afterwards
    // is not reflected in this binding.
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root class
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentUserSignCompanyStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so there is no parent to take layout params
    // from and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSignCompanyStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says, so the parent only supplies layout
    // params here; the addView below is the one place where the view gets attached.
    View root = inflater.inflate(R.layout.fragment_user_sign_company_step1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; there, a null parent throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSignCompanyStep1Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the 33 lookups below sets id first and breaks out at the first null, leaving later
    // ids unchecked. For example, a layout missing both faren_layout and tv_action reports only
    // faren_layout, the sixth id checked.
    missingId: {
      id = R.id.bohui_layout;
      // The cast is not checked at compile time: if the view with this id has another class, the
      // ClassCastException escapes bind instead of the missing-view exception.
      ConstraintLayout bohuiLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bohuiLayout == null) {
        break missingId;
      }

      id = R.id.bohui_layout1;
      LinearLayout bohuiLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bohuiLayout1 == null) {
        break missingId;
      }

      id = R.id.bohuiyuanyin;
      TextView bohuiyuanyin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bohuiyuanyin == null) {
        break missingId;
      }

      id = R.id.download_weituoshu_btn;
      TextView downloadWeituoshuBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadWeituoshuBtn == null) {
        break missingId;
      }

      id = R.id.download_weituoshu_layout;
      LinearLayout downloadWeituoshuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadWeituoshuLayout == null) {
        break missingId;
      }

      id = R.id.faren_layout;
      LinearLayout farenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (farenLayout == null) {
        break missingId;
      }

      // The twelve ifv lookups use two casts, SimpleInputFormView and SimpleImageFormView, each
      // matching the class of its field.
      id = R.id.ifv_company_code;
      SimpleInputFormView ifvCompanyCode = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvCompanyCode == null) {
        break missingId;
      }

      id = R.id.ifv_company_connect_person;
      SimpleInputFormView ifvCompanyConnectPerson = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvCompanyConnectPerson == null) {
        break missingId;
      }

      id = R.id.ifv_company_connect_phone;
      SimpleInputFormView ifvCompanyConnectPhone = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvCompanyConnectPhone == null) {
        break missingId;
      }

      id = R.id.ifv_company_name;
      SimpleInputFormView ifvCompanyName = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvCompanyName == null) {
        break missingId;
      }

      id = R.id.ifv_company_yyzz;
      SimpleImageFormView ifvCompanyYyzz = (SimpleImageFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvCompanyYyzz == null) {
        break missingId;
      }

      id = R.id.ifv_id_food_img;
      SimpleImageFormView ifvIdFoodImg = (SimpleImageFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvIdFoodImg == null) {
        break missingId;
      }

      id = R.id.ifv_id_hygiene_img;
      SimpleImageFormView ifvIdHygieneImg = (SimpleImageFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvIdHygieneImg == null) {
        break missingId;
      }

      id = R.id.ifv_id_weituoshu_img;
      SimpleImageFormView ifvIdWeituoshuImg = (SimpleImageFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvIdWeituoshuImg == null) {
        break missingId;
      }

      id = R.id.ifv_legal_person_idcard;
      SimpleInputFormView ifvLegalPersonIdcard = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvLegalPersonIdcard == null) {
        break missingId;
      }

      id = R.id.ifv_legal_person_idcard_img;
      SimpleImageFormView ifvLegalPersonIdcardImg = (SimpleImageFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvLegalPersonIdcardImg == null) {
        break missingId;
      }

      id = R.id.ifv_legal_person_name;
      SimpleInputFormView ifvLegalPersonName = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvLegalPersonName == null) {
        break missingId;
      }

      id = R.id.ifv_type_file;
      SimpleImageFormView ifvTypeFile = (SimpleImageFormView) ViewBindings.findChildViewById(rootView, id);
      if (ifvTypeFile == null) {
        break missingId;
      }

      id = R.id.jingbanren_layout;
      LinearLayout jingbanrenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jingbanrenLayout == null) {
        break missingId;
      }

      id = R.id.tfv_company_chengliriqi;
      SimpleTextFormView tfvCompanyChengliriqi = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyChengliriqi == null) {
        break missingId;
      }

      id = R.id.tfv_company_farendianhua;
      SimpleInputFormView tfvCompanyFarendianhua = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyFarendianhua == null) {
        break missingId;
      }

      id = R.id.tfv_company_farendianhua_shenfenzheng;
      SimpleInputFormView tfvCompanyFarendianhuaShenfenzheng = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyFarendianhuaShenfenzheng == null) {
        break missingId;
      }

      id = R.id.tfv_company_farenxingming;
      SimpleInputFormView tfvCompanyFarenxingming = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyFarenxingming == null) {
        break missingId;
      }

      id = R.id.tfv_company_gudingdianhua;
      SimpleInputFormView tfvCompanyGudingdianhua = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyGudingdianhua == null) {
        break missingId;
      }

      id = R.id.tfv_company_jingbanrendianhua;
      SimpleInputFormView tfvCompanyJingbanrendianhua = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyJingbanrendianhua == null) {
        break missingId;
      }

      id = R.id.tfv_company_jingbanrenxingming;
      SimpleInputFormView tfvCompanyJingbanrenxingming = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyJingbanrenxingming == null) {
        break missingId;
      }

      id = R.id.tfv_company_region;
      SimpleTextFormView tfvCompanyRegion = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyRegion == null) {
        break missingId;
      }

      // yingyeqixian_end is checked before yingyeqixian_start because of the alphabetical id
      // order, so if both are absent the exception names the end id.
      id = R.id.tfv_company_yingyeqixian_end;
      SimpleTextFormView tfvCompanyYingyeqixianEnd = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyYingyeqixianEnd == null) {
        break missingId;
      }

      id = R.id.tfv_company_yingyeqixian_start;
      SimpleTextFormView tfvCompanyYingyeqixianStart = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyYingyeqixianStart == null) {
        break missingId;
      }

      id = R.id.tfv_company_zhucedizhi;
      SimpleInputFormView tfvCompanyZhucedizhi = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyZhucedizhi == null) {
        break missingId;
      }

      id = R.id.tfv_company_zhuceziben;
      SimpleInputFormView tfvCompanyZhuceziben = (SimpleInputFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyZhuceziben == null) {
        break missingId;
      }

      id = R.id.tfv_user_type;
      SimpleTextFormView tfvUserType = (SimpleTextFormView) ViewBindings.findChildViewById(rootView, id);
      if (tfvUserType == null) {
        break missingId;
      }

      // The 33rd and final lookup; once it passes, every required view exists and the object can
      // be built.
      id = R.id.tv_action;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of the wrong
      // class is detected last. The argument order must match the constructor's parameter list
      // exactly.
      return new FragmentUserSignCompanyStep1Binding((LinearLayout) rootView, bohuiLayout,
          bohuiLayout1, bohuiyuanyin, downloadWeituoshuBtn, downloadWeituoshuLayout, farenLayout,
          ifvCompanyCode, ifvCompanyConnectPerson, ifvCompanyConnectPhone, ifvCompanyName,
          ifvCompanyYyzz, ifvIdFoodImg, ifvIdHygieneImg, ifvIdWeituoshuImg, ifvLegalPersonIdcard,
          ifvLegalPersonIdcardImg, ifvLegalPersonName, ifvTypeFile, jingbanrenLayout,
          tfvCompanyChengliriqi, tfvCompanyFarendianhua, tfvCompanyFarendianhuaShenfenzheng,
          tfvCompanyFarenxingming, tfvCompanyGudingdianhua, tfvCompanyJingbanrendianhua,
          tfvCompanyJingbanrenxingming, tfvCompanyRegion, tfvCompanyYingyeqixianEnd,
          tfvCompanyYingyeqixianStart, tfvCompanyZhucedizhi, tfvCompanyZhuceziben, tfvUserType,
          tvAction);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_action is reported with the entry id/tv_action rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for whichever view is missing, so callers cannot tell a
    // missing view from other null errors by exception type, only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

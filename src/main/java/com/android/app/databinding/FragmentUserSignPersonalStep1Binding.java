/*
 * Holds typed references to the twenty-eight child views of the fragment_user_sign_personal_step1
 * layout: layout containers, plain TextViews and the project's SimpleInputFormView,
 * SimpleImageFormView and SimpleTextFormView widgets. Both inflate overloads create the view tree
 * and pass it to bind. bind looks up each required child by id and returns a binding only when
 * every one is present; otherwise it throws and names the first id it could not find. The private
 * constructor only stores the references, and they never change afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.form.SimpleImageFormView;
import com.android.app.widget.form.SimpleInputFormView;
import com.android.app.widget.form.SimpleTextFormView;
import com.velledor.terminal.R;

public final class FragmentUserSignPersonalStep1Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of
   * another type ends in a ClassCastException rather than a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ConstraintLayout among the children; its class must match the view that carries this
   * id in the layout, or the assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout bohuiLayout;

  @NonNull
  public final LinearLayout bohuiLayout1;

  @NonNull
  public final TextView bohuiyuanyin;

  @NonNull
  public final TextView downloadWeituoshuBtn;

  @NonNull
  public final LinearLayout downloadWeituoshuLayout;

  @NonNull
  public final LinearLayout farenLayout;

  /**
   * Field prefixes do not follow view class: ifvIdCard and ifvUserName are SimpleInputFormView
   * while ifvIdCardImg is SimpleImageFormView, so check the declared type before changing a field.
   */
  @NonNull
  public final SimpleInputFormView ifvIdCard;

  @NonNull
  public final SimpleImageFormView ifvIdCardImg;

  @NonNull
  public final SimpleImageFormView ifvIdFoodImg;

  @NonNull
  public final SimpleImageFormView ifvIdHygieneImg;

  @NonNull
  public final SimpleInputFormView ifvIdMobile;

  @NonNull
  public final SimpleImageFormView ifvIdWeituoshuImg;

  @NonNull
  public final SimpleImageFormView ifvTypeFile;

  @NonNull
  public final SimpleInputFormView ifvUserName;

  @NonNull
  public final SimpleInputFormView ifvUserPhone;

  @NonNull
  public final LinearLayout jingbanrenLayout;

  /**
   * Despite the tfv prefix, this and the four fields after it are SimpleInputFormView. Only
   * tfvCompanyRegion, the three following it and tfvUserType are SimpleTextFormView.
   */
  @NonNull
  public final SimpleInputFormView tfvCompanyFarendianhua;

  @NonNull
  public final SimpleInputFormView tfvCompanyFarendianhuaShenfenzheng;

  @NonNull
  public final SimpleInputFormView tfvCompanyFarenxingming;

  @NonNull
  public final SimpleInputFormView tfvCompanyJingbanrendianhua;

  @NonNull
  public final SimpleInputFormView tfvCompanyJingbanrenxingming;

  /**
   * First of the SimpleTextFormView fields. They are declared with their exact widget class, so
   * code using them can call that widget's own methods without casting.
   */
  @NonNull
  public final SimpleTextFormView tfvCompanyRegion;

  @NonNull
  public final SimpleTextFormView tfvCompanyZhizhaoyouxiaoqiEnd;

  @NonNull
  public final SimpleTextFormView tfvCompanyZhizhaoyouxiaoqiStart;

  @NonNull
  public final SimpleTextFormView tfvCompanyZhuceriqi;

  @NonNull
  public final SimpleInputFormView tfvUserJingyingchangsuo;

  @NonNull
  public final SimpleTextFormView tfvUserType;

  /**
   * Resolved within this binding's own root, so a view with the same id in another inflated layout
   * is never picked up here.
   */
  @NonNull
  public final TextView tvAction;

  /**
   * Private, so bind is the only path to an instance. Parameters arrive in the same order bind
   * finds them, and a reordering here must be matched in the call at the end of bind.
   */
  private FragmentUserSignPersonalStep1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bohuiLayout, @NonNull LinearLayout bohuiLayout1,
      @NonNull TextView bohuiyuanyin, @NonNull TextView downloadWeituoshuBtn,
      @NonNull LinearLayout downloadWeituoshuLayout, @NonNull LinearLayout farenLayout,
      @NonNull SimpleInputFormView ifvIdCard, @NonNull SimpleImageFormView ifvIdCardImg,
      @NonNull SimpleImageFormView ifvIdFoodImg, @NonNull SimpleImageFormView ifvIdHygieneImg,
      @NonNull SimpleInputFormView ifvIdMobile, @NonNull SimpleImageFormView ifvIdWeituoshuImg,
      @NonNull SimpleImageFormView ifvTypeFile, @NonNull SimpleInputFormView ifvUserName,
      @NonNull SimpleInputFormView ifvUserPhone, @NonNull LinearLayout jingbanrenLayout,
      @NonNull SimpleInputFormView tfvCompanyFarendianhua,
      @NonNull SimpleInputFormView tfvCompanyFarendianhuaShenfenzheng,
      @NonNull SimpleInputFormView tfvCompanyFarenxingming,
      @NonNull SimpleInputFormView tfvCompanyJingbanrendianhua,
      @NonNull SimpleInputFormView tfvCompanyJingbanrenxingming,
      @NonNull SimpleTextFormView tfvCompanyRegion,
      @NonNull SimpleTextFormView tfvCompanyZhizhaoyouxiaoqiEnd,
      @NonNull SimpleTextFormView tfvCompanyZhizhaoyouxiaoqiStart,
      @NonNull SimpleTextFormView tfvCompanyZhuceriqi,
      @NonNull SimpleInputFormView tfvUserJingyingchangsuo,
      @NonNull SimpleTextFormView tfvUserType, @NonNull TextView tvAction) {
    this.rootView = rootView;
    this.bohuiLayout = bohuiLayout;
    this.bohuiLayout1 = bohuiLayout1;
    this.bohuiyuanyin = bohuiyuanyin;
    this.downloadWeituoshuBtn = downloadWeituoshuBtn;
    this.downloadWeituoshuLayout = downloadWeituoshuLayout;
    this.farenLayout = farenLayout;
    this.ifvIdCard = ifvIdCard;
    this.ifvIdCardImg = ifvIdCardImg;
    this.ifvIdFoodImg = ifvIdFoodImg;
    this.ifvIdHygieneImg = ifvIdHygieneImg;
    this.ifvIdMobile = ifvIdMobile;
    this.ifvIdWeituoshuImg = ifvIdWeituoshuImg;
    this.ifvTypeFile = ifvTypeFile;
    this.ifvUserName = ifvUserName;
    this.ifvUserPhone = ifvUserPhone;
    this.jingbanrenLayout = jingbanrenLayout;
    this.tfvCompanyFarendianhua = tfvCompanyFarendianhua;
    this.tfvCompanyFarendianhuaShenfenzheng = tfvCompanyFarendianhuaShenfenzheng;
    this.tfvCompanyFarenxingming = tfvCompanyFarenxingming;
    this.tfvCompanyJingbanrendianhua = tfvCompanyJingbanrendianhua;
    this.tfvCompanyJingbanrenxingming = tfvCompanyJingbanrenxingming;
    this.tfvCompanyRegion = tfvCompanyRegion;
    this.tfvCompanyZhizhaoyouxiaoqiEnd = tfvCompanyZhizhaoyouxiaoqiEnd;
    this.tfvCompanyZhizhaoyouxiaoqiStart = tfvCompanyZhizhaoyouxiaoqiStart;
    this.tfvCompanyZhuceriqi = tfvCompanyZhuceriqi;
    this.tfvUserJingyingchangsuo = tfvUserJingyingchangsuo;
    this.tfvUserType = tfvUserType;
    this.tvAction = tvAction;
  }

  /**
   * Satisfies ViewBinding by returning the very view bind was given, not a new container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The inflater then has no container to build the
   * root's LayoutParams from, and the caller must add the root itself.
   */
  @NonNull
  public static FragmentUserSignPersonalStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing parent to the inflater while passing false for attachment yields LayoutParams for that
   * parent. Attachment happens only through the explicit addView below.
   */
  @NonNull
  public static FragmentUserSignPersonalStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_sign_personal_step1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, such as one a fragment already holds, so it
   * can be used without inflating again.
   */
  @NonNull
  public static FragmentUserSignPersonalStep1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Any break exits straight to the error code after the block. id is assigned before each
    // lookup, so at that point it always holds the id that failed.
    missingId: {
      // Lookups run in the listed order. For example, if bohui_layout is present but bohui_layout1
      // is not, the second lookup returns null, id stays at R.id.bohui_layout1, and the message
      // names that resource.
      id = R.id.bohui_layout;
      ConstraintLayout bohuiLayout = ViewBindings.findChildViewById(rootView, id);
      if (bohuiLayout == null) {
        break missingId;
      }

      id = R.id.bohui_layout1;
      LinearLayout bohuiLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bohuiLayout1 == null) {
        break missingId;
      }

      id = R.id.bohuiyuanyin;
      TextView bohuiyuanyin = ViewBindings.findChildViewById(rootView, id);
      if (bohuiyuanyin == null) {
        break missingId;
      }

      id = R.id.download_weituoshu_btn;
      TextView downloadWeituoshuBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadWeituoshuBtn == null) {
        break missingId;
      }

      id = R.id.download_weituoshu_layout;
      LinearLayout downloadWeituoshuLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadWeituoshuLayout == null) {
        break missingId;
      }

      id = R.id.faren_layout;
      LinearLayout farenLayout = ViewBindings.findChildViewById(rootView, id);
      if (farenLayout == null) {
        break missingId;
      }

      // findChildViewById returns the requested type through a generic cast, so a view that has
      // this id but is not a SimpleInputFormView raises ClassCastException here instead of
      // reaching the missing-view message.
      id = R.id.ifv_id_card;
      SimpleInputFormView ifvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdCard == null) {
        break missingId;
      }

      id = R.id.ifv_id_card_img;
      SimpleImageFormView ifvIdCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdCardImg == null) {
        break missingId;
      }

      id = R.id.ifv_id_food_img;
      SimpleImageFormView ifvIdFoodImg = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdFoodImg == null) {
        break missingId;
      }

      id = R.id.ifv_id_hygiene_img;
      SimpleImageFormView ifvIdHygieneImg = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdHygieneImg == null) {
        break missingId;
      }

      id = R.id.ifv_id_mobile;
      SimpleInputFormView ifvIdMobile = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdMobile == null) {
        break missingId;
      }

      id = R.id.ifv_id_weituoshu_img;
      SimpleImageFormView ifvIdWeituoshuImg = ViewBindings.findChildViewById(rootView, id);
      if (ifvIdWeituoshuImg == null) {
        break missingId;
      }

      id = R.id.ifv_type_file;
      SimpleImageFormView ifvTypeFile = ViewBindings.findChildViewById(rootView, id);
      if (ifvTypeFile == null) {
        break missingId;
      }

      id = R.id.ifv_user_name;
      SimpleInputFormView ifvUserName = ViewBindings.findChildViewById(rootView, id);
      if (ifvUserName == null) {
        break missingId;
      }

      id = R.id.ifv_user_phone;
      SimpleInputFormView ifvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (ifvUserPhone == null) {
        break missingId;
      }

      id = R.id.jingbanren_layout;
      LinearLayout jingbanrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (jingbanrenLayout == null) {
        break missingId;
      }

      // Each lookup is independent of the earlier ones. A later field missing after many successes
      // still discards everything found so far, because nothing escapes the block except through
      // the return.
      id = R.id.tfv_company_farendianhua;
      SimpleInputFormView tfvCompanyFarendianhua = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyFarendianhua == null) {
        break missingId;
      }

      id = R.id.tfv_company_farendianhua_shenfenzheng;
      SimpleInputFormView tfvCompanyFarendianhuaShenfenzheng = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyFarendianhuaShenfenzheng == null) {
        break missingId;
      }

      id = R.id.tfv_company_farenxingming;
      SimpleInputFormView tfvCompanyFarenxingming = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyFarenxingming == null) {
        break missingId;
      }

      id = R.id.tfv_company_jingbanrendianhua;
      SimpleInputFormView tfvCompanyJingbanrendianhua = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyJingbanrendianhua == null) {
        break missingId;
      }

      id = R.id.tfv_company_jingbanrenxingming;
      SimpleInputFormView tfvCompanyJingbanrenxingming = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyJingbanrenxingming == null) {
        break missingId;
      }

      id = R.id.tfv_company_region;
      SimpleTextFormView tfvCompanyRegion = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyRegion == null) {
        break missingId;
      }

      id = R.id.tfv_company_zhizhaoyouxiaoqi_end;
      SimpleTextFormView tfvCompanyZhizhaoyouxiaoqiEnd = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyZhizhaoyouxiaoqiEnd == null) {
        break missingId;
      }

      id = R.id.tfv_company_zhizhaoyouxiaoqi_start;
      SimpleTextFormView tfvCompanyZhizhaoyouxiaoqiStart = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyZhizhaoyouxiaoqiStart == null) {
        break missingId;
      }

      id = R.id.tfv_company_zhuceriqi;
      SimpleTextFormView tfvCompanyZhuceriqi = ViewBindings.findChildViewById(rootView, id);
      if (tfvCompanyZhuceriqi == null) {
        break missingId;
      }

      id = R.id.tfv_user_jingyingchangsuo;
      SimpleInputFormView tfvUserJingyingchangsuo = ViewBindings.findChildViewById(rootView, id);
      if (tfvUserJingyingchangsuo == null) {
        break missingId;
      }

      id = R.id.tfv_user_type;
      SimpleTextFormView tfvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tfvUserType == null) {
        break missingId;
      }

      // Last of the twenty-eight required lookups; once it succeeds, no id is left to report.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast to LinearLayout only
      // here, so a missing child is reported before a wrong root type would be.
      return new FragmentUserSignPersonalStep1Binding((LinearLayout) rootView, bohuiLayout,
          bohuiLayout1, bohuiyuanyin, downloadWeituoshuBtn, downloadWeituoshuLayout, farenLayout,
          ifvIdCard, ifvIdCardImg, ifvIdFoodImg, ifvIdHygieneImg, ifvIdMobile, ifvIdWeituoshuImg,
          ifvTypeFile, ifvUserName, ifvUserPhone, jingbanrenLayout, tfvCompanyFarendianhua,
          tfvCompanyFarendianhuaShenfenzheng, tfvCompanyFarenxingming,
          tfvCompanyJingbanrendianhua, tfvCompanyJingbanrenxingming, tfvCompanyRegion,
          tfvCompanyZhizhaoyouxiaoqiEnd, tfvCompanyZhizhaoyouxiaoqiStart, tfvCompanyZhuceriqi,
          tfvUserJingyingchangsuo, tfvUserType, tvAction);
    }
    // Turns the numeric id into its full resource name so the exception message is readable. The
    // exception is a NullPointerException carrying that name, which any code that catches it while
    // inflating this layout will see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

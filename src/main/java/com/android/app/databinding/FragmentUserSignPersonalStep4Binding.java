/*
 * Wraps the personal-signing step-four layout: a LinearLayout root holding three EditText fields,
 * an ImageView and six TextViews, each exposed as a final public field. Either inflate overload
 * creates the view tree and hands it to bind. bind looks up all ten children by id and passes them
 * to the private constructor, so a binding exists only when every child was found. Callers then
 * read the fields and getRoot; nothing is reassigned after construction.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** 用户个人签约第四步 */
public final class FragmentUserSignPersonalStep4Binding implements ViewBinding {

    /** 顶层布局的引用 */
    private final LinearLayout rootView;

    /** 银行卡卡号 */
    public final EditText etBankCode;

    /** 手机号 */
    public final EditText etPhone;

    /** 验证码 */
    public final EditText etSmsCode;

    /**
     * 箭头图标
     */
    public final ImageView stfvIvArrow;

    /**
     * 操作按钮
     */
    public final TextView tvAction;

    /** 银行名称 */
    public final TextView tvBankName;

    /**
     * 卡号提示
     */
    public final TextView tvCodeValue;

    /**
     * 姓名提示
     */
    public final TextView tvNameValue;

    /**
     * 协议
     */
    public final TextView tvPaAgreement;

    /**
     * 发送验证码
     */
    public final TextView tvSendSms;

    /**
     * Private, so bind is the only way to build an instance. It stores the references as given and
     * checks nothing, relying on bind having already rejected any null.
     */
    private FragmentUserSignPersonalStep4Binding(LinearLayout rootView, EditText etBankCode, EditText etPhone, EditText etSmsCode, ImageView stfvIvArrow, TextView tvAction, TextView tvBankName, TextView tvCodeValue, TextView tvNameValue, TextView tvPaAgreement, TextView tvSendSms) {
        this.rootView = rootView;
        this.etBankCode = etBankCode;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.stfvIvArrow = stfvIvArrow;
        this.tvAction = tvAction;
        this.tvBankName = tvBankName;
        this.tvCodeValue = tvCodeValue;
        this.tvNameValue = tvNameValue;
        this.tvPaAgreement = tvPaAgreement;
        this.tvSendSms = tvSendSms;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the view that bind received, cast to LinearLayout; every public field is a view
        // found under it.
        return rootView;
    }

    /**
     * 找到各个UI控件并返回绑定对象
     */
    public static FragmentUserSignPersonalStep4Binding bind(View rootView) {
        // 任一控件缺失时跳出，并报告缺失控件的ID
        int id;
        // Each lookup writes its id into id before searching, so when a check fails id still names
        // that view. Lookups run in field order, so if et_phone and et_sms_code are both absent,
        // only et_phone is reported. Locals declared inside the block go out of scope after it,
        // which is why only id survives the break.
        missingId: {
            id = R.id.et_bank_code;
            EditText etBankCode = ViewBindings.findChildViewById(rootView, id);
            if (etBankCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.stfv_iv_arrow;
            ImageView stfvIvArrow = ViewBindings.findChildViewById(rootView, id);
            if (stfvIvArrow == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_code_value;
            TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeValue == null) {
                break missingId;
            }

            id = R.id.tv_name_value;
            TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNameValue == null) {
                break missingId;
            }

            id = R.id.tv_pa_agreement;
            TextView tvPaAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPaAgreement == null) {
                break missingId;
            }

            id = R.id.tv_send_sms;
            TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
            if (tvSendSms == null) {
                break missingId;
            }

            // Reached only after all ten checks pass. The cast throws ClassCastException if the
            // view given to bind is not a LinearLayout.
            return new FragmentUserSignPersonalStep4Binding((LinearLayout) rootView, etBankCode,
                    etPhone, etSmsCode, stfvIvArrow, tvAction, tvBankName, tvCodeValue, tvNameValue,
                    tvPaAgreement, tvSendSms);
        }
        // getResourceName turns the integer id into its full name, in the form
        // package:id/et_phone, so the message names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentUserSignPersonalStep4Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root is left detached for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    public static FragmentUserSignPersonalStep4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false whatever attachToParent is, so inflate returns the layout's own root rather
        // than parent, which is what bind needs. parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_user_sign_personal_step4, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; with attachToParent true, a null parent
            // makes addView throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}

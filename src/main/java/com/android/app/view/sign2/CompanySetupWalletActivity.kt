/*
 * Collects a company's wallet-setup payment password and submits it with the company details that
 * arrive as intent extras in onCreate. The user picks a name type in a radio group, enters the
 * password twice and ticks the agreement. The submit button runs validateInput, builds a
 * BankSignRequest and a LocalFile list from supportingMaterials, and calls viewModel.bankSign. The
 * outcome returns through the bankSignResult observer registered in initData and goes to
 * handleSubmitResponse. nameType and agreeFlag are fields that the click and check listeners
 * change and the submit handler reads.
 */
package com.android.app.view.sign2

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import app.pellatra.CompanySetupWalletBase
import org.greenrobot.eventbus.EventBus
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityCompanySetupWalletBinding
import com.android.app.entity.api.request.BankSignRequest
import com.android.app.event.OnSignUserUpdateEvent
import com.android.app.viewmodel.sign2.SignVM
import com.android.basecore.web.WebActivity
import com.velledor.terminal.R
import com.orhanobut.dialogplus.ViewHolder as LayoutHolder
import com.orhanobut.dialogplus.DialogPlus as PopupDialog
import ext.onClick
import model.LocalFile
import app.util.getStatusLabel
import app.util.hashToLowerCase
import app.util.isNotBlank as isNotBlankText

class CompanySetupWalletActivity : CompanySetupWalletBase<ActivityCompanySetupWalletBinding>() {
    /**
     * Built lazily through ViewModelProvider on first access; onCreate touches it first through
     * loadingState, before any click can call bankSign.
     */
    private val viewModel: SignVM by lazy {
        ViewModelProvider(this).get(SignVM::class.java)
    }
    //是否同意协议 0不同意，1同意
    private var agreeFlag = 0

    /**
     * Overwritten from the "type" extra in onCreate, so 2 applies only when that extra is missing;
     * it is shown through getStatusLabel and sent as the request's second argument.
     */
    private var type = 2
    /**
     * Stays 0 when the "firmId" extra is absent, and is sent unchanged as the request's first
     * argument.
     */
    private var firmId: Long = 0
    private var name = ""

    /**
     * 扩展参数
     */
    private var nameType = 1 //1公司抬头 2法人抬头
    private  var firmType = 1 //公司类型
    private var address = ""
    private var areaId = 0
    private var email = ""
    private var cusFirmHeadName = ""
    private var cusFirmHeadPhone = ""
    private var legalPhone = ""
    private var busLinkPhone = ""
    private var supportingMaterials = "" //支持材料

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(viewModel.loadingState())

        // Every extra falls back to a default when missing (0, 2 or 1 for numbers, the empty
        // string for text), so later code never sees null in these fields.
        firmId = intent.getLongExtra("firmId", 0)
        type = intent.getIntExtra("type", 2)

        name = intent.getStringExtra("name") ?: ""

        firmType = intent.getIntExtra("firmType", 1)
        address = intent.getStringExtra("address") ?: ""
        // areaId is read as a string and parsed: "12" gives 12, while a missing or non-numeric
        // value such as "abc" gives 0.
        areaId = intent.getStringExtra("areaId")?.toIntOrNull() ?: 0
        email = intent.getStringExtra("email") ?: ""
        cusFirmHeadName = intent.getStringExtra("cusFirmHeadName") ?: ""
        cusFirmHeadPhone = intent.getStringExtra("cusFirmHeadPhone") ?: ""
        legalPhone = intent.getStringExtra("legalPhone") ?: ""
        busLinkPhone = intent.getStringExtra("busLinkPhone") ?: ""
        supportingMaterials = intent.getStringExtra("supportingMaterials") ?: ""

        // Runs after all fields are filled because setupViews reads name, type and nameType at
        // once when it binds the views.
        setupViews()
    }

    override fun initView() {
    }

    override fun initData() {
        // Each value this observer receives goes to handleSubmitResponse, which is the only path
        // by which a submit outcome reaches the screen.
        viewModel.bankSignResult.observe(this) { it ->
            handleSubmitResponse(it)
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its toast. A 5-character
     * first entry stops at the first branch even if the two entries also differ. Only a
     * 6-character first entry, a matching 6-character second entry and agreeFlag equal to 1 return
     * true.
     */
    private fun validateInput(): Boolean {
        return when {
            mBinding.etPassword.text.toString().length != 6 -> {
                showToast("请输入支付密码")
                false
            }
            mBinding.etPasswordRe.text.toString().length != 6 -> {
                showToast("请确认支付密码")
                false
            }
            mBinding.etPassword.text.toString() != mBinding.etPasswordRe.text.toString() -> {
                showToast("输入的支付密码不一致")
                false
            }
            agreeFlag == 0 -> {
                showToast("请同意《平安银行B2B产业结算通会员服务协议》和《平安数字用户服务协议》")
                false
            }
            else -> true
        }
    }

    private fun setupViews() {
        // 关闭按钮
        mBinding.ivClose.onClick {
            // Quit only finishes this activity, so nothing entered here is submitted or kept;
            // cancel just dismisses the dialog.
            PopupDialog.newDialog(this)
                .setContentHolder(LayoutHolder(R.layout.dialog_sign_setup_shop_quit))
                .setContentBackgroundResource(R.color.color_dialog_plus_bg)
                .setGravity(Gravity.CENTER)
                .setOnClickListener { dialog: PopupDialog, view: View ->
                    when (view.id) {
                        R.id.tv_cancel -> dialog.dismiss()
                        R.id.tv_quit -> finish()
                    }
                }
                .create()
                .show()
        }

        // 设置名称和类型
        mBinding.tvName.text = name
        mBinding.tvTypeLabel.text = type.getStatusLabel()

        // 初始化 RadioGroup 选中状态
        updateRadioDrawables()

        // RadioGroup 选中状态监听
        mBinding.rgWalletType.setOnCheckedChangeListener { group, checkedId ->
            onWalletTypeChanged(group, checkedId)
        }

        // 设置协议文本
        val agreementText = "已阅读并同意《平安银行B2B产业结算通会员服务协议》和《平安数字用户服务协议》"
        val spannableString = SpannableString(agreementText)

        // 第一个链接协议
        val clearingAgreement = object : ClickableSpan() {
            // Both spans share this styling: the link color is applied and the underline removed,
            // so the titles stand out without the default link look.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = 0xFFFF822E.toInt()
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                openClearingAgreement()
            }
        }

        // 第二个链接协议
        val userAgreement = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = 0xFFFF822E.toInt()
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                openUserAgreement()
            }
        }

        // Offsets come from the fixed text. The prefix before the first 《 is 6 characters, so
        // start1 is 6 and end1 is 6 + 20 = 26. start2 skips the one connecting character to 27,
        // and end2 is 27 + 12 = 39, the full text length. Any edit to agreementText or to either
        // title must keep these lengths consistent, or the spans cover the wrong characters.
        val start1 = agreementText.indexOf("《")
        val end1 = start1 + "《平安银行B2B产业结算通会员服务协议》".length
        val start2 = end1 + 1
        val end2 = start2 + "《平安数字用户服务协议》".length

        spannableString.setSpan(clearingAgreement, start1, end1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(userAgreement, start2, end2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        mBinding.tvAgree.setTextColor(0xFF333333.toInt())
        mBinding.tvAgree.text = spannableString
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not respond to
        // taps.
        mBinding.tvAgree.movementMethod = LinkMovementMethod.getInstance()

        // 同意协议按钮
        mBinding.ivAgree.onClick {
            // Toggles agreeFlag between 0 and 1 and swaps the check image with it, so the icon
            // matches the flag that validateInput reads.
            if (agreeFlag == 0) {
                mBinding.ivAgree.setImageResource(R.mipmap.select_yes)
                agreeFlag = 1
            } else {
                mBinding.ivAgree.setImageResource(R.mipmap.select_no)
                agreeFlag = 0
            }
        }

        // 提交按钮
        mBinding.sure.onClick {
            if (validateInput()) {
                // 支持材料按逗号拆分为文件列表
                val list:  MutableList<LocalFile> =  ArrayList()
                // Blank materials give an empty list. Otherwise each comma-separated entry becomes
                // one LocalFile's uploaded key, and no trimming or empty-entry filtering is done.
                if (supportingMaterials.isNotBlankText()) {
                    supportingMaterials.split(",").forEach {
                        val media =  LocalFile()
                        media.setOssObjKey(it)
                        list.add(media)
                    }
                }
                // The password goes through hashToLowerCase, so the request carries that result
                // rather than the typed text. The supporting files travel as a separate argument
                // to bankSign.
                val request = BankSignRequest(
                    firmId,
                    type,
                    mBinding.etPassword.text.toString().hashToLowerCase(),
                    nameType,
                    firmType,
                    address,
                    areaId,
                    email,
                    cusFirmHeadName,
                    cusFirmHeadPhone,
                    legalPhone,
                    busLinkPhone,
                )
                viewModel.bankSign( request, list)
            }
        }
    }

    /**
     * Opens the first agreement in WebActivity, passing the page address in the "url" extra with
     * the firm name appended as a query value.
     */
    private fun openClearingAgreement() {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("url", "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/B2BClearing.html?name=${name}")
        startActivity(intent)
    }

    /**
     * Works like openClearingAgreement but uses a fixed address that depends on no field.
     */
    private fun openUserAgreement() {
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("url", "https://auth.orangebank.com.cn/#/m/agreement/content?id=PASZYHFWXY")
        startActivity(intent)
    }

    /**
     * The selection mark is the right-hand compound drawable of each button; a nameType other than
     * 1 or 2 leaves both drawables as they were.
     */
    private fun updateRadioDrawables() {
        if (nameType == 1) {
            mBinding.rbCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_yes, 0)
            mBinding.rbLegalName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_no, 0)
        } else if (nameType == 2) {
            mBinding.rbCompanyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_no, 0)
            mBinding.rbLegalName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_yes, 0)
        }
    }

    /**
     * Ids other than the two name buttons leave nameType unchanged, but the drawables are still
     * redrawn from the current value.
     */
    private fun onWalletTypeChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.rb_company_name) {
            nameType = 1 //1公司抬头
        } else if (checkedId == R.id.rb_legal_name) {
            nameType = 2 //2法人名
        }
        updateRadioDrawables()
    }

    /**
     * On success, the success screen is started, OnSignUserUpdateEvent is posted on the default
     * EventBus so any subscriber learns the sign state changed, and this screen finishes. On
     * failure, errToastMsg is shown and the form stays open for another attempt.
     */
    private fun handleSubmitResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            val intent2 = Intent(this@CompanySetupWalletActivity, SignSuccessActivity::class.java)
            startActivity(intent2)
            EventBus.getDefault().post(OnSignUserUpdateEvent())
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }
}

/*
 * Lets the user choose the signing subject (individual business, company or personal) and, for the
 * first two, a role (legal representative or agent), and requires the agreement checkbox before
 * continuing. The radio-group listeners write signType and agentType, and the icon helpers redraw
 * from those fields. The submit button reads all three state fields. Company and individual
 * choices go straight to CompanySignActivity with the choices as extras. A personal choice instead
 * calls the view model, and the result it publishes, observed in initData, decides whether to open
 * PersonalSetupShopActivity or show an error toast.
 */
package com.android.app.view.sign2

import android.content.Intent
import android.net.Uri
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

import app.pellatra.ChooseSignBase
import app.di.component.UserSession

import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityChooseSignBinding
import com.android.app.entity.api.result.FirmSignResult
import com.android.app.event.OnSignUserUpdateEvent
import com.android.app.viewmodel.sign2.SignVM
import com.android.basecore.web.WebActivity

import com.velledor.terminal.R

import ext.onClick as setOnClick
import org.greenrobot.eventbus.EventBus
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

class ChooseSignActivity : ChooseSignBase<ActivityChooseSignBinding>() {

    /**
     * Created on first access and scoped to this activity; the loading observer, the result
     * observer and the personal submit all use this one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SignVM::class.java) }

    /**
     * 签约主体的选择  1-个体户、2-公司、3-个人
     */
    var signType = 2

    /**
     *   0-法定代表人   1-经办人
     */
    var agentType = 0

    /**
     * 是否同意入驻协议：0-未同意、1-已同意
     */
    private var agreed = 0

    /**
     * Icons are drawn from the field defaults, type 2 and role 0, before any listener runs, so the
     * screen matches the state even if no radio button ever fires a change.
     */
    override fun initView() {
        binding.tvHelp.setOnClick {
            DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_sign_help))
                .setContentBackgroundResource(R.color.color_dialog_plus_bg)
                .setGravity(Gravity.CENTER)
                .setOnClickListener { dialog, v ->
                    when (v.id) {
                        R.id.tv_agree -> dialog.dismiss()
                        // Only the agree button dismisses the dialog; downloading leaves it open.
                        R.id.tv_download_authorization_file -> downloadAuthorization()
                    }
                }
                .create()
                .show()
        }
        binding.ivClose.setOnClick { finish() }
        updateSignTypeIcons()
        updateRoleIcons()
        binding.rgSignType.setOnCheckedChangeListener { group, checkedId -> onSignTypeChecked(group, checkedId) }
        binding.rgJuese.setOnCheckedChangeListener { group, checkedId -> onRoleChecked(group, checkedId) }
        // Only the bracketed title inside this text is made clickable; tapping it opens the
        // agreement page.
        val ss = SpannableString("已阅读并同意《青禾汇平台商家入驻协议》")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                openAgreement()
            }
            // The span sets its own text color and removes the default link underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = -32210
                ds.isUnderlineText = false
            }
        }
        val text = "已阅读并同意《青禾汇平台商家入驻协议》"
        // "《" follows six characters, so start is 6 and start + 13 is 19: the 13-character
        // bracketed title runs to the end of the 19-character text.
        val start = text.indexOf("《")
        ss.setSpan(clickableSpan, start, start + 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvAgree.setTextColor(-0xcccccd)
        binding.tvAgree.text = ss
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        // Each tap flips agreed between 0 and 1 and swaps the checkbox image to match.
        binding.ivAgree.setOnClick{
            if (agreed == 0) {
                binding.ivAgree.setImageResource(R.mipmap.select_yes)
                agreed = 1
            } else {
                binding.ivAgree.setImageResource(R.mipmap.select_no)
                agreed = 0
            }
        }
        // Submission is blocked with a toast until agreed is 1.
        binding.sure.setOnClick {
            if (agreed == 0) {
                showToast("请同意《青禾汇平台商家入驻协议》")
                return@setOnClick
            }
            // The personal path neither passes agentType nor finishes here; it waits for the view
            // model result handled in onFirmSignResult.
            if (signType == 3) {
                viewModel.firmSignPersonal()
                return@setOnClick
            }
            // The activity finishes after launching, so going back from the next screen skips this
            // one.
            startActivity(Intent(this, CompanySignActivity::class.java)
                .putExtra("type", signType)
                .putExtra("agent", agentType))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows or hides the loading indicator while view model requests run.
        observeLoading(viewModel.loadingState())
    }

    override fun initData() {
        // Every published result goes to onFirmSignResult, including failures.
        viewModel.firmSignResult.observe(this){
            onFirmSignResult(it)
        }
    }

    /**
     * Maps the checked id to signType 2, 1 or 3, and hides the role section only for the personal
     * choice. An unrecognised id leaves signType unchanged, but the icons are still redrawn.
     */
    private fun onSignTypeChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_company -> {
                signType = 2
                binding.conJuese.visibility = View.VISIBLE
            }
            R.id.rb_individual -> {
                signType = 1
                binding.conJuese.visibility = View.VISIBLE
            }
            R.id.rb_personal -> {
                signType = 3
                binding.conJuese.visibility = View.GONE
            }
        }
        updateSignTypeIcons()
    }

    private fun onRoleChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_legal -> agentType = 0
            R.id.rb_agent-> agentType = 1
        }
        updateRoleIcons()
    }

    /**
     * Gives the selected option its "yes" left icon and the select_yes right mark, and every other
     * option the "no" variants. Any signType other than 1, 2 or 3 leaves the drawables as they
     * are.
     */
    private fun updateSignTypeIcons() {
        when (signType) {
            2 -> {
                binding.rbCompany.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_company_yes, 0, R.mipmap.select_yes, 0)
                binding.rbIndividual.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_individual_no, 0, R.mipmap.select_no, 0)
                binding.rbPersonal.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_personal_no, 0, R.mipmap.select_no, 0)
            }
            1 -> {
                binding.rbCompany.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_company_no, 0, R.mipmap.select_no, 0)
                binding.rbIndividual.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_individual_yes, 0, R.mipmap.select_yes, 0)
                binding.rbPersonal.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_personal_no, 0, R.mipmap.select_no, 0)
            }
            3 -> {
                binding.rbCompany.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_company_no, 0, R.mipmap.select_no, 0)
                binding.rbIndividual.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_individual_no, 0, R.mipmap.select_no, 0)
                binding.rbPersonal.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_choose_sign_personal_yes, 0, R.mipmap.select_yes, 0)
            }
        }
    }

    /**
     * Sets only the right-hand check mark for the two roles, and draws nothing for values other
     * than 0 and 1.
     */
    private fun updateRoleIcons() {
        when (agentType) {
            0 -> {
                binding.rbLegal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_yes, 0)
                binding.rbAgent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_no, 0)
            }
            1 -> {
                binding.rbLegal.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_no, 0)
                binding.rbAgent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.select_yes, 0)
            }
        }
    }

    private fun onFirmSignResult(response: ApiResponse<FirmSignResult>) {
        // Success alone is not enough: data and its sysCustomerFirm must both be non-null before
        // navigating.
        if (response.isSuccess && response.data != null && response.data!!.sysCustomerFirm != null) {
            // The firm id arrives as a string, and a non-numeric value such as "abc" becomes 0L
            // rather than throwing.
            startActivity(Intent(this, PersonalSetupShopActivity::class.java)
                .putExtra("firmId", response.data!!.sysCustomerFirm!!.id.toLongOrNull() ?: 0L)
                .putExtra("name", response.data!!.sysCustomerFirm!!.customerName)
                .putExtra("idcard", response.data!!.recognizeIdCardRes.certNo)
                .putExtra("phone", UserSession.user!!.phone))
            // Notifies EventBus subscribers that the signing user changed, before this screen
            // closes.
            EventBus.getDefault().post(OnSignUserUpdateEvent())
            finish()
            return
        }
        // On failure the screen stays open, so the user can submit again.
        showToast(response.errToastMsg)
    }

    private fun downloadAuthorization() {
        // Hands the document link to whichever app the system resolves for ACTION_VIEW.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.merchant-platform.example/data/青禾汇线上业务负责人授权书v1.docx")))
    }

    private fun openAgreement() {
        // The agreement page loads inside WebActivity, which receives the address as its "url"
        // extra.
        startActivity(Intent(this, WebActivity::class.java)
            .putExtra("url", "https://www.merchant-platform.example/data/%E5%8D%8F%E8%AE%AE.html"))
    }
}

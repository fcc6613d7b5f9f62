/*
 * Runs the fourth step of company signing: it collects bank card and optional agent details,
 * starts a small-amount transfer check, then confirms it with the amount received and the sequence
 * code. Every input listener and result callback ends in refreshVerifyUi, which recomputes both
 * buttons from verifyState, agencyFlag and the field contents. tvVerify either sends the
 * open-account request (state 0) or unlocks the form for re-entry (state 1), and a successful
 * openAccountCompanyResult moves the screen to state 1. tvAction sends the confirm request, and a
 * successful confirmCodeCompanyResult updates the stored sign user, posts a change event and
 * finishes the activity with RESULT_OK. The selected bank's two identifiers travel together in
 * tvBankName's tag as one comma-joined string.
 */
package app.sign.company

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.di.component.UserSession
import app.util.isNotBlank
import app.base.ui.BaseBindingFragment
import com.android.app.databinding.FragmentUserSignCompanyStep4Binding
import com.android.app.entity.BankCardEntity
import com.android.app.entity.api.request.BankCardConfirmCompanyRequest
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.event.OnSignUserDataChangeEvent
import com.android.app.view.wallet.SelectBankActivity
import com.android.app.viewmodel.sign.UserSignVM
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.web.WebActivity
import com.velledor.terminal.R
import app.helper.ViewUtils.logError
import ext.onClick
import dialog.AlertDialogBuilder
import org.greenrobot.eventbus.EventBus
import watcher.TextWatcherAdapter

/**
 * 企业用户签约 - 第四步：银行卡信息 + 鉴权
 * 1. 银行卡信息（银行卡号/开户银行/预留手机号/是否有经办人）
 * 2. 账号鉴权（发起转账/重新填写）
 */
class UserSignCompanyStep4Fragment :
    BaseBindingFragment<FragmentUserSignCompanyStep4Binding>() {
    /**
     * Scoped to the host activity, so any fragment in the same activity that asks for UserSignVM
     * gets this same instance and its results.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity())[UserSignVM::class.java] }

    /** 是否有经办人：1-是 2-否 */
    private var agencyFlag = 2

    /** 鉴权状态：0-待发起转账 1-已发起转账等待输入 */
    private var verifyState = 0

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity result API requires; every result is handed to onBankSelected.
     */
    private val bankSelectLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        onBankSelected(result)
    }

    /**
     * 设置协议点击文字
     */
    private fun setupAgreementText() {
        // The span offsets below count characters in this exact string, so any change to the
        // wording means recounting them.
        val agreementText = "已阅读并同意《平安银行B2B产业结算通会员服务协议》和《平安数字用户服务协议》"
        val spannable = SpannableString(agreementText)

        // Each link opens WebActivity and passes the page address in the "url" extra.
        val clickable1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebActivity::class.java).apply {
                    putExtra("url", "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/B2BClearing.html")
                }
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // A full-alpha ARGB literal is a Long in Kotlin, so toInt() turns it into the
                // signed color int; 0xFFFF822E is the same orange as "#FF822E" on the verify
                // button.
                ds.color = 0xFFFF822E.toInt()
                ds.isUnderlineText = false
            }
        }

        val clickable2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, WebActivity::class.java).apply {
                    putExtra("url", "https://auth.orangebank.com.cn/#/m/agreement/content?id=PASZYHFWXY")
                }
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = 0xFFFF822E.toInt()
                ds.isUnderlineText = false
            }
        }

        // Offsets are taken from the first 《 (index 6). The first title spans 20 characters
        // including both brackets, 和 sits at offset 20, and the second title runs from offset 21
        // to 33, which is 12 characters.
        val startName1 = agreementText.indexOf("《")
        spannable.setSpan(clickable1, startName1, startName1 + 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannable.setSpan(clickable2, startName1 + 21, startName1 + 33, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        binding.tvPaAgreement.setTextColor(0xFF333333.toInt())
        binding.tvPaAgreement.text = spannable
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not open.
        binding.tvPaAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 绑定银行卡信息
     */
    fun bindBankCard(name: String, code: String, bankCard: BankCardEntity?) {
        // 账户名
        binding.tvNameValue.text = name
        // 统一社会信用代码
        binding.tvCodeValue.text = code

        // A card that already exists means a transfer was started earlier, so the form is filled
        // and locked and the screen starts in state 1.
        if (bankCard != null) {
            // 已有银行卡，直接显示鉴权状态
            verifyState = 1
            // 银行卡号
            binding.etBankCode.text.append(bankCard.cardNumber)
            binding.etBankCode.isEnabled = false
            // 开户银行
            binding.tvBankName.text = bankCard.bankName
            binding.tvBankName.isEnabled = false
            binding.tvBankName.setTextColor(0xFF666666.toInt())
            // Same "name,id" shape that onBankSelected writes, because both click handlers split
            // this tag on the comma.
            binding.tvBankName.tag = "${bankCard.bankName},${bankCard.eiconBankBranchId}"
            // 预留手机号
            binding.etPhone.text.append(bankCard.reservedPhone)
            binding.etPhone.isEnabled = false
            // 是否有经办人
            binding.tvJbPerson.text = if (bankCard.agencyClientFlag == 1) "有" else "无"
            binding.tvJbPerson.isEnabled = false
            binding.tvJbPerson.setTextColor(0xFF666666.toInt())
            // Copies the server flag unchanged; the text above shows 有 only for 1 and 无 for any
            // other value.
            agencyFlag = bankCard.agencyClientFlag
            if (agencyFlag == 1) {
                // 经办人信息
                binding.llJbPerson.visibility = View.VISIBLE
                binding.etJbPersonName.text.append(bankCard.agencyClientName)
                binding.etJbPersonName.isEnabled = false
                binding.etJbPersonCard.text.append(bankCard.agencyClientGlobalId)
                binding.etJbPersonCard.isEnabled = false
                binding.etJbPersonPhone.text.append(bankCard.agencyClientMobile)
                binding.etJbPersonPhone.isEnabled = false
            } else {
                binding.llJbPerson.visibility = View.GONE
            }
            // 已有签约数据，按钮为"重新填写"，显示鉴权提示
            binding.tvVerify.text = "重新填写"
            binding.llVerify.visibility = View.VISIBLE
            // The SMS goes to the agent's mobile when there is an agent; a null agent mobile
            // becomes "", so the hint then shows no phone tail.
            binding.tvVerifyInfo.text = buildVerifyHint(
                bankCard.cardNumber,
                if (bankCard.agencyClientFlag == 1) (bankCard.agencyClientMobile ?: "") else bankCard.reservedPhone
            )
        } else {
            verifyState = 0
        }
        // Applies the chosen state to both buttons once the fields are filled.
        refreshVerifyUi()
    }

    override fun initView() {
        setupAgreementText()
        // 点击回调中使用此处取得的 binding
        val binding = binding
        // 银行卡号输入监听
        binding.etBankCode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                refreshVerifyUi()
            }
        })
        // 开户银行
        binding.tvBankName.onClick {
            // Opens the bank picker; the chosen bank comes back through bankSelectLauncher to
            // onBankSelected.
            bankSelectLauncher.launch(Intent(context, SelectBankActivity::class.java))
        }
        // 预留手机号输入
        binding.etPhone.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                refreshVerifyUi()
            }
        })
        // 是否有经办人

        binding.tvJbPerson.onClick{
            // Item 0 (有) sets flag 1 and shows the agent block; item 1 (无) sets flag 2 and hides
            // it. Cancelling leaves the current flag as it is.
            AlertDialogBuilder(context)
                .setItems(listOf("有", "无"))
                .setTitle("请选择是否有经办人")
                .setCancelable(true)
                .setOnItemClickListener { position, _ ->
                    if (position == 0) {
                        agencyFlag = 1
                        binding.tvJbPerson.text = "有"
                        binding.llJbPerson.visibility = View.VISIBLE
                    } else {
                        agencyFlag = 2
                        binding.tvJbPerson.text = "无"
                        binding.llJbPerson.visibility = View.GONE
                    }
                    // Darker text marks a value that has been chosen, matching the colour
                    // bindBankCard uses.
                    binding.tvJbPerson.setTextColor(0xFF666666.toInt())
                    refreshVerifyUi()
                }
                .setCancelText("取消")
                .show()
        }

        // 发起转账 / 重新填写
        binding.tvVerify.onClick {
            // State 1 returns to state 0 and unlocks every field but keeps what was typed, so the
            // user only edits what changed.
            if (verifyState == 1) {
                // 重新填写
                verifyState = 0
                binding.llVerify.visibility = View.GONE
                binding.tvVerify.text = "发起转账"
                binding.etBankCode.isEnabled = true
                binding.tvBankName.isEnabled = true
                binding.etPhone.isEnabled = true
                binding.tvJbPerson.isEnabled = true
                binding.etJbPersonName.isEnabled = true
                binding.etJbPersonCard.isEnabled = true
                binding.etJbPersonPhone.isEnabled = true
                // Swaps the card-specific hint for the general tip while the verify block is
                // hidden.
                binding.tvVerifyInfo.text = buildVerifyTip()
            } else {
               // In state 0 this button is enabled only when tvBankName shows something other than
               // the placeholder, and this class only sets that text together with the tag. Part 0
               // is sent as bankBranch and part 1 as eiconBankBranchId.
               val bankCode= binding.tvBankName.tag.toString().split(",")[0]
                val bankBranch= binding.tvBankName.tag.toString().split(",")[1]
                // 发起转账
                mViewModel.openAccountAndSendCodeCompany(
                    BankCardSendCodeCompanyRequest(
                        cardNumber = binding.etBankCode.text.toString(),
                        bankBranch = bankCode,
                        bankName = binding.tvBankName.text.toString(),
                        reservedPhone = binding.etPhone.text.toString(),
                        eiconBankBranchId = bankBranch,
                        //是否有经办人 1:有 2:没有
                        agencyClientFlag = agencyFlag,
                        //经办人姓名，若有，需要必填
                        agencyClientName = if (agencyFlag == 1) binding.etJbPersonName.text.toString() else "",
                        //经办人证件号码，若有，需要必填
                        agencyClientGlobalId = if(agencyFlag==1) binding.etJbPersonCard.text.toString() else "",
                        //经办人手机号，若有，需要必填
                        agencyClientMobile =if (agencyFlag==1) binding.etJbPersonPhone.text.toString() else "",

                        )
                )
            }
        }

        // 经办人信息输入监听
        binding.etJbPersonName.addTextChangedListener(object : TextWatcherAdapter() {
            // Each agent field re-runs validation, because with flag 1 all three fields decide
            // whether the transfer can start.
            override fun afterTextChanged(s: Editable?) {
                refreshVerifyUi()
            }
        })
        binding.etJbPersonCard.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                refreshVerifyUi()
            }
        })
        binding.etJbPersonPhone.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                refreshVerifyUi()
            }
        })
        // 鉴权序号 / 转账金额输入监听
        binding.etVerifyCode.addTextChangedListener(object : TextWatcherAdapter() {
            // The amount and code fields only affect tvAction, but they share the same full
            // refresh.
            override fun afterTextChanged(s: Editable?) {
                refreshVerifyUi()
            }
        })
        binding.etVerifyMoney.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                refreshVerifyUi()
            }
        })
        // 立即认证 - 确认转账
        binding.tvAction.onClick {
            // The confirm request repeats all card and agent data from the transfer request and
            // adds the code and amount; it reads the bank tag the same way.
            val bankCode= binding.tvBankName.tag.toString().split(",")[0]
            val bankBranch= binding.tvBankName.tag.toString().split(",")[1]
            mViewModel.confirmCodeCompany(
                BankCardConfirmCompanyRequest(
                    //银行卡号
                    cardNumber = binding.etBankCode.text.toString(),
                    //开户行
                    bankBranch = bankCode,
                    //开户行名称
                    bankName = binding.tvBankName.text.toString(),
                    //银行预留手机号
                    reservedPhone = binding.etPhone.text.toString(),
                    //开户行网点号
                    eiconBankBranchId = bankBranch,
                    //是否有经办人 1:有 2:没有
                    agencyClientFlag = agencyFlag,
                    //经办人姓名，若有，需要必填
                    agencyClientName = if (agencyFlag == 1) binding.etJbPersonName.text.toString() else "",
                    //经办人证件号码，若有，需要必填
                   agencyClientGlobalId = if(agencyFlag==1) binding.etJbPersonCard.text.toString() else "",
                    //经办人手机号，若有，需要必填
                    agencyClientMobile =if (agencyFlag==1) binding.etJbPersonPhone.text.toString() else "",
                    //鉴权序号
                    phoneCode = binding.etVerifyCode.text.toString(),
                    //小额鉴权金额
                    smallAmt = binding.etVerifyMoney.text.toString()
                )
            )
        }
    }

    /**
     * 观察ViewModel数据变化
     */
    override fun loadData() {
        // Sets the starting button state before any input arrives, including the state 1 set by
        // bindBankCard.
        refreshVerifyUi()
        // Observed with the fragment as the lifecycle owner, so delivery stops once the fragment
        // is destroyed.
        mViewModel.confirmCodeCompanyResult.observe(this) { response ->
            if (response.isSuccess) {
                showToast("银行签约成功")
                // With no stored sign user the local update is skipped, but the activity still
                // closes with RESULT_OK.
                val user = UserSession.signUser
                if (user != null) {
                    // A failure while saving or posting the event is only logged, so signing still
                    // counts as complete on screen.
                    try {
                        user.bankStatus = 1
                        UserSession.saveSignUser(user)
                        EventBus.getDefault()
                            .post(OnSignUserDataChangeEvent())
                    } catch (e: Exception) {
                        logError("user_sign_step_4 error -> ${e.message}")
                    }
                }
                // Safe calls skip both steps if the fragment is no longer attached.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                showToast(response.errToastMsg)
            }
        }

        mViewModel.openAccountCompanyResult.observe(this) { response ->
            if (response.isSuccess) {
                showToast("您已发起转账，请在收到短信通知后填写鉴权信息")
                // Puts the screen in the same locked state that bindBankCard shows for an existing
                // card.
                verifyState = 1
                // 禁用银行卡信息输入
                binding.etBankCode.isEnabled = false
                binding.tvBankName.isEnabled = false
                binding.etPhone.isEnabled = false
                binding.tvJbPerson.isEnabled = false
                binding.etJbPersonName.isEnabled = false
                binding.etJbPersonCard.isEnabled = false
                binding.etJbPersonPhone.isEnabled = false
                binding.tvVerify.text = "重新填写"
                binding.llVerify.visibility = View.VISIBLE
                // The phone tail follows the same rule as bindBankCard: the agent's phone with
                // flag 1, the reserved phone otherwise.
                binding.tvVerifyInfo.text = buildVerifyHint(
                    binding.etBankCode.text.toString(),
                    if (agencyFlag == 1) binding.etJbPersonPhone.text.toString() else binding.etPhone.text.toString()
                )
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    /**
     * 银行选择回调
     */
    private fun onBankSelected(result: ActivityResult) {
        // A cancelled picker or a result without data leaves the current bank selection unchanged.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val fullName = result.data!!.getStringExtra("full_name")
            val shortName = result.data!!.getStringExtra("short_name")
            val bankCode = result.data!!.getStringExtra("bank_code")
            // A blank short name is ignored, so the earlier name and tag are kept.
            if (shortName.isNotBlank()) {
                binding.tvBankName.setTextColor(0xFF666666.toInt())
                binding.tvBankName.text = shortName
                // The short name is displayed and later sent as bankName, while the tag keeps the
                // full name and bank code for the requests.
                binding.tvBankName.tag = "$fullName,$bankCode"
                refreshVerifyUi()
            }
        }
    }

    /**
     * 刷新验证按钮和认证按钮状态
     */
    private fun refreshVerifyUi() {
        // Order matters: updateActionButton reads tvVerify.isEnabled, which updateVerifyButton
        // sets first.
        updateVerifyButton()
        updateActionButton()
    }

    /**
     * 更新验证按钮状态（发起转账/重新填写）
     */
    private fun updateVerifyButton() {
        // In state 1 the button only reverts to re-entry, so it is always enabled and needs no
        // validation.
        if (verifyState == 1) {
            binding.tvVerify.text = "重新填写"
            binding.tvVerify.isEnabled = true
            binding.tvVerify.setTextColor(Color.parseColor("#FF822E"))
        } else {
            val bankCard = binding.etBankCode.text.toString()
            val bankName = binding.tvBankName.text.toString()
            val phone = binding.etPhone.text.toString()
            // The phone must be 11 digits starting with 1 and fit the prefix pattern; for example
            // "13800000000" passes, because "38" matches [3589]\d and eight digits follow.
            val canVerify = bankCard.isNotBlank()
                    && bankName.isNotBlank() && bankName != "请选择开户银行"
                    && phone.isNotBlank()
                    && Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$").matches(phone)
            // 有经办人时，校验经办人信息
            val jbPersonName = binding.etJbPersonName.text.toString()
            val jbPersonCard = binding.etJbPersonCard.text.toString()
            val jbPersonPhone = binding.etJbPersonPhone.text.toString()
            // With an agent, the agent's phone passes the same phone check and the ID must be 18
            // characters: 17 digits and then a digit, X or x.
            val canVerifyWithJb = if (agencyFlag == 1) {
                canVerify && jbPersonName.isNotBlank()
                        && jbPersonPhone.isNotBlank()
                        && Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$").matches(jbPersonPhone)
                        && jbPersonCard.isNotBlank()
                        && Regex("^\\d{17}[0-9Xx]$").matches(jbPersonCard)
            } else {
                // Any flag other than 1 or 2 keeps the button disabled.
                canVerify && agencyFlag == 2
            }
            binding.tvVerify.text = "发起转账"
            binding.tvVerify.isEnabled = canVerifyWithJb
            binding.tvVerify.setTextColor(
                if (canVerifyWithJb) Color.parseColor("#FF822E")
                else Color.parseColor("#BCC3D5")
            )
        }
    }

    /**
     * 更新立即认证按钮状态
     */
    private fun updateActionButton() {
        // Confirmation needs state 1 plus a non-blank amount and code; in state 1 tvVerify is
        // always enabled, so that check adds nothing there.
        val canConfirm = verifyState == 1
                && binding.tvVerify.isEnabled
                && binding.etVerifyMoney.text.toString().isNotBlank()
                && binding.etVerifyCode.text.toString().isNotBlank()
        binding.tvAction.isEnabled = canConfirm
        // The background shows whether the button is enabled: orange when it is, grey when it is
        // not.
        binding.tvAction.setBackgroundResource(
            if (canConfirm) R.drawable.bg_btn_org else R.drawable.bg_grey_ce_r3
        )
    }

    /**
     * 构建鉴权提示文字
     */
    private fun buildVerifyHint(cardNumber: String, phone: String): String {
        // 截取银行卡尾号
        val cardSuffix = if (cardNumber.isNotBlank() && cardNumber.length > 4) {
            "（尾号${cardNumber.substring(cardNumber.length - 4)}）"
        } else ""
        // 截取手机号尾号
        val phoneSuffix = if (phone.isNotBlank() && phone.length > 4) {
            "（尾号${phone.substring(phone.length - 4)}）"
        } else ""
        // A tail appears only when the value is longer than 4 characters; for example
        // "6222020200001234" gives "（尾号1234）", while a blank value or one of 4 characters or fewer
        // gives nothing.
        return "您已发起小额鉴权，平安银行将在2天内向您输入的银行卡" +
                cardSuffix + "账户转入小于等于0.5元的随机金额，" +
                "并将短信鉴权序号发送至手机" + phoneSuffix + "。" +
                "请在收到短信通知后2天内填写转账金额和鉴权序号，" +
                "如长时间未收到短信通知可重新填写银行卡信息并重新发起转账。"
    }

    /**
     * 构建鉴权提示文字
     */
    private fun buildVerifyTip(): String {
        // A fixed tip for re-entry that does not depend on the card, since no transfer has been
        // started for the edited data.
        return "平安银行会在2天内向您填写的银行卡账户转入小于等于0.5元的随机金额，并将短信鉴权序号发送至预留手机号（如填写经办人，短信将发送至经办人手机号），请在收到短信通知后2天内填写转账金额和鉴权序号。"
    }
}

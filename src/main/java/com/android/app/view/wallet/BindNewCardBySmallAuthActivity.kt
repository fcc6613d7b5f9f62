/*
 * Runs a two-step flow that binds a company bank card by verifying a small transfer amount. The
 * user enters a card number, picks a bank from SelectBankActivity, enters a reserved phone and can
 * add agent details. Each input change reruns refreshButtons, which enables the transfer button
 * once isVerifyReady passes. That button sends a send-code request through BindCardVM, and its
 * success observer locks the inputs, sets verifyStatus to 1 and shows the verification section.
 * There the received amount and code are submitted as a confirm request, and success returns
 * RESULT_OK and closes the screen. A BankCardEntity in the intent opens the screen directly at
 * that second step.
 */
package com.android.app.view.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.android.app.databinding.ActivityBindNewCardSmallAuthBinding
import com.android.app.entity.BankCardEntity
import com.android.app.entity.api.request.BankCardConfirmCompanyRequest
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.viewmodel.wallet.BindCardVM
import com.velledor.terminal.R

import app.util.isNotBlank

import dialog.AlertDialogBuilder

import ext.onClick

import wallet.BindNewCardBySmallAuthActivityBase

import watcher.TextWatcherAdapter

/**
 * Every handler reads verifyStatus and agencyFlag, so any path that changes either one should end
 * in refreshButtons to keep both buttons consistent.
 */
class BindNewCardBySmallAuthActivity :
    BindNewCardBySmallAuthActivityBase<ActivityBindNewCardSmallAuthBinding>() {
    /**
     * Resolved lazily, so the ViewModel is only fetched the first time a click or observer touches
     * it.
     */
    private val vm: BindCardVM by lazy { ViewModelProvider(this)[BindCardVM::class.java] }

    // ───── 状态 ─────
    private var signId = ""
    /**
     * Only 1 shows and submits the agent fields. Any value other than 1 or 2, which an entity can
     * carry in, makes isVerifyReady return false.
     */
    private var agencyFlag = 2  // 1=有经办人，2=无经办人
    private var cardId: String? = ""
    /**
     * Set to 1 either by a successful send-code response or by opening with an entity. Set back to
     * 0 only by the re-enter branch of tvVerify.
     */
    private var verifyStatus = 0  // 0=未填写，1=已填写

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the activity-result API requires.
     */
    private val bankPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBankSelected(result)
        }

    /**
     * Wires every editable input to refreshButtons, so button state is recomputed on each
     * keystroke rather than only on click.
     */
    override fun initView() {
        super.initView()
        with(mBinding) {
            etBankCode.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable?) = refreshButtons()
            })
            tvBankName.onClick {
                bankPickerLauncher.launch(Intent(this@BindNewCardBySmallAuthActivity, SelectBankActivity::class.java))
            }
            etPhone.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable?) = refreshButtons()
            })
            // Choosing item 0 ("有") turns on the agent section and choosing "无" hides it. Either
            // choice re-validates, because the agent fields only count when agencyFlag is 1.
            tvJbPerson.onClick {
                AlertDialogBuilder(this@BindNewCardBySmallAuthActivity)
                    .setItems(listOf("有", "无"))
                    .setTitle("请选择是否有经办人")
                    .setCancelable(true)
                    .setOnItemClickListener { i, _ ->
                        if (i == 0) {
                            agencyFlag = 1
                            tvJbPerson.text = "有"
                            llJbPerson.visibility = View.VISIBLE
                        } else {
                            agencyFlag = 2
                            tvJbPerson.text = "无"
                            llJbPerson.visibility = View.GONE
                        }
                        // Gives the chosen value the same text color that onBankSelected and
                        // fillFromEntity apply to filled-in values.
                        tvJbPerson.setTextColor(0xFF666666.toInt())
                        refreshButtons()
                    }
                    .setCancelText("取消")
                    .show()
            }

            // One button with two roles that depend on verifyStatus: it re-enters data when status
            // is 1 and starts the transfer when status is 0.
            tvVerify.onClick {
                // The re-enter branch unlocks all inputs and hides the verification section, but
                // it does not resend anything.
                if (verifyStatus == 1) {
                    // 重新填写：重置验证状态
                    verifyStatus = 0
                    llVerify.visibility = View.GONE
                    tvVerify.text = "发起转账"
                    etBankCode.isEnabled = true
                    tvBankName.isEnabled = true
                    etPhone.isEnabled = true
                    tvJbPerson.isEnabled = true
                    etJbPersonName.isEnabled = true
                    etJbPersonCard.isEnabled = true
                    etJbPersonPhone.isEnabled = true
                    tvVerifyInfo.text = buildAgreementText()
                } else {
                    // Expects tvBankName.tag to be "first,second" as written by onBankSelected or
                    // fillFromEntity. The first part is sent as bankShort and the second as
                    // eiconBankBranchId.
                    val bankNo = tvBankName.tag.toString().split(",")[0]
                    val eiconBBId = tvBankName.tag.toString().split(",")[1]
                    // Agent fields are sent as empty strings when there is no agent, so text left
                    // over after switching to "无" is never submitted.
                    vm.bindCardSendCodeCompany(
                        BankCardSendCodeCompanyRequest(
                            id = signId,
                            cardNumber = etBankCode.text.toString(),
                            bankName = tvBankName.text.toString(),
                            bankShort = bankNo,
                            eiconBankBranchId = eiconBBId,
                            reservedPhone = etPhone.text.toString(),
                            agencyClientFlag = agencyFlag,
                            agencyClientName = if (agencyFlag == 1) etJbPersonName.text.toString() else "",
                            agencyClientGlobalId = if (agencyFlag == 1) etJbPersonCard.text.toString() else "",
                            agencyClientMobile = if (agencyFlag == 1) etJbPersonPhone.text.toString() else "",
                        )
                    )
                }
            }
            etJbPersonName.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) = refreshButtons()
            })
            etJbPersonCard.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) = refreshButtons()
            })
            etJbPersonPhone.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) = refreshButtons()
            })
            etVerifyCode.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) = refreshButtons()
            })
            etVerifyMoney.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable?) = refreshButtons()
            })
            // Sends the same card and agent data as the send-code call, plus the amount and code
            // the user received. The button is only enabled once updateActionButton's checks pass.
            tvAction.onClick {
                val bankNo = tvBankName.tag.toString().split(",")[0]
                val eiconBBId = tvBankName.tag.toString().split(",")[1]
                vm.confirmCodeCompany(
                    BankCardConfirmCompanyRequest(
                        id = signId,
                        cardNumber = etBankCode.text.toString(),
                        bankName = tvBankName.text.toString(),
                        bankShort = bankNo,
                        eiconBankBranchId = eiconBBId,
                        reservedPhone = etPhone.text.toString(),
                        agencyClientFlag = agencyFlag,
                        agencyClientName = if (agencyFlag == 1) etJbPersonName.text.toString() else "",
                        agencyClientGlobalId = if (agencyFlag == 1) etJbPersonCard.text.toString() else "",
                        agencyClientMobile = if (agencyFlag == 1) etJbPersonPhone.text.toString() else "",
                        authAmt = etVerifyMoney.text.toString(),
                        authCode = etVerifyCode.text.toString()
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)

        // Falls back to an empty id when the extra is absent. Both requests read signId only when
        // their button is clicked.
        signId = intent.getStringExtra("intentSignId") ?: ""

        // An entity means an existing pending card. fillFromEntity puts the screen straight into
        // the locked verification step.
        if (intent.hasExtra("entity")) {
            @Suppress("DEPRECATION")
            val entity = intent.getParcelableExtra<BankCardEntity>("entity")
            fillFromEntity(entity)
        }

        // Sets the initial button state for the plain new-card case, which has no entity and so no
        // fillFromEntity call.
        refreshButtons()
    }

    override fun initData() {
        observeLoading(vm.loadingState())
        // On success the screen returns RESULT_OK to its caller and finishes. On failure the
        // server message is shown and all fields stay as they are.
        vm.companyConfirmResult.observe(this) { response ->
            if (response.isSuccess) {
                showToast("绑定成功")
                setResult(android.app.Activity.RESULT_OK)
                finish()
            } else {
                showToast(response.errToastMsg)
            }
        }
        // A successful send moves the screen into the verification step. Disabling the EditTexts
        // does not change their text, so no watcher fires.
        vm.companySendCodeResult.observe(this) { response ->
            if (response.isSuccess) {
                showToast("您已发起转账，请在收到短信通知后填写鉴权信息")
                verifyStatus = 1
                with(mBinding) {
                    etBankCode.setEnabled(false)
                    tvBankName.setEnabled(false)
                    etPhone.setEnabled(false)
                    tvJbPerson.setEnabled(false)
                    etJbPersonName.setEnabled(false)
                    etJbPersonCard.setEnabled(false)
                    etJbPersonPhone.setEnabled(false)
                    tvVerify.text = "重新填写"
                    llVerify.visibility = View.VISIBLE
                    // The hint's phone tail uses the agent's phone when there is an agent, because
                    // the SMS is sent there (see buildAgreementText).
                    tvVerifyInfo.text = buildVerifyHint(
                        cardNo = etBankCode.text.toString(),
                        reservedPhone = if (agencyFlag == 1)
                            etJbPersonPhone.text.toString()
                        else
                            etPhone.text.toString()
                    )
                }
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    /**
     * A null entity only resets verifyStatus. A non-null entity copies every field into the views
     * and locks them.
     */
    private fun fillFromEntity(entity: BankCardEntity?) {
        with(mBinding) {
            if (entity != null) {
                cardId = entity.id
                // Setting status 1 here means updateVerifyButton shows the re-enter label, and
                // updateActionButton can enable submit once the amount and code are typed.
                verifyStatus = 1
                etBankCode.text.append(entity.cardNumber)
                etBankCode.isEnabled = false

                tvBankName.text = entity.bankName
                tvBankName.isEnabled = false
                tvBankName.setTextColor(0xFF666666.toInt())
                // Stores the tag in the same comma-joined shape that the click handlers split.
                tvBankName.tag = entity.bankName + "," + entity.eiconBankBranchId

                etPhone.text.append(entity.reservedPhone)
                etPhone.isEnabled = false

                tvJbPerson.text =
                    if (entity.agencyClientFlag == 1) "有" else "无"
                tvJbPerson.isEnabled = false
                tvJbPerson.setTextColor(0xFF666666.toInt())
                // Taken from the entity as-is, so a value outside 1 and 2 hides the agent section
                // and later fails isVerifyReady.
                agencyFlag = entity.agencyClientFlag
                if (agencyFlag == 1) {
                    llJbPerson.visibility = View.VISIBLE
                    etJbPersonName.text.append(entity.agencyClientName)
                    etJbPersonName.isEnabled = false
                    etJbPersonCard.text.append(entity.agencyClientGlobalId)
                    etJbPersonCard.isEnabled = false
                    etJbPersonPhone.text.append(entity.agencyClientMobile)
                    etJbPersonPhone.isEnabled = false
                } else {
                    llJbPerson.visibility = View.GONE
                }

                // 验证区初始显示重新填写
                tvVerify.text = "重新填写"
                llVerify.visibility = android.view.View.VISIBLE
                tvVerifyInfo.text = buildVerifyHint(
                    cardNo = entity.cardNumber,
                    reservedPhone = if (entity.agencyClientFlag == 1)
                        entity.agencyClientMobile ?: ""
                    else
                        entity.reservedPhone
                )
            } else {
                verifyStatus = 0
            }
            // Runs last, after all state and text are set, so both buttons reflect the filled-in
            // entity.
            refreshButtons()
        }
    }

    /**
     * Order matters: updateActionButton reads tvVerify.isEnabled, which updateVerifyButton has
     * just set.
     */
    private fun refreshButtons() {
        updateVerifyButton()
        updateActionButton()
    }

    /**
     * Checks the first-step inputs in order and returns false at the first failure.
     */
    private fun isVerifyReady(): Boolean {
        with(mBinding) {
            if (!etBankCode.text.toString().isNotBlank() || !tvBankName.text.toString().isNotBlank()) return false
            // The bank label must not still be the unchosen prompt text.
            if (tvBankName.text.toString() == "请选择开户银行") return false
            if (!etPhone.text.toString().isNotBlank()) return false
            // Requires an 11-digit number starting with 1 followed by an allowed second and third
            // digit. For example, 13812345678 passes, but 12812345678 fails because its second
            // digit is 2.
            if (!Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$").matches(etPhone.text.toString())) return false
            // Agent checks: non-blank name, a phone that passes the same pattern, and an
            // 18-character ID of 17 digits plus a digit or X/x.
            return when (agencyFlag) {
                2 -> true
                1 -> etJbPersonName.text.toString().isNotBlank()
                        && etJbPersonPhone.text.toString().isNotBlank()
                        && Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$").matches(etJbPersonPhone.text.toString())
                        && etJbPersonCard.text.toString().isNotBlank()
                        && Regex("^\\d{17}[0-9Xx]$").matches(etJbPersonCard.text.toString())

                else -> false
            }
        }
    }

    private fun updateVerifyButton() {
        with(mBinding) {
            when {
                // Status 1 wins over input validity, so the re-enter button stays usable while the
                // inputs are locked.
                verifyStatus == 1 -> {
                    tvVerify.text = "重新填写"
                    tvVerify.isEnabled = true
                    tvVerify.setTextColor(Color.parseColor("#FF822E"))
                }

                isVerifyReady() -> {
                    tvVerify.text = "发起转账"
                    tvVerify.isEnabled = true
                    tvVerify.setTextColor(Color.parseColor("#FF822E"))
                }

                else -> {
                    tvVerify.text = "发起转账"
                    tvVerify.isEnabled = false
                    tvVerify.setTextColor(Color.parseColor("#BCC3D5"))
                }
            }
        }
    }

    private fun updateActionButton() {
        with(mBinding) {
            // Submit needs the verification step active and both the amount and the code
            // non-blank. Either blank keeps the grey background.
            if (verifyStatus == 1 && tvVerify.isEnabled
                && etVerifyMoney.text.toString().isNotBlank()
                && etVerifyCode.text.toString().isNotBlank()
            ) {
                tvAction.isEnabled = true
                tvAction.setBackgroundResource(R.drawable.bg_btn_org)
            } else {
                tvAction.isEnabled = false
                tvAction.setBackgroundResource(R.drawable.bg_grey_ce_r3)
            }
        }
    }


    /**
     * A cancelled pick or a missing result intent leaves the current bank unchanged.
     */
    private fun onBankSelected(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) return
        val data = result.data ?: return
        val fullName = data.getStringExtra("full_name")
        val shortName = data.getStringExtra("short_name")
        val bankCode = data.getStringExtra("bank_code")
        // A blank short name is ignored, so the earlier selection and tag stay in place.
        if (shortName.isNotBlank()) {
            mBinding.tvBankName.setTextColor(0xFF666666.toInt())
            mBinding.tvBankName.text = shortName
            // The full name becomes the bankShort part and the bank code becomes the
            // eiconBankBranchId part when the tag is split.
            mBinding.tvBankName.tag = "$fullName,$bankCode"
            refreshButtons()
        }
    }


    /**
     * Builds the post-transfer hint with the last four characters of the card and the phone. If
     * either value is blank or only four characters or fewer, its tail is omitted.
     */
    private fun buildVerifyHint(cardNo: String?, reservedPhone: String?): String {
        // For example, "6222021234567890" gives "（尾号7890）", while "1234" gives an empty string
        // because length must exceed 4.
        val last4Card = if (cardNo.isNotBlank() && cardNo!!.length > 4) "（尾号${
            cardNo!!.substring(
                cardNo.length - 4
            )
        }）" else ""
        val last4Phone = if (reservedPhone.isNotBlank() && reservedPhone!!.length > 4) "（尾号${
            reservedPhone!!.substring(
                reservedPhone.length - 4
            )
        }）" else ""
        return "您已发起小额鉴权，平安银行将在2天内向您输入的银行卡${last4Card}账户转入小于等于0.5元的随机金额，" +
                "并将短信鉴权序号发送至手机${last4Phone}。" +
                "请在收到短信通知后2天内填写转账金额和鉴权序号，如长时间未收到短信通知可重新填写银行卡信息并重新发起转账。"
    }

    /**
     * Restores the pre-transfer explanation when the user re-enters data. It states that the SMS
     * goes to the agent's phone if one was filled in.
     */
    private fun buildAgreementText(): String =
        "平安银行会在2天内向您填写的银行卡账户转入小于等于0.5元的随机金额，" +
                "并将短信鉴权序号发送至预留手机号（如填写经办人，短信将发送至经办人手机号），" +
                "请在收到短信通知后2天内填写转账金额和鉴权序号。"

}

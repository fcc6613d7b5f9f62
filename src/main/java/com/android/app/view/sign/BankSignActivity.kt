/*
 * Collects bank card details for a signing flow, has the server start a card check by transfer or
 * SMS, then submits the returned code (and, for transfers, an amount) to bind the card. onCreate
 * wires the click and text listeners, reads signId from UserSession and asks BankSignVM for the
 * card already on file. The observers registered in initData route each result to
 * onBankCardLoaded, onSmsSent or onBindSuccess. The fields signId, authType, bankFullName and
 * bankCode carry state between the clicks and the requests built from them. The bind step only
 * appears after onSmsSent succeeds, or straight away when the loaded card shows a check was
 * already applied for.
 */
package com.android.app.view.sign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.dialog2.AuthenticationTipDialog
import app.sign.company.BankSignBaseActivity as BaseBindingActivity
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityBankSignBinding
import com.android.app.entity.BankCardEntity
import com.android.app.entity.api.request.BankCardSendCodeCompanyRequest
import com.android.app.event.OnUpLoadCertificationEvent
import com.android.app.view.wallet.SelectBankActivity
import com.android.app.viewmodel.sign.BankSignVM
import com.velledor.terminal.R
import app.dialog.ConfirmDialogBuilder
import org.greenrobot.eventbus.EventBus
import app.di.component.UserSession
import app.util.isBlank
import app.util.isNotBlank

/**
 * 签约-填写银行卡信息
 */
class BankSignActivity : BaseBindingActivity<ActivityBankSignBinding>() {

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance
     * survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BankSignVM::class.java]
    }
    /**
     * Set once in onCreate and sent as signId in every request.
     */
    private var signId = ""
    /**
     * 0 means no check way chosen yet, which makes requestSendCode stop. showAuthWay stores 1 or 2
     * here, and that value goes into authApplyType.
     */
    private var authType = 0
    /**
     * Both values are set from the bank picker result; fillBankInfo sets only bankFullName.
     */
    private var bankFullName = ""
    private var bankCode = ""
    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the activity reaches STARTED. Results arrive in onBankSelected.
     */
    private val bankPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onBankSelected(result)
    }

    companion object {
        /**
         * These match the authApplyType values 1 and 2 that fillBankInfo reads from a loaded card.
         */
        const val TRANSFER_AUTH = 1 // 打款验证
        const val SMS_AUTH = 2      // 短信验证
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are bound before the card is loaded, and fillBankInfo later turns off
        // clickability on some of those same views.
        setupTitleView(mBinding.stvTitle)
        observeLoading(viewModel.loadingState())
        bindListeners()
        // The !! throws if UserSession has no signUser, so this screen needs a signing user in the
        // session before it opens.
        signId = UserSession.signUser!!.signId
        viewModel.getSigningCard(signId)
    }

    override fun initData() {

        // Each LiveData maps to one handler: the loaded card, the final bind result and the
        // send-code result.
        viewModel.signingCardResult.observe(this) { this.onBankCardLoaded(it) }

        viewModel.authBindCardResult.observe(this) { this.onBindSuccess(it) }

        viewModel.applyBindCardResult.observe(this) { this.onSmsSent(it) }
    }

    // ======================== 点击事件 ========================

    private fun showBackConfirmDialog(view: View?) {
        // The cancel action closes the screen. The confirm action is empty, so the user stays on
        // the form.
        ConfirmDialogBuilder(this)
            .setTitleText(getString(R.string.bank_dialog1_title))
            .setContentText(getString(R.string.bank_dialog1_content_title))
            .setConfirmText(getString(R.string.bank_dialog1_confirm))
            .setCancelText(getString(R.string.bank_dialog1_back))
            .setCancelAction {
                finish()
            }
            .setConfirmAction { }
            .show()
    }

    private fun openBankPicker(view: View?) {
        bankPickerLauncher.launch(Intent(this, SelectBankActivity::class.java))
    }

    private fun clearBankName(view: View?) {
        // Only the shown name is cleared; bankFullName and bankCode keep their old values. The
        // empty text still blocks requestSendCode, because that check reads the shown name.
        mBinding.bankAccountBankTv.text = ""
        mBinding.bankAccountBankClearBtn.visibility = View.GONE
    }

    private fun clearBankId(view: View?) {
        // Setting empty text fires the watcher from bindListeners, which hides the card-number
        // clear button.
        mBinding.bankAccountBankIdEt.setText("")
    }

    private fun selectTransferAuth(view: View?) {
        showAuthWay(TRANSFER_AUTH)
    }

    private fun selectSmsAuth(view: View?) {
        showAuthWay(SMS_AUTH)
    }

    private fun showNoSmsDialog(view: View?) {
        AuthenticationTipDialog(this)
            .setConfirmListener { }
            .show()
    }

    /**
     * The checks run in order: bank name, card number, check way. The first one that fails shows
     * its toast and returns, so no request is sent. The code and amount fields go out empty at
     * this step.
     */
    private fun requestSendCode(view: View?) {
        if (mBinding.bankAccountBankTv.text.toString().isBlank()) {
            showToast(getString(R.string.bank_tip_select_back))
            return
        }
        if (mBinding.bankAccountBankIdEt.text.trim().toString().isBlank()) {
            showToast(getString(R.string.bank_tip_input_bank_id))
            return
        }
        if (authType == 0) {
            showToast(getString(R.string.bank_select_authentication_way))
            return
        }
        viewModel.applyBindCard(
            BankCardSendCodeCompanyRequest(
                signId = signId,
                cardNo = mBinding.bankAccountBankIdEt.text.trim().toString(),
                bankCode = bankCode,
                bankName = bankFullName,
                authApplyType = authType,
                validcode = "",
                transferAmount = "",
                authCode = ""
            )
        )
    }

    /**
     * The code is always required, but the amount is only required for TRANSFER_AUTH. For
     * SMS_AUTH, whatever text is in the amount field is still sent.
     */
    private fun bindBankCard(view: View?) {
        if (mBinding.bankAuthenticationSmsCodeEt.text.toString().isBlank()) {
            showToast(getString(R.string.bank_tip_input_sms))
            return
        }
        if (authType == TRANSFER_AUTH) {
            if (mBinding.bankAuthenticationAmountEt.text.trim().toString().isBlank()) {
                showToast(getString(R.string.bank_tip_input_amount))
                return
            }
        }
        viewModel.authBindCard(
            BankCardSendCodeCompanyRequest(
                signId = signId,
                cardNo = mBinding.bankAccountBankIdEt.text.trim().toString(),
                bankCode = bankCode,
                bankName = bankFullName,
                authApplyType = authType,
                validcode = mBinding.bankAuthenticationSmsCodeEt.text.trim().toString(),
                transferAmount = mBinding.bankAuthenticationAmountEt.text.trim().toString(),
                authCode = mBinding.bankAuthenticationSmsCodeEt.text.trim().toString()
            )
        )
    }

    // ======================== 接口回调 ========================

    private fun onBankCardLoaded(response: ApiResponse<BankCardEntity>) {
        // If the call succeeds but data is null, the form is left untouched.
        if (response.isSuccess) {
            response.data?.let { fillBankInfo(it) }
        } else {
            showToast(response.msg)
        }
    }

    private fun onBindSuccess(response: SimpleApiResponse) {
        if (response.isSuccess) {
            // The event is posted to EventBus's default bus before finish(), so subscribers hear
            // about the bind even though this screen closes.
            EventBus.getDefault().post(OnUpLoadCertificationEvent(4))
            showToast(getString(R.string.bank_tip_bind_success))
            finish()
        } else {
            showToast(response.msg)
        }
    }

    private fun onSmsSent(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast(getString(R.string.bank_tip_send_sms))
            // Switches the form from the send step to the entry step: the send button is hidden
            // and the tip, code entry and bind button are shown.
            mBinding.bankAuthenticationBtn.visibility = View.GONE
            mBinding.bankAuthenticationTipTv.visibility = View.VISIBLE
            mBinding.bankAuthenticationResultLl.visibility = View.VISIBLE
            mBinding.bankBindNowRl.visibility = View.VISIBLE
            // The amount row is shown only for a transfer check.
            mBinding.bankAuthenticationAmountLl.visibility =
                if (authType == TRANSFER_AUTH) View.VISIBLE else View.GONE
        } else {
            // Unlike the other handlers, a null msg shows no toast here.
            response.msg?.let { showToast(it) }
        }
    }

    private fun onBankSelected(result: ActivityResult) {
        // A cancelled pick or a result with no Intent is ignored.
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            val fullName = result.data!!.getStringExtra("full_name")
            val shortName = result.data!!.getStringExtra("short_name")
            val code = result.data!!.getStringExtra("bank_code")
            // Only a non-blank short name updates the form. Otherwise the previous name and code
            // stay as they were.
            if (shortName.isNotBlank()) {
                mBinding.bankAccountBankTv.setTextColor(-0x99999a)
                // The short name is what the user sees. The full name and code go into the
                // requests.
                mBinding.bankAccountBankTv.text = shortName
                bankFullName = fullName ?: ""
                bankCode = code ?: ""
            }
        }
    }

    // ======================== 辅助方法 ========================

    private fun bindListeners() {
        mBinding.stvTitle.setLeftClickListener { this.showBackConfirmDialog(it) }
        mBinding.bankAccountBankCl.setOnClickListener { this.openBankPicker(it) }
        mBinding.bankAccountBankClearBtn.setOnClickListener { this.clearBankName(it) }
        mBinding.bankAccountBankIdClearBtn.setOnClickListener { this.clearBankId(it) }
        mBinding.bankAuthenticationTransferAndSmsCl.setOnClickListener { this.selectTransferAuth(it) }
        mBinding.bankAuthenticationSmsCl.setOnClickListener { this.selectSmsAuth(it) }
        mBinding.bankContractAuthenticationNoSmsBtn.setOnClickListener { this.showNoSmsDialog(it) }
        mBinding.bankAuthenticationBtn.setOnClickListener { this.requestSendCode(it) }
        mBinding.bankBindNowBtn.setOnClickListener { this.bindBankCard(it) }

        // Both watchers keep each clear button visible only while its field holds non-blank text.
        // This covers programmatic changes as well as typing.
        mBinding.bankAccountBankTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank()) mBinding.bankAccountBankClearBtn.visibility = View.VISIBLE
                else mBinding.bankAccountBankClearBtn.visibility = View.GONE
            }
        })
        mBinding.bankAccountBankIdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotBlank()) mBinding.bankAccountBankIdClearBtn.visibility =
                    View.VISIBLE
                else mBinding.bankAccountBankIdClearBtn.visibility = View.GONE
            }
        })
    }

    private fun showAuthWay(authWay: Int) {
        // Any value is stored, but only 1 or 2 changes the views. The chosen option is highlighted
        // and the other is reset to the unselected style.
        authType = authWay
        if (authWay == TRANSFER_AUTH) {
            mBinding.bankAuthenticationTransferAndSmsCl.setBackgroundResource(R.drawable.bg_bank_authentication_way_select)
            mBinding.bankAuthenticationTransferAndSmsTv.setTextColor(getColor(R.color.color_FFFF680A))
            mBinding.bankAuthenticationTransferAndSmsIv.setImageResource(R.mipmap.ic_bank_authentication_select)
            mBinding.bankAuthenticationSmsCl.setBackgroundResource(R.drawable.bg_bank_authentication_way_unselect)
            mBinding.bankAuthenticationSmsTv.setTextColor(getColor(R.color.color_FF666666))
            mBinding.bankAuthenticationSmsIv.setImageResource(R.mipmap.ic_bank_authentication_unselect)
        } else if (authWay == SMS_AUTH) {
            mBinding.bankAuthenticationSmsCl.setBackgroundResource(R.drawable.bg_bank_authentication_way_select)
            mBinding.bankAuthenticationSmsTv.setTextColor(getColor(R.color.color_FFFF680A))
            mBinding.bankAuthenticationSmsIv.setImageResource(R.mipmap.ic_bank_authentication_select)
            mBinding.bankAuthenticationTransferAndSmsCl.setBackgroundResource(R.drawable.bg_bank_authentication_way_unselect)
            mBinding.bankAuthenticationTransferAndSmsTv.setTextColor(getColor(R.color.color_FF666666))
            mBinding.bankAuthenticationTransferAndSmsIv.setImageResource(R.mipmap.ic_bank_authentication_unselect)
        }
    }

    fun fillBankInfo(entity: BankCardEntity) {
        // Picks the account holder name from the session user. signType 1 or 2 uses signName when
        // the session authType is 1, or legalPerson when it is 2. signType 3 always uses signName.
        // Any other combination leaves the label unchanged. The session authType is separate from
        // this activity's authType field.
        if (UserSession.signUser!!.signType == 1 || UserSession.signUser!!.signType == 2) {
            if (UserSession.signUser!!.authType == 1) {
                mBinding.bankAccountNameTv.text = UserSession.signUser!!.signName
            } else if (UserSession.signUser!!.authType == 2) {
                mBinding.bankAccountNameTv.text = UserSession.signUser!!.legalPerson
            }
        } else if (UserSession.signUser!!.signType == 3) {
            mBinding.bankAccountNameTv.text = UserSession.signUser!!.signName
        }
        var phone: String
        // signType 3 shows the logged-in user's phone under the second title. All other types show
        // the card's reserved phone under the first title.
        if (UserSession.signUser!!.signType == 3) {
            mBinding.bankAccountPhoneTitleTv.text = getString(R.string.bank_contract_phone2)
            phone = UserSession.user!!.phone
        } else {
            mBinding.bankAccountPhoneTitleTv.text = getString(R.string.bank_contract_phone1)
            phone = entity.reservedPhone
        }
        // Only an 11-character value is masked and shown, keeping the first 3 and last 4
        // characters. For example, "abcdefghijk" becomes "abc****hijk". Any other length leaves
        // the phone label unchanged.
        if (phone.trim().toString().isNotBlank() && phone.trim().toString().length == 11) {
            mBinding.bankAccountPhoneTv.text = (phone.substring(0, 3)
                    + "****"
                    + phone.substring(7))
        }
        // A non-zero authApplyType means a check was already applied for. Bank, card number and
        // check way are then locked, their clear buttons and arrow are hidden, and the form jumps
        // to the code entry step without sending a new code.
        if (entity.authApplyType != 0) {
            mBinding.bankAccountBankTv.text = entity.bankName
            bankFullName = entity.bankName
            mBinding.bankAccountBankCl.isClickable = false
            mBinding.bankAccountBankIdEt.setText(entity.cardNumber)
            mBinding.bankAccountBankIdEt.isFocusable = false
            mBinding.bankAccountBankArrow.visibility = View.GONE
            mBinding.bankAccountBankClearBtn.visibility = View.GONE
            mBinding.bankAccountBankIdClearBtn.visibility = View.GONE
            mBinding.bankAuthenticationTransferAndSmsCl.isClickable = false
            mBinding.bankAuthenticationSmsCl.isClickable = false
            mBinding.bankAuthenticationBtn.visibility = View.GONE
            mBinding.bankAuthenticationTipTv.visibility = View.VISIBLE
            mBinding.bankAuthenticationResultLl.visibility = View.VISIBLE
            mBinding.bankBindNowRl.visibility = View.VISIBLE
            // 1 selects the transfer check and shows the amount row, while 2 selects the SMS check
            // and hides it. Any other non-zero value locks the form but selects neither way, so
            // authType keeps its current value.
            when (entity.authApplyType) {
                1 -> {
                    showAuthWay(TRANSFER_AUTH)
                    mBinding.bankAuthenticationAmountLl.visibility = View.VISIBLE
                }

                2 -> {
                    showAuthWay(SMS_AUTH)
                    mBinding.bankAuthenticationAmountLl.visibility = View.GONE
                }
            }
        }
    }
}

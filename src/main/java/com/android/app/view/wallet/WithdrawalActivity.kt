/*
 * Runs a withdrawal screen: the user picks a bank card, enters an amount on an on-screen keypad
 * and confirms with a payment password before WithdrawalVM sends the request. The amount is kept
 * in inputBuffer and copied into tvMoney after each edit, and updateSubmitButton rebuilds the
 * button state from tvMoney. The card comes either from the bound-card list, through
 * handleBankCardList, or from BankCardListActivity through resultLauncher, and both routes end in
 * showBankCard. initData attaches the LiveData observers; a successful withdrawal posts
 * OnWalletChangeEvent and closes the screen, while some failures reopen password entry.
 */
package com.android.app.view.wallet

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import wallet.WithdrawalActivityBase
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityWithdrawalBinding
import com.android.app.entity.BankCardEntity
import com.android.app.entity.api.request.WithdrawCashRequest
import com.android.app.event.OnWalletChangeEvent
import com.android.app.viewmodel.wallet.WithdrawalVM
import com.velledor.terminal.R
import org.greenrobot.eventbus.EventBus
import app.pay.PayDialogListener
import app.pay.PayPasswordDialog
import density.DensityUtils.dp
import ext.onClick as setSafeClick
import util.BankIcons
import app.util.extractList
import app.util.hashToLowerCase
import app.util.isNotBlank

class WithdrawalActivity : WithdrawalActivityBase<ActivityWithdrawalBinding>() {

    /**
     * Read by the submit click, the password callback and showBankCard; it stays null until a card
     * list or a picker result arrives.
     */
    var bankCard: BankCardEntity? = null // 选中的银行卡
    /**
     * Holds the typed amount and is the only source written into tvMoney; appendDigit keeps it to
     * at most 9 characters.
     */
    private val inputBuffer = StringBuffer()
    private val viewModel by lazy {
        ViewModelProvider(this)[WithdrawalVM::class.java]
    }
    /**
     * The balance extra with commas removed, so "1,234.50" becomes "1234.50"; select-all copies it
     * into the amount.
     */
    private var balance = ""
    private var alpha: ObjectAnimator? = null // 光标闪烁，页面销毁时取消

    private val presenter by lazy {
        PayPasswordDialog(this)
    }

    /**
     * The card is replaced only when both name and number are non-blank, and the new entity
     * carries only those two fields, with the rest left at their defaults.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val bankName = result.data!!.getStringExtra("bank_name") ?: ""
            result.data!!.getStringExtra("bank_short")
            val cardNum = result.data!!.getStringExtra("card_num") ?: ""
            if (bankName.isNotBlank() && cardNum.isNotBlank()) {
                // 构造 BankCardEntity，仅填充页面展示所需的字段
                bankCard = BankCardEntity(
                    bankName = bankName,
                    cardNumber = cardNum
                )
                showBankCard()
            }
        }
    }

    override fun initView() {
        // Fades vGb from 0 to 1 once a second without end; the animator is kept so onDestroy can
        // cancel it.
        alpha = ObjectAnimator.ofFloat(binding.vGb, "alpha", 0f, 1f).apply {
            setDuration(1000)
            setRepeatCount(ValueAnimator.INFINITE)
            start()
        }
        binding.vGb.animate().alpha(0f).alpha(1f).alpha(0f).setDuration(300).start()
        val balanceExtra = intent.getStringExtra("balance") ?: "0"
        // Only the stored value loses its commas; the label below shows the extra as received.
        balance = balanceExtra.replace(",", "")
        binding.tvMoneyFull.text = "当前钱包可提现金额" + balanceExtra + ""
        binding.clSelectBankCard.setSafeClick {
            val intent = Intent(this, BankCardListActivity::class.java).apply {
                putExtra("select", true)
            }
            // The chosen card comes back through the resultLauncher callback.
            resultLauncher.launch(intent)
        }

        binding.tvSelectAll.setSafeClick {
            // Select-all replaces the whole buffer with the balance and bypasses appendDigit's
            // pattern check and length cap.
            inputBuffer.setLength(0)
            inputBuffer.append(balance)
            binding.tvMoney.text = inputBuffer.toString()
            updateSubmitButton()
        }

        binding.tvNum0.setOnClickListener { appendDigit("0") }
        binding.tvNum1.setOnClickListener { appendDigit("1") }
        binding.tvNum2.setOnClickListener { appendDigit("2") }
        binding.tvNum3.setOnClickListener { appendDigit("3") }
        binding.tvNum4.setOnClickListener { appendDigit("4") }
        binding.tvNum5.setOnClickListener { appendDigit("5") }
        binding.tvNum6.setOnClickListener { appendDigit("6") }
        binding.tvNum7.setOnClickListener { appendDigit("7") }
        binding.tvNum8.setOnClickListener { appendDigit("8") }
        binding.tvNum9.setOnClickListener { appendDigit("9") }
        binding.tvNumDot.setOnClickListener { appendDigit(".") }
        // Removes the last character and, depending on the check on the new last character, one
        // more; tvMoney changes only if something was removed, but the button is refreshed either
        // way.
        binding.flDel.setOnClickListener {
            val length = inputBuffer.length
            if (length > 0) {
                inputBuffer.deleteCharAt(inputBuffer.length - 1)
                if (inputBuffer.length > 0) {
                    val lastChar = String(
                        charArrayOf(
                            inputBuffer.get(inputBuffer.length - 1)
                        )
                    )
                    if (lastChar == "") {
                        inputBuffer.deleteCharAt(inputBuffer.length - 1)
                    }
                }
                binding.tvMoney.text = inputBuffer.toString()
            }
            updateSubmitButton()
        }

        binding.tvAction.setSafeClick {
            // Needs a non-blank amount and a card with both name and number; otherwise it shows
            // the select-card toast, even when only the amount is missing.
            if (binding.tvMoney.text.toString().isNotBlank() && bankCard != null && bankCard!!.bankName.isNotBlank() && bankCard!!.cardNumber.isNotBlank()) {
                presenter.build().setMoney(binding.tvMoney.text.toString())
                presenter.setListener(object : PayDialogListener {
                    override fun onPayWayClick() {
                    }

                    override fun onCancel() {
                        presenter.dismiss()
                    }

                    // The amount is read from tvMoney when the password completes, not when the
                    // button was clicked, and the password is sent only after hashToLowerCase.
                    override fun onPasswordComplete(pwd: String) {
                        viewModel.withdrawalCash(
                            WithdrawCashRequest(
                                rechargeAmount = binding.tvMoney.text.toString(),
                                takeCashAcctNo = bankCard!!.cardNumber,
                                code = "",
                                password = pwd.hashToLowerCase()
                            )
                        )
                    }

                    override fun onBioPaySelected(requested: Boolean) {}
                })
                presenter.show()
            } else {
                showToast("请选择提现银行卡")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        adjustKeypadSize()
        // Starts the card-list request whose result reaches handleBankCardList through the
        // observer set in initData.
        viewModel.getBindBankList()
        updateSubmitButton()
    }

    override fun onDestroy() {
        // Cancelled before super so the endlessly repeating animator stops driving vGb.
        alpha?.cancel()
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes the password dialog if it is open; otherwise it finishes the screen,
        // and in both cases the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return if (presenter.isShowing()) {
                presenter.dismiss()
                true
            } else {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 选择默认银行卡
     */
    private fun selectDefaultCard(list: List<BankCardEntity>): BankCardEntity {
        // Returns the first card whose authStatus is 1, or else the first card; statuses [0, 1, 1]
        // give the second card. The list must not be empty, which handleBankCardList checks.
        for (i in list.indices) {
            val item = list[i]
            if (item.authStatus == 1) return item
        }
        return list[0]
    }

    override fun initData() {
        observeLoading(viewModel.loading)
        viewModel.bankCards.observe(this) { response -> handleBankCardList(response) }
        viewModel.withdrawResult.observe(this) { response -> handleWithdrawResult(response) }
    }


    private fun appendDigit(digit: String) {
        val next = inputBuffer.toString() + digit
        val base = ""
        // The digit is added only if the candidate text passes the pattern and the buffer is
        // shorter than 9, so input stops at 9 characters; the button is refreshed even when a
        // digit is rejected.
        if (Regex(base).matches(next) && (inputBuffer.length < 9)) {
            inputBuffer.append(digit)
            binding.tvMoney.text = inputBuffer.toString()
        }
        updateSubmitButton()
    }


    /**
     * Sizes the keypad to the screen: the width minus dp(40) is split into four columns, the zero
     * key spans two columns plus one margin, and the dot key spans one. With a width of 1080,
     * dp(40) = 120 and dp(8) = 24, each column is 240 and zero is 504 wide.
     */
    private fun adjustKeypadSize() {
        val dm = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        val width = dm.width
        val padding = dp(40)
        val available = width - padding
        val margins = dp(8).toFloat()
        val per = available / 4f
        val tv0Width = per * 2 + margins

        val lp0 = binding.tvNum0.layoutParams
        lp0.width = tv0Width.toInt()
        lp0.height = dp(45).toInt()
        binding.tvNum0.layoutParams = lp0

        val lpDot = binding.tvNumDot.layoutParams
        lpDot.width = per.toInt()
        lpDot.height = dp(45).toInt()
        binding.tvNumDot.layoutParams = lpDot
    }

    private fun handleBankCardList(response: ApiResponse<List<BankCardEntity>>) {
        // A failed or empty response keeps the current card, but showBankCard still runs.
        if (response.isSuccess && response.data != null) {
            if (!(response.data as Collection<*>).isEmpty()) {
                val list: List<BankCardEntity> = response.extractList()
                bankCard = selectDefaultCard(list)
            }
        }
        showBankCard()
    }

    private fun handleWithdrawResult(response: SimpleApiResponse) {
        // On success it posts OnWalletChangeEvent for listeners elsewhere, then closes. When the
        // failure code matches, the error is shown and password entry is reopened for another try.
        if (response.isSuccess) {
            EventBus.getDefault().post(OnWalletChangeEvent())
            showToast("")
            finish()
        } else {
            if (response.code == "") {
                showToast(response.errToastMsg)
                presenter.showPasswordInput()
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    private fun updateSubmitButton() {

        // The button is enabled only when the amount is not blank and passes the further
        // comparisons, and its background is switched to match.
        val canSubmit = binding.tvMoney.text.toString().isNotBlank()
                && binding.tvMoney.text.toString() != "" && binding.tvMoney.text.toString() != ""
                && binding.tvMoney.text.toString() != "" && binding.tvMoney.text.toString() != ""
        binding.tvAction.isEnabled = canSubmit
        binding.tvAction.setBackgroundResource(if (canSubmit) R.drawable.bg_btn_org else R.drawable.bg_grey_ce_r3)
    }

    /**
     * 展示银行卡信息
     */
    private fun showBankCard() {
        // Shows the bank logo and the last four digits of the number, so "6222000012345678" gives
        // "(5678)"; when there is no complete card the views are left as they were.
        if (bankCard != null && bankCard!!.bankName.isNotBlank() && bankCard!!.cardNumber.isNotEmpty()) {
            binding.ivBankLogo.setImageResource(BankIcons.get(bankCard!!.bankName).resId)
            binding.tvBankCard.text =
                bankCard!!.bankName + "(" + bankCard!!.cardNumber.substring(bankCard!!.cardNumber.length - 4,
                    bankCard!!.cardNumber.length) + ")"

        }
    }
}

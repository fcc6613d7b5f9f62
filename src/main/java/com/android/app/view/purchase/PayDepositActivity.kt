/*
 * Runs the payment screen for an order, where the "come_from" extra decides between paying a
 * deposit and paying a goods balance. onCreate reads the extras and starts a 15-minute countdown
 * unless a balance is being paid. It then sets the labels, wires the pay button and requests the
 * wallet balance. The button opens PayPasswordDialog, and the entered password, passed through
 * hashToLowerCase, goes to PurchaseVM. Results come back through the LiveData observers set in
 * initData: success opens PublishSuccessActivity and closes this screen, while code "500" shows a
 * toast and reopens password input.
 */
package com.android.app.view.purchase

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.purchase.base.PayDepositBaseActivity as BaseActivity
import app.pay.PayDialogListener
import app.pay.PayPasswordDialog
import app.util.formatAmountString
import app.util.hashToLowerCase
import app.util.isNotBlank
import app.util.formatAmount
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityPayDepositBinding
import com.android.app.entity.WalletBalanceEntity
import com.android.app.event.OnRefreshTakeGoodsListEvent
import com.android.app.view.publication.PublishSuccessActivity
import com.android.app.viewmodel.purchase.PurchaseVM
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PayDepositActivity : BaseActivity<ActivityPayDepositBinding>() {
    private var comeFrom: String? = ""
    private var orderId: String? = ""
    private var amountValue: String? = ""
    private var countdownTimer: PaymentCountdownTimer? = null
    /**
     * Set once by startCountdown and clamped at zero; it stays 0 when the countdown is skipped.
     */
    private var remainingSeconds: Long = 0

    private val purchaseVM: PurchaseVM by lazy {
        ViewModelProvider(this)[PurchaseVM::class.java]
    }

    /**
     * A single lazily made dialog is reused, so the response handlers can call showPasswordInput
     * on the same instance the user typed into.
     */
    private val payDialog: PayPasswordDialog by lazy {
        PayPasswordDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)

        comeFrom = intent.getStringExtra("come_from")
        orderId = intent.getStringExtra("order_id")
        amountValue = intent.getStringExtra("amount_value")

        // Balance payments have no time limit, and INVISIBLE hides the label while keeping its
        // layout space.
        if (comeFrom == "take_goods_balance") {
            binding.tvRemainTime.visibility = View.INVISIBLE
        } else {
            startCountdown()
        }

        setupTitleAndAmount()

        setupListeners()

        // The result arrives through the walletBalanceResult observer registered in initData.
        purchaseVM.getWalletAllBalance()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open password dialog, and only the next press finishes the screen;
        // both paths return true so default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (payDialog.isShowing()) {
                payDialog.dismiss()
                return true
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun setupTitleAndAmount() {
        // Any other value, null included, leaves the title and label as they are, but the amount
        // below is still shown.
        when (comeFrom) {
            "take_goods_balance" -> {
                binding.stvTitle.setTitle("支付货款")
                binding.tvJineLabel.text = "货款金额"
            }

            "order_list" -> {
                binding.stvTitle.setTitle("支付定金")
                binding.tvJineLabel.text = "定金金额"
            }

            "all_at_once" -> {
                binding.stvTitle.setTitle("支付货款")
                binding.tvJineLabel.text = "货款金额"
            }
        }
        binding.tvDeposit.text = "¥${amountValue.formatAmountString()}"
    }

    // Inner CountDownTimer class
    private inner class PaymentCountdownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Example: 754000 ms gives 12 minutes and 34 seconds, shown as 12:34; seconds are
            // zero-padded, minutes are not.
            val minutes = millisUntilFinished / 1000 / 60
            val seconds = millisUntilFinished / 1000 % 60
            binding.tvRemainTime.text = "剩余支付时间 $minutes:${String.format("%02d", seconds)}"
        }

        /**
         * Disabling the button stops submission once the time is up, and the text keeps the last
         * tick's value.
         */
        override fun onFinish() {
            binding.tvRemainTime.setTextColor(Color.RED)
            binding.tvBtn1.isEnabled = false
        }
    }

    private fun startCountdown() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val now = Date()
        // Without "time_limit" the creation time is now, so the full 15 minutes apply. A string
        // that doesn't match the pattern makes parse throw ParseException.
        val createdTimeStr = intent.getStringExtra("time_limit") ?: sdf.format(now)
        val createdTime = sdf.parse(createdTimeStr)!!.time
        // Deadline is creation plus 900000 ms. Example: created 10:00:00 and now 10:05:30 gives
        // 570 seconds left.
        val endTime = createdTime + 15 * 60 * 1000

        // Past deadlines clamp to 0, which the early return below handles by showing 0:00 and
        // disabling the button.
        remainingSeconds = ((endTime - now.time) / 1000).coerceAtLeast(0)

        if (remainingSeconds == 0L) {
            binding.tvRemainTime.text = "剩余支付时间 0:00"
            binding.tvRemainTime.setTextColor(Color.RED)
            binding.tvBtn1.isEnabled = false
            return
        }

        countdownTimer = PaymentCountdownTimer(remainingSeconds * 1000, 1000).apply {
            start()
        }
    }

    private fun setupListeners() {
        binding.tvBtn1.setOnClickListener {
            // Clicks do nothing while the amount or order id is blank, and the !! calls below rely
            // on this check.
            if (amountValue.isNotBlank() && orderId.isNotBlank()) {
                payDialog.build().setMoney(amountValue!!)
                
                // A new listener object is built on every click before the dialog is shown.
                payDialog.setListener(object : PayDialogListener {
                    override fun onPasswordComplete(pwd: String) {
                        // "order_list" pays the deposit, and "take_goods_balance" and
                        // "all_at_once" pay the balance. Any other value submits nothing.
                        when (comeFrom) {
                            "order_list" -> {
                                purchaseVM.payOrderDeposit(orderId!!, pwd.hashToLowerCase())
                            }
                            "take_goods_balance", "all_at_once" -> {
                                purchaseVM.payTakeGoodsOrderBalance(orderId!!, pwd.hashToLowerCase())
                            }
                        }
                    }

                    override fun onPayWayClick() {
                    }

                    override fun onCancel() {
                        payDialog.dismiss()
                    }

                    override fun onBioPaySelected(selected: Boolean) {
                    }
                })
                payDialog.show()
            }
        }
    }

    override fun initData() {
        purchaseVM.payOrderResult.observe(this) { response ->
            onDepositSubmitResponse(response)
        }

        purchaseVM.takeGoodsResult.observe(this) { response ->
            onBalanceSubmitResponse(response)
        }

        purchaseVM.walletBalanceResult.observe(this) { response ->
            onWalletBalanceResponse(response)
        }
    }

    /**
     * Success opens the result screen with type 3, while balance uses 4. Failures with a code
     * other than "500" get no visible response here.
     */
    private fun onDepositSubmitResponse(response: com.android.app.data.remote.response.SimpleApiResponse) {
        if (response.isSuccess) {
            startActivity(Intent(this, PublishSuccessActivity::class.java).apply {
                putExtra("type", 3)
            })
            finish()
        } else {
            if (response.code == "500") {
                showToast(response.errToastMsg)
                payDialog.showPasswordInput()
            }
        }
    }

    private fun onBalanceSubmitResponse(response: com.android.app.data.remote.response.SimpleApiResponse) {
        if (response.isSuccess) {
            // Only the balance path posts this refresh event, and it is posted before navigating
            // away.
            EventBus.getDefault().post(OnRefreshTakeGoodsListEvent())
            startActivity(Intent(this, PublishSuccessActivity::class.java).apply {
                putExtra("type", 4)
            })
            finish()
        } else {
            if (response.code == "500") {
                showToast(response.errToastMsg)
                payDialog.showPasswordInput()
            }
        }
    }

    private fun onWalletBalanceResponse(response: ApiResponse<WalletBalanceEntity>) {
        // The label changes only on success with non-null data; otherwise it keeps its current
        // text.
        if (response.isSuccess && response.data != null) {
            binding.tvWalletBalance.text = "可用余额：¥${response.data!!.SubAcctAvailBal.formatAmount()}"
        }
    }
}

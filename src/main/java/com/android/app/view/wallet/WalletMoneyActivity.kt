/*
 * Shows the balance breakdown and leads to recharge and withdrawal. The balance is requested in
 * onResume, so it reloads each time the screen becomes visible, including after returning from
 * those screens. handleBalanceResponse receives the result through walletBalance, observed in
 * initData. It fills the texts, stores the withdrawable amount for the withdraw button, and posts
 * OnWalletChangeEvent so WalletActivity shows the same available balance. Both buttons do nothing
 * when checkBankContract returns false.
 */
package com.android.app.view.wallet

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import app.util.checkBankContract
import app.util.formatAmountGrouped as formatThousands
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityWalletMoneyBinding
import com.android.app.entity.WalletBalanceEntity
import com.android.app.event.OnWalletChangeEvent
import com.android.app.viewmodel.wallet.WalletMoneyVM
import ext.onClick as onSafeClickListener
import org.greenrobot.eventbus.EventBus
import wallet.WalletMoneyActivityBase

/**
 * 我的余额
 * 功能：
 *  - 展示可用余额、冻结金额、可提现金额
 *  - 充值 / 提现 按钮 + 账户状态检查（checkBankContract）
 *  - 页面恢复时刷新余额
 */
class WalletMoneyActivity : WalletMoneyActivityBase<ActivityWalletMoneyBinding>() {

    private val viewModel: WalletMoneyVM by lazy {
        ViewModelProvider(this).get(WalletMoneyVM::class.java)
    }

    /**
     * Set only on a successful load and kept on failure, so it holds the last good value or the
     * initial "0".
     */
    private var cashBalance: String = "0"  // 保存真实提现余额

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)


    }

    override fun initView() {
        // "充　值"按钮
        binding.tvActionCz.onSafeClickListener {
            if (!checkBankContract()) return@onSafeClickListener
            openActivity(RechargeActivity::class.java)
        }
        // "提　现"按钮
        binding.tvActionTx.onSafeClickListener {
            if (!checkBankContract()) return@onSafeClickListener
            // The extra carries the grouped, formatted string, not a raw number.
            startActivity(Intent(this, WithdrawalActivity::class.java).apply {
                // 传入真实可提现金额供 WithdrawalActivity 展示
                putExtra("balance", cashBalance)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("devuser","\u5f00\u59cb\u8bbf\u95ee\u94b1\u5305")
        viewModel.getWalletAllBalance()
    }

    override fun initData() {
        viewModel.walletBalance.observe(this) { handleBalanceResponse(it) }
    }

    /** 处理余额数据，展示可用余额/冻结金额/真实可提现金额 */
    private fun handleBalanceResponse(response: ApiResponse<WalletBalanceEntity>) {
        if (response.isSuccess && response.data != null) {
            binding.tvMoneyFullKey.text = "\uffe5"
            // Each amount goes through toString and then formatThousands; the available balance
            // fills both the large figure and its labelled line.
            binding.tvMoneyFull.text = response.data.SubAcctAvailBal.toString().formatThousands()
            binding.tvMoneyKy.text = "\u53ef\u7528\u4f59\u989d\uff1a\uffe5${response.data.SubAcctAvailBal.toString().formatThousands()}"
            binding.tvMoneyDj.text = "\u51bb\u7ed3\u91d1\u989d\uff1a\uffe5${response.data.SubAcctFreezeAmt.toString().formatThousands()}"
            binding.tvMoneyTx.text = "\u53ef\u63d0\u73b0\u91d1\u989d\uff1a\uffe5${response.data.SubAcctCashBal.toString().formatThousands()}"
            cashBalance =response.data.SubAcctCashBal.toString().formatThousands()

            // The event carries the same formatted available balance, which WalletActivity passes
            // to setFormValue.
            val wChange = OnWalletChangeEvent()
            wChange.money =response.data.SubAcctAvailBal.toString().formatThousands()
            EventBus.getDefault().post(wChange)
        } else {
            // The failure path shows zeros but posts no event and leaves cashBalance unchanged.
            showToast(response.errToastMsg)
            binding.tvMoneyFullKey.text = "\uffe5"
            binding.tvMoneyFull.text = "0"
            binding.tvMoneyKy.text = "\u53ef\u7528\u4f59\u989d\uff1a\uffe50"
            binding.tvMoneyDj.text = "\u51bb\u7ed3\u91d1\u989d\uff1a\uffe50"
            binding.tvMoneyTx.text = "\u63d0\u73b0\u4e2d\u91d1\u989d\uff1a\uffe50"
        }
    }

}

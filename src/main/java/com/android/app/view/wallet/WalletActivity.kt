/*
 * Wallet home screen: shows the balance passed in the "full" extra and opens the pay settings,
 * balance, bank card and bill screens. It registers with the default EventBus in onCreate and
 * unregisters in onDestroy. While alive, it replaces the shown balance whenever an
 * OnWalletChangeEvent arrives, such as the one WalletMoneyActivity posts after loading balances.
 */
package com.android.app.view.wallet

import android.os.Bundle
import app.base.ui.BaseBindingActivity
import com.android.app.databinding.ActivityWalletBinding
import com.android.app.event.OnWalletChangeEvent
import ext.onClick as onSafeClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 钱包主页
 */
class WalletActivity : BaseBindingActivity<ActivityWalletBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)

        // EventBus registration needs at least one @Subscribe method, here onMessageEvent, and
        // must be paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun initView() {


        // 余额来自 Intent
        val money = intent.getStringExtra("full") ?: "\uffe50"
        binding.tfvMoney.setFormValue(money)

        // 支付管理
        binding.tfvPay.onSafeClickListener { openActivity(PaySettingActivity::class.java) }
        // 我的余额
        binding.tfvMoney.onSafeClickListener { openActivity(WalletMoneyActivity::class.java) }
        // 银行卡
        binding.tfvCard.onSafeClickListener { openActivity(BankCardListActivity::class.java) }
        // 账单
        binding.tfvBill.onSafeClickListener { openActivity(BillActivity::class.java) }
    }
    /**
     * Delivered on the main thread so the view can be updated directly; an empty amount is ignored
     * so the shown balance is never blanked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWalletChangeEvent) {
        if (event.money.isNotEmpty()) {
            binding.tfvMoney.setFormValue(event.money)
        }
    }

}

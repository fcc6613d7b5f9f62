/*
 * Shows the user's signed bank card and lets them copy the account details needed for a recharge.
 * On creation it sets up the title bar and asks the view model for recharge tips. initData
 * observes the bank-card list: on a successful, non-empty response it picks one card and writes
 * its bank name and last four digits into the card view. initView makes the card view open the
 * card list, and makes three copy buttons put the matching text on the clipboard.
 */
package com.android.app.view.wallet

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.app.databinding.ActivityRechargeBinding
import com.android.app.entity.BankCardEntity
import com.android.app.viewmodel.wallet.RechargeVM
import com.google.android.material.snackbar.Snackbar
import app.util.copyToClipboard
import app.util.extractList
import ext.onClick as setOnClick
import wallet.RechargeActivityBase

class RechargeActivity : RechargeActivityBase<ActivityRechargeBinding>() {

    /**
     * ViewModelProvider scoped to this activity returns the same RechargeVM across configuration
     * changes, and lazy defers creating it until first use.
     */
    private val vmLazy = lazy { ViewModelProvider(this)[RechargeVM::class.java] }
    private val viewModel: RechargeVM by vmLazy

    override fun initData() {
        viewModel.bankCards.observe(this) { response ->
            if (response.isSuccess && response.data != null && response.data!!.isNotEmpty()) {
                // Reached only when data is non-null and non-empty, so the list[0] fallback in
                // pickSignedCard always has an element.
                val list = response.extractList<BankCardEntity>()
                val signedCard = pickSignedCard(list)
                // A single card gets one label prefix and two or more cards get another. Both show
                // the picked card's bank name and the last four characters of its number, so
                // cardNumber 6222021234567890 yields (7890).
                if (list.size == 1) {
                    binding.tvUserCard.text =
                        "签约银行卡\n${signedCard.bankName}\n(${signedCard.cardNumber.substring(signedCard.cardNumber.length - 4, signedCard.cardNumber.length)})"
                } else {
                    binding.tvUserCard.text =
                        "任意签约银行卡\n${signedCard.bankName}\n(${signedCard.cardNumber.substring(signedCard.cardNumber.length - 4, signedCard.cardNumber.length)})"
                }
            }
        }
    }

    // First card with authStatus 1, otherwise the first card in the list.
    private fun pickSignedCard(list: List<BankCardEntity>): BankCardEntity {
        list.forEach { card ->
            if (card.authStatus == 1) return card
        }
        // The caller guarantees the list is non-empty, so this index is always valid.
        return list[0]
    }

    override fun initView() {
        binding.tvUserCard.setOnClick { openActivity(BankCardListActivity::class.java) }
        binding.tvHykNameCopy.setOnClick { copyText(binding.tvHykName.text.toString()) }
        binding.tvHykCardCopy.setOnClick { copyText(binding.tvHykCard.text.toString()) }
        binding.tvHykBankCopy.setOnClick { copyText(binding.tvHykBank.text.toString()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        viewModel.getRechargeTips()
    }

    private fun copyText(text: String) {
        // The snackbar appears only when copyToClipboard returns true; a failed copy is silent.
        if (copyToClipboard(text)) {
            Snackbar.make(binding.root, "已复制", Snackbar.LENGTH_SHORT).show()
        }
    }

}

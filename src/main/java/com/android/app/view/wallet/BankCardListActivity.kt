/*
 * Shows the bound bank cards in a refreshable list, and acts as a card picker when started with
 * the "select" extra set to true. onCreate reads that mode and calls onRefresh, which asks
 * BankCardListVM for the list. The observers registered in initData fill the shared bankCards list
 * the adapter was built on, and forward loading updates to the refresh indicator. Any screen
 * opened through resultLauncher that returns RESULT_OK triggers another refresh, so the list
 * reflects newly bound or authenticated cards.
 */
package com.android.app.view.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di.component.UserSession
import util.BankStyleHelper
import app.util.isBlank
import androidx.activity.result.contract.ActivityResultContracts
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.BankCardEntity
import com.android.app.view.sign.BankSignActivity
import com.android.app.viewmodel.wallet.BankCardListVM
import com.android.basecore.widget.SimpleTitleView
import adapter.BankCardAdapter
import wallet.BankCardListActivityBase

class BankCardListActivity : BankCardListActivityBase() {

    /**
     * Set from the "select" extra in onCreate. When true, tapping a card hands it back to the
     * caller instead of opening authentication.
     */
    var selectMode: Boolean = false
    /**
     * This same instance is given to BankCardAdapter, so it is always changed in place and
     * followed by notifyDataChanged, never reassigned.
     */
    val bankCards = mutableListOf<BankCardEntity>()

    private val vm by lazy { ViewModelProvider(this)[BankCardListVM::class.java] }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onActivityResultReceived(it)
    }


    private fun handleBankCardResponse(data: ApiResponse<List<BankCardEntity>>) {
        if (data.isSuccess) {
            if (data.data != null) {
                val listResult = data.data as Collection<BankCardEntity>
                if (!listResult.isEmpty()) {
                    bankCards.clear()
                    bankCards.addAll(listResult)
                    // Each card gets its background and logo from BankStyleHelper, chosen by its
                    // bankName.
                    for (i in bankCards.indices) {
                        val helper = BankStyleHelper.resolve(bankCards[i].bankName)
                        bankCards[i].bankBg = helper.bankBg
                        bankCards[i].bankLogo = helper.bankLogo
                    }
                    notifyDataChanged()
                } else {
                    // An empty list and a null list are handled the same way: bankCards ends up
                    // holding exactly one default BankCardEntity.
                    bankCards.clear()
                    bankCards.add(BankCardEntity())
                    notifyDataChanged()
                }
            } else {
                bankCards.clear()
                bankCards.add(BankCardEntity())
                notifyDataChanged()
            }
        } else {
            // On failure the cards shown earlier stay in bankCards, and only the empty view is
            // made visible.
            setEmptyVisible(true)
        }
    }

    private fun handleLoadingChanged(hasMore: Boolean) {
        // The loading flag from the view model drives the refresh indicator directly.
        setRefreshing(hasMore)
    }

    private fun onActivityResultReceived(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    override fun initTitle(titleView: SimpleTitleView) {
        titleView.setTitle("银行卡")
    }

    override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = BankCardAdapter(
            this, com.velledor.terminal.R.layout.item_bank_card_list,
            bankCards
        )
        adapter.onAddClickListener = {
            if (UserSession.signUser != null) {
                resultLauncher.launch(
                    Intent(
                        this@BankCardListActivity,
                        BankSignActivity::class.java
                    )
                )
            }
        }
        adapter.onItemClickListener = { pos: Int ->
            val info = bankCards[pos]
            if (selectMode) {
                // Only cards with authStatus 1 can be picked. The result puts bankName under both
                // "bank_name" and "bank_short", together with the card number.
                if (info.authStatus == 1) {
                    val it = Intent()
                    it.putExtra("bank_name", info.bankName)
                    it.putExtra("bank_short", info.bankName)
                    it.putExtra("card_num", info.cardNumber)
                    setResult(RESULT_OK, it)
                    finish()
                } else {
                    showToast("银行卡未鉴权，暂无法使用")
                }
            } else {
                // Outside select mode, only an authStatus 0 card whose saved sign user has
                // signType 2 opens BindNewCardBySmallAuthActivity; every other tap is ignored.
                if (info.authStatus == 0) {
                    val signUser = UserSession.signUser
                    if (signUser != null) {
                        if (signUser.signType == 2) {
                            // A branch id reported blank is replaced with an empty string before
                            // the entity is sent as the "entity" extra.
                            if (info.eiconBankBranchId.isBlank()) {
                                info.eiconBankBranchId = ("")
                            }
                            val intent = Intent(
                                this@BankCardListActivity,
                                BindNewCardBySmallAuthActivity::class.java
                            )
                            intent.putExtra("entity", info)
                            resultLauncher.launch(intent)

                        }
                    }
                }
            }
        }
        return adapter
    }

    override fun onRefresh() {
        // The base refresh runs first, and then the bank card list is requested again.
        super.onRefresh()
        vm.getBindBankList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the extra is missing, which gives the plain list mode.
        this.selectMode = intent.getBooleanExtra("select", false)
        onRefresh()
    }

    override fun initData() {
        vm.loading.observe(this) { handleLoadingChanged(it) }
        vm.bankCardsResult.observe(this) { handleBankCardResponse(it) }
    }
}

/*
 * Lets the user search banks by name and return the chosen bank to the caller. Each non-blank edit
 * of the input asks the view model for matching banks. The observed response goes to
 * handleBankListResponse, which refills bankList, refreshes the adapter and decides whether the
 * not-found hint shows. Clearing the input empties the list locally without sending a request.
 * Tapping a row sets RESULT_OK with the bank's details and finishes. On creation the input takes
 * focus and the keyboard opens.
 */
package com.android.app.view.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivitySelectBankBinding
import com.android.app.entity.BankSignPaEntity
import com.android.app.viewmodel.wallet.SelectBankVM
import com.velledor.terminal.R
import adapters.BankListAdapter
import app.util.extractList
import app.util.isNotBlank
import app.util.showKeyboard
import ext.onClick as setOnClick
import watcher.TextWatcherAdapter
import wallet.SelectBankActivityBase

class SelectBankActivity : SelectBankActivityBase<ActivitySelectBankBinding>() {

    /**
     * Must be assigned in initView before any response or text change uses it; otherwise access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BankListAdapter
    /**
     * Kept as one val that is cleared and refilled rather than replaced. It is passed to
     * BankListAdapter, and item clicks index into it by position.
     */
    private val bankList = mutableListOf<BankSignPaEntity>()

    private val vmLazy = lazy { ViewModelProvider(this)[SelectBankVM::class.java] }
    private val viewModel: SelectBankVM by vmLazy

    companion object {
        /**
         * Because it lives in the companion, it can reach the activity's private bankList and
         * adapter through the explicit activity parameter.
         */
        fun handleBankListResponse(activity: SelectBankActivity, response: ApiResponse<List<BankSignPaEntity>>) {
            // Cleared before the success check, so a failed response leaves an empty list.
            activity.bankList.clear()
            if (response.isSuccess) {
                if (response.extractList<BankSignPaEntity>().isNotEmpty()) {
                    activity.bankList.addAll(response.extractList())
                }
            }
            activity.adapter.notifyDataSetChanged()
            // For example, query abc with no results shows the hint with abc quoted. An empty list
            // with a blank query hides the hint.
            if (activity.bankList.isEmpty() && isNotBlank(activity.binding.etInput.text.toString())) {
                val inputText = activity.binding.etInput.text.toString()
                activity.binding.tvHint.visibility = View.VISIBLE
                activity.binding.tvHint.text = "未找到与「$inputText」相关的银行"
            } else {
                activity.binding.tvHint.visibility = View.GONE
            }
        }

    }

    override fun initData() {
        applyStatusBarHeight(binding.vStatusBar)
        viewModel.bankList.observe(this) { response ->
            handleBankListResponse(this, response)
        }
    }

    override fun initView() {
        binding.tvCancel.setOnClick { finish() }

        binding.etInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // Null text, or text that is only blank, skips the request and resets the list,
                // the adapter and the hint locally.
                if (s != null && isNotBlank(s.toString())) {
                    viewModel.getBankList(s.toString())
                } else {
                    bankList.clear()
                    adapter.notifyDataSetChanged()
                    binding.tvHint.visibility = View.GONE
                }
            }
        })

        adapter = BankListAdapter(this, R.layout.item_select_bank, bankList)
        // Both full_name and short_name carry bankName, and bank_code carries bankNo.
        adapter.setOnItemClickListener { position ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("full_name", bankList[position].bankName)
                putExtra("short_name", bankList[position].bankName)
                putExtra("bank_code", bankList[position].bankNo)
            })
            finish()
        }

        binding.rvContent.adapter = adapter
        binding.rvContent.layoutManager = LinearLayoutManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Focus is requested before showKeyboard so the keyboard attaches to the search field.
        binding.etInput.requestFocus()
        showKeyboard(this)
    }

}

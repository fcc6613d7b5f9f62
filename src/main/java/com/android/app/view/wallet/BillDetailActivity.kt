/*
 * Shows the details of one wallet bill, passed to this screen as a JSON string in the "bean"
 * intent extra. onCreate decodes that JSON into a BillEntity, keeps it in bill, then calls
 * bindBillDetail to fill the bound layout. bindBillDetail picks the icon, label, amount colour and
 * sign, and which detail rows to make visible from the bill's tradingType. For type 6 it also uses
 * idTag.
 */
package com.android.app.view.wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.di.component.UserSession
import app.helper.ViewUtils
import app.util.isNotBlank
import com.android.app.databinding.ActivityBillDetailBinding
import com.android.app.entity.BillEntity
import com.android.app.viewmodel.wallet.BillDetailVM
import com.velledor.terminal.R
import com.google.gson.Gson
import wallet.BillDetailActivityBase
import java.text.SimpleDateFormat
import java.util.Locale

class BillDetailActivity :
    BillDetailActivityBase<ActivityBillDetailBinding>() {

    /**
     * Stays null when the extra is missing: the empty-string fallback makes Gson return null, and
     * bindBillDetail then leaves the layout untouched.
     */
    var bill: BillEntity? = null
    /**
     * Created on first access and scoped to this activity through ViewModelProvider.
     */
    val viewModel by lazy { ViewModelProvider(this).get(BillDetailVM::class.java) }
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * SimpleDateFormat instances are not thread-safe, so these shared fields should only be used
     * from one thread.
     */
    val dateTimeFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())

    /**
     * The bill must be decoded before bindBillDetail runs, because binding reads only the bill
     * field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        val beanJson = intent.getStringExtra("bean") ?: ""
        bill = Gson().fromJson(beanJson, BillEntity::class.java)
        bindBillDetail()
    }

    /**
     * Amounts are built by string concatenation around tradingPrice. For a price of 100, types 1
     * and 6-income show "+100", types 2 and 6-payment show "-100", type 3 shows "(-100)" and type
     * 4 shows "(+100)". Any tradingType other than 1, 2, 3, 4 or 6 matches no branch, and the
     * layout keeps its inflated state.
     */
    fun bindBillDetail() {
        bill?.let {
            when (it.tradingType) {
                1 -> { // 充值
                    binding.billDetailTypeIv.setImageResource(R.mipmap.ic_bill_money1)
                    binding.billDetailTypeTv.text = "充值"
                    binding.billDetailMoneyTv.setTextColor(
                        getColor(R.color.color_FFFF4141)
                    )
                    binding.billDetailMoneyTv.text = "+" + it.tradingPrice

                    binding.billDetailSerialRl.visibility = View.VISIBLE
                    binding.billDetailSerialTv.text = it.bankSerialNumber

                    binding.billDetailTimeRl.visibility = View.VISIBLE
                    binding.billDetailTimeTv.text = it.dealTime

                    binding.billDetailNameRl.visibility = View.VISIBLE
                    // For types 1 and 2 the name row comes from the signed-in user, not from the
                    // bill. The !! throws a NullPointerException if UserSession.signUser is null.
                    binding.billDetailNameTv.text = UserSession.signUser!!.signName

                    // Only types 1 and 2 reveal the bank row; the other types leave it as
                    // inflated.
                    binding.billDetailBankRl.visibility = View.VISIBLE
                    binding.billDetailBankTv.text = it.bankName
                    binding.billDetailBankIdTv.text = it.bankCard
                }
                2 -> { // 提现
                    binding.billDetailTypeIv.setImageResource(R.mipmap.ic_bill_money1)
                    binding.billDetailTypeTv.text = "提现"
                    binding.billDetailMoneyTv.setTextColor(
                        getColor(R.color.color_FF00A542)
                    )
                    binding.billDetailMoneyTv.text = "-" + it.tradingPrice

                    binding.billDetailSerialRl.visibility = View.VISIBLE
                    binding.billDetailSerialTv.text = it.bankSerialNumber

                    binding.billDetailTimeRl.visibility = View.VISIBLE
                    binding.billDetailTimeTv.text = it.dealTime

                    binding.billDetailNameRl.visibility = View.VISIBLE
                    binding.billDetailNameTv.text = UserSession.signUser!!.signName

                    binding.billDetailBankRl.visibility = View.VISIBLE
                    binding.billDetailBankTv.text = it.bankName
                    binding.billDetailBankIdTv.text = it.bankCard
                }
                3 -> { // 定金冻结
                    binding.billDetailTypeIv.setImageResource(R.mipmap.ic_bill_money1)
                    binding.billDetailTypeTv.text = "定金冻结"
                    binding.billDetailMoneyTv.setTextColor(
                        getColor(R.color.color_FF389FFE)
                    )
                    binding.billDetailMoneyTv.text = "(-" + it.tradingPrice + ")"

                    binding.billDetailSerialRl.visibility = View.VISIBLE
                    binding.billDetailSerialTv.text = it.bankSerialNumber

                    binding.billDetailTimeRl.visibility = View.VISIBLE
                    binding.billDetailTimeTv.text = it.dealTime

                    // Types 3, 4 and 6 reveal the system order and order number rows instead of
                    // the name and bank rows.
                    binding.billDetailSerialOrderRl.visibility = View.VISIBLE
                    binding.billDetailSerialOrderTv.text = it.sysOrderNo

                    binding.billDetailOrderRl.visibility = View.VISIBLE
                    binding.billDetailOrderTv.text = it.orderSn
                }
                4 -> { // 定金解冻
                    binding.billDetailTypeIv.setImageResource(R.mipmap.ic_bill_money1)
                    binding.billDetailTypeTv.text = "定金解冻"
                    binding.billDetailMoneyTv.setTextColor(
                        getColor(R.color.color_FF389FFE)
                    )
                    binding.billDetailMoneyTv.text = "(+" + it.tradingPrice + ")"

                    binding.billDetailSerialRl.visibility = View.VISIBLE
                    binding.billDetailSerialTv.text = it.bankSerialNumber

                    binding.billDetailTimeRl.visibility = View.VISIBLE
                    binding.billDetailTimeTv.text = it.dealTime

                    binding.billDetailSerialOrderRl.visibility = View.VISIBLE
                    binding.billDetailSerialOrderTv.text = it.sysOrderNo

                    binding.billDetailOrderRl.visibility = View.VISIBLE
                    binding.billDetailOrderTv.text = it.orderSn
                }
                6 -> { // 交易

                    // A non-blank counterpart avatar is loaded from its value; otherwise the
                    // default header image is used.
                    if (it.reciprocalAvatar.isNotBlank()) {
                        ViewUtils.loadImage(
                            binding.billDetailTypeIv,
                            it.reciprocalAvatar
                        )
                    } else {
                        binding.billDetailTypeIv.setImageResource(R.mipmap.ic_bill_header_default)
                    }
                    // With an idTag other than 1 or 2, the type label, amount text, amount colour
                    // and name row are not set. The serial, time and order rows below are still
                    // shown.
                    if (it.idTag == 1) { //付款
                        binding.billDetailTypeTv.text = "支付"
                        binding.billDetailMoneyTv.setTextColor(
                            getColor(R.color.color_FF00A542)
                        )
                        binding.billDetailMoneyTv.text = "-" + it.tradingPrice

                        binding.billDetailNameRl.visibility = View.VISIBLE
                        // A payment shows the counterpart's name (reciprocalCusName), while income
                        // at the other branch shows the bill's cusName.
                        binding.billDetailNameTv.text = it.reciprocalCusName

                    } else if (it.idTag == 2) { //收入
                        binding.billDetailTypeTv.text = "收入"
                        binding.billDetailMoneyTv.setTextColor(
                            getColor(R.color.color_FFFF4141)
                        )
                        binding.billDetailMoneyTv.text = "+" + it.tradingPrice

                        binding.billDetailNameRl.visibility = View.VISIBLE
                        binding.billDetailNameTv.text = it.cusName
                    }


                    binding.billDetailSerialRl.visibility = View.VISIBLE
                    binding.billDetailSerialTv.text = it.bankSerialNumber

                    binding.billDetailTimeRl.visibility = View.VISIBLE
                    binding.billDetailTimeTv.text = it.dealTime

                    binding.billDetailSerialOrderRl.visibility = View.VISIBLE
                    binding.billDetailSerialOrderTv.text = it.sysOrderNo

                    binding.billDetailOrderRl.visibility = View.VISIBLE
                    binding.billDetailOrderTv.text = it.orderSn
                }
            }
        }
    }

    /**
     * Does nothing; all view setup for this screen happens in onCreate.
     */
    override fun initView() {

    }

}

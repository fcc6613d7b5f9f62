/*
 * Lets the user submit a pickup order for a contract, sending quantity, receiving address and
 * delivery mode to ContractThVM while showing goods, freight and total amounts. Contract id,
 * price, unpaid amount and step are read from the Intent in onCreate. The address comes from the
 * default entry in the loaded list or from the address picker, and each new address requests a
 * freight quote. The quote result sets freightPrice, which blocks submission in delivery mode
 * until a quote exists. updateMoney recomputes every amount from the shared price, quantity, mode
 * and freight fields.
 */
package com.android.app.view.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.ui.BasePickupGoodsActivity
import com.android.app.databinding.ActivityPickupGoodsBinding
import com.android.app.entity.AddressEntity
import com.android.app.entity.api.request.NoteFreightRequest
import com.android.app.view.address.AddressListActivity
import com.android.app.viewmodel.contract.ContractThVM
import app.di.component.UserSession
import app.util.extractList
import app.util.formatThousands
import app.util.isBlank
import app.util.isNotBlank
import ext.onClick

/**
 * 提货单提交界面
 */
class PickupGoodsActivity : BasePickupGoodsActivity<ActivityPickupGoodsBinding>() {

    /**
     * Created on first access and scoped to this activity, so the initData observers and the click
     * handlers share one instance.
     */
    private val viewModel: ContractThVM by lazy { ViewModelProvider(this).get(ContractThVM::class.java) }

    private var contractId: String = ""
    private var transactionPrice: Double = 0.0

    private var selectedAddressId: String = ""
    private var curWay: Int = 1        // 1 为配送
    private var trueQuantity: Int = 0
    private var writeAddressId: String = ""
    /**
     * -1 means no quote. It stays -1 until a successful freight response arrives, so delivery-mode
     * submission is blocked until then.
     */
    private var freightPrice: Double = -1.0

    /** 选地址页 */
    private val addressPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val data = result.data
        // Only a result that carries an id replaces the address, so a cancelled pick keeps the
        // previous selection and quote.
        if (data != null && data.hasExtra("id")) {
            selectedAddressId = data.getStringExtra("id") ?: ""
            binding.tvShAddress.setText(data.getStringExtra("address") ?: "")
            binding.tvShConnect.setText("${data.getStringExtra("name")} ${data.getStringExtra("phone")}")
            // The quote uses the Intent's address id plus the picked province and city. The
            // response arrives in noteFreightResult, which refreshes the totals.
            viewModel.getNoteFreight(
                NoteFreightRequest(
                    writeAddressId,
                    data.getStringExtra("province") ?: "",
                    data.getStringExtra("city") ?: ""
                )
            )
        }
    }

    override fun initView() {
        // 配送按钮点击
        binding.flThWayPs.onClick {
            curWay = 1
            binding.llThWayPsSelect.setVisibility(View.VISIBLE)
            binding.tvThWayPsUnselect.setVisibility(View.GONE)
            binding.llThWayZtSelect.setVisibility(View.GONE)
            binding.tvThWayZtUnselect.setVisibility(View.VISIBLE)
            binding.flDeliveryMoney.setVisibility(View.VISIBLE)
            // Passing -1 keeps the current quantity and only redraws the amounts for delivery
            // mode.
            updateMoney(-1)
        }

        // 签收人名称
        binding.tvShSignUser.setText(UserSession.signUser?.signName ?: "")

        // ───── 数量变化：重算金额 ─────
        binding.nbvNum.setOnValueChangeListener { updateMoney(it) }

        // ───── 打开选地址页 ─────
        binding.llShSigner.onClick { openAddressList() }
        binding.tvShAddress.onClick { openAddressList() }
        binding.tvShConnect.onClick { openAddressList() }

        // ───── 提交提货单 ─────
        binding.tvAction.onClick {
            // The freight check runs only when both ids are present. If the address is missing,
            // the user is prompted instead.
            if (contractId.isNotBlank() && selectedAddressId.isNotBlank()) {
                // 配送模式下必须有运费报价，运费为 -1 说明接口失败，阻断提交
                if (curWay == 1 && freightPrice < 0) {
                    showToast("暂无法获取运费报价，请稍后")
                } else {
                    viewModel.contractTh(contractId, selectedAddressId, trueQuantity, curWay)
                }
            } else if (selectedAddressId.isBlank()) {
                showToast("请选择收货地址")
            }
        }
    }

    /** 跳地址列表（选择收货地址） */
    private fun openAddressList() {
        addressPickerLauncher.launch(
            Intent(this, AddressListActivity::class.java).apply { putExtra("select_address", true) }
        )
    }

    override fun onCreate(s: Bundle?) {
        super.onCreate(s)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.loading)

        // 从 Intent 读取参数
        contractId = intent.getStringExtra("contract_id") ?: ""
        writeAddressId = intent.getStringExtra("address_id") ?: ""
        transactionPrice = intent.getDoubleExtra("transaction_price", 1.0)
        val unpaidNum = intent.getDoubleExtra("unpaid_num", 1.0)
        val incNum = intent.getIntExtra("increasing_base", 1)
        val thAddress = intent.getStringExtra("th_address") ?: ""

        // 展示合同信息
        binding.tvThAddress.setText(thAddress)
        binding.tvDanJia.setText("￥${transactionPrice}/吨")
        binding.tvNumWth.setText("${unpaidNum}吨")
        binding.nbvNum.setCurrentValue(incNum)
        binding.nbvNum.setMinNum(incNum)
        binding.nbvNum.setStep(incNum)
        // The unpaid amount is truncated to whole tons, so 12.5 allows at most 12. The minimum and
        // the step both equal the increasing base.
        binding.nbvNum.setMaxNum(unpaidNum.toInt())

        // Seeds trueQuantity with the starting value, so submitting without touching the picker
        // sends incNum rather than 0.
        updateMoney(incNum)

        // 进入页面即加载地址列表
        viewModel.getAddressList()
    }

    override fun initData() {

        viewModel.addressListResult.observe(this) { resp ->
            val default: AddressEntity? = when {
                // A failed response or an empty list yields no default and shows the placeholder
                // texts. In that case selectedAddressId keeps its previous value.
                !resp.isSuccess || resp.extractList().isEmpty() -> null
                else -> {
                    val list = resp.extractList()
                    var def: AddressEntity? = list[0]
                    // Scans the whole list, so the last entry with isDefault == 1 wins. If none is
                    // flagged, the first entry is used.
                    repeat(list.size) { i -> if (list[i].isDefault == 1) def = list[i] }
                    def
                }
            }
            if (default != null) {
                selectedAddressId = default.id
                // Spaces are stripped from the region part before the detail address is appended.
                binding.tvShAddress.setText(default.address.replace(" ", "") + default.detailAddress)
                binding.tvShConnect.setText("${default.receiveName} ${default.receivePhone}")
                viewModel.getNoteFreight(NoteFreightRequest(writeAddressId, default.province, default.city))
            } else {
                binding.tvShAddress.setText("请选择收货地址")
                binding.tvShConnect.setText("暂无地址")
            }
        }

        // ───── 提货单提交结果 ─────
        viewModel.contractThResult.observe(this) { resp ->
            if (resp.isSuccess) {
                showToast("提货单已提交，请等待审核")
                // Reports success to the launching screen before closing.
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showToast(resp.errToastMsg)
            }
        }

        // ───── 运费报价结果 ─────
        viewModel.noteFreightResult.observe(this) { resp ->
            if (resp.isSuccess) {
                // A successful response with no data counts as zero freight, which allows
                // submission.
                freightPrice = (resp.data as Double?) ?: 0.0
            } else {
                // 运费接口失败：给 UI 显式提示，freightPrice 置 -1 表示无报价
                showToast(resp.errToastMsg)
                freightPrice = -1.0
            }
            updateMoney(-1)
        }
    }

    /** 更新金额展示 */
    private fun updateMoney(v: Int) {
        // Only non-negative values replace the quantity, and -1 requests a redraw only.
        if (v > -1) trueQuantity = v
        binding.tvMoneyGoods.setText("${formatThousands((transactionPrice * trueQuantity).toString())}元")
        if (curWay == 1) {
            // 配送模式：有报价展示运费，无报价展示占位 "- -"
            if (freightPrice >= 0) {
                binding.tvMoneyDelivery.setText("${formatThousands((freightPrice * trueQuantity).toString())}元")
            } else {
                binding.tvMoneyDelivery.setText("- -")
            }
            // The total here adds the freight, so with a quote of 50 per ton and 3 tons the delivery
            // line shows 150元 and the total rises by the same amount.
            binding.tvMoneyFull.setText("${formatThousands(((transactionPrice + freightPrice.coerceAtLeast(0.0)) * trueQuantity).toString())}元")
        } else {
            // Outside delivery mode the total is goods only, e.g. 2000 per ton × 3 tons = 6000.
            binding.tvMoneyFull.setText("${formatThousands((transactionPrice * trueQuantity).toString())}元")
        }
    }
}

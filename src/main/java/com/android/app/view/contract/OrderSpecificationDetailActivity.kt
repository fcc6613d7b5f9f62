/*
 * Shows an order's delivery note and, for the buyer, lets its package fee, other fee and egg
 * specifications be edited and saved. onCreate reads the order id and requests the order detail.
 * When the order arrives, the screen is set up for seller or buyer, and the delivery note is
 * requested by its deliveryNoteId. When the delivery note arrives, its specifications are copied
 * into confirmEntity and fillView populates the screen. Each edit resubmits confirmEntity for
 * price calculation, and results on takeGoodsOrderResult refresh the row prices and totals.
 * isSellerView and most handlers dereference order and deliveryNote with !!, so they depend on
 * both having loaded first.
 */
package com.android.app.view.contract

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseOrderSpecificationDetailActivity
import app.util.dialPhone
import app.util.isBlank
import ext.onClick
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityOrderSpecificationDetailBinding
import com.android.app.entity.ConfirmTakeGoodsEntity
import com.android.app.entity.OrderEntityChild
import com.android.app.entity.TakeGoodsEntity
import com.android.app.view.purchase.PayDepositActivity
import com.android.app.viewmodel.contract.OrderDetailVM
import com.android.app.widget.TakeGoodsEggSortLayout
import java.math.BigDecimal

class OrderSpecificationDetailActivity :
    BaseOrderSpecificationDetailActivity<ActivityOrderSpecificationDetailBinding>() {
    /**
     * Stays empty when the launching intent has no "order_id" extra, and that empty id is still
     * sent to fetchOrderDetail.
     */
    private var orderId = ""
    private var editable = false
    /**
     * Created on first access and scoped to this activity, so every observer and request below
     * shares one view model.
     */
    private val viewModel: OrderDetailVM by lazy { ViewModelProvider(this)[OrderDetailVM::class.java] }
    private var order //订单信息
            : OrderEntityChild? = null
    private var deliveryNote //发货单信息
            : TakeGoodsEntity? = null
    /**
     * One mutable request body reused for every price recalculation: each handler overwrites its
     * fees and replaces its specification list in place before sending it.
     */
    private var confirmEntity = ConfirmTakeGoodsEntity()

    /**
     * Registers all observers. The delivery-note request is issued only from inside the order
     * observer, so order is set before any delivery-note data is handled.
     */
    override fun initData() {
        viewModel.orderDetailResult.observe(this) { result: ApiResponse<OrderEntityChild> ->
            if (result.isSuccess && result.data != null) {
                order = result.data
                configureByRole()
                //加载发货单明细
                viewModel.fetchTakeGoodsOrder(order!!.deliveryNoteId)
            } else {
                showToast(result.errToastMsg)
            }
        }
        viewModel.takeGoodsResult.observe(this) { result: ApiResponse<TakeGoodsEntity> ->
            if (result.isSuccess && result.data != null) {
                deliveryNote = result.data
                //填充数据
                confirmEntity.specificationList!!.clear()
                confirmEntity.specificationList!!.addAll(deliveryNote!!.specificationList)
                fillView()
            } else {
                showToast(result.errToastMsg)
            }
        }
        viewModel.takeGoodsOrderResult.observe(this) { response: ApiResponse<TakeGoodsEntity> ->
            if (response.isSuccess && response.data != null) {
                val goods = response.data
                val sort = binding.takeGoodsEggSort
                for (item in goods!!.specificationList) {
                    // Server rows are matched to widget rows by their sort value; a row with no
                    // matching child is skipped silently.
                    val view = sort.getChildByTag(item.sort)
                    if (view != null) {
                        view.setTotalMoney(item.price)
                        view.setPrice(item.unitPrice)
                    }
                }

                //更新总价，总数
                sort.setTotalNum(goods.realDeliveryNum)
                // Totals come from the recalculated response, not from summing the rows on the
                // client.
                sort.setTotalMoney(goods.realEggPrice)
                //更新价格详情数据
                bindPriceInfo(goods)
            }
        }
        viewModel.completeResult.observe(this) { response: SimpleApiResponse ->
            if (response.isSuccess) {
                showToast("")
                finish()
            } else {
                showToast(response.errToastMsg)
            }
        }
    }

    /**
     * 是否是销售方视角
     */
    private val isSellerView: Boolean
        get() = order!!.type == ""

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        orderId = intent.getStringExtra("order_id") ?: ""
        viewModel.fetchOrderDetail(orderId)
    }

    /**
     * 根据视角设置相关UI
     */
    private fun configureByRole() {
        // Editing is allowed only in the buyer view and only while payStatus equals the specific
        // status literal compared here; fillView reads this flag when it sets the widget's mode.
        editable = !isSellerView && order!!.payStatus == ""
        if (isSellerView) {  //销售方
            //销售方不能编辑，也隐藏确定按钮
            binding.stvTitle.setTitle("")
            binding.tvSubject.setText("销售方主体：${order?.sellerCustomerFirm}")
            binding.etPackPrice.setEnabled(false)
            binding.etOtherPrice.setEnabled(false)
            binding.etRemark.setEnabled(false)
            binding.etRemark.visibility = View.GONE
            binding.conContactBuyer.visibility = View.VISIBLE
            binding.conContactSeller.visibility = View.GONE
            onClick(binding.tvContact) {
                dialPhone(order?.contactWay ?: "")
            }

            //销售方支付逻辑
            onClick(binding.tvPayOrder) {
                payOrder()
            }
            // Once payStatus no longer matches the unpaid literal, the pay button is hidden and
            // the buyer-contact block is pinned to the parent's top to take the freed space.
            // Assigning layoutParams back applies the changed constraint.
            if (order?.payStatus != "") {
                binding.tvPayOrder.visibility = View.GONE
                binding.llContactBuyer.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams = params
                }
            }
            binding.flSure.visibility = View.GONE
        } else { //采购方
            //采购方隐藏按钮或显示编辑
            if (editable) {
                binding.stvTitle.setTitle("编辑发货明细")
            } else {
                binding.stvTitle.setTitle("")
                binding.etPackPrice.setEnabled(false)
                binding.etOtherPrice.setEnabled(false)
                binding.etRemark.setEnabled(false)
                binding.flSure.visibility = View.GONE
            }
            binding.tvSubject.setText("采购方主体：${order?.buyerCustomerFirm}")
            binding.tvRemarkLabel.text = ""
            binding.conContactBuyer.visibility = View.GONE
            binding.conContactSeller.visibility = View.VISIBLE
            onClick(binding.llContact) {
                dialPhone(order?.contactWay ?: "")
            }
        }
        //自由蛋
        if (order!!.commodityReleaseVo!!.priceUnit == 1) {
            binding.tvPreAmountLabel.text = ""
        }
    }

    /**
     * 构建价格数据调整确认数据实体
     */
    private fun fillView() {
        // Fees start at "0.00" in the request body; they are replaced by the field text on the
        // first edit.
        confirmEntity.deliveryNoteId = deliveryNote!!.id
        confirmEntity.packagePrice = "0.00"
        confirmEntity.otherPrice = "0.00"

        //判断发货份数
        binding.tvPreAmount.text = deliveryNote?.deliveryNum
        binding.tvPrePrice.text = deliveryNote?.deliveryPrice
        binding.tvEggPrice.text = deliveryNote?.realEggPrice
        // If packagePrice equals the compared literal, the field is filled only when
        // specifications exist; any other value is always written into the field.
        if (deliveryNote?.packagePrice == "") {
            if (deliveryNote!!.specificationList.isNotEmpty()) {
                binding.etPackPrice.setText(deliveryNote?.packagePrice)
            }
        } else {
            binding.etPackPrice.setText(deliveryNote?.packagePrice)
        }
        if (deliveryNote?.otherPrice == "") {
            if (deliveryNote!!.specificationList.isNotEmpty()) {
                binding.etOtherPrice.setText(deliveryNote?.otherPrice)
            }
        } else {
            binding.etOtherPrice.setText(deliveryNote?.otherPrice)
        }
        binding.tvPayTotalPrice.text = deliveryNote?.payPrice

        //利用自定义控件展示数据
        binding.takeGoodsEggSort.setTotalNum(deliveryNote!!.realDeliveryNum)

        //买家留言
        if (isSellerView) {
            binding.tvRemarkLabel.text = "" + deliveryNote!!.remark
        } else {
            binding.etRemark.setText(deliveryNote!!.remark)
        }

        //添加包装费手动调整 请求计算价格接口
        binding.etPackPrice.addTextChangedListener(object : TextWatcher {
            var previousText: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // A recalculation is sent only when the text really changed. Rewriting the field
                // with identical text produces no request.
                if (s.toString() != previousText.toString()) {
                    // An empty field is sent as "0", so clearing the fee recalculates as zero.
                    confirmEntity.packagePrice = s.toString().ifEmpty { "0" }
                    viewModel.addEggSortTakeGoodsOrder(confirmEntity)
                }
            }
        })

        //添加其它接费手动调整 请求计算价格接口
        binding.etOtherPrice.addTextChangedListener(object : TextWatcher {
            var previousText: String? = null
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                previousText = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString() != previousText.toString()) {
                    confirmEntity.otherPrice = s.toString().ifEmpty { "0" }
                    viewModel.addEggSortTakeGoodsOrder(confirmEntity)
                }
            }
        })

        //加载分选控件
        val takeGoodsEggSort = binding.takeGoodsEggSort
        // With priceUnit 1 and existing specifications, the two-argument setEditMode is used with
        // false; every other case uses the one-argument form.
        takeGoodsEggSort.setRedEgg(order!!.commodityReleaseVo!!.priceUnit)
        if (order!!.commodityReleaseVo!!.priceUnit == 1) { //自由蛋
            if (deliveryNote!!.specificationList.isNotEmpty()) {
                takeGoodsEggSort.setEditMode(editable, false)
            } else {
                takeGoodsEggSort.setEditMode(editable)
            }
        } else {
            takeGoodsEggSort.setEditMode(editable)
        }

        //设置规格尺寸
        takeGoodsEggSort.setItemSize(
            order!!.commodityReleaseVo!!.mixWeight.toInt(), order!!.commodityReleaseVo!!.maxWeight.toInt()
        )
        takeGoodsEggSort.setData(deliveryNote!!.specificationList)
        takeGoodsEggSort.setTotalNum(deliveryNote!!.realDeliveryNum)
        takeGoodsEggSort.setTotalMoney(deliveryNote!!.realEggPrice)
        // Rebuilds the request from the current fee fields and the widget's full specification
        // list, not just the changed row, then asks for a recalculation.
        takeGoodsEggSort.setDataChangeListener { sort, sortAlias, tag, view: TakeGoodsEggSortLayout ->
            //请求计算价格数据接口 手动修改包装费和其它费用
            confirmEntity.deliveryNoteId = deliveryNote!!.id
            confirmEntity.packagePrice = binding.etPackPrice.getText().toString().ifEmpty { "0" }
            confirmEntity.otherPrice = binding.etOtherPrice.getText()
                .toString().ifEmpty { "0" }
            confirmEntity.specificationList!!.clear()
            confirmEntity.specificationList!!.addAll(view.getSpecifications())
            viewModel.addEggSortTakeGoodsOrder(confirmEntity)
        }
        // A row deletion rebuilds the request in the same way as an edit, so the removed row drops
        // out of the recalculated totals.
        takeGoodsEggSort.setDeleteViewListener { view: TakeGoodsEggSortLayout ->
            //请求计算价格数据接口 手动修改包装费和其它费用
            confirmEntity.deliveryNoteId = deliveryNote!!.id
            confirmEntity.packagePrice = binding.etPackPrice.getText().toString().ifEmpty { "0" }
            confirmEntity.otherPrice = binding.etOtherPrice.getText()
                .toString().ifEmpty { "0" }
            confirmEntity.specificationList!!.clear()
            confirmEntity.specificationList!!.addAll(view.getSpecifications())
            viewModel.addEggSortTakeGoodsOrder(confirmEntity)
        }
        if (editable) {
            takeGoodsEggSort.enterEditMode()
        }

        //保存改价订单
        onClick(binding.sure) {
            // Validation stops the save on the first failing rule, and that rule shows its own
            // toast.
            if (!checkSpecifications()) {
                return@onClick
            }
            // Saves a new entity rather than confirmEntity. It shares confirmEntity's
            // specification list and sends the displayed total as payPrice, so it saves what the
            // last recalculation showed.
            viewModel.saveTakeGoodsOrder(
                ConfirmTakeGoodsEntity(
                    deliveryNote!!.id,
                    binding.etPackPrice.getText().toString().ifEmpty { "0" },
                    binding.etOtherPrice.getText()
                        .toString().ifEmpty { "0" },
                    binding.etRemark.getText().toString(),
                    specificationList = confirmEntity.specificationList,

                    payPrice = binding.tvPayTotalPrice.getText().toString().ifEmpty { "0" }
                )
            )
        }
    }

    /**
     * Fails on an empty list. Outside priceUnit 1, each weight must be present and lie within
     * [mixWeight, maxWeight] inclusive. For example, with a range of 40 to 60, "60" passes and
     * "61" fails. Every quantity must be present and above zero, so "0" fails.
     */
    private fun checkSpecifications(): Boolean {
        if (confirmEntity.specificationList!!.size <= 0) {
            showToast("")
            return false
        }
        for (entity in confirmEntity.specificationList!!) {
            //自由蛋
            if (order?.commodityReleaseVo?.priceUnit == 1) {
            } else {
                if (isBlank(entity.weight)) {
                    showToast("")
                    return false
                }
                if (entity.weight!!
                        .toInt() < order!!.commodityReleaseVo!!.mixWeight!!.toInt()
                ) {
                    showToast("")
                    return false
                }
                if (entity.weight!!
                        .toInt() > order!!.commodityReleaseVo!!.maxWeight!!.toInt()
                ) {
                    showToast("")
                    return false
                }
            }
            if (isBlank(entity.quantity) || entity.quantity.toInt() <= 0) {
                showToast("")
                return false
            }
        }
        return true
    }

    /**
     * 销售方确认支付
     */
    private fun payOrder() {
        // Checks run in order: order status, then payment status, then delivery address. Only the
        // first failing check is reported.
        if (order!!.orderStatus != "") {
            showToast("订单状态不是进行中，等待卖家确认")
            return
        }
        if (order!!.payStatus != "") {
            showToast("订单已支付，不可重复支付")
            return
        }

        if (order!!.entReceiveAddress == null || isBlank(order!!.entReceiveAddress!!.address)) {
            showToast("")
            return
        }

        val intent =
            Intent(this, PayDepositActivity::class.java).putExtra("come_from", "all_at_once")
        // The delivery note's id is passed under the "order_id" key, together with the displayed
        // total, using request code 8.
        startActivityForResult(
            intent.putExtra("order_id", deliveryNote?.id)
                .putExtra("amount_value", binding.tvPayTotalPrice.text), 8
        )
    }

    /**
     * 更新明细实付
     * @param entity
     */
    private fun bindPriceInfo(entity: TakeGoodsEntity) {
        // Fee fields go through setPriceText instead of plain setText, so an equal value coming
        // back from the server does not rewrite the field and fire its watcher again.
        binding.tvEggPrice.text = entity.realEggPrice
        setPriceText(binding.etPackPrice, entity.packagePrice)
        setPriceText(binding.etOtherPrice, entity.otherPrice)
        binding.tvPayTotalPrice.text = entity.payPrice
    }

    /**
     * Writes price only when it differs numerically from the field. For example, field "5" and
     * price "5.00" differ as strings but compare equal as BigDecimal, so nothing is written and no
     * new request fires. A blank field counts as zero, so price "3.50" is written into it.
     */
    private fun setPriceText(text: EditText, price: String) {
        val currentText = text.text.toString()
        if (isBlank(currentText) && price == "") {
            return
        }
        if (currentText != price) {
            if ((currentText.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO).compareTo(BigDecimal(price)) != 0
            ) {
                text.setText(price)
            }
        }
    }
}

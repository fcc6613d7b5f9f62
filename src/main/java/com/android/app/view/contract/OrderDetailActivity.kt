/*
 * Shows one order's detail screen: it reads an order id from the launching intent, fetches the
 * order through OrderDetailVM, and fills status badges, quantities, prices, consignee, vehicle,
 * attachment and invoice sections from the returned entity. A fetch starts from onResume or
 * pull-to-refresh and arrives through the orderDetailResult observer in handleOrderDetailResult,
 * which stores orderEntity and then calls bindOrder; bindOrder's setup helpers read that shared
 * field. bindOrder also writes an integer tag and a selected flag onto the action buttons, and the
 * click handlers dispatch on them to pay, confirm, complete, complain or cancel. Action results
 * come back through other ViewModel observers, which toast, post OnOrderChangeEvent, refetch or
 * close the screen.
 */
package com.android.app.view.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.complaint.adapter.ImageAdapter
import dialog.CallDialogBuilder
import app.dialog.ConfirmDialogBuilder
import app.helper.ViewUtils
import app.ui.OrderDetailActivityBase
import app.util.copyToClipboard
import app.util.dialPhone
import app.util.isBlank
import app.util.isNotBlank
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityOrderDetailBinding
import com.android.app.entity.OrderAddressEntity
import com.android.app.entity.OrderEntityChild
import com.android.app.event.OnOrderChangeEvent
import com.android.app.view.address.AddressListActivity
import com.android.app.view.purchase.PayDepositActivity
import com.android.app.viewmodel.contract.OrderDetailVM
import com.velledor.terminal.R
import org.greenrobot.eventbus.EventBus

/**
 * Activity for a single order; the binding type parameter gives the base class the generated view
 * binding that every method here reaches through `binding`.
 */
class OrderDetailActivity : OrderDetailActivityBase<ActivityOrderDetailBinding>() {

    /**
     * Created on first access, which happens in onCreate through observeLoading, so every later
     * use shares the same ViewModel instance for this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(OrderDetailVM::class.java) }
    /**
     * Set in onCreate from the "order_id" extra, falling back to an empty string when the extra is
     * absent; onResume runs after onCreate, so it is initialised before the first fetch.
     */
    private lateinit var orderId: String
    /**
     * Null until the first successful detail response; click handlers read it with safe calls, so
     * taps before loading pass null extras or an empty phone number.
     */
    private var orderEntity: OrderEntityChild? = null
    /**
     * Replaced with a new adapter each time attachments are bound, so it only ever holds the
     * images of the latest response.
     */
    private var attachmentAdapter: ImageAdapter? = null
    /**
     * Set when an address was picked so the onResume that follows the picker skips one refetch,
     * because onActivityResult has already started an address update.
     */
    private var addressChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class receives the title view here; this happens before any data arrives.
        setupTitleView(binding.stvTitle)

        observeLoading(viewModel.loadingState)

        // An empty id is still passed to every later fetch, confirm and cancel call.
        orderId = intent.getStringExtra("order_id") ?: ""

        // Pull-to-refresh reloads the whole order through the same path as onResume.
        binding.srlRefresh.setOnRefreshListener {
            // The refresh spinner is hidden at once instead of waiting for the response.
            binding.srlRefresh.setRefreshing(false)
            viewModel.fetchOrderDetail(orderId)
        }

        // Listeners are bound once; they read orderEntity and the button tags when tapped, so they
        // always act on the most recently bound order.
        bindClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Android delivers onActivityResult before onResume, so returning from the address picker
        // sets the flag first; this branch consumes it and returns, leaving the refresh to the
        // address update path.
        if (addressChanged) {
            addressChanged = false
            return
        }
        // Runs on the first resume after onCreate and again each time the screen returns to the
        // foreground, so the detail is refreshed after pay, complaint or car screens close.
        viewModel.fetchOrderDetail(orderId)
    }

    /**
     * Each observer is tied to this activity's lifecycle, so results are delivered only while the
     * screen is active.
     */
    override fun initData() {
        // 监听 ViewModel 的结果 LiveData
        viewModel.orderDetailResult.observe(this) { handleOrderDetailResult(it) }
        // Its value is ignored on this screen.
        viewModel.createOrderSuccess.observe(this) { }
        viewModel.cancelOrderResult.observe(this) { handleCancelOrderResult(it) }
        viewModel.confirmResult.observe(this) { handleConfirmOrderResult(it) }
        viewModel.finalResult.observe(this) { handleFinalOrderResult(it) }
        viewModel.deliveryResult.observe(this) { handleDeliveryResult(it) }
    }

    private fun bindClickListeners() {
        binding.orderBaseInfoCancelBtn.setOnClickListener { onCancelButtonClick(it) }
        binding.orderBaseInfoConfirmBtn.setOnClickListener { onConfirmButtonClick(it) }
        binding.orderBaseInfoNumAndPriceDetailBtn.setOnClickListener { onSpecDetailClick(it) }
        binding.orderInfoCopyIdBtn.setOnClickListener { onCopyIdClick(it) }
        binding.orderBaseInfoCarInfoTitle.setOnClickListener { onCarInfoClick(it) }
        binding.orderBaseInfoConsigneeLayout.setOnClickListener { onAddressClick(it) }
        binding.orderBaseInfoCallPhoneTopBtn.setOnClickListener { onCallTopClick(it) }
        binding.orderDetailCallPhoneLayout.setOnClickListener { onCallBottomClick(it) }
        // While the order's last take-goods note is in transit (2, 3: 运输中), its status opens the note's goods path.
        binding.orderBaseInfoNumMoneyStatusTv.setOnClickListener {
            // Both comparisons use safe calls, so before the order loads the tap does nothing.
            if (orderEntity?.deliveryStatus == "2" || orderEntity?.deliveryStatus == "3")
                startActivity(Intent(this, GoodsPachActivity::class.java).putExtra("id", orderEntity?.deliveryNoteId))
        }
        // The image URL comes from the tag that setupCarInfo stores on this view; before that call
        // the tag is null and toString yields the text "null".
        binding.orderBaseInfoCarInfoDriverCard1Iv.setOnClickListener {
            startActivity(Intent(this, ImageDetailActivity::class.java).apply {
                putExtra("img_url", it.tag.toString())
            })
        }
        // Same as the first card, reading the tag that setupCarInfo writes for the second ID-card
        // image.
        binding.orderBaseInfoCarInfoDriverCard2Iv.setOnClickListener {
            startActivity(Intent(this, ImageDetailActivity::class.java).apply {
                putExtra("img_url", it.tag.toString())
            })
        }
    }

    /**
     * A failed response, or a success with no data, leaves the screen as it was.
     */
    private fun handleOrderDetailResult(result: ApiResponse<OrderEntityChild>) {
        if (result.isSuccess && result.data != null) {
            // The entity must be stored before bindOrder because setupAttachments, setupInvoice,
            // setupCarInfo and setupConsignee read the field, not the parameter.
            orderEntity = result.data!!
            bindOrder(result.data!!)
        }
    }

    /**
     * On success the change event lets other screens refresh their lists, and finish closes this
     * screen because the order is no longer active.
     */
    private fun handleCancelOrderResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("取消订单成功")
            EventBus.getDefault().post(OnOrderChangeEvent())
            finish()
        } else {
            // On failure a message is toasted only when both code and msg are present and the code
            // matches; any other failure is silent.
            val code = response.code
            val msg = response.msg
            if (code != null && msg != null && code == "") {
                showToast(msg)
            }
        }
    }

    private fun handleConfirmOrderResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("确认订单成功")
            EventBus.getDefault().post(OnOrderChangeEvent())
            // Clearing the selected flag makes onConfirmButtonClick return early, so the same
            // confirmation cannot be sent again until a later bind selects the button.
            binding.orderBaseInfoConfirmBtn.isSelected = false
        } else {
            // Failure handling mirrors handleCancelOrderResult: a toast only when code and msg are
            // present and the code matches.
            val code = response.code
            val msg = response.msg
            if (code != null && msg != null) {
                if (code == "") {
                    showToast(msg)
                }
            }
        }
    }

    private fun handleFinalOrderResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            // Success refetches the order so the badges and buttons move to the new status through
            // bindOrder.
            viewModel.fetchOrderDetail(orderId)
        } else {
            // Failure toasts the server message as given.
            showToast(response.msg)
        }
    }

    private fun handleDeliveryResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            // After the toast the order is refetched so the completed status is shown.
            showToast("确认收货成功")
            viewModel.fetchOrderDetail(orderId)
        } else {
            // Failure toasts the server message as given.
            showToast(response.msg)
        }
    }

    /**
     * Renders one order; it only changes the views named in the branch that matches, so views not
     * touched by a branch keep whatever the layout or an earlier bind gave them.
     */
    private fun bindOrder(data: OrderEntityChild) {
        // Delivery status picks the badge text and background; any value outside "0" to "5" leaves
        // the badge unchanged.
        when (data.deliveryStatus) {
            "0" -> {
                binding.orderBaseInfoNumMoneyStatusTv.text = getString(R.string.order_detail_daiqueren)
                binding.orderBaseInfoNumMoneyStatusTv.background = getDrawable(R.drawable.bg_bababa_r2)
            }

            "1" -> {
                binding.orderBaseInfoNumMoneyStatusTv.text = getString(R.string.order_detail_daizhifu)
                binding.orderBaseInfoNumMoneyStatusTv.background = getDrawable(R.drawable.bg_bababa_r2)
            }

            "2" -> {
                binding.orderBaseInfoNumMoneyStatusTv.text = getString(R.string.order_detail_yunshuzhong)
                binding.orderBaseInfoNumMoneyStatusTv.background = getDrawable(R.drawable.bg_ff00b42a_r2)
            }

            "3" -> {
                // Statuses "2" and "3" render identically, and both are also the statuses for
                // which the badge tap in bindClickListeners opens the goods screen.
                binding.orderBaseInfoNumMoneyStatusTv.text = getString(R.string.order_detail_yunshuzhong)
                binding.orderBaseInfoNumMoneyStatusTv.background = getDrawable(R.drawable.bg_ff00b42a_r2)
            }

            "4" -> {
                binding.orderBaseInfoNumMoneyStatusTv.text = getString(R.string.order_detail_yiwancheng)
                binding.orderBaseInfoNumMoneyStatusTv.background = getDrawable(R.drawable.bg_fff1e6_r2)
            }

            "5" -> {
                binding.orderBaseInfoNumMoneyStatusTv.text = getString(R.string.order_detail_yiquxiao)
                binding.orderBaseInfoNumMoneyStatusTv.background = getDrawable(R.drawable.bg_bababa_r2)
            }
        }

        // Order status "0", "1" or "2" drives the second badge, the upload quantity panel, the
        // warning tip and the action buttons; any other value changes none of them.
        when (data.orderStatus) {
            "0" -> {
                binding.orderBaseInfoOrderStatusTv.text = getString(R.string.order_detail_daiqianyue)
                binding.orderBaseInfoOrderStatusTv.setTextColor(getColor(R.color.white))
                binding.orderBaseInfoOrderStatusTv.background = getDrawable(R.drawable.bg_ff680a_r2)
                if (data.type == "") {
                    // realDeliveryNum must be blank or an integer string: blank or "0" takes the
                    // not-yet-uploaded layout, while "12" takes the else branch showing 12 plus
                    // the quantifier name.
                    if (isBlank(data.realDeliveryNum) || data.realDeliveryNum!!.toInt() == 0) {
                        binding.orderBaseInfoWaitSellUploadTv.visibility = View.VISIBLE

                        binding.orderBaseInfoSellUploadNumInfoLayout.visibility = View.GONE
                        binding.orderBaseInfoUploadNumBtnLayout.visibility = View.GONE

                        binding.orderBaseInfoErrorTipTv.text = getString(R.string.order_detail_sell_not_upload_num_error)
                        binding.orderBaseInfoErrorTipTv.visibility = View.VISIBLE

                        binding.orderBaseInfoConfirmBtn.text = getString(R.string.order_list_pay_goods)
                        binding.orderBaseInfoConfirmBtn.setSelected(false)
                        // Tag 1 routes a tap to the payment screen, but with the button unselected
                        // onConfirmButtonClick ignores the tap.
                        binding.orderBaseInfoConfirmBtn.tag = 1
                    } else {
                        binding.orderBaseInfoWaitSellUploadTv.visibility = View.GONE
                        binding.orderBaseInfoSellUploadNumInfoLayout.visibility = View.VISIBLE
                        binding.orderBaseInfoUploadNumBtnLayout.visibility = View.VISIBLE
                        binding.orderBaseInfoWaitSellUploadWithBtnTv.visibility = View.GONE
                        // String concatenation of the two fields; for example "12" and "kg" give
                        // "12kg", and a null realDeliveryNum would render as the text "null".
                        binding.orderBaseInfoSendGoodsNumTv.text = data.realDeliveryNum + data.quantifierName
                        // payPrice is inserted through a template, so a null price shows as
                        // "null".
                        binding.orderBaseInfoSendGoodsMoneyTv.text = "${data.payPrice}"
                        binding.orderBaseInfoNumAndPriceDetailBtn.text = getString(R.string.order_detail_see_detail)
                        binding.orderBaseInfoErrorTipTv.text = getString(R.string.order_detail_sell_not_upload_num_error)
                        binding.orderBaseInfoErrorTipTv.visibility = View.GONE
                        binding.orderBaseInfoConfirmBtn.text = getString(R.string.order_list_pay_goods)
                        binding.orderBaseInfoConfirmBtn.setSelected(false)
                        binding.orderBaseInfoConfirmBtn.tag = 1
                    }
                } else if (data.type == "") {
                    // Same blank-or-zero check as above, for the other order type, where the
                    // detail button offers editing instead of viewing.
                    if (isBlank(data.realDeliveryNum) || data.realDeliveryNum!!.toInt() == 0) {
                        binding.orderBaseInfoWaitSellUploadTv.visibility = View.GONE

                        binding.orderBaseInfoSellUploadNumInfoLayout.visibility = View.GONE
                        binding.orderBaseInfoUploadNumBtnLayout.visibility = View.VISIBLE
                        binding.orderBaseInfoWaitSellUploadWithBtnTv.visibility = View.VISIBLE
                        binding.orderBaseInfoNumAndPriceDetailBtn.text = getString(R.string.order_detail_edit_detail)

                        binding.orderBaseInfoErrorTipTv.text = getString(R.string.order_detail_sell_not_upload_num_error)
                        binding.orderBaseInfoErrorTipTv.visibility = View.VISIBLE
                        binding.orderBaseInfoConfirmBtn.text = getString(R.string.order_list_confirm_order)
                        binding.orderBaseInfoConfirmBtn.setSelected(false)
                        // Tag 4 routes to the trade confirmation dialog, but the button stays
                        // unselected until a delivery quantity exists.
                        binding.orderBaseInfoConfirmBtn.tag = 4
                    } else {
                        binding.orderBaseInfoWaitSellUploadTv.visibility = View.GONE
                        binding.orderBaseInfoSellUploadNumInfoLayout.visibility = View.VISIBLE
                        binding.orderBaseInfoWaitSellUploadWithBtnTv.visibility = View.GONE
                        binding.orderBaseInfoNumAndPriceDetailBtn.text = getString(R.string.order_detail_edit_detail)
                        binding.orderBaseInfoSendGoodsNumTv.text = data.realDeliveryNum + data.quantifierName
                        binding.orderBaseInfoSendGoodsMoneyTv.text = "${data.payPrice}"

                        binding.orderBaseInfoErrorTipTv.text = getString(R.string.order_detail_sell_not_upload_num_error)
                        binding.orderBaseInfoErrorTipTv.visibility = View.GONE
                        binding.orderBaseInfoConfirmBtn.text = getString(R.string.order_list_confirm_order)
                        // Selected only here, once a quantity has been uploaded, so the
                        // confirmation dialog can open.
                        binding.orderBaseInfoConfirmBtn.setSelected(true)
                        binding.orderBaseInfoConfirmBtn.tag = 4
                    }
                }
            }

            "1" -> {
                binding.orderBaseInfoOrderStatusTv.text = getString(R.string.order_detail_jinxingzhong)
                binding.orderBaseInfoOrderStatusTv.setTextColor(getColor(R.color.white))
                binding.orderBaseInfoOrderStatusTv.background = getDrawable(R.drawable.bg_ff680a_r2)
                if (data.type == "") {
                    binding.orderBaseInfoWaitSellUploadTv.visibility = View.GONE
                    binding.orderBaseInfoSellUploadNumInfoLayout.visibility = View.VISIBLE
                    binding.orderBaseInfoUploadNumBtnLayout.visibility = View.VISIBLE
                    binding.orderBaseInfoWaitSellUploadWithBtnTv.visibility = View.GONE
                    binding.orderBaseInfoSendGoodsNumTv.text = data.realDeliveryNum + data.quantifierName
                    binding.orderBaseInfoSendGoodsMoneyTv.text = "${data.payPrice}"
                    binding.orderBaseInfoNumAndPriceDetailBtn.text = getString(R.string.order_detail_see_detail)
                    // Within this type, payStatus decides between the pay button and the
                    // receive-goods button.
                    if (data.payStatus == "") {
                        // The pay button is selectable only when a receiving address with a
                        // non-blank address line exists; otherwise the tip asks for address
                        // information and taps are ignored.
                        if (data.entReceiveAddress != null && !isBlank(data.entReceiveAddress!!.address)) {
                            binding.orderBaseInfoErrorTipTv.text = getString(R.string.order_detail_check_info_error)
                            binding.orderBaseInfoErrorTipTv.visibility = View.VISIBLE
                            binding.orderBaseInfoConfirmBtn.text = getString(R.string.order_list_pay_goods)
                            binding.orderBaseInfoConfirmBtn.setSelected(true)
                            binding.orderBaseInfoConfirmBtn.tag = 1
                        } else {
                            binding.orderBaseInfoErrorTipTv.text = getString(R.string.order_detail_not_address_info_error)
                            binding.orderBaseInfoErrorTipTv.visibility = View.VISIBLE
                            binding.orderBaseInfoConfirmBtn.text = getString(R.string.order_list_pay_goods)
                            binding.orderBaseInfoConfirmBtn.setSelected(false)
                            binding.orderBaseInfoConfirmBtn.tag = 1
                        }
                    } else {
                        // In the paid case the bottom bar and the cancel button are shown, and the
                        // cancel button is turned into a complaint entry.
                        binding.orderBaseInfoErrorTipTv.visibility = View.VISIBLE
                        binding.orderDetailBtmBtnLayout.visibility = View.VISIBLE
                        binding.orderBaseInfoNotEditTv.visibility = View.GONE

                        binding.orderBaseInfoCancelBtn.visibility = View.VISIBLE
                        binding.orderBaseInfoCancelBtn.text = getString(R.string.order_list_order_complaint)
                        // Tag 3 makes onCancelButtonClick open the complaint editor instead of the
                        // cancel dialog.
                        binding.orderBaseInfoCancelBtn.tag = 3

                        binding.orderBaseInfoErrorTipTv.text = getString(R.string.order_detail_wait_confirm_goods_error)
                        binding.orderBaseInfoErrorTipTv.visibility = View.VISIBLE
                        binding.orderBaseInfoConfirmBtn.text = getString(R.string.order_list_confirm_goods)
                        binding.orderBaseInfoConfirmBtn.setSelected(true)
                        // Tag 2 makes onConfirmButtonClick show the receipt dialog that calls
                        // completeOrder.
                        binding.orderBaseInfoConfirmBtn.tag = 2
                    }
                } else if (data.type == "") {
                    binding.orderBaseInfoWaitSellUploadTv.visibility = View.GONE
                    binding.orderBaseInfoSellUploadNumInfoLayout.visibility = View.VISIBLE
                    binding.orderBaseInfoWaitSellUploadWithBtnTv.visibility = View.GONE
                    binding.orderBaseInfoSendGoodsNumTv.text = data.realDeliveryNum + data.quantifierName
                    binding.orderBaseInfoSendGoodsMoneyTv.text = "${data.payPrice}"
                    // payStatus chooses whether the detail button reads as view or edit.
                    if (data.payStatus != "") {
                        binding.orderBaseInfoNumAndPriceDetailBtn.text = getString(R.string.order_detail_see_detail)
                    } else {
                        binding.orderBaseInfoNumAndPriceDetailBtn.text = getString(R.string.order_detail_edit_detail)
                    }
                    if (data.payStatus == "") {
                        binding.orderBaseInfoErrorTipTv.text = getString(R.string.order_detail_wait_buy_pay_error)
                        binding.orderBaseInfoErrorTipTv.visibility = View.VISIBLE
                        binding.orderBaseInfoConfirmBtn.text = getString(R.string.order_list_confirm_order)
                        binding.orderBaseInfoConfirmBtn.visibility = View.VISIBLE
                        binding.orderBaseInfoConfirmBtn.setSelected(true)
                        // Tag 4 with the button selected lets a tap open the trade confirmation
                        // dialog.
                        binding.orderBaseInfoConfirmBtn.tag = 4
                    } else {
                        // In this case the cancel and confirm buttons are hidden and the
                        // not-editable note replaces the tip; nothing here makes them visible
                        // again except another branch on a later bind.
                        binding.orderBaseInfoCancelBtn.visibility = View.GONE

                        binding.orderBaseInfoErrorTipTv.visibility = View.GONE
                        binding.orderBaseInfoNotEditTv.visibility = View.VISIBLE
                        binding.orderBaseInfoConfirmBtn.visibility = View.GONE
                    }
                }
            }

            "2" -> {
                // The finished order hides the whole bottom button bar and shows the not-editable
                // note, so no action tags matter in this state.
                binding.orderBaseInfoOrderStatusTv.text = getString(R.string.order_detail_yiwancheng)
                binding.orderBaseInfoOrderStatusTv.setTextColor(getColor(R.color.color_FFFF680A))
                binding.orderBaseInfoOrderStatusTv.background = getDrawable(R.drawable.bg_fff1e6_r2)
                binding.orderBaseInfoWaitSellUploadTv.visibility = View.GONE
                binding.orderBaseInfoSellUploadNumInfoLayout.visibility = View.VISIBLE
                binding.orderBaseInfoUploadNumBtnLayout.visibility = View.VISIBLE
                binding.orderBaseInfoWaitSellUploadWithBtnTv.visibility = View.GONE
                binding.orderBaseInfoSendGoodsNumTv.text = data.realDeliveryNum + data.quantifierName
                binding.orderBaseInfoSendGoodsMoneyTv.text = "${data.payPrice}"
                binding.orderBaseInfoNumAndPriceDetailBtn.text = getString(R.string.order_detail_see_detail)
                binding.orderBaseInfoErrorTipTv.visibility = View.GONE
                binding.orderDetailBtmBtnLayout.visibility = View.GONE
                binding.orderBaseInfoNotEditTv.visibility = View.VISIBLE
            }
        }

        // The counterpart shown depends on order type: one branch shows the seller firm and seller
        // phone labels, the other the buyer firm and buyer phone labels.
        if (data.type == "") {
            binding.orderBaseInfoSellerNameTv.text = getString(R.string.order_detail_sell_user_name) + data.sellerCustomerFirm
            binding.orderBaseInfoCallPhoneTopTv.text = getString(R.string.order_detail_call_sell_phone)
            binding.orderDetailCallPhoneBtmTv.text = getString(R.string.order_detail_call_sell_phone)
        } else if (data.type == "") {
            binding.orderBaseInfoSellerNameTv.text = getString(R.string.order_detail_buy_user_name) + data.buyerCustomerFirm
            binding.orderBaseInfoCallPhoneTopTv.text = getString(R.string.order_detail_call_buy_phone)
            binding.orderDetailCallPhoneBtmTv.text = getString(R.string.order_detail_call_buy_phone)
        }

        // Header lines are a resource label followed by the raw field value, for example a label
        // plus the order id.
        binding.orderBaseInfoOrderIdTv.text = getString(R.string.order_detail_order_id) + data.orderId
        binding.orderBaseInfoCreateTimeTv.text = getString(R.string.order_list_create_time) + data.createTime
        // Quantity and unit are concatenated the same way as the delivered quantity above.
        binding.orderBaseInfoOrderNumTv.text = data.orderQuantity + data.quantifierName
        binding.orderBaseInfoOrderMoneyTv.text = "${data.orderAmount}"

        // These helpers read orderEntity, which handleOrderDetailResult has already set to this
        // same data.
        setupCarInfo()
        setupConsignee()

        // commodityReleaseVo is accessed without a safe call, so its type must be non-null here.
        binding.orderBaseInfoTitle.text = data.commodityReleaseVo.title
        binding.orderBaseInfoChandiTv.text = data.commodityReleaseVo.productOrigin
        binding.orderBaseInfoLevel.text = data.commodityReleaseVo.productLevel
        binding.orderBaseInfoOutPackTv.text = data.commodityReleaseVo.externalPacking
        binding.orderBaseInfoInnerPackTv.text = data.commodityReleaseVo.innerPacking
        binding.orderBaseInfoEggNum.text = data.commodityReleaseVo.packingCount
        binding.orderBaseInfoSendDateTv.text = data.commodityReleaseVo.deliveryType
        binding.orderBaseInfoManjianTv.text = "${data.commodityReleaseVo.promotionPrice}"
        // A priceUnit of 1 hides layout12; both branches write the same two price texts, so only
        // that visibility differs.
        if (data.commodityReleaseVo.priceUnit == 1) {
            binding.orderBaseInfoLayout12.visibility = View.GONE
            binding.orderBaseInfoEggPriceTv.text = "${data.commodityReleaseVo.unitValence}"
            binding.orderBaseInfoPackPriceTv.text = "${data.commodityReleaseVo.packPrice}"
        } else {
            binding.orderBaseInfoLayout12.visibility = View.VISIBLE
            binding.orderBaseInfoEggPriceTv.text = "${data.commodityReleaseVo.unitValence}"
            binding.orderBaseInfoPackPriceTv.text = "${data.commodityReleaseVo.packPrice}"
        }

        // Attachments and invoice are bound last, after the commodity fields.
        setupAttachments()
        setupInvoice()
    }

    private fun setupAttachments() {
        // Does nothing while no order has been stored.
        orderEntity?.let { p ->
            if (p.attachmentUrl.isEmpty()) {
                binding.orderBaseInfoOrderAnnexLayout.visibility = View.GONE
            } else {
                binding.orderBaseInfoOrderAnnexLayout.visibility = View.VISIBLE
                binding.orderBaseInfoOrderAnnexContent.run {
                    // A fresh adapter is built on every bind, and the RecyclerView's adapter and
                    // layout manager are replaced with it.
                    attachmentAdapter = ImageAdapter()
                    // Tapping an image opens the full-screen viewer with that image's URL.
                    attachmentAdapter?.setOnItemClickListener {
                        val intent = Intent(this@OrderDetailActivity, ImageDetailActivity::class.java)
                        intent.putExtra("img_url", it)
                        startActivity(intent)
                    }
                    attachmentAdapter?.setImages(orderEntity?.attachmentUrl ?: arrayListOf())
                    adapter = attachmentAdapter
                    // Attachments scroll horizontally in a single row.
                    layoutManager = LinearLayoutManager(this@OrderDetailActivity, LinearLayoutManager.HORIZONTAL, false)
                }
            }
        }
    }

    private fun setupInvoice() {
        // The section is hidden only when invoiceName is non-null and blank; a null invoiceName
        // still shows the section.
        if (orderEntity?.invoiceName != null && isBlank(orderEntity!!.invoiceName)) {
            binding.orderBaseInfoInvoiceLayout.visibility = View.GONE
        } else {
            binding.orderBaseInfoInvoiceLayout.visibility = View.VISIBLE
            // invoiceStatus controls whether the invoice content rows are shown under the need
            // line.
            if (orderEntity?.invoiceStatus == "") {
                binding.orderBaseInfoInvoiceNeedTv.text = ""
                binding.orderBaseInfoInvoiceContentLayout.visibility = View.GONE
            } else {
                binding.orderBaseInfoInvoiceNeedTv.text = ""
                binding.orderBaseInfoInvoiceContentLayout.visibility = View.VISIBLE
            }
            // The type label is chosen from signeType, with values outside "1", "2" and "3"
            // falling to the else branch.
            val invoiceTag = when (orderEntity?.signeType) {
                "1" -> {
                    ""
                }
                "2" -> {
                    ""
                }
                "3" -> {
                    ""
                }
                else -> {
                    ""
                }
            }
            binding.orderBaseInfoInvoiceTypeTv.text = invoiceTag
            // A null name or credit code sets the TextView to empty text.
            binding.orderBaseInfoInvoiceNameTv.text = orderEntity?.invoiceName
            binding.orderBaseInfoInvoiceIdTv.text = orderEntity?.creditCode
        }
    }

    private fun setupCarInfo() {
        // Does nothing while no order has been stored.
        orderEntity?.let { p ->
            if (isNotBlank(p.driverLicensePlate)) {
                binding.orderBaseInfoCarInfoEmptyLayout.visibility = View.GONE
                binding.orderBaseInfoCarInfoContentLayout.visibility = View.VISIBLE
                // Each template turns a null field into the text "null".
                binding.orderBaseInfoCarInfoCarIdTv.text = "${p.driverLicensePlate}"
                binding.orderBaseInfoCarInfoDriverNameTv.text = "${p.driverName}"
                binding.orderBaseInfoCarInfoDriverPhoneTv.text = "${p.driverPhone}"
                ViewUtils.loadImage(binding.orderBaseInfoCarInfoDriverCard1Iv, "${p.driverIDCardAvatarUrl}")
                // The URL is kept in the view tag so the click listeners from bindClickListeners
                // can open the same image in the viewer.
                binding.orderBaseInfoCarInfoDriverCard1Iv.tag = "${p.driverIDCardAvatarUrl}"
                ViewUtils.loadImage(binding.orderBaseInfoCarInfoDriverCard2Iv, "${p.driverIDCardEmblemUrl}")
                binding.orderBaseInfoCarInfoDriverCard2Iv.tag = "${p.driverIDCardEmblemUrl}"
            } else {
                // Without a plate the driver views are hidden but keep any values and tags from an
                // earlier bind.
                binding.orderBaseInfoCarInfoEmptyLayout.visibility = View.VISIBLE
                binding.orderBaseInfoCarInfoContentLayout.visibility = View.GONE
            }
        }
    }

    private fun setupConsignee() {
        // Chooses between the consignee block and the seller-side content text based on order
        // status, order type and payment status; statuses outside "0" to "2" change nothing.
        orderEntity?.let { p ->
            when (p.orderStatus) {
                "0" -> {
                    if (p.type == "") {
                        binding.orderBaseInfoSellContentTv.visibility = View.GONE
                        binding.orderBaseInfoConsigneeLayout.visibility = View.VISIBLE
                        // Address fields are filled only when a receiving address with a non-blank
                        // address line exists; otherwise the content rows are hidden while the
                        // consignee layout stays visible, so it can still be tapped.
                        if (p.entReceiveAddress != null && isNotBlank(p.entReceiveAddress!!.address)) {
                            binding.orderBaseInfoContentTv.visibility = View.VISIBLE
                            binding.orderBaseInfoConsigneeNameTv.text = p.entReceiveAddress!!.receiveName
                            binding.orderBaseInfoConsigneePhoneTv.text = p.entReceiveAddress!!.receivePhone
                            binding.orderBaseInfoAddressTv.text = p.entReceiveAddress!!.address
                            binding.orderBaseInfoAddressDetailTv.text = p.entReceiveAddress!!.detailAddress
                        } else {
                            binding.orderBaseInfoContentTv.visibility = View.GONE
                        }
                    } else if (p.type == "") {
                        // For this type a missing address hides the consignee layout entirely and
                        // shows the seller content text instead.
                        if (p.entReceiveAddress != null && isNotBlank(p.entReceiveAddress!!.address)) {
                            binding.orderBaseInfoSellContentTv.visibility = View.GONE
                            binding.orderBaseInfoConsigneeLayout.visibility = View.VISIBLE
                            binding.orderBaseInfoContentTv.visibility = View.VISIBLE
                            // The edit icon is hidden in this branch, so the consignee block is
                            // shown as read-only.
                            binding.orderBaseInfoConsigneeEditIv.visibility = View.GONE
                            binding.orderBaseInfoConsigneeNameTv.text = p.entReceiveAddress!!.receiveName
                            binding.orderBaseInfoConsigneePhoneTv.text = p.entReceiveAddress!!.receivePhone
                            binding.orderBaseInfoAddressTv.text = p.entReceiveAddress!!.address
                            binding.orderBaseInfoAddressDetailTv.text = p.entReceiveAddress!!.detailAddress
                        } else {
                            binding.orderBaseInfoSellContentTv.visibility = View.VISIBLE
                            binding.orderBaseInfoConsigneeLayout.visibility = View.GONE
                            binding.orderBaseInfoContentTv.visibility = View.GONE
                        }
                    }
                }

                "1" -> {
                    if (p.type == "") {
                        // Before payment this mirrors the status "0" case; after payment the
                        // address is shown read-only.
                        if (p.payStatus == "") {
                            binding.orderBaseInfoSellContentTv.visibility = View.GONE
                            binding.orderBaseInfoConsigneeLayout.visibility = View.VISIBLE
                            if (p.entReceiveAddress != null && isNotBlank(p.entReceiveAddress!!.address)) {
                                binding.orderBaseInfoContentTv.visibility = View.VISIBLE
                                binding.orderBaseInfoConsigneeNameTv.text = p.entReceiveAddress!!.receiveName
                                binding.orderBaseInfoConsigneePhoneTv.text = p.entReceiveAddress!!.receivePhone
                                binding.orderBaseInfoAddressTv.text = p.entReceiveAddress!!.address
                                binding.orderBaseInfoAddressDetailTv.text = p.entReceiveAddress!!.detailAddress
                            } else {
                                binding.orderBaseInfoContentTv.visibility = View.GONE
                            }
                        } else {
                            binding.orderBaseInfoSellContentTv.visibility = View.GONE
                            binding.orderBaseInfoConsigneeLayout.visibility = View.VISIBLE
                            binding.orderBaseInfoContentTv.visibility = View.VISIBLE
                            binding.orderBaseInfoConsigneeEditIv.visibility = View.GONE
                            // These use safe calls without the blank check, so a missing address
                            // leaves the rows visible with empty text.
                            binding.orderBaseInfoConsigneeNameTv.text = p.entReceiveAddress?.receiveName
                            binding.orderBaseInfoConsigneePhoneTv.text = p.entReceiveAddress?.receivePhone
                            binding.orderBaseInfoAddressTv.text = p.entReceiveAddress?.address
                            binding.orderBaseInfoAddressDetailTv.text = p.entReceiveAddress?.detailAddress
                        }
                    } else if (p.type == "") {
                        // Same rule as the matching branch for status "0": address shown read-only
                        // when present, seller content text otherwise.
                        if (p.entReceiveAddress != null && isNotBlank(p.entReceiveAddress!!.address)) {
                            binding.orderBaseInfoSellContentTv.visibility = View.GONE
                            binding.orderBaseInfoConsigneeLayout.visibility = View.VISIBLE
                            binding.orderBaseInfoContentTv.visibility = View.VISIBLE
                            binding.orderBaseInfoConsigneeEditIv.visibility = View.GONE
                            binding.orderBaseInfoConsigneeNameTv.text = p.entReceiveAddress!!.receiveName
                            binding.orderBaseInfoConsigneePhoneTv.text = p.entReceiveAddress!!.receivePhone
                            binding.orderBaseInfoAddressTv.text = p.entReceiveAddress!!.address
                            binding.orderBaseInfoAddressDetailTv.text = p.entReceiveAddress!!.detailAddress
                        } else {
                            binding.orderBaseInfoSellContentTv.visibility = View.VISIBLE
                            binding.orderBaseInfoConsigneeLayout.visibility = View.GONE
                            binding.orderBaseInfoContentTv.visibility = View.GONE
                        }
                    }
                }

                "2" -> {
                    // A finished order always shows the consignee block read-only, with empty text
                    // if no address exists.
                    binding.orderBaseInfoSellContentTv.visibility = View.GONE
                    binding.orderBaseInfoConsigneeLayout.visibility = View.VISIBLE
                    binding.orderBaseInfoContentTv.visibility = View.VISIBLE
                    binding.orderBaseInfoConsigneeEditIv.visibility = View.GONE
                    binding.orderBaseInfoConsigneeNameTv.text = p.entReceiveAddress?.receiveName
                    binding.orderBaseInfoConsigneePhoneTv.text = p.entReceiveAddress?.receivePhone
                    binding.orderBaseInfoAddressTv.text = p.entReceiveAddress?.address
                    binding.orderBaseInfoAddressDetailTv.text = p.entReceiveAddress?.detailAddress
                }
            }
        }
    }

    /**
     * Shown for tag 4; only the confirm action calls confirmOrder with the screen's orderId, and
     * the cancel action just closes the dialog.
     */
    private fun showTradeConfirmDialog() {
        ConfirmDialogBuilder(this)
            .setTitleText("")
            .setContentText("请在确认交易前谨慎核对货品的数量及货款金额，确定要继续交易吗？")
            .setCancelAction { /* 不处理 */ }
            .setConfirmAction { viewModel.confirmOrder(orderId) }
            .show()
    }

    /**
     * Opens a call dialog for the order's contactWay; only confirming places the call through
     * dialContactPhone.
     */
    private fun onCallTopClick(view: View) {
        CallDialogBuilder(this)
            .setPhone(orderEntity?.contactWay)
            .setTitle("")
            .setMessage("")
            .setCancelable(true)
            .setOnConfirm { dialContactPhone() }
            .show()
    }

    /**
     * Same dialog as the top button, confirming through dialContactPhoneBottom, which dials the
     * same contactWay.
     */
    private fun onCallBottomClick(view: View) {
        CallDialogBuilder(this)
            .setPhone(orderEntity?.contactWay)
            .setTitle("")
            .setMessage("")
            .setCancelable(true)
            .setOnConfirm { dialContactPhoneBottom() }
            .show()
    }

    /**
     * Passes the delivery note id under the "tag" key together with the current driver fields, so
     * the car screen starts from whatever is already bound, or nulls before loading.
     */
    private fun onCarInfoClick(view: View) {
        val intent = Intent(this, ConfirmCarActivity::class.java).apply {
            putExtra("tag", orderEntity?.deliveryNoteId)
            putExtra("driverName", orderEntity?.driverName)
            putExtra("driverPhone", orderEntity?.driverPhone)
            putExtra("driverLicensePlate", orderEntity?.driverLicensePlate)
            putExtra("driverIDCardAvatarUrl", orderEntity?.driverIDCardAvatarUrl)
            putExtra("driverIDCardEmblemUrl", orderEntity?.driverIDCardEmblemUrl)
        }
        // The detail is refetched by onResume when this screen returns.
        startActivity(intent)
    }

    private fun onCopyIdClick(view: View) {
        // Copies the id taken from the intent, not the id inside the loaded entity, so it works
        // even before the order loads.
        val ok = copyToClipboard(orderId)
        // The snackbar appears only when the copy helper reports success.
        if (ok) {
            com.google.android.material.snackbar.Snackbar.make(
                binding.root, "", com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    private fun onSpecDetailClick(view: View) {
        val intent = Intent(this, OrderSpecificationDetailActivity::class.java)
        // Only the id is passed; the spec screen loads its own data.
        intent.putExtra("order_id", orderId)
        startActivity(intent)
    }

    private fun onConfirmButtonClick(view: View) {
        // Unselected buttons ignore taps, which is how bindOrder disables actions without hiding
        // the button.
        if (!view.isSelected) return
        // Dispatches on the tag bindOrder last wrote; an unset tag or one outside 1, 2 and 4 does
        // nothing.
        when (view.tag) {
            1 -> {
                // Payment uses the delivery note id as the "order_id" extra and payPrice as the
                // amount, both null before the order loads.
                val intent = Intent(this, PayDepositActivity::class.java)
                    .putExtra("come_from", "all_at_once")
                    .putExtra("order_id", orderEntity?.deliveryNoteId)
                    .putExtra("amount_value", orderEntity?.payPrice)
                // Started for a result with request code 8, so the payment screen returns to this
                // activity.
                startActivityForResult(intent, 8)
            }

            // Tag 2 asks for confirmation of receipt, then calls completeOrder with the screen's
            // orderId.
            2 -> {
                ConfirmDialogBuilder(this)
                    .setTitleText("")
                    .setContentText("请确认您在已收到货物后再进行此操作，确认收货后订单交易完成。确定要继续确认吗？")
                    .setCancelAction { }
                    .setConfirmAction { viewModel.completeOrder(orderId) }
                    .show()
            }

            4 -> {
                showTradeConfirmDialog()
            }
        }
    }

    private fun onCancelButtonClick(view: View) {
        // Tag 3 is written only in the paid branch of bindOrder; any other tag, including none,
        // shows the cancel dialog.
        if (view.tag == 3) {
            val intent = Intent(this, ComplaintEditActivity::class.java).apply {
                // The complaint targets the seller firm and its id, with the key returned by
                // ComplaintEditActivity.getOrderPageKey telling that screen where it was opened
                // from.
                putExtra("orderId", orderEntity?.orderId)
                putExtra("roleName", orderEntity?.sellerCustomerFirm)
                putExtra("userId", orderEntity?.sellerCustomerFirmId)
                putExtra("comfrom", ComplaintEditActivity.getOrderPageKey())
            }
            startActivity(intent)
        } else {
            // The roles are swapped here: the cancel action cancels the order, while the confirm
            // button, labelled as continuing the trade, does nothing.
            ConfirmDialogBuilder(this)
                .setTitleText("")
                .setContentText("交易取消后将不可恢复，确定要关闭此订单吗？")
                .setCancelText("")
                .setConfirmText("不，继续交易")
                .setCancelAction { viewModel.cancelOrder(orderId) }
                .setConfirmAction { /* 取消不处理 */ }
                .show()
        }
    }

    private fun onAddressClick(view: View) {
        // Address picking depends on order type and payment status; other combinations ignore the
        // tap.
        if (orderEntity?.type != "" && orderEntity?.payStatus == "") {
            val intent = Intent(this, AddressListActivity::class.java)
            intent.putExtra("select_address", true)
            // Request code 11 is what onActivityResult checks to apply the chosen address.
            startActivityForResult(intent, 11)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the address picker is handled; cancelling the picker changes
        // nothing and leaves the flag cleared.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Set before the update so the next onResume skips its refetch.
            addressChanged = true
            // The update uses the delivery note id, or an empty id if no order is loaded, together
            // with the value read from the result intent.
            viewModel.updateOrderAddress(
                OrderAddressEntity(
                    orderEntity?.deliveryNoteId ?: "", data?.getStringExtra("") ?: ""
                )
            )
        }
    }

    /**
     * 拨打电话
     */
    private fun dialContactPhone() {
        // An unloaded order or null contactWay dials an empty number.
        val phone = orderEntity?.contactWay ?: ""
        dialPhone(phone)
    }

    private fun dialContactPhoneBottom() {
        // Dials the same contactWay as dialContactPhone; it is kept for the bottom call button.
        val phone = orderEntity?.contactWay ?: ""
        dialPhone(phone)
    }

    companion object
}

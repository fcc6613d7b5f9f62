/*
 * Drives the purchase confirmation screen: on creation it asks PurchaseVM for the order preview of
 * the commodity and quantity taken from the intent, asks AddressListVM for the default address,
 * and fills the views from the LiveData results. The receiver address can be replaced by picking
 * one from AddressListActivity under request code 10. Attachments go from the image form view
 * through a permission check, the picker launcher and uploadFiles, and the uploaded list comes
 * back through uploadedFiles into attachmentList. Tapping sure builds a CreateOrderRequest from
 * the preview, the invoice switch and the attachments, and a successful order opens
 * OrderDetailActivity and closes this screen.
 */
package com.android.app.view.purchase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.purchase.base.PurchaseBaseActivity as BaseBindingActivity
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityPurchaseBinding
import com.android.app.entity.AddressEntity
import com.android.app.entity.OrderEntity
import com.android.app.entity.PlaceOrderEntity
import com.android.app.entity.api.request.CreateOrderRequest
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.view.address.AddressListActivity
import com.android.app.view.contract.OrderDetailActivity
import com.android.app.viewmodel.address.AddressListVM
import com.android.app.viewmodel.purchase.PurchaseVM
import com.velledor.terminal.R
import dialog.CallDialogBuilder
import coordinator.ActivityCoordinator
import listener.ImageChangeListener
import imagepicker.ImagePicker
import com.hjq.permissions.XXPermissions
import app.di.component.UserSession
import app.util.dialPhone
import app.util.extractList
import app.util.hideKeyboard
import app.util.isBlank
import app.util.isMaterialVerified

/**
 * 购买页面
 */
class PurchaseActivity : BaseBindingActivity<ActivityPurchaseBinding>(), View.OnClickListener,
    ActivityCoordinator {

    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this activity and
     * are created on first access.
     */
    private val purchaseVm by lazy { ViewModelProvider(this).get(PurchaseVM::class.java) }
    private val addressListVm by lazy { ViewModelProvider(this).get(AddressListVM::class.java) }
    
    private var commodityId: Long? = null // 商品id
    private var quantity: Long? = null// 购买数量
    private var placeOrder: PlaceOrderEntity? = null // 索单
    /**
     * Set only by bindOrderDetail, and also used as the index into submitLabels, so it must stay 0
     * or 1.
     */
    private var subjectType = 0 // 合同签署主体 // 1 供应中心 0 担保方
    /**
     * Mirrors purchaseVm.loading; while it is true, the submit button only shows a toast.
     */
    private var uploading = false //图片是否在上传中
    private var address: AddressEntity? = null
    private val placeholderOptions1 = listOf("","")
    private val placeholderOptions2 = listOf("","")
    private val placeholderOptions3 = listOf("","")
    private val submitLabels = listOf("","")
    private val subjectTypeIds = listOf(2, 3)
    /**
     * Filled from purchaseVm.uploadedFiles and copied into the order request on submit.
     */
    private var attachmentList = emptyList<String>() // 附件
    private var imageList: List<Any> = ArrayList() // 用户信息
    /**
     * Read once when the activity is constructed, so a later change to UserSession.signUser is not
     * seen; a null signId is sent as 0.
     */
    private var signId = UserSession.signUser?.signId
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; ImagePickPermissionCallback launches it, and the result goes to
     * onImagesPicked.
     */
    internal val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImagesPicked(result)
    }

    companion object {}

    override fun initView() {
        super.initView()
        binding.ifvTypeFile.setIActivityCoordinator(this@PurchaseActivity)
        // The listener supplies the select type and max count, and the picker opens only after
        // XXPermissions reports camera and storage access granted.
        binding.ifvTypeFile.setOnImageSelectListener { _, selectType, maxCount ->
            XXPermissions.with(this@PurchaseActivity)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(ImagePickPermissionCallback(maxCount, selectType, this@PurchaseActivity))
        }

        binding.ifvTypeFile.setOnImageChangeListener(object : ImageChangeListener {
            override fun onImageChanged() {
                // Any change to the selected images sends the form view's current value to
                // uploadFiles, and the result arrives through uploadedFiles.
                purchaseVm.uploadFiles(binding.ifvTypeFile.getFormValue())
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        observeLoading(purchaseVm.loading)
        // getLongExtra falls back to 0 when an extra is absent, so the !! calls below cannot
        // throw; quantity is narrowed to Int for placeOrder.
        commodityId = intent.getLongExtra("commodityId", 0)
        quantity = intent.getLongExtra("quantity", 0)
        binding.llReceiverEmpty.setOnClickListener(this)
        binding.takeGoodsLayout3.setOnClickListener(this)
        binding.llPhoneCall.setOnClickListener(this)
        binding.sure.setOnClickListener(this)
        // 隐藏ifvTypeFile的SifvTvKey和SifvVSplitLine
        hideFormViewDefaults()
        // Both requests go out here, and their results land in the observers registered in
        // initData.
        purchaseVm.placeOrder(commodityId!!.toString(), quantity!!.toInt())
        addressListVm.getDefaultAddress()
    }

    override fun initData() {
        addressListVm.defaultAddressResult.observe(this){
            handleAddressResponse(response = it)
        }
        purchaseVm.orderResult.observe(this){
            handleOrderResponse(response = it)
        }
        purchaseVm.errorMessage.observe(this){
            showToastMessage(it)
        }
        purchaseVm.customerListResult.observe(this){
            handleImagesResponse(response = it)
        }
        purchaseVm.placeOrderResult.observe(this){
            handlePlaceOrderResponse(response = it)
        }

        // The same loading stream also feeds observeLoading in onCreate, so uploading is true
        // whenever the view model reports loading, not only during uploads.
        purchaseVm.loading.observe(this){
            setUploading(it)
        }
        purchaseVm.uploadedFiles.observe(this){
            setAttachmentList(it)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            // Both the empty placeholder and the filled address block open the address picker, so
            // the user can add or change the receiver.
            binding.llReceiverEmpty, binding.takeGoodsLayout3 -> {
                // 收货地址管理
                openAddressList()
            }
            binding.llPhoneCall -> {
                //供应中心 电话联系
                // 1.校验
                if (!isMaterialVerified()) return
                // The confirm action dials the contact from the order preview, falling back to an
                // empty string when no preview is loaded.
                CallDialogBuilder(this@PurchaseActivity)
                    .setPhone(placeOrder?.contactWay ?: "")
                    .setConfirmText("")
                    .setCancelText("")
                    .setCancelable(true)
                    .setOnConfirm { callSeller() }
                    .show()

            }
            binding.sure -> {
                // 确定
                if (uploading) {
                    showToast("上传图片中，请稍候")
                    return
                }

                // 1.校验
                if (!isMaterialVerified()) return
                if (placeOrder == null) {
                    showToast("商品信息出错")
                    return
                }
                if (isBlank(placeOrder?.releaseId)) {
                    showToast("商品信息出错")
                    return
                }
                var request = CreateOrderRequest().apply {
                    // The order's commodityId comes from the preview's releaseId, not from the
                    // commodityId extra, and the preview and releaseId checks above guard this.
                    commodityId = placeOrder?.releaseId?.toLong() ?: 0L
                    quantity = this@PurchaseActivity.quantity!!.toLong()
                    needInvoice = 0
                    subjectType = this@PurchaseActivity.subjectType
                    // needInvoice ends up 1 when the invoice switch is on and 0 otherwise.
                    needInvoice = if (binding.ssfvInvoice.isSwitchChecked()) 1 else 0
                    attachmentList = this@PurchaseActivity.attachmentList
                    customerFirmId = signId?.toLong() ?: 0L
                }

                purchaseVm.createOrder(request, binding.ifvTypeFile.getFormValue())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 10 is the one used by openAddressList; a cancelled pick or missing data
            // keeps the current address.
            10 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A fresh AddressEntity is built from the returned extras and replaces
                    // whatever address was shown, including the default one.
                    address = AddressEntity()
                    address!!.id = data.getStringExtra("").toString()
                    address!!.receiveName = data.getStringExtra("name").toString()
                    address!!.receivePhone = data.getStringExtra("phone").toString()
                    address!!.address = data.getStringExtra("address").toString()
                    address!!.detailAddress = data.getStringExtra("detailAddress").toString()
                    refreshAddressView()
                }
            }
        }
    }

    // region 页面逻辑处理

    private fun openAddressList() {
        val intent = Intent(this@PurchaseActivity, AddressListActivity::class.java)
            .putExtra("select_address", true)
        startActivityForResult(intent, 10)
    }

    private fun hideFormViewDefaults() {
        // Nullable lookups with ?. make each line a no-op if the form view's layout lacks that id.
        binding.ifvTypeFile.findViewById<TextView?>(R.id.sifv_tv_key)?.visibility = android.view.View.GONE
        binding.ifvTypeFile.findViewById<android.view.View?>(R.id.sifv_v_split_line)?.visibility = android.view.View.GONE
    }

    private fun refreshAddressView() {
        // Shows either the empty placeholder or the filled address block, never both.
        if (address == null) {
            binding.llReceiverEmpty.visibility = android.view.View.VISIBLE
            binding.takeGoodsLayout3.visibility = android.view.View.GONE
        } else {
            binding.takeGoodsBuyerNameTv.text = address!!.receiveName
            binding.takeGoodsBuyerPhoneTv.text = address!!.receivePhone
            binding.takeGoodsOrderAddressTv.text = address!!.address
            binding.takeGoodsOrderAddress1Tv.text = address!!.detailAddress
            binding.llReceiverEmpty.visibility = android.view.View.GONE
            binding.takeGoodsLayout3.visibility = android.view.View.VISIBLE
        }
    }

    private fun handleAddressResponse(response: ApiResponse<*>) {
        if (response.isSuccess && response.data != null) {
            // A failed or empty default-address response leaves address null and the views
            // unchanged.
            address = response.data as AddressEntity?
            refreshAddressView()
        }
    }

    private fun handleOrderResponse(response: ApiResponse<*>) {
        if (response.isSuccess && response.data != null) {
            // finish() after starting the detail screen removes this page from the back stack, so
            // Back from the order detail does not return to the purchase form.
            if ((response.data as OrderEntity?)?.id != null) {
                val intent = Intent(this@PurchaseActivity, OrderDetailActivity::class.java)
                intent.putExtra("order_id", (response.data as OrderEntity?)?.id.toString())
                startActivity(intent)
                finish()
                return
            }
        }
        if (response.code != null && response.msg != null && response.code == "") {
            showToast(response.msg)
        }
    }

    private fun handleImagesResponse(response: ApiResponse<List<CustomerListResult>>) {
        if (response.isSuccess) {
            // A failed response keeps the previous imageList.
            imageList = response.extractList().toMutableList()

        }
    }

    private fun handlePlaceOrderResponse(response: ApiResponse<*>) {
        if (response.isSuccess) {
            // The preview is stored because submit and the call dialog read placeOrder later; a
            // failed response leaves any earlier preview in place and shows its error text.
            placeOrder = response.data as PlaceOrderEntity?
            bindOrderDetail(placeOrder)
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun onImagesPicked(result: ActivityResult) {
        // parseResult turns the launcher result into picked images, and a null or empty list
        // changes nothing.
        val list = ImagePicker.parseResult(result.resultCode, result.data)
        if (!list.isNullOrEmpty()) {
            binding.ifvTypeFile.setSelectedImage(list)
            // Calling the change listener here starts the upload that initView wired to it.
            binding.ifvTypeFile.mOnImageChangeListener?.onImageChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindOrderDetail(entity: PlaceOrderEntity?) {
        if (entity == null) return
        // releaseType 1 maps to subjectType 0, and every other value, including null, maps to 1;
        // for example, releaseType 2 gives 1, which hides the invoice switch and picks
        // submitLabels[1].
        subjectType = if (entity.releaseType == 1) 0 else 1
        binding.ssfvInvoice.setFormKey("是否需要发票")
        binding.ssfvInvoice.setOptionValues("", "")
        binding.ssfvInvoice.syncChecked(entity.needInvoice == 1);
        // With subjectType 1 the switch is always hidden; with 0 it is hidden only when the
        // preview says needInvoice is 0, and it is left as is for 1 or null.
        if (subjectType == 1) {
            binding.ssfvInvoice.setSwitchButtonVisible(false)
        } else if (subjectType == 0) {
            if (entity.needInvoice != null && entity.needInvoice == 0) {
                binding.ssfvInvoice.setSwitchButtonVisible(false)
            }
        }
        binding.tvTitle.text = entity.releaseTitle
        binding.tvTotalJine.text = "${entity.orderAmount}"
        binding.tvChandi.text = entity.productOriginName
        binding.tvDengji.text = entity.productLevelName
        binding.tvWaibaozhuang.text = entity.externalPackingName
        binding.tvNeibaozhuang.text = entity.innerPackingName
        binding.tvMeishu.text = entity.packingCountName
        binding.tvFahuoriqi.text = entity.deliveryTypeName;

        // priceUnit 1 hides the promotion row; any other value shows the promotion price, falling
        // back to "0.00" when map or promotionPrice is null.
        if (entity.priceUnit == 1) {
            binding.tvQuantity.text = "$quantity"
            binding.tvLuodanjia.text = "¥${entity.map?.unitValence}"
            binding.tvMeishaoyijinjianLabel.visibility = android.view.View.GONE
            binding.tvMeishaoyijinjian.visibility = android.view.View.GONE
            binding.tvBaozhuang.text = "¥${entity.map?.packPrice}"
        } else {
            binding.tvQuantity.text = "$quantity"
            binding.tvLuodanjia.text = "¥${entity.map?.unitValence}"
            binding.tvMeishaoyijinjian.text = "${entity.map?.promotionPrice ?: "0.00"}元"
            binding.tvMeishaoyijinjian.visibility = android.view.View.VISIBLE
            binding.tvBaozhuang.text = "¥${entity.map?.packPrice}"
        }
        // Indexes by subjectType, which was just set to 0 or 1, matching the two entries of
        // submitLabels.
        binding.sure.text = submitLabels[subjectType]
    }

    /**
     * Observer target for purchaseVm.loading, and the only writer of uploading.
     */
    private fun setUploading(isUploading: Boolean) {
        this@PurchaseActivity.uploading = isUploading
    }

    private fun setAttachmentList(list: List<String>) {
        // Replaced wholesale on each upload result, so the request always carries the latest
        // uploaded list.
        this@PurchaseActivity.attachmentList = list
    }

    private fun showToastMessage(msg: String) = showToast(msg)

    private fun callSeller() {
        dialPhone(placeOrder?.contactWay ?: "")
    }

    // endregion

    override fun hideSoftKeyboard() {
        hideKeyboard(this)
    }
}

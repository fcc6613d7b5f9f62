/*
 * Collects a complaint against a seller for one order and submits it. In initData, intent extras
 * fill the order fields. onCreate then wires the buttons and LiveData observers and asks
 * ComplaintVM for the selectable delivery notes, reasons and handling ways. Every picker waits for
 * that response in selectTypeEntity. Picked images go into the image view and are uploaded through
 * PurchaseVM, and the returned addresses replace images. Submit checks the fields in turn, builds
 * a CreateComplaintOrderEntity and sends it, and a successful createResult opens
 * PublishSuccessActivity and closes this page.
 */
package com.android.app.view.contract

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModelProvider
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.ui.ComplaintEditActivityBase
import ext.onClick as setSingleClickListener
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityComplaintEditBinding
import com.android.app.entity.ComplaintSelectTypeEntity
import com.android.app.entity.CreateComplaintOrderEntity
import com.android.app.entity.DeliveryNoteVo
import com.android.app.entity.HandlingWay
import com.android.app.entity.ReasonBean
import com.android.app.view.publication.PublishSuccessActivity
import com.android.app.viewmodel.contract.ComplaintVM
import com.android.app.viewmodel.purchase.PurchaseVM
import com.velledor.terminal.R
import app.dialog2.DeliveryNoteSelectDialog
import coordinator.ActivityCoordinator
import listener.ImageChangeListener
import imagepicker.ImagePicker
import media.ImageSelectType
import com.hjq.permissions.XXPermissions as BaseSession
import com.hjq.permissions.OnPermissionCallback as PermissionListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import app.di.component.UserSession
import app.util.hideKeyboard
import app.util.isBlank
import app.util.isNotBlank

/** 投诉登记页 */
class ComplaintEditActivity : ComplaintEditActivityBase<ActivityComplaintEditBinding>(),
    ActivityCoordinator {
    /**
     * The five String fields are set in initData from intent extras, with a missing extra becoming
     * "", so they are initialized before bindListeners or bindOrderInfo read them.
     */
    private lateinit var orderId: String                      //订单ID
    private lateinit var roleName: String                     //被投诉商家名称
    private lateinit var userId: String                       //被投诉人ID
    private lateinit var sn: String                           //提货单号
    private lateinit var comeFrom: String                     //来自哪个页面
    /**
     * Both pickers are built in initData and only receive their rows when their button is tapped.
     */
    private lateinit var reasonPicker: OptionsPickerView<Any>       //投诉类型选择器
    private lateinit var handlingWayPicker: OptionsPickerView<Any>  //处理方式选择器

    /**
     * Null until a successful select-type response; while it is null, all three choice buttons and
     * the delivery note dialog do nothing.
     */
    private var selectTypeEntity: ComplaintSelectTypeEntity? = null

    /**
     * Set by the delivery note dialog, or, when the page is opened from the take-goods page, by
     * matching sn in the select-type response.
     */
    private var selectedDelivery: DeliveryNoteVo? = null        //提货单数据
    private var selectedReason: ReasonBean? = null      //投诉类型实体
    private var selectedHandlingWay: HandlingWay? = null     //处理方式实体

    /**
     * Built on first use; bindListeners touches it when setting the item listener, so it exists
     * after onCreate.
     */
    private val deliveryNoteDialog: DeliveryNoteSelectDialog by lazy {
        DeliveryNoteSelectDialog(this@ComplaintEditActivity)
    }

    /**
     * ViewModelProvider(this) scopes the view model to this activity, so the same instance
     * survives configuration changes.
     */
    private val complaintVM by lazy {
        ViewModelProvider(this)[ComplaintVM::class.java]
    }

    private val purchaseVM by lazy {
        ViewModelProvider(this)[PurchaseVM::class.java]
    }

    /**
     * 获取选择类型结果的处理器
     */
    private fun handleSelectTypeResponse(response: ApiResponse<ComplaintSelectTypeEntity>) {
        // On failure selectTypeEntity keeps its previous value and only a toast is shown.
        if (response.isSuccess) {
            selectTypeEntity = response.data
            // Preselection happens only for the take-goods page. Every note whose sn equals the
            // extra is assigned in turn, so with duplicates the last one wins. With no match
            // selectedDelivery stays null, and submit asks for a note.
            if (comeFrom == takeGoodsPage) {
                selectTypeEntity!!.deliveryNoteVoList.forEach {
                    if (it.sn == sn) {
                        selectedDelivery = it
                        binding.editSelectTakeGoodsTv.text =
                            selectedDelivery!!.sn
                    }
                }
            }
        } else {
            showToast(response.errToastMsg)
        }
    }

    /**
     * 提交投诉结果的处理器
     */
    private fun handleSubmitResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("投诉成功")
            // The "type" extra 5 is passed to the success page as is; finish removes this form so
            // back does not return to it.
            val intent = Intent(this@ComplaintEditActivity, PublishSuccessActivity::class.java)
            intent.putExtra("type", 5)
            startActivity(intent)
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }

    /**
     * 投诉类型选择器的回调
     */
    private fun onReasonSelected(option1: Int, option2: Int, option3: Int, view: View?) {
        if (selectTypeEntity == null) {
            return
        }
        // option1 is the row index in the list last passed to reasonPicker.setPicker, which is this
        // same reasonList, so indexes line up as long as the entity is not replaced while the
        // picker is open.
        selectedReason = selectTypeEntity!!.reasonList[option1]
        binding.editSelectTypeTv.text = selectedReason!!.dictLabel
    }

    /**
     * 处理方式选择器的回调
     */
    private fun onHandlingWaySelected(option1: Int, option2: Int, option3: Int, view: View?) {
        if (selectTypeEntity == null) {
            return
        }
        // option1 indexes handlingWayList, the list given to setPicker on the last tap; option2
        // and option3 are unused because the picker has a single column.
        selectedHandlingWay = selectTypeEntity!!.handlingWayList[option1]
        binding.editSelectMethodTv.text = selectedHandlingWay!!.dictLabel
    }

    /**
     * 图片选择后的回调
     */
    private fun onImagePicked(result: ActivityResult) {
        // A null or empty result, such as from a cancelled picker, changes nothing.
        val list = ImagePicker.parseResult(result.resultCode, result.data)
        if (list != null && list.isNotEmpty()) {
            binding.ifvTypeFile.setSelectedImage(list)
            // The listener is called by hand after setting the images so that the upload starts;
            // its result arrives later through uploadedFiles.
            binding.ifvTypeFile.mOnImageChangeListener?.onImageChanged()
        }
    }

    /**
     * Registered in a property initializer so that registration happens before the activity is
     * started, which the Activity Result API requires.
     */
    private val imagePicker =
        registerForActivityResult(StartActivityContract(), ::onImagePicked)

    /**
     * 将 订单编号、被投诉商家 绑定到页面上
     */
    fun bindOrderInfo() {
        binding.editSellerName.text = "被投诉商家：$roleName"
        binding.editOrderId.text = "原订单号：$orderId"
        // With a blank orderId no request is sent, so selectTypeEntity stays null and the pickers
        // never open.
        if (orderId.isNotBlank()) {
            complaintVM.getComplaintSelectType(orderId)
        }
    }

    /**
     * 事件的绑定
     */
    fun bindListeners() {
        // 选择提货单的点击事件
        if (comeFrom == orderPage) {
            // Only the order page gets a working delivery note button; from other pages the note
            // can only come from the sn preselection.
            binding.editSelectTakeGoodsBtn.setSingleClickListener {
                // Tapping before the select-type response arrives leaves selectTypeEntity null, so
                // nothing happens, like the reason and handling-way buttons, which check for
                // null first.
                if (selectTypeEntity != null) {
                    deliveryNoteDialog.setDeliveryNotes(selectTypeEntity!!.deliveryNoteVoList)
                    deliveryNoteDialog.show()
                    hideKeyboard(this)
                }
            }
        }
        // 选择投诉类型的点击事件
        binding.editSelectTypeBtn.setSingleClickListener {
            if (selectTypeEntity != null) {
                // setPicker is called on each tap, so the picker shows the reasonList of the
                // latest response.
                reasonPicker.setPicker(selectTypeEntity!!.reasonList)
                reasonPicker.show()
                hideKeyboard(this)
            }
        }
        // 选择处理方式的点击事件
        binding.editMethodBtn.setSingleClickListener {
            if (selectTypeEntity != null) {
                handlingWayPicker.setPicker(selectTypeEntity!!.handlingWayList)
                handlingWayPicker.show()
                hideKeyboard(this)
            }
        }
        // 提交投诉的点击事件
        binding.complaintEditSubmitBtn.setSingleClickListener {
            // 提货单
            if (selectedDelivery == null) {
                // The checks run in form order and stop at the first failure, so each tap shows at
                // most one toast and nothing is sent until all of them pass.
                showToast("请选择要投诉的提货单")
                return@setSingleClickListener
            }
            // 投诉类型
            if (selectedReason == null) {
                showToast("请选择投诉类型")
                return@setSingleClickListener
            }
            // 问题描述
            val describe = binding.editComplaintDetailEt.text.toString().trim()
            if (describe.isBlank()) {
                showToast("请填写问题描述")
                return@setSingleClickListener
            }
            // 证据材料
            if (images.isEmpty()) {
                showToast("请上传证据材料")
                return@setSingleClickListener
            }
            // 处理方式
            if (selectedHandlingWay == null) {
                showToast("请填写处理方式")
                return@setSingleClickListener
            }
            // 联系人
            val name = binding.editConnectNameEt.text.toString().trim()
            if (name.isBlank()) {
                showToast("请填写联系人")
                return@setSingleClickListener
            }
            // 联系电话
            val phone = binding.editConnectPhoneEt.text.toString()
            if (phone.isBlank()) {
                showToast("请填写联系电话")
                return@setSingleClickListener
            }
            // The pattern needs exactly 11 digits starting with 1, followed by a second digit from
            // 3 to 9 with limits on the third. For example, "13812345678" passes as 1, 38, then
            // 12345678, while "12812345678" fails because 2 may not follow the leading 1.
            val phoneRegex =
                "^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$".toRegex()
            if (!(phoneRegex matches phone)) {
                showToast("请输入正确的手机号")
                return@setSingleClickListener
            }
            //参数
            val param = CreateComplaintOrderEntity()
            param.orderId = orderId//订单ID
            param.deliveryNoteId = selectedDelivery!!.id//提货单ID
            // signUser is dereferenced with !!, so submitting needs a signed-in user in
            // UserSession.
            param.complainantId = UserSession.signUser!!.signId//投诉人ID
            param.complainantName = UserSession.signUser!!.signName//投诉人姓名
            param.customerId = userId//被投诉人ID
            param.customerName = roleName // 被投诉商家账号
            // The reason and the handling way are sent as their dictLabel text, not as ids.
            param.reason = selectedReason!!.dictLabel//投诉类型
            param.description = describe//问题描述
            //图片字符串处理
            val builder = StringBuilder()
            var index = 0
            // Joins the addresses with commas and no trailing comma, so ["a.jpg","b.jpg"] gives
            // "a.jpg,b.jpg". The list is never empty here because of the earlier check.
            images.forEach { item ->
                if (index == images.size - 1) {
                    builder.append(item)
                } else {
                    builder.append("$item,")
                }
                index++
            }
            val builderStr = builder.toString()
            param.images = builderStr//证据材料
            param.handlingWay = selectedHandlingWay!!.dictLabel//处理方式
            param.contact = name//联系人
            param.phone = phone//联系电话
            param.deliveryNoteSn = selectedDelivery!!.sn//提货单号
            //提交投诉
            complaintVM.createComplaintOrder(param)
        }
        // 选择提货单
        deliveryNoteDialog.setOnItemSelectListener { position ->
            if (selectTypeEntity != null) {
                // position indexes the list passed to setDeliveryNotes on the last tap, which is
                // this deliveryNoteVoList.
                selectedDelivery = selectTypeEntity!!.deliveryNoteVoList[position]
                binding.editSelectTakeGoodsTv.text = selectedDelivery!!.sn
            }
        }
        // 图片上传
        binding.ifvTypeFile.setIActivityCoordinator(this)
        // maxCount comes from the image view and is passed to the ImagePicker builder as its
        // limit.
        binding.ifvTypeFile.setOnImageSelectListener { _, imgSelectType, maxCount ->
            BaseSession.with(this@ComplaintEditActivity)
                .permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(object : PermissionListener {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        // On any denial the permission dialog is shown and no picker opens.
                        showPermissionDialog()
                    }

                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // A partial grant does nothing, so the picker opens only when camera and
                        // both storage permissions are granted together.
                        if (!all) {
                            return
                        }
                        val imagePicker = ImagePicker.Builder().maxCount(maxCount).build()
                        // ImgPick launches the camera intent and any other type launches the
                        // gallery intent, both through the launcher registered on the activity.
                        if (imgSelectType == ImageSelectType.ImgPick) {
                            this@ComplaintEditActivity.imagePicker.launch(imagePicker.cameraIntent(this@ComplaintEditActivity))
                        } else {
                            this@ComplaintEditActivity.imagePicker.launch(imagePicker.galleryIntent(this@ComplaintEditActivity))
                        }
                        // attach runs right after launch, because the intent has already been built;
                        // it keeps the context the picked images are read with.
                        imagePicker.attach(this@ComplaintEditActivity)
                    }
                })
        }
        // Both lookups use nullable types, so a layout without these views is tolerated and
        // nothing is hidden.
        val tvKey =
            binding.ifvTypeFile.findViewById<TextView?>(R.id.sifv_tv_key)
        tvKey?.visibility = View.GONE
        val splitView =
            binding.ifvTypeFile.findViewById<View?>(R.id.sifv_v_split_line)
        splitView?.visibility = View.GONE
        binding.ifvTypeFile.setOnImageChangeListener(object : ImageChangeListener {
            override fun onImageChanged() {
                // Each change uploads the view's whole current form value, and the result replaces
                // images rather than adding to it.
                purchaseVM.uploadFiles(binding.ifvTypeFile.getFormValue())
            }
        })
        // Observers are bound to this activity's lifecycle, so results are delivered only while it
        // is at least started.
        purchaseVM.uploadedFiles.observe(this) { handleImages(it) }
        complaintVM.selectTypeResult.observe(this) { handleSelectTypeResponse(it) }
        complaintVM.createResult.observe(this) { handleSubmitResponse(it) }
    }

    /**
     * 获取图片地址
     */
    private var images: List<String> = mutableListOf()

    /**
     * Replaces the whole list with the latest upload result.
     */
    private fun handleImages(result: List<String>) {
        images = result
    }

    /**
     * 数据的初始化
     */
    override fun initData() {
        setupTitleView(binding.stvTitle)
        // A missing extra falls back to "", which bindOrderInfo treats as blank.
        orderId = intent.getStringExtra("orderId") ?: ""
        roleName = intent.getStringExtra("roleName") ?: "" // 被投诉商家账号
        userId = intent.getStringExtra("userId") ?: ""// 被投诉人ID
        sn = intent.getStringExtra("sn") ?: "" // 被投诉提货单号
        // The key is spelled "comfrom"; its value is compared with takeGoodsPage and orderPage.
        comeFrom = intent.getStringExtra("comfrom") ?: ""

        // The lambdas forward the chosen indexes to the selection handlers; the rows themselves
        // are supplied later through setPicker.
        reasonPicker = OptionsPickerBuilder(
            this,
            { option1: Int, option2: Int, option3: Int, v: View? ->
                onReasonSelected(
                    option1,
                    option2,
                    option3,
                    v
                )
            }
        )
            .setTitleText("选择")
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setContentTextSize(20)
            .build<Any>()

        handlingWayPicker = OptionsPickerBuilder(
            this,
            { option1: Int, option2: Int, option3: Int, v: View? ->
                onHandlingWaySelected(
                    option1,
                    option2,
                    option3,
                    v
                )
            }
        )
            .setTitleText("选择")
            .setSubmitColor(Color.BLACK)
            .setCancelColor(Color.BLACK)
            .setContentTextSize(20)
            .build<Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData has run first, inside super.onCreate: it fills the lateinit fields and builds
        // both pickers, which bindListeners and bindOrderInfo read.
        bindListeners()
        bindOrderInfo()
    }

    override fun hideSoftKeyboard() {
        hideKeyboard(this)
    }

    companion object {
        private const val takeGoodsPage: String = "take_goods_page" // 提货单页面
        private const val orderPage: String = "order_page"          // 订单页面

        /**
         * Returns the value that, passed as the "comfrom" extra, enables the delivery note button.
         */
        fun getOrderPageKey(): String {
            return orderPage
        }
    }
}

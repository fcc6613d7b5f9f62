package com.android.app.view.contract

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.ui.ConfirmCarActivityBase
import app.ui.DriverInfoRequest
import app.util.isBlank
import app.util.isNotBlank
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityConfirmCarBinding
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.api.result.FileUploadResult
import com.android.app.viewmodel.contract.ConfirmCarVM
import com.velledor.terminal.R
import keyboard.KeyboardUtils
import media.ImageItem
import com.hjq.permissions.XXPermissions as BaseSession
import permission.PermissionCallback
import imagepicker.ImagePicker
import media.ImageSelectType

class ConfirmCarActivity : ConfirmCarActivityBase<ActivityConfirmCarBinding>() {

    private var headUploaded = false
    private var backUploaded = false

    private val viewModel: ConfirmCarVM by lazy { ViewModelProvider(this)[ConfirmCarVM::class.java] }
    private val entity = CreateTakeGoodsEntity()

    private var tag = ""

    /**
     * Launchers must be registered before the activity is started, so they are created as fields.
     */
    private val headPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onHeadImagePicked(result)
    }
    private val backPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onBackImagePicked(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitleView(binding.stvTitle)

        // A missing extra becomes the literal string "null" here rather than an empty string.
        tag = intent.getStringExtra("tag").toString()
        entity.driverName = intent.getStringExtra("driverName") ?: ""
        entity.driverPhone = intent.getStringExtra("driverPhone") ?: ""
        entity.driverLicensePlate = intent.getStringExtra("driverLicensePlate") ?: ""
        entity.driverIDCardAvatarUrl = intent.getStringExtra("driverIDCardAvatarUrl") ?: ""
        entity.driverIDCardEmblemUrl = intent.getStringExtra("driverIDCardEmblemUrl") ?: ""

        initViews()
        bindTextWatchers() // 监听输入
        observeLoading(viewModel.loadingState)
    }

    override fun configureInputType() {
        binding.ifvDriverPhone.setInputType(InputType.TYPE_CLASS_PHONE)
    }

    override fun initData() {
        viewModel.driverInfoFlag.observe(this) { onLoadingChanged(it) }

        viewModel.driverInfoSuccess.observe(this) { loading ->
            onRefreshChanged(loading)
        }

        // 头像上传结果
        viewModel.headUploadResult.observe(this) { response ->
            onHeadUploadResult(response)
        }

        // 国徽上传结果
        viewModel.backUploadResult.observe(this) { response ->
            onBackUploadResult(response)
        }

        // 提交结果
        viewModel.driverInfoResult.observe(this) { response ->
            onSubmitResult(response)
        }
    }

    private fun onRefreshChanged(loading: Boolean) {
    }

    private fun onLoadingChanged(loading: Boolean) {
    }

    /** 上传头像结果 */
    private fun onHeadUploadResult(response: ApiResponse<*>) {
        // A failed or empty upload leaves headUploaded false, so nothing is submitted and no
        // message is shown.
        if (response.isSuccess && response.data != null) {
            // Throws ClassCastException if data is not a FileUploadResult.
            entity.driverIDCardAvatarUrl = (response.data!! as FileUploadResult).url
            headUploaded = true
            submitIfReady()
        }
    }

    /** 上传国徽结果 */
    private fun onBackUploadResult(response: ApiResponse<*>) {
        if (response.isSuccess && response.data != null) {
            entity.driverIDCardEmblemUrl = (response.data!! as FileUploadResult).url
            backUploaded = true
            submitIfReady()
        }
    }

    /** 提交结果 */
    private fun onSubmitResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            finish()
        } else {
            showToast(response.msg)
        }
    }

    /** 点击提交按钮 */
    private fun onSubmitClick(view: View) {
        if (binding.ifvLicensePlate.getInputText().isEmpty()) {
            showToast("车牌号不能为空")
            return
        }
        if (binding.ifvDriverName.getInputText().isEmpty()) {
            showToast("司机姓名不能为空")
            return
        }
        if (binding.ifvDriverPhone.getInputText().isEmpty()) {
            showToast("司机电话不能为空")
            return
        }

        // Accepts 11 digits starting with 1 plus an allowed second/third digit pair, e.g.
        // "13812345678" matches while "12012345678" does not.
        if (!Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}\$").matches(binding.ifvDriverPhone.getInputText())) {
            showToast("司机电话格式错误")
            return
        }

        // A non-blank URL means this side was prefilled from the intent or already uploaded, so no
        // new upload is made and the flag is set at once.
        if (getEntity().driverIDCardAvatarUrl.isBlank()) {
            if (binding.idCardHeadImg.getUploadFile() == null) {
                showToast("请上传身份证照片")
                return
            }
            // Upload is asynchronous; onHeadUploadResult sets headUploaded and retries
            // submitIfReady when the response arrives.
            viewModel.uploadIdCardHeadFile(binding.idCardHeadImg.getUploadFile()!!)
        } else {
            setHeadUploaded(true)
        }

        if (getEntity().driverIDCardEmblemUrl.isBlank()) {
            if (binding.idCardBackImg.getUploadFile() == null) {
                showToast("请上传身份证照片")
                return
            }
            viewModel.uploadIdCardBackFile(binding.idCardBackImg.getUploadFile()!!)
        } else {
            setBackUploaded(true)
        }

        // Submits immediately only when both URLs were already present; otherwise the upload
        // callbacks trigger submission later.
        submitIfReady()
    }

    /** 选中身份证国徽图片 */
    private fun onBackImagePicked(result: ActivityResult) {
        val pickImages: List<ImageItem>? = ImagePicker.getImages(result.resultCode, result.data)
        // A cancelled or empty pick keeps the current image; only the first picked item is used.
        if (pickImages == null || pickImages.isEmpty()) return

        binding.idCardBackImg.setSelectedImage(pickImages[0])
        updateSubmitState()
    }

    /** 选中身份证头像图片 */
    private fun onHeadImagePicked(result: ActivityResult) {
        val pickImages: List<ImageItem>? = ImagePicker.getImages(result.resultCode, result.data)
        if (pickImages == null || pickImages.isEmpty()) return

        binding.idCardHeadImg.setSelectedImage(pickImages[0])
        updateSubmitState()
    }

    /** 更新提交按钮状态 */
    private fun updateSubmitState() {
        // Uses isBlank while onSubmitClick uses isEmpty, so a whitespace-only field deselects the
        // button but still passes the click checks.
        if (binding.ifvLicensePlate.getInputText().isBlank()) {
            binding.tvAction.isSelected = false
            return
        }
        if (binding.ifvDriverName.getInputText().isBlank()) {
            binding.tvAction.isSelected = false
            return
        }
        if (binding.ifvDriverPhone.getInputText().isBlank()) {
            binding.tvAction.isSelected = false
            return
        }
        // A URL prefilled in initViews goes through setSelectedImage, so whether it counts here
        // depends on what getUploadFile returns for that image.
        if (binding.idCardHeadImg.getUploadFile() == null) {
            binding.tvAction.isSelected = false
            return
        }
        if (binding.idCardBackImg.getUploadFile() == null) {
            binding.tvAction.isSelected = false
            return
        }
        // 所有必填项都已填写
        binding.tvAction.isSelected = true
    }

    /** 两张身份证照片都已上传时提交 */
    private fun submitIfReady() {
        // Runs after each upload result and after the click; submission happens only once both
        // flags are true, whichever result arrives last.
        if (headUploaded && backUploaded) {
            val request = DriverInfoRequest(
                id = tag,
                driverName = binding.ifvDriverName.getInputText(),
                driverPhone = binding.ifvDriverPhone.getInputText(),
                driverLicensePlate = binding.ifvLicensePlate.getInputText(),
                driverIDCardAvatarUrl = getEntity().driverIDCardAvatarUrl,
                driverIDCardEmblemUrl = getEntity().driverIDCardEmblemUrl
            )
            viewModel.updateDriverInfo(request)
        }
    }

    /** 初始化视图 */
    private fun initViews() {
        // onCreate also calls observeLoading with the same LiveData, so it is observed twice.
        observeLoading(viewModel.loadingState)

        // 显示键盘
        KeyboardUtils.showKeyboard(binding.ifvLicensePlate.getValueEditView())

        // 车牌
        binding.ifvLicensePlate.getValueEditView().setText(getEntity().driverLicensePlate)

        // 司机姓名
        binding.ifvDriverName.getValueEditView().setText(getEntity().driverName)

        // 司机电话
        binding.ifvDriverPhone.getValueEditView().setText(getEntity().driverPhone)

        // 头像
        if (getEntity().driverIDCardAvatarUrl.isNotBlank()) {
            binding.idCardHeadImg.setSelectedImage(ImageItem().apply { url = getEntity().driverIDCardAvatarUrl })
        }

        // 国徽
        if (getEntity().driverIDCardEmblemUrl.isNotBlank()) {
            binding.idCardBackImg.setSelectedImage(ImageItem().apply { url = getEntity().driverIDCardEmblemUrl })
        }

        // 默认图
        binding.idCardHeadImg.setDefaultImage(R.mipmap.ic_default_upload_idcard_head)
        binding.idCardBackImg.setDefaultImage(R.mipmap.ic_default_upload_idcard_back)

        // 选中监听
        binding.idCardHeadImg.setOnImageSelectListener { wrapper, type, max ->
            BaseSession.with(this).permission(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(object : PermissionCallback {

                // 请求成功回调
                override fun onPermissionGranted(permissions: List<String>, allGranted: Boolean) {
                    // If any of the camera or storage permissions is refused, no picker is opened.
                    if (!allGranted) return

                    val pickHead = ImagePicker.Builder()
                        .withCamera()
                        .limit(max)
                        .build()

                    // ImgPick opens the camera intent and any other type opens the gallery.
                    if (type == ImageSelectType.ImgPick)
                        headPickLauncher.launch(pickHead.createCameraIntent(this@ConfirmCarActivity))
                    else
                        headPickLauncher.launch(pickHead.createGalleryIntent(this@ConfirmCarActivity))
                    // release is called right after launch, before the result comes back.
                    pickHead.release(this@ConfirmCarActivity)
                }

                override fun onPermissionDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onPermissionDenied(permissions, doNotAskAgain)
                    showPermissionDialog()
                }
            })
        }

        // 删除监听
        binding.idCardHeadImg.setOnImageDeleteListener {
            // Clearing the URL and the flag forces a fresh upload on the next submit.
            getEntity().driverIDCardAvatarUrl = ""
            setHeadUploaded(false)
            onFieldChanged()
        }

        // 选中监听
        binding.idCardBackImg.setOnImageSelectListener { wrapper, type, max ->
            BaseSession.with(this).permission(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(object : PermissionCallback {
                override fun onPermissionGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) return
                    // Same flow as the head image, but results go to backPickLauncher and
                    // onBackImagePicked.
                    val pickHead = ImagePicker.Builder()
                        .withCamera()
                        .limit(max)
                        .build()

                    if (type == ImageSelectType.ImgPick)
                        backPickLauncher.launch(pickHead.createCameraIntent(this@ConfirmCarActivity))
                    else
                        backPickLauncher.launch(pickHead.createGalleryIntent(this@ConfirmCarActivity))
                    pickHead.release(this@ConfirmCarActivity)
                }

                override fun onPermissionDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onPermissionDenied(permissions, doNotAskAgain)
                    showPermissionDialog()
                }
            })
        }

        // 删除监听
        binding.idCardBackImg.setOnImageDeleteListener {
            // Clearing the URL and the flag forces a fresh emblem upload on the next submit.
            getEntity().driverIDCardEmblemUrl = ""
            setBackUploaded(false)
            onFieldChanged()
        }

        binding.tvAction.setOnClickListener { view ->
            onSubmitClick(view)
        }
    }

    /** 字段变化回调 */
    private fun onFieldChanged() {
        updateSubmitState()
    }

    /** 绑定输入框监听 */
    private fun bindTextWatchers() {

        // Each text change re-evaluates the submit button state.
        binding.ifvDriverName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onFieldChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.ifvDriverPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onFieldChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.ifvLicensePlate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onFieldChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    protected fun getEntity(): CreateTakeGoodsEntity {
        return entity
    }

    protected fun setBackUploaded(backUploaded: Boolean) {
        this.backUploaded = backUploaded
    }

    protected fun setHeadUploaded(headUploaded: Boolean) {
        this.headUploaded = headUploaded
    }
}

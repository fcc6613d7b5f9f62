/*
 * Collects the shop details for a signup step: an entity type, a region, an optional email, a
 * manager name, three mobile numbers and supporting images. setupViews wires the pickers and
 * listeners once during onCreate. Tapping the next button runs validateInput, and only if it
 * passes are the selected images handed to SignVM.uploadFiles. The observed uploadResult then
 * drives navigateToWallet, which passes the intent extras, the form values and the upload result
 * to CompanySetupWalletActivity and closes this screen. Images arrive through a permission
 * request, ImagePickPermissionCallback, imagePickLauncher and onImagePicked.
 */
package com.android.app.view.sign2

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.pellatra.CompanySetupShopBase
import app.citypicker.CityPickerDialog
import app.citypicker.OnCitySelectedListener
import app.citypicker.RegionType
import com.android.app.databinding.ActivityCompanySetupShopBinding
import com.android.app.entity.CityEntity
import com.android.app.viewmodel.sign2.SignVM
import com.velledor.terminal.R
import coordinator.ActivityCoordinator
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import ext.onClick as click
import media.ImageSelectType
import imagepicker.ImagePicker
import optionpicker.OptionPickerDialog
import com.hjq.permissions.XXPermissions
import app.util.CityUtil
import app.util.hideKeyboard
import app.util.isBlank

class CompanySetupShopActivity : CompanySetupShopBase<ActivityCompanySetupShopBinding>(),
    ActivityCoordinator {

    private var cityPicker: CityPickerDialog? = null
    /**
     * Set to the picked option's index plus one, so 1 to 4 follows the order of the options list
     * and 0 means no type has been chosen yet.
     */
    private var firmType: Int = 0
    private var firmId: Long = 0
    /**
     * Read by setupViews during onCreate, so it must be assigned before then; reading it
     * unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var mCityUtil: CityUtil

    private val viewModel: SignVM by lazy {
        ViewModelProvider(this)[SignVM::class.java]
    }

    private var optionPicker: OptionPickerDialog? = null
    /**
     * Set only from the third entity of a city selection, so it stays empty, or at its previous
     * value, when fewer entities arrive.
     */
    private var areaId = ""
    private var type = 2
    private var name = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(viewModel.loadingState())
        // Missing extras default to type 2, an empty name and firmId 0, and all three are passed
        // on unchanged to the wallet screen.
        type = intent.getIntExtra("type", 2)
        name = intent.getStringExtra("name") ?: ""
        firmId = intent.getLongExtra("firmId",0)
        setupViews()
    }

    override fun hideSoftKeyboard() {
        hideKeyboard(this)
    }

    override fun initData() {
        viewModel.uploadResult.observe(this) { result ->
            navigateToWallet(result)
        }
    }

    /**
     * 导航到钱包页面
     */
    private fun navigateToWallet(supportingMaterials: String) {
        // A blank upload result counts as a failure only when images were picked; with no images
        // the flow continues and forwards the blank value.
        if (isBlank(supportingMaterials) && mBinding.ifvTypeFile.getFormValue().isNotEmpty()) {
            showToast("其他材料附件上传失败，请重试")
            return
        }
        startActivity(Intent(this, CompanySetupWalletActivity::class.java)
            .putExtra("type", type)
            .putExtra("name", name)
            .putExtra("firmId",firmId)
            .putExtra("firmType", firmType)
            .putExtra("address", mBinding.tfvCompanyRegion.getFormValue())
            .putExtra("areaId", areaId)
            .putExtra("email", mBinding.tvMail.text.toString())
            .putExtra("cusFirmHeadName", mBinding.tvManager.text.toString())
            .putExtra("cusFirmHeadPhone", mBinding.tvManagerPhone.text.toString())
            .putExtra("legalPhone", mBinding.tvLegalPhone.text.toString())
            .putExtra("busLinkPhone", mBinding.tvBusinessPhone.text.toString())
            .putExtra("supportingMaterials", supportingMaterials))
        finish()
    }

    private fun onImagePicked(result: ActivityResult) {
        val images = ImagePicker.parseResult(result.resultCode, result.data)
        if (!images.isNullOrEmpty()) {
            mBinding.ifvTypeFile.setSelectedImage(images)
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; it is internal so ImagePickPermissionCallback can launch it.
     */
    internal val imagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImagePicked(result)
    }

    /**
     * 验证输入
     */
    private fun validateInput(): Boolean {
        // The checks run top to bottom, and the first failure shows its own toast and returns
        // false, so the user sees one message at a time; the picker's placeholder text counts as
        // unselected.
        when {
            isBlank(mBinding.tfvUserType.getFormValue()) || mBinding.tfvUserType.getFormValue() == "请选择实体类型" -> {
                showToast("请选择实体类型")
                return false
            }

            isBlank(mBinding.tfvCompanyRegion.getFormValue()) || mBinding.tfvCompanyRegion.getFormValue() == "请选择所在地" -> {
                showToast("请选择所在地")
                return false
            }
            //邮箱可以不填
            !isBlank(mBinding.tvMail.text.toString()) && !mBinding.tvMail.text.toString()
                .matches(Regex("^\\S+@\\S+\\.\\S+$")) -> {
                showToast("请输入正确的电子邮箱")
                return false
            }

            // Accepts only 2 to 10 characters from the CJK ideograph range u4e00 to u9fa5, so
            // spaces, digits or Latin letters make it fail.
            !mBinding.tvManager.text.toString()
                .matches(Regex("^[\\u4e00-\\u9fa5]{2,10}$")) -> {
                showToast("请输入正确的负责人姓名")
                return false
            }

            // Expects an 11-digit mobile number: for example, 13812345678 matches as 1, then 38
            // for the second group, then eight digits. The same pattern is reused for the legal
            // and business phones.
            !mBinding.tvManagerPhone.text.toString()
                .matches(Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$")) -> {
                showToast("请输入正确的负责人联系方式")
                return false
            }

            !mBinding.tvLegalPhone.text.toString()
                .matches(Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$")) -> {
                showToast("请输入正确的法人手机号")
                return false
            }

            !mBinding.tvBusinessPhone.text.toString()
                .matches(Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$")) -> {
                showToast("请输入正确的店铺业务电话")
                return false
            }

            else -> return true

        }

    }

    private fun setupViews() {
        mBinding.ivClose.click {
            DialogPlus.newDialog(this).setContentHolder(ViewHolder(R.layout.dialog_sign_setup_shop_quit))
                .setContentBackgroundResource(R.color.color_dialog_plus_bg)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(this@CompanySetupShopActivity::onQuitDialogClick).create().show()
        }
        // 初始化实体类型选择器
        optionPicker = OptionPickerDialog(this)
        cityPicker= CityPickerDialog(this)
        optionPicker?.setTitle("请选择实体类型")
        val options = listOf("养殖厂", "贸易商", "食品加工企业", "卖场")
        optionPicker?.setOptions(options)
        optionPicker?.setOnItemSelected { position: Int ->
            mBinding.tfvUserType.setFormValue(options[position])
            firmType = position + 1
            mBinding.ifvTypeFile.clearImages() // 切换类型重置上传文件
        }
        mBinding.tfvUserType.setOnFromClickListener {
            hideKeyboard(this)
            optionPicker?.show()
        }
        cityPicker?.setup(mCityUtil)
        cityPicker?.setTitle("请选择所在地")
        cityPicker?.setRegionType(RegionType.Region)
        cityPicker?.setOnCitySelectedListener(object:OnCitySelectedListener{
            override fun onCitySelected(vararg cityEntities: CityEntity) {
                // Builds the label from the picked levels: index 0 is written as it is, indexes 1
                // and 2 get a leading space, and index 2 also supplies areaId. For entities A, B
                // and C the label is "A B C" and areaId is C's id.
                val stringBuffer = StringBuffer()
                if (cityEntities.isNotEmpty()) {
                    for ((index, cityEntity) in cityEntities.withIndex()) {
                        when(index) {
                            1 -> stringBuffer.append(" ")
                            2 -> {
                                areaId = cityEntity.id
                                stringBuffer.append(" ")
                            }
                        }
                        stringBuffer.append(cityEntity.name)
                    }
                }
                mBinding.tfvCompanyRegion.setFormValue(stringBuffer.toString())
            }
        })
        mBinding.tfvCompanyRegion.setOnFromClickListener {
            hideKeyboard(this)
            cityPicker?.show()
        }

        // 初始化文件上传
        mBinding.ifvTypeFile.setIActivityCoordinator(this)
        // The third argument is passed on as the picker's maximum image count, and the camera and
        // both storage permissions are requested together before any picker opens.
        mBinding.ifvTypeFile.setOnImageSelectListener { _: String, selectType: ImageSelectType, ma: Int ->
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(
                    ImagePickPermissionCallback(ma, selectType, this@CompanySetupShopActivity)
                )
        }
        // 下一步按钮
        mBinding.sure.click {
            // Nothing is uploaded unless validation passes; the upload result comes back through
            // the uploadResult observer set up in initData, not from this call.
            if (!validateInput()) return@click
            // 上传文件
            viewModel.uploadFiles(mBinding.ifvTypeFile.getFormValue())
        }
    }


    /**
     * tv_cancel only closes the dialog, while tv_quit finishes the activity and leaves this step.
     */
    private fun onQuitDialogClick(dialog: DialogPlus, view: View) {
        when (view.id) {
            R.id.tv_cancel -> dialog.dismiss()
            R.id.tv_quit -> finish()
        }
    }
}

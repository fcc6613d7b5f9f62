/*
 * Runs the company sign-up screen: it reads a firm type and an agent flag from the launching
 * intent and collects images for a business license. When signing as an agent, it also collects an
 * authorization letter and both sides of the legal person's ID card, then submits everything
 * through SignVM. Each of the four image forms takes the same path: its select listener asks for
 * camera and storage permissions, builds an ImagePicker intent and starts it through that form's
 * own result launcher. That launcher's callback writes the picked paths back into the form. The
 * submit result, observed in initData, opens a success or failure screen, posts
 * OnSignUserUpdateEvent and closes this one.
 */
package com.android.app.view.sign2

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.pellatra.CompanySignBase
import com.android.app.databinding.ActivityCompanySignBinding
import com.android.app.entity.api.request.FirmSignRequest
import com.android.app.event.OnSignUserUpdateEvent
import com.android.app.view.contract.ImageDetailActivity
import com.android.app.viewmodel.sign2.SignVM
import com.android.app.widget.form.SimpleImageFormView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import coordinator.ActivityCoordinator
import ext.onClick as click
import media.ImageSelectType
import app.util.hideKeyboard
import org.greenrobot.eventbus.EventBus
import imagepicker.ImagePicker

/**
 * Implements ActivityCoordinator so this activity can be handed to each image form as its
 * coordinator.
 */
class CompanySignActivity : CompanySignBase<ActivityCompanySignBinding>(), ActivityCoordinator {

    /**
     * Created on first access, which is the observeLoading call in onCreate; ViewModelProvider
     * keeps the same SignVM across configuration changes.
     */
    private val viewModel: SignVM by lazy { ViewModelProvider(this).get(SignVM::class.java) }
    /**
     * Firm type from the "type" extra, defaulting to 2 both here and when the extra is missing; it
     * picks the heading label and is sent as firmType.
     */
    private var type: Int = 2
    /**
     * Set from the "agent" extra; only the value 1 shows and requires the authorization letter and
     * ID card sections, and the value is sent as firmRoleType.
     */
    private var agentType: Int = 0
    /**
     * One request object kept for the activity's lifetime; each submit overwrites its firmType and
     * firmRoleType before passing it to the view model.
     */
    private var firmSignRequest: FirmSignRequest = FirmSignRequest()

    /**
     * Type 1 and type 2 each pick their own label for the two heading texts, and any other value
     * yields an empty string.
     */
    private val getCompanyTypeCons: String
        get() = when (type) {
            1 -> "个体工商户"
            2 -> "企业"
            else -> ""
        }

    /**
     * Checks the forms in a fixed order and stops at the first gap, so the user sees one message
     * at a time. With agentType 0 only the license is required, so a license image alone returns
     * true even when the other forms are empty. With agentType 1 the letter and both ID sides must
     * also be present, and a missing front or back gives the same ID message.
     */
    private fun validateForm(): Boolean {
        if (binding.ifvBusinessLicense.getFormValue().isEmpty()) {
            showMessage("请上传营业执照")
            return false
        }

        if (agentType == 1) {
            if (binding.ifvPowerOfAttorney.getFormValue().isEmpty()) {
                showMessage("请上传授权委托书")
                return false
            }

            if (binding.ifvLegalIdcardFront.getFormValue().isEmpty() || binding.ifvLegalIdcardBack.getFormValue().isEmpty()) {
                showMessage("请上传法人身份证")
                return false
            }
        }
        return true
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. Picked paths replace the form's images only when the
     * result is non-empty, so a cancelled pick keeps the earlier selection.
     */
    private val businessLicenseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val mPaths = ImagePicker.parseResult(it.resultCode, it.data)
            if (!mPaths.isNullOrEmpty()) {
                binding.ifvBusinessLicense.setSelectedImage(mPaths)
            }
        }

    /**
     * Same handling as businessLicenseLauncher, but it writes into the authorization letter form.
     */
    private val powerOfAttorneyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val mPaths = ImagePicker.parseResult(it.resultCode, it.data)
        if (!mPaths.isNullOrEmpty()) {
            binding.ifvPowerOfAttorney.setSelectedImage(mPaths)
        }
    }

    /**
     * Each ID card launcher feeds only its own side's form, so a front pick never overwrites the
     * back or the other way round.
     */
    private val legalIdcardFrontLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val mPaths = ImagePicker.parseResult(it.resultCode, it.data)
        if (!mPaths.isNullOrEmpty()) {
            binding.ifvLegalIdcardFront.setSelectedImage(mPaths)
        }
    }

    private val legalIdcardBackLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val mPaths = ImagePicker.parseResult(it.resultCode, it.data)
        if (!mPaths.isNullOrEmpty()) {
            binding.ifvLegalIdcardBack.setSelectedImage(mPaths)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        binding.ivBack.click {
            finish()
        }
        binding.ivClose.click {
            finish()
        }
        binding.tvNewCustomer.text = getCompanyTypeCons + "实名认证"
        binding.tvNewCustomerDesc.text =
            "在示例通APP中注册并完成" + getCompanyTypeCons + "实名认证的主体，可开通线上交易、钱包账户（平安银行对公账户）、供求信息发布等功能。"

        // Every form gets the same wiring: this activity as coordinator, a select listener that
        // requests permissions and starts its own launcher, and an image click handler from
        // bindImageForm.
        binding.ifvBusinessLicense.setIActivityCoordinator(this)
        // selection is passed on as the picker's maxCount; the listener's first argument is
        // ignored.
        binding.ifvBusinessLicense.setOnImageSelectListener { _, selectType, selection ->
            XXPermissions
                .with(this@CompanySignActivity)
                .permission(
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
                        // If only some of the three permissions are granted, nothing is launched
                        // and this branch shows no message.
                        if (!isAllGranted)
                            return

                        val intent = ImagePicker.Builder()
                            .defaults()
                            .maxCount(selection)
                            .build()

                        // Only ImgPick opens the gallery; every other select type opens the
                        // camera.
                        if (selectType === ImageSelectType.ImgPick) {
                            businessLicenseLauncher.launch(intent.galleryIntent(this@CompanySignActivity))
                        } else {
                            businessLicenseLauncher.launch(intent.cameraIntent(this@CompanySignActivity))
                        }

                        // attach is called after the launch call, so the picker sees the
                        // activity once its intent is on the way.
                        intent.attach(this@CompanySignActivity)
                    }

                    // The permission dialog follows the library's default denial handling,
                    // whatever the value of doNotAskAgain.
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        showPermissionDialog()

                    }
                })
        }
        bindImageForm(binding.ifvBusinessLicense)

        binding.ifvPowerOfAttorney.setIActivityCoordinator(this)
        binding.ifvPowerOfAttorney.setOnImageSelectListener { _, selectType, selection ->
            XXPermissions
                .with(this@CompanySignActivity)
                .permission(
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
                        if (!isAllGranted)
                            return

                        val intent = ImagePicker.Builder()
                            .defaults()
                            .maxCount(selection)
                            .build()

                        if (selectType === ImageSelectType.ImgPick) {
                            powerOfAttorneyLauncher.launch(intent.galleryIntent(this@CompanySignActivity))
                        } else {
                            powerOfAttorneyLauncher.launch(intent.cameraIntent(this@CompanySignActivity))
                        }

                        intent.attach(this@CompanySignActivity)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        showPermissionDialog()

                    }
                })
        }
        bindImageForm(binding.ifvPowerOfAttorney)


        binding.ifvLegalIdcardFront.setIActivityCoordinator(this)
        binding.ifvLegalIdcardFront.setOnImageSelectListener { _, selectType, selection ->
            XXPermissions
                .with(this@CompanySignActivity)
                .permission(
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
                        if (!isAllGranted)
                            return

                        val intent = ImagePicker.Builder()
                            .defaults()
                            .maxCount(selection)
                            .build()

                        if (selectType === ImageSelectType.ImgPick) {
                            legalIdcardFrontLauncher.launch(intent.galleryIntent(this@CompanySignActivity))
                        } else {
                            legalIdcardFrontLauncher.launch(intent.cameraIntent(this@CompanySignActivity))
                        }

                        intent.attach(this@CompanySignActivity)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        showPermissionDialog()

                    }
                })
        }
        bindImageForm(binding.ifvLegalIdcardFront)

        binding.ifvLegalIdcardBack.setIActivityCoordinator(this)
        binding.ifvLegalIdcardBack.setOnImageSelectListener { _, selectType, selection ->
            XXPermissions
                .with(this@CompanySignActivity)
                .permission(
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
                        if (!isAllGranted)
                            return

                        val intent = ImagePicker.Builder()
                            .defaults()
                            .maxCount(selection)
                            .build()

                        if (selectType === ImageSelectType.ImgPick) {
                            legalIdcardBackLauncher.launch(intent.galleryIntent(this@CompanySignActivity))
                        } else {
                            legalIdcardBackLauncher.launch(intent.cameraIntent(this@CompanySignActivity))
                        }

                        intent.attach(this@CompanySignActivity)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        showPermissionDialog()

                    }
                })
        }
        bindImageForm(binding.ifvLegalIdcardBack)

        // Authorization letter and legal person ID are only required when signing as an agent
        if (agentType == 1) {
            binding.conAuthorization.visibility = View.VISIBLE
            binding.conLegalPerson.visibility = View.VISIBLE
        } else {
            binding.conAuthorization.visibility = View.GONE
            binding.conLegalPerson.visibility = View.GONE

        }

        // Opens the authorization letter document so the user can view the template.
        binding.llAuthorization.click {
            openAuthorizationUrl()
        }

        // Submit path: validate, then copy type and agentType into the shared request, then start
        // the upload.
        binding.sure.click {
            if (!validateForm()) {
                return@click
            }

            firmSignRequest.firmType = type
            firmSignRequest.firmRoleType = agentType

            // Index 0 of the license list exists here because validateForm passed. The letter and
            // ID images use getOrNull, so with agentType 0 the letter is null and the ID list
            // holds two nulls. The ID list is always ordered front, then back.
            viewModel.firmSign(
                firmSignRequest,
                binding.ifvBusinessLicense.getFormValue()[0],
                binding.ifvPowerOfAttorney.getFormValue().getOrNull(0),
                listOf(binding.ifvLegalIdcardFront.getFormValue().getOrNull(0), binding.ifvLegalIdcardBack.getFormValue().getOrNull(0))
            )
        }
    }

    /**
     * Hands a fixed document URI to whichever installed app handles ACTION_VIEW for it.
     */
    private fun openAuthorizationUrl() {
        val uri: Uri =
            Uri.parse("https://files.example/docs/示例通线上业务负责人授权书v1.docx")

        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    /**
     * observeLoading is wired before the extras are read and before bindViews, so SignVM's loading
     * state is shown from the first request on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(viewModel.loadingState())

        type = intent.getIntExtra("type", 2)
        agentType = intent.getIntExtra("agent", 0)

        bindViews()
    }

    /**
     * The click index i points into the form's current value list, and the detail screen receives
     * that entry's realPath under img_url.
     */
    fun bindImageForm(view: SimpleImageFormView) {
        view.setOnImageClickListener { i ->
            startActivity(
                Intent(this@CompanySignActivity, ImageDetailActivity::class.java)
                    .putExtra("img_url", view.getFormValue()[i].realPath)
            )
        }

    }

    /**
     * Both branches post OnSignUserUpdateEvent and finish, so listeners refresh whether the
     * sign-up succeeded or failed. On success, data and sysCustomerFirm are dereferenced with !!,
     * and the id string becomes a Long: "123" gives 123, while a non-numeric id gives 0. On
     * failure, every firm field is read null-safely, so the fail screen may get nulls along with
     * type, agent and the message.
     */
    override fun initData() {
        viewModel.firmSignResult.observe(this) {
            if (it.isSuccess) {
                startActivity(
                    Intent(this, CompanySetupShopActivity::class.java)
                        .putExtra("type", type)
                        .putExtra("name", it.data!!.sysCustomerFirm!!.customerName)
                        .putExtra("firmId", it.data!!.sysCustomerFirm!!.id.toLongOrNull() ?: 0L)
                )

                EventBus.getDefault().post(OnSignUserUpdateEvent())
                finish()
            } else {
                startActivity(
                    Intent(this, CompanySignFailActivity::class.java)
                        .putExtra("type", type)
                        .putExtra("agent", agentType)
                        .putExtra("msg", it.msg)
                        .putExtra("name", it.data?.sysCustomerFirm?.customerName)
                        .putExtra("code", it.data?.sysCustomerFirm?.creditCode)
                        .putExtra("legalName", it.data?.sysCustomerFirm?.legalPerson)
                        .putExtra("legalID", it.data?.sysCustomerFirm?.legalIdcard)
                        .putExtra("licenseUrl", it.data?.sysCustomerFirm?.businessLicense)
                )

                EventBus.getDefault().post(OnSignUserUpdateEvent())
                finish()
            }
        }
    }

    /**
     * Required by ActivityCoordinator; passes this activity to the hideKeyboard utility.
     */
    override fun hideSoftKeyboard() {
        hideKeyboard(this)
    }
}

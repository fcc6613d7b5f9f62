/*
 * Builds and checks a company signing form. initView wires the pickers, the input filters and five
 * image forms, each with its own result launcher registered at construction. loadData observes the
 * shared view model's customer and submit results, and fetches the signed user's record to prefill
 * the form only when no comfrom argument was given. Three fields set by pickers or loaded data
 * (firmType, applicantType and areaId) decide which image forms show, which checks submit runs and
 * what buildCustomerFirm sends. submit validates from top to bottom and passes the built
 * CustomerFirm and the image lists to personSignNew.
 */
package app.sign.company

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.ui.BaseBindingActivity
import app.base.ui.BaseBindingFragment
import app.citypicker.CityPickerDialog
import app.citypicker.OnCitySelectedListener
import app.citypicker.RegionType
import app.di.component.UserSession
import app.helper.ViewUtils
import app.util.formatDate
import app.util.hideKeyboard
import com.android.app.databinding.FragmentUserSignCompanyStep1Binding
import com.android.app.entity.CityEntity
import com.android.app.entity.api.request.CustomerFirm
import com.android.app.entity.api.result.customerFirmEntity
import com.android.app.view.sign.UserSignActivity
import com.android.app.viewmodel.sign.UserSignVM
import androidx.lifecycle.ViewModelProvider
import com.android.app.widget.form.SimpleImageFormView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.XXPermissions
import coordinator.ActivityCoordinator
import imagepicker.ImagePicker
import media.ImageSelectType
import model.LocalFile
import optionpicker.OptionPickerDialog
import java.util.Date
import com.hjq.permissions.OnPermissionCallback as PermissionCallback

/**
 * Company signing, step 1 (UserSignActivity's page 0 when signing as a company): the company's
 * data, its legal person (and agent, when the applicant is an agent), its type and the licence and
 * permit images the type asks for. Submitting goes through [UserSignVM.personSignNew] as the
 * personal step does, with the company's signing type ("2"); on success the activity shows the
 * review page.
 */
class UserSignCompanyStep1Fragment :
    BaseBindingFragment<FragmentUserSignCompanyStep1Binding>(), ActivityCoordinator {
    /**
     * Scoped to the host activity, so this fragment and the activity read and write the same
     * UserSignVM instance and its LiveData results.
     */
    val mViewModel by lazy { ViewModelProvider(requireActivity())[UserSignVM::class.java] }
    /**
     * Lazy and cast on first use, so it needs the fragment to be attached to a UserSignActivity by
     * the time initImagePickers runs.
     */
    private val mCityUtil by lazy { (requireActivity() as UserSignActivity).mCityUtil }
    private var cityPicker: CityPickerDialog? = null
    private var typePicker: OptionPickerDialog? = null
    // 企业类型，取值 1-4
    private var firmType = 0

    // 申请人类型，0 法人，1 经办人（需填写经办人信息并上传授权委托书）
    private var applicantType = 0
    private var establishDatePicker: TimePickerView? = null
    private var termStartPicker: TimePickerView? = null
    private var termEndPicker: TimePickerView? = null

    private var areaId: String = ""
    private var comeFrom: String = ""

    /**
     * Takes the form as a lambda, not a view, because mBinding does not exist yet when the
     * launchers are created at construction; the lambda reads mBinding only when a result comes
     * back.
     */
    private fun imageLauncher(form: () -> SimpleImageFormView) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val images = ImagePicker.parseResult(result.resultCode, result.data)
            // A cancelled pick or an empty result leaves the form's current images as they were.
            if (!images.isNullOrEmpty()) {
                form().setSelectedImage(images)
            }
        }

    /**
     * Created as property initializers so registerForActivityResult runs during construction,
     * before the fragment is started, as the Activity Result API requires; each form gets its own
     * launcher so a result goes back to the form that asked for it.
     */
    private val licenceLauncher = imageLauncher { mBinding.ifvCompanyYyzz }
    private val typeFileLauncher = imageLauncher { mBinding.ifvTypeFile }
    private val hygieneLauncher = imageLauncher { mBinding.ifvIdHygieneImg }
    private val foodLauncher = imageLauncher { mBinding.ifvIdFoodImg }
    private val weituoshuLauncher = imageLauncher { mBinding.ifvIdWeituoshuImg }

    /**
     * Wires every view of the form; loadData may later overwrite the values and the visibility set
     * here.
     */
    override fun initView() {
        // The two dialogs are created only when a context exists; otherwise they stay null and
        // every later ?. call on them does nothing.
        context?.let {
            cityPicker = CityPickerDialog(it)
            typePicker = OptionPickerDialog(it)
        }

        // Must run after the dialogs above are created, because it sets their titles, options and
        // listeners through ?. calls that would silently skip a null picker.
        initImagePickers()

        // A missing "shenfen" key reads as 0, the legal-person case, and a missing "comfrom" reads
        // as "", which later turns on the prefill request in loadData.
        arguments?.run {
            applicantType = getInt("shenfen")
            comeFrom = getString("comfrom") ?: ""
        }

        // Shows the agent section and the authorisation upload only for applicantType 1; loadData
        // calls this again with the server's value.
        updateRepresentativeLayout(applicantType)

        // Limits typing in the ID number field to digits and x/X, the only characters that ID_CARD
        // accepts.
        mBinding.tfvCompanyFarendianhuaShenfenzheng.getValueEditView().keyListener =
            DigitsKeyListener.getInstance("0123456789xX")
        // Allows only upper-case letters and digits, the character set of the 18-character check
        // in submit.
        mBinding.ifvCompanyCode.getValueEditView().keyListener =
            DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
        mBinding.ifvCompanyConnectPhone.setInputType(InputType.TYPE_CLASS_PHONE)
        mBinding.tfvCompanyFarendianhua.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.tfvCompanyJingbanrendianhua.setInputType(InputType.TYPE_CLASS_NUMBER)

        // The three pickers share one style and differ only in the field that receives the chosen
        // date, written as a four-digit year, month and day joined by hyphens.
        establishDatePicker = datePicker { mBinding.tfvCompanyChengliriqi.setFormValue(formatDate(it, "yyyy-MM-dd")) }
        termStartPicker = datePicker { mBinding.tfvCompanyYingyeqixianStart.setFormValue(formatDate(it, "yyyy-MM-dd")) }
        termEndPicker = datePicker { mBinding.tfvCompanyYingyeqixianEnd.setFormValue(formatDate(it, "yyyy-MM-dd")) }

        // Each picker-backed field hides the soft keyboard first so the picker is not drawn under
        // it.
        mBinding.tfvCompanyChengliriqi.setOnFromClickListener {
            hideSoftKeyboard()
            establishDatePicker?.show()
        }
        mBinding.tfvCompanyYingyeqixianStart.setOnFromClickListener {
            hideSoftKeyboard()
            termStartPicker?.show()
        }
        mBinding.tfvCompanyYingyeqixianEnd.setOnFromClickListener {
            hideSoftKeyboard()
            termEndPicker?.show()
        }
        mBinding.tfvCompanyRegion.setOnFromClickListener {
            hideSoftKeyboard()
            cityPicker?.show()
        }
        mBinding.tfvUserType.setOnFromClickListener {
            hideSoftKeyboard()
            typePicker?.show()
        }

        // Every tap runs the full validation in submit; nothing is sent until all checks pass.
        ViewUtils.onClick(mBinding.tvAction) { submit() }
    }

    /**
     * Attached to the activity's decor view so the wheel covers the whole window rather than only
     * this fragment's view; only the selected date is passed on and the view argument is ignored.
     */
    private fun datePicker(onPicked: (Date) -> Unit): TimePickerView =
        TimePickerBuilder(requireContext()) { date, _ -> onPicked(date) }
            .setTitleText("请选择日期")
            .setDividerColor(Color.BLACK).setSubmitColor(Color.BLACK)
            .setContentTextSize(20).setLineSpacingMultiplier(1.7f)
            .setDecorView(requireActivity().window.decorView as ViewGroup)
            .build()

    /** Checks the form top to bottom; the first missing or malformed field is named and nothing is sent. */
    private fun submit() {
        // Each check returns the Unit from showToast, so the first failure ends submit with one
        // message and later fields are not looked at.
        val firmName = mBinding.ifvCompanyName.getInputText()
        if (firmName.isBlank()) return showToast("请输入企业名称")
        // Needs exactly 18 characters, each an upper-case letter or a digit; a 17-character code
        // or one with a lower-case letter fails.
        if (!Regex("^[0-9A-Z]{18}$").matches(mBinding.ifvCompanyCode.getInputText())) {
            return showToast("请输入18位正确的统一信用代码")
        }
        // Only the displayed region text is checked; areaId is set by the city picker or by loaded
        // data.
        if (mBinding.tfvCompanyRegion.getFormValue().isBlank()) return showToast("请输入所在地区")
        if (mBinding.tfvCompanyZhucedizhi.getInputText().isBlank()) return showToast("请输入注册地址")
        val linkman = mBinding.ifvCompanyConnectPerson.getInputText()
        if (linkman.isBlank()) return showToast("请输入联系人")
        // Length counts characters of the trimmed-free text as typed, so a one-character name
        // fails and 21 characters fail.
        if (linkman.length !in 2..20) return showToast("联系人姓名长度2-20字")
        if (!PHONE.matches(mBinding.ifvCompanyConnectPhone.getInputText())) return showToast("请输入联系人正确的电话")
        // The three dates can only be filled by their pickers or by loaded data, so a blank value
        // means none was picked.
        if (mBinding.tfvCompanyChengliriqi.getFormValue().isBlank()) return showToast("请选择成立日期")
        if (mBinding.tfvCompanyYingyeqixianStart.getFormValue().isBlank()) return showToast("请选择营业期限开始日期")
        if (mBinding.tfvCompanyYingyeqixianEnd.getFormValue().isBlank()) return showToast("请选择营业期限结束日期")
        val legalPerson = mBinding.tfvCompanyFarenxingming.getInputText()
        if (legalPerson.isBlank()) return showToast("请输入法人姓名")
        if (legalPerson.length !in 2..20) return showToast("法人姓名长度2-20字")
        if (!PHONE.matches(mBinding.tfvCompanyFarendianhua.getInputText())) return showToast("请输入法人正确的电话")
        if (!ID_CARD.matches(mBinding.tfvCompanyFarendianhuaShenfenzheng.getInputText())) {
            return showToast("请输入18位正确的法人身份证号")
        }
        // Agent name and phone are checked only for applicantType 1, though buildCustomerFirm
        // sends the agent fields in both cases.
        if (applicantType == 1) {
            val handledBy = mBinding.tfvCompanyJingbanrenxingming.getInputText()
            if (handledBy.isBlank()) return showToast("请输入经办人姓名")
            if (handledBy.length !in 2..20) return showToast("经办人姓名长度2-20字")
            if (!PHONE.matches(mBinding.tfvCompanyJingbanrendianhua.getInputText())) return showToast("请输入经办人正确的电话")
        }
        // 0 is the starting value and stays until the type picker or loaded data supplies 1 to 4.
        if (firmType == 0) return showToast("请选择企业类型")
        // Exactly one licence image is required, which makes the [0] read in the call below valid.
        if (mBinding.ifvCompanyYyzz.getFormValue().size != 1) return showToast("请上传营业执照")
        if (firmType == 1 && mBinding.ifvIdHygieneImg.getFormValue().size != 1) return showToast("请上传动物防疫条件合格证")
        // Unlike the single-image checks, the permit form accepts one or more images.
        if (firmType == 1 && mBinding.ifvTypeFile.getFormValue().isEmpty()) return showToast("请上传生产经营许可证")
        if (firmType == 3 && mBinding.ifvIdFoodImg.getFormValue().size != 1) return showToast("请上传食品经营许可证附件")
        // The authorisation letter is required only for an agent, matching the [0] read that the
        // call below makes only when applicantType is 1.
        if (applicantType == 1 && mBinding.ifvIdWeituoshuImg.getFormValue().size != 1) return showToast("请上传授权委托书")

        // Hidden image forms still pass their lists; they are empty because a type change clears
        // them. The last argument is true only when the "comfrom" argument was absent or empty.
        mViewModel.personSignNew(
            buildCustomerFirm(),
            mBinding.ifvCompanyYyzz.getFormValue()[0],
            mBinding.ifvIdHygieneImg.getFormValue(),
            mBinding.ifvIdFoodImg.getFormValue(),
            mBinding.ifvTypeFile.getFormValue(),
            if (applicantType == 1) mBinding.ifvIdWeituoshuImg.getFormValue()[0] else null,
            comeFrom == ""
        )
    }

    /**
     * Returns the callback that each image form invokes; its first argument is ignored, and every
     * tap asks again for camera and storage permissions before anything opens.
     */
    private fun pickImage(launcher: ActivityResultLauncher<Intent>) = { _: String, selectType: ImageSelectType, index: Int ->
        XXPermissions.with(requireActivity()).permission(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            .request(ImagePermissionCallback(index, selectType, launcher))
    }

    /**
     * All five image forms get this fragment as their coordinator and a picker bound to their own
     * launcher.
     */
    private fun initImagePickers() {
        listOf(mBinding.ifvCompanyYyzz to licenceLauncher, mBinding.ifvTypeFile to typeFileLauncher,
            mBinding.ifvIdHygieneImg to hygieneLauncher, mBinding.ifvIdFoodImg to foodLauncher,
            mBinding.ifvIdWeituoshuImg to weituoshuLauncher).forEach { (form, launcher) ->
            form.setIActivityCoordinator(this)
            form.setOnImageSelectListener(pickImage(launcher))
        }

        // The order of this list fixes the type codes: the chosen index plus one becomes firmType,
        // so the third entry (index 2) gives 3.
        val types = listOf("养殖场", "屠宰场", "食品经营", "其他")
        typePicker?.setTitle("请选择企业类型")
        typePicker?.setOptions(types)
        typePicker?.setOnItemSelected {
            mBinding.tfvUserType.setFormValue(types[it])
            // Example: picking index 0 gives firmType 1, which shows the hygiene and permit forms
            // and makes both required in submit.
            firmType = it + 1
            updateImageVisibility(firmType)
            // Clears the type-specific uploads on every change so images picked under an earlier
            // type are not sent as empty-looking hidden forms' contents.
            mBinding.ifvIdHygieneImg.clearImages()
            mBinding.ifvTypeFile.clearImages()
            mBinding.ifvIdFoodImg.clearImages()
        }

        // Fed with the activity's city data and limited by RegionType.Region.
        cityPicker?.setup(mCityUtil)
        cityPicker?.setTitle("请选择所在地区")
        cityPicker?.setRegionType(RegionType.Region)
        cityPicker?.setOnCitySelectedListener(object : OnCitySelectedListener {
            override fun onCitySelected(vararg cityEntities: CityEntity) {
                // The last entity of the chosen path is the one whose id is sent as areaId.
                areaId = cityEntities.last().id
                // The shown and sent address is every chosen level's name joined with single
                // spaces, for example three levels give "A B C".
                mBinding.tfvCompanyRegion.setFormValue(cityEntities.joinToString(" ") { it.name })
            }
        })
    }

    /**
     * Reads every value again from the views at submit time, so what is sent is what the form
     * shows after validation; id falls back to "" when no sign user is in the session.
     */
    private fun buildCustomerFirm(): CustomerFirm = CustomerFirm().apply {
        id = UserSession.signUser?.signId ?: ""
        firmName = mBinding.ifvCompanyName.getInputText()
        creditCode = mBinding.ifvCompanyCode.getInputText()
        address = mBinding.tfvCompanyRegion.getFormValue()
        areaId = this@UserSignCompanyStep1Fragment.areaId
        registerAddress = mBinding.tfvCompanyZhucedizhi.getInputText()
        registeredCapital = mBinding.tfvCompanyZhuceziben.getInputText()
        regularPhone = mBinding.tfvCompanyGudingdianhua.getInputText()
        linkman = mBinding.ifvCompanyConnectPerson.getInputText()
        mobile = mBinding.ifvCompanyConnectPhone.getInputText()
        establishTime = mBinding.tfvCompanyChengliriqi.getFormValue()
        tradeStartTime = mBinding.tfvCompanyYingyeqixianStart.getFormValue()
        tradeEndTime = mBinding.tfvCompanyYingyeqixianEnd.getFormValue()
        applicantType = this@UserSignCompanyStep1Fragment.applicantType
        legalPerson = mBinding.tfvCompanyFarenxingming.getInputText()
        legalPersonPhone = mBinding.tfvCompanyFarendianhua.getInputText()
        legalIdcard = mBinding.tfvCompanyFarendianhuaShenfenzheng.getInputText()
        handledBy = mBinding.tfvCompanyJingbanrenxingming.getInputText()
        handledByPhone = mBinding.tfvCompanyJingbanrendianhua.getInputText()
        // Sent as text, for example firmType 3 becomes "3"; signeType "2" marks the company
        // signing path.
        firmType = this@UserSignCompanyStep1Fragment.firmType.toString()
        signeType = "2"
    }

    /**
     * The legal-person section is always shown; the agent fields, the authorisation upload and its
     * download link follow applicantType.
     */
    private fun updateRepresentativeLayout(applicantType: Int) {
        mBinding.farenLayout.visibility = View.VISIBLE
        val agent = if (applicantType == 1) View.VISIBLE else View.GONE
        mBinding.jingbanrenLayout.visibility = agent
        mBinding.ifvIdWeituoshuImg.visibility = agent
        mBinding.downloadWeituoshuLayout.visibility = agent
    }

    /**
     * Mirrors the checks in submit: hygiene and permit images for type 1, the food permit for type
     * 3, and none for types 2 and 4.
     */
    private fun updateImageVisibility(firmType: Int) {
        mBinding.ifvIdHygieneImg.visibility = if (firmType == 1) View.VISIBLE else View.GONE
        mBinding.ifvTypeFile.visibility = if (firmType == 1) View.VISIBLE else View.GONE
        mBinding.ifvIdFoodImg.visibility = if (firmType == 3) View.VISIBLE else View.GONE
    }

    /** The last sign status's company data, put back into the form when the user fills it in again. */
    fun fillCompanyInfo(entity: customerFirmEntity) {
        mBinding.ifvCompanyName.setFormValue(entity.firmName)
        mBinding.ifvCompanyCode.setFormValue(entity.creditCode)
        mBinding.tfvCompanyRegion.setFormValue(entity.address)
        areaId = entity.areaId
        mBinding.ifvCompanyConnectPerson.setFormValue(entity.linkman)
        mBinding.ifvCompanyConnectPhone.setFormValue(entity.mobile)
        mBinding.tfvCompanyFarenxingming.setFormValue(entity.legalPerson)
        mBinding.tfvCompanyFarendianhuaShenfenzheng.setFormValue(entity.legalIdcard)
        // A firmType outside 1 to 4 is ignored, leaving the current type and image forms
        // unchanged.
        if (entity.firmType in 1..4) {
            firmType = entity.firmType
            updateImageVisibility(firmType)
        }
        // Existing images are shown through setFormDetail rather than setSelectedImage.
        mBinding.ifvCompanyYyzz.setFormDetail(entity.businessLicense)
        mBinding.ifvTypeFile.setFormDetail(entity.verifyImg)
    }

    /**
     * Both observers are registered before the request at the end, so the customer result is
     * received once it arrives.
     */
    override fun loadData() {
        // The company already on record (the signed user's), with the review's opinion when it was refused.
        mViewModel.customerInfoResult.observe(this) { res ->
            if (res.isSuccess) {
                // A successful response without data leaves the form untouched.
                res.data?.let { data ->
                    updateRepresentativeLayout(data.applicantType)
                    // The field is updated together with the layout so that the agent checks in
                    // submit follow the loaded applicant type.
                    applicantType = data.applicantType
                    // Only verifyStatus 2 shows the refusal block with the audit opinion; other
                    // statuses leave it as laid out.
                    if (data.verifyStatus == 2) {
                        mBinding.bohuiLayout.visibility = View.VISIBLE
                        mBinding.bohuiyuanyin.text = "驳回原因：${data.auditOpinion}"
                    }
                    mBinding.ifvCompanyName.setFormValue(data.firmName)
                    mBinding.ifvCompanyCode.setFormValue(data.creditCode)
                    mBinding.tfvCompanyRegion.setFormValue(data.address)
                    // The loaded areaId is kept as text because buildCustomerFirm sends it
                    // unchanged unless the user picks another region.
                    areaId = data.areaId.toString()
                    mBinding.tfvCompanyZhucedizhi.setFormValue(data.registerAddress)
                    mBinding.tfvCompanyZhuceziben.setFormValue(data.registeredCapital)
                    mBinding.tfvCompanyGudingdianhua.setFormValue(data.regularPhone)
                    mBinding.ifvCompanyConnectPerson.setFormValue(data.linkman)
                    mBinding.ifvCompanyConnectPhone.setFormValue(data.mobile)
                    mBinding.tfvCompanyChengliriqi.setFormValue(data.establishTime)
                    mBinding.tfvCompanyYingyeqixianStart.setFormValue(data.tradeStartTime)
                    mBinding.tfvCompanyYingyeqixianEnd.setFormValue(data.tradeEndTime)
                    mBinding.tfvCompanyFarenxingming.setFormValue(data.legalPerson)
                    mBinding.tfvCompanyFarendianhua.setFormValue(data.legalPersonPhone)
                    mBinding.tfvCompanyFarendianhuaShenfenzheng.setFormValue(data.legalIdcard)
                    mBinding.tfvCompanyJingbanrenxingming.setFormValue(data.handledBy)
                    mBinding.tfvCompanyJingbanrendianhua.setFormValue(data.handledByPhone)
                    // As in fillCompanyInfo, an out-of-range type is ignored; here the type's
                    // label is also shown in the type field.
                    if (data.firmType in 1..4) {
                        firmType = data.firmType
                        mBinding.tfvUserType.setFormValue(data.firmTypeDesc)
                        updateImageVisibility(firmType)
                    }
                    // All five image forms are filled, including the agent's authorisation even
                    // when that form is hidden.
                    mBinding.ifvCompanyYyzz.setFormDetail(data.businessLicense)
                    mBinding.ifvTypeFile.setFormDetail(data.verifyImg)
                    mBinding.ifvIdFoodImg.setFormDetail(data.foodImg)
                    mBinding.ifvIdHygieneImg.setFormDetail(data.healthImg)
                    mBinding.ifvIdWeituoshuImg.setFormDetail(data.handledByEntrust)
                }
            } else {
                // On failure the form keeps its current values and only the error text is shown.
                showToast(res.errToastMsg)
            }
        }

        // On success the user is told and the activity's finishSign is called; a failure leaves
        // the form for another try.
        mViewModel.submitResult.observe(this) { res ->
            if (res.isSuccess) {
                showToast("提交成功")
                (activity as UserSignActivity).finishSign()
            } else {
                showToast(res.errToastMsg)
            }
        }

        // The signed user's record is fetched only when no comfrom argument was given, and only if
        // a sign user is in the session.
        if (comeFrom == "") {
            UserSession.signUser?.let { mViewModel.getCustomerInfo(it.signId) }
        }
    }

    /**
     * Hides the keyboard through the activity, which therefore has to be a UserSignActivity.
     */
    override fun hideSoftKeyboard() = hideKeyboard(activity as UserSignActivity)

    /**
     * Holds the image form's index and select type until the permission answer arrives, then opens
     * the matching picker on the given launcher.
     */
    private inner class ImagePermissionCallback(
        private val index: Int,
        private val selectType: ImageSelectType,
        private val launcher: ActivityResultLauncher<Intent>
    ) : PermissionCallback {
        override fun onGranted(permissions: List<String?>?, allGranted: Boolean) {
            // A partial grant opens nothing; all three permissions must be granted.
            if (!allGranted) return
            val imagePicker = ImagePicker.Builder().defaults().maxCount(index).build()
            // ImgPick opens the gallery and any other select type opens the camera; in both cases
            // the intent goes through the launcher so the result reaches the right form.
            if (selectType === ImageSelectType.ImgPick) {
                launcher.launch(imagePicker.galleryIntent(requireActivity()))
            } else {
                launcher.launch(imagePicker.cameraIntent(requireActivity()))
            }
            imagePicker.attach(requireActivity())
        }

        // After the library's own handling, asks the host activity to show its permission dialog,
        // which requires the host to be a BaseBindingActivity.
        override fun onDenied(permissions: List<String?>?, neverAskAgain: Boolean) {
            super.onDenied(permissions, neverAskAgain)
            (requireActivity() as BaseBindingActivity<*>).showPermissionDialog()
        }
    }

    /**
     * Shared by the contact, legal-person and agent phone checks and the legal-person ID check in
     * submit.
     */
    private companion object {
        /**
         * Eleven characters: a 1, a two-character prefix from the listed ranges, then eight
         * digits. For example 13800000000 matches, while 12345678901 fails at its second digit.
         */
        val PHONE = Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$")
        /**
         * Eighteen characters: seventeen digits followed by a digit or X in either case.
         */
        val ID_CARD = Regex("^\\d{17}[0-9Xx]$")
    }
}

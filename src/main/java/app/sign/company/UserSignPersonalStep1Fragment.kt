/*
 * Drives step one of a company sign-up form. initView wires the text inputs, the date, region and
 * type pickers, the per-field image pickers and the submit button. On submit, every field is
 * validated in order, and a CustomerFirm plus image lists go to the activity-scoped UserSignVM.
 * loadData observes that view model: it refills the form from a prior submission and closes the
 * sign flow after a successful submit. The chosen firm type (1-4) held in firmType decides which
 * licence images are shown and required. applicantType decides whether the handler section is
 * shown and checked.
 */
package app.sign.company

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import app.citypicker.CityPickerDialog
import app.citypicker.OnCitySelectedListener
import app.citypicker.RegionType
import app.di.component.UserSession
import app.util.formatDate
import app.util.hideKeyboard
import app.util.isBlank
import app.util.isNotBlank
import app.base.ui.BaseBindingFragment
import com.android.app.databinding.FragmentUserSignPersonalStep1Binding
import com.android.app.entity.CityEntity
import com.android.app.entity.api.request.CustomerFirm
import com.android.app.entity.api.result.CustomerSingleEntity
import com.android.app.view.sign.UserSignActivity
import com.android.app.viewmodel.sign.UserSignVM
import androidx.lifecycle.ViewModelProvider
import com.velledor.terminal.R
import androidx.activity.result.contract.ActivityResultContracts
import coordinator.ActivityCoordinator
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.helper.ViewUtils
import imagepicker.ImagePicker
import media.ImageSelectType
import model.LocalFile
import optionpicker.OptionPickerDialog
import com.hjq.permissions.XXPermissions
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Date

class UserSignPersonalStep1Fragment :
    BaseBindingFragment<FragmentUserSignPersonalStep1Binding>(), ActivityCoordinator {
    /**
     * Resolved from the activity's ViewModelProvider, so this is the same UserSignVM instance the
     * host activity sees. Because it is lazy, first use must come after the fragment is attached.
     */
    val mViewModel by lazy { ViewModelProvider(requireActivity())[UserSignVM::class.java] }
    /**
     * Casts the host to UserSignActivity on first use, so this fragment works only inside that
     * activity.
     */
    private val mCityUtil by lazy { (requireActivity() as UserSignActivity).mCityUtil }
    /**
     * Both dialogs stay null if initView runs without a context; every later use goes through ?.
     * and then does nothing.
     */
    private var cityPicker: CityPickerDialog? = null
    private var typePicker: OptionPickerDialog? = null
    // 企业类型，取值 1-4
    private var firmType = 0

    // 申请人类型，为 1 时需填写经办人信息
    private var applicantType = 0
    /**
     * Three separate date pickers, each filling its own date field through its own callback.
     */
    private var registerDatePicker: TimePickerView? = null
    private var licenseStartPicker: TimePickerView? = null
    private var licenseEndPicker: TimePickerView? = null

    private var customerId: String = ""
    /**
     * Set from the third level of a region selection and sent in buildCustomerFirm. It keeps its
     * previous value when a selection has fewer than three levels.
     */
    private var areaId: String = ""

    /**
     * Receives the results that DownloadPermissionCallback posts from its worker thread, and turns
     * them into toasts in handleMessageResult.
     */
    internal val handler = Handler { msg -> handleMessageResult(msg) }
    /**
     * The launchers are property initializers because registerForActivityResult must be called
     * before the fragment is started. Each parses the picker result and fills one image field,
     * ignoring null or empty results such as a cancelled pick. They are public because the
     * permission callbacks launch them by name.
     */
    val idCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val images = ImagePicker.parseResult(result.resultCode, result.data)
        if (!images.isNullOrEmpty()) {
            mBinding.ifvIdCardImg.setSelectedImage(images)
        }
    }
    val typeFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val images = ImagePicker.parseResult(result.resultCode, result.data)
        if (!images.isNullOrEmpty()) {
            mBinding.ifvTypeFile.setSelectedImage(images)
        }
    }
    val hygieneLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val images = ImagePicker.parseResult(result.resultCode, result.data)
        if (!images.isNullOrEmpty()) {
            mBinding.ifvIdHygieneImg.setSelectedImage(images)
        }
    }
    val foodLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val images = ImagePicker.parseResult(result.resultCode, result.data)
        if (!images.isNullOrEmpty()) {
            mBinding.ifvIdFoodImg.setSelectedImage(images)
        }
    }
    val weituoshuLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val images = ImagePicker.parseResult(result.resultCode, result.data)
        if (!images.isNullOrEmpty()) {
            mBinding.ifvIdWeituoshuImg.setSelectedImage(images)
        }
    }
    /**
     * Read from the comfrom argument. With no such argument, loadData fetches the existing
     * customer info and the last personSignNew argument is true.
     */
    private var comeFrom: String = ""

    override fun initView() {
        context?.let {
            cityPicker = CityPickerDialog(it)
            typePicker = OptionPickerDialog(it)
        }

        // Must run after the dialogs above are created, because it configures typePicker and
        // cityPicker; if it ran earlier, those ?. calls would hit null and skip the setup.
        initImagePickers()

        // getInt returns 0 when shenfen is missing, and 0 hides the handler section below.
        arguments?.run {
            applicantType = getInt("shenfen")
            comeFrom = getString("comfrom") ?: ""
        }

        updateRepresentativeLayout(applicantType)

        // Limits typing in the legal-person ID field to digits and x or X; any other character is
        // dropped as it is typed.
        val digitsListener = DigitsKeyListener.getInstance("0123456789xX")
        mBinding.tfvCompanyFarendianhuaShenfenzheng.getValueEditView().keyListener = digitsListener

        // The credit-code field accepts only ASCII letters and digits.
        val digitsListener2 =
            DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
        mBinding.ifvUserPhone.getValueEditView().keyListener = digitsListener2

        // 初始化日期选择器
        registerDatePicker = TimePickerBuilder(requireContext()) { date, _ -> onRegisterDateSelected(date) }.setTitleText("")
            .setDividerColor(Color.BLACK).setSubmitColor(Color.BLACK)
            .setContentTextSize(20).setLineSpacingMultiplier(1.7f).setDividerColor(Color.parseColor("")) //文字颜色
            .setDecorView(requireActivity().window.decorView as ViewGroup)
            .build()

        // Built the same way as registerDatePicker; the start and end pickers differ only in which
        // field their callback fills.
        licenseStartPicker = TimePickerBuilder(requireContext()) { date, _ -> onLicenseStartSelected(date) }
            .setTitleText("")
            .setDividerColor(Color.BLACK).setSubmitColor(Color.BLACK)
            .setContentTextSize(20).setLineSpacingMultiplier(1.7f).setDividerColor(Color.parseColor("")) //文字颜色
            .setDecorView(requireActivity().window.decorView as ViewGroup)
            .build()

        licenseEndPicker = TimePickerBuilder(requireContext()) { date, _ -> onLicenseEndSelected(date) }
            .setTitleText("")
            .setDividerColor(Color.BLACK).setSubmitColor(Color.BLACK)
            .setContentTextSize(20).setLineSpacingMultiplier(1.7f).setDividerColor(Color.parseColor("")) //文字颜色
            .setDecorView(requireActivity().window.decorView as ViewGroup)
            .build()

        // The legal-person and handler phone fields take plain numeric input.
        mBinding.tfvCompanyFarendianhua.setInputType(InputType.TYPE_CLASS_NUMBER)
        mBinding.tfvCompanyJingbanrendianhua.setInputType(InputType.TYPE_CLASS_NUMBER)

        // Each date field hides the soft keyboard first, so the keyboard does not cover the picker
        // shown over the activity's decor view.
        ViewUtils.onClick(mBinding.tfvCompanyZhuceriqi) {
            hideKeyboard(requireActivity())
            registerDatePicker?.show()
        }

        ViewUtils.onClick(mBinding.tfvCompanyZhizhaoyouxiaoqiStart) {
            hideKeyboard(requireActivity())
            licenseStartPicker?.show()
        }

        ViewUtils.onClick(mBinding.tfvCompanyZhizhaoyouxiaoqiEnd) {
            hideKeyboard(requireActivity())
            licenseEndPicker?.show()
        }

        var string = "下载《授权委托书》模板，打印后手写签名并拍照上传。"
        val style = SpannableStringBuilder(string)
        val span = ForegroundColorSpan(requireActivity().getColor(R.color.color_FF680A))
        // The end index 9 covers exactly the first nine characters, the download verb and the
        // bracketed title, so only that run is coloured and underlined. This index must change if
        // the text changes.
        style.setSpan(span, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span1 = UnderlineSpan()
        style.setSpan(span1, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.downloadWeituoshuBtn.setText(style)

        // 下载授权委托书  外部路径  https://static.runoob.com/images/demo/demo2.jpg
        ViewUtils.onClick(mBinding.downloadWeituoshuBtn) {
            // Requests read and write storage; DownloadPermissionCallback does the download and
            // reports back through handler.
            XXPermissions.with(requireActivity()).permission(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .request(DownloadPermissionCallback(this))
        }

        // Region and firm type are picked from dialogs rather than typed, so each opener hides the
        // keyboard first.
        mBinding.tfvCompanyRegion.setOnFromClickListener {
            hideSoftKeyboard()
            cityPicker?.show()
        }
        mBinding.tfvUserType.setOnFromClickListener {
            hideSoftKeyboard()
            typePicker?.show()
        }

        // Checks run top to bottom. Each failing check shows a toast, and .also { return@onClick }
        // leaves the click lambda. As a result, only the first problem is reported, and
        // personSignNew is reached only when every check passes.
        ViewUtils.onClick(mBinding.tvAction) {
            // 验证字号名称
            var userName = mBinding.ifvUserName.getInputText()
            if (userName.isBlank()) showToast("").also { return@onClick }
            // Length is counted in chars: a two-character name passes, and a 21-character name
            // fails.
            if (!(userName.length in 2..20)) showToast("字号名称长度2-20字").also { return@onClick }

            // 验证统一信用代码
            val creditCode = mBinding.ifvUserPhone.getInputText()
            if (creditCode.isBlank()) showToast("请输入18位正确的统一信用代码").also { return@onClick }
            if (!"".toRegex().matches(mBinding.ifvUserPhone.getInputText())) {
                showToast("请输入18位正确的统一信用代码").also { return@onClick }
            }

            // 验证所属地区
            if (mBinding.tfvCompanyRegion.getFormValue().isBlank() || mBinding.tfvCompanyRegion.getFormValue() == "") {
                showToast("请输入所在地区").also { return@onClick }
            }

            // 验证联系人
            val contactPerson = mBinding.ifvIdCard.getInputText()
            // The contact name follows the same 2-20 rule as the firm name.
            if (contactPerson.isBlank()) showToast("请输入联系人").also { return@onClick }
            if (!(contactPerson.length in 2..20)) showToast("联系人姓名长度2-20字").also { return@onClick }

            // 验证联系人电话
            if (mBinding.ifvIdMobile.getInputText().isBlank()) showToast("请输入联系人电话").also { return@onClick }
            if (!"".toRegex().matches(mBinding.ifvIdMobile.getInputText())) {
                showToast("请输入联系人正确的电话").also { return@onClick }
            }

            // 验证经营场所
            if (mBinding.tfvUserJingyingchangsuo.getInputText().isBlank()) showToast("请输入经营场所").also { return@onClick }

            // 注册日期
            if (mBinding.tfvCompanyZhuceriqi.getFormValue().isBlank() || mBinding.tfvCompanyZhuceriqi.getFormValue() == "") {
                showToast("请输入注册日期").also { return@onClick }
            }

            // 验证执照有效期开始日期
            if (mBinding.tfvCompanyZhizhaoyouxiaoqiStart.getFormValue().isBlank() || mBinding.tfvCompanyZhizhaoyouxiaoqiStart.getFormValue() == "") {
                showToast("请输入执照有效期开始日期").also { return@onClick }
            }

            // 验证执照有效期结束日期
            if (mBinding.tfvCompanyZhizhaoyouxiaoqiEnd.getFormValue().isBlank() || mBinding.tfvCompanyZhizhaoyouxiaoqiEnd.getFormValue() == "") {
                showToast("请输入执照有效期结束日期").also { return@onClick }
            }

            // 验证法人姓名
            val corporateName = mBinding.tfvCompanyFarenxingming.getInputText()
            if (corporateName.isEmpty()) showToast("请输入法人姓名").also { return@onClick }
            if (!(corporateName.length in 2..20)) showToast("法人姓名长度2-20字").also { return@onClick }

            // 验证法人电话
            if (mBinding.tfvCompanyFarendianhua.getInputText().isEmpty()) showToast("请输入法人电话").also { return@onClick }
            if (!"".toRegex().matches(mBinding.tfvCompanyFarendianhua.getInputText())) {
                showToast("请输入法人正确的电话").also { return@onClick }
            }

            // 验证法人身份证
            if (mBinding.tfvCompanyFarendianhuaShenfenzheng.getInputText().isEmpty()) showToast("").also { return@onClick }

            // 验证经办人
            val handlerName = mBinding.tfvCompanyJingbanrenxingming.getInputText()
            // Handler name and phone are checked only when applicantType is 1, the case in which
            // updateRepresentativeLayout shows that section.
            if (applicantType == 1 && handlerName.isEmpty()) showToast("请输入经办人姓名").also { return@onClick }
            if (applicantType == 1 && (handlerName.length < 2 || handlerName.length > 20)) {
                showToast("经办人姓名长度2-20字").also { return@onClick }
            }

            // 验证经办人电话
            if (applicantType == 1 && mBinding.tfvCompanyJingbanrendianhua.getInputText().isEmpty()) {
                showToast("请输入经办人电话").also { return@onClick }
            }
            if (applicantType == 1 && !"".toRegex().matches(mBinding.tfvCompanyJingbanrendianhua.getInputText())) {
                showToast("请输入经办人正确的电话").also { return@onClick }
            }

            // 验证企业类型
            if (mBinding.tfvUserType.getFormValue() == "" || mBinding.tfvUserType.getFormValue().isBlank()) {
                showToast("").also { return@onClick }
            }

            //验证营业执照
            if (mBinding.ifvIdCardImg.getFormValue().size != 1) {
                showToast("").also { return@onClick }
            }

            //验证动物防疫条件合格证
            if (firmType == 1 && mBinding.ifvIdHygieneImg.getFormValue().size != 1) {
                // Required images by type: type 1 needs exactly one hygiene image here and at
                // least one image in ifvTypeFile below. Type 3 needs exactly one food image. Types
                // 2 and 4 need only the business licence.
                showToast("请上传动物防疫条件合格证").also { return@onClick }
            }

            //验证食品经营许可证
            if (firmType == 3 && mBinding.ifvIdFoodImg.getFormValue().size != 1) {
                showToast("请上传食品经营许可证附件").also { return@onClick }
            }

            //验证生产经营许可证图片
            if (firmType == 1 && mBinding.ifvTypeFile.getFormValue().isEmpty()) {
                showToast("请上传生产经营许可证").also { return@onClick }
            }

            // The request is built only now, after every check above has passed.
            val customerFirm = buildCustomerFirm()
            // The business licence list was checked to hold exactly one entry, so index 0 exists.
            // The last argument is true only when no comfrom value was given.
            mViewModel.personSignNew(
                customerFirm,
                mBinding.ifvIdCardImg.getFormValue()[0] as LocalFile,
                mBinding.ifvIdHygieneImg.getFormValue(),
                mBinding.ifvIdFoodImg.getFormValue(),
                mBinding.ifvTypeFile.getFormValue(),
                null,
                comeFrom == ""
            )
        }
    }

    private fun initImagePickers() {
        // Each image field gets this fragment as its coordinator, plus a listener that requests
        // camera and storage access. The listener passes the picker limit and pick type to a
        // field-specific callback, which launches the matching launcher.
        mBinding.ifvIdCardImg.setIActivityCoordinator(this)
        mBinding.ifvIdCardImg.setOnImageSelectListener { _, selectType: ImageSelectType, index ->
            XXPermissions.with(requireActivity()).permission(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .request(IdCardImagePermissionCallback(index, selectType, this))
        }
        mBinding.ifvIdHygieneImg.setIActivityCoordinator(this)
        mBinding.ifvIdHygieneImg.setOnImageSelectListener { _, selectType: ImageSelectType, index ->
            XXPermissions.with(requireActivity()).permission(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .request(HygieneImagePermissionCallback(index, selectType, this))
        }
        mBinding.ifvIdFoodImg.setIActivityCoordinator(this)
        mBinding.ifvIdFoodImg.setOnImageSelectListener { _, selectType: ImageSelectType, index ->
            XXPermissions.with(requireActivity()).permission(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .request(FoodImagePermissionCallback(index, selectType, this))
        }
        mBinding.ifvTypeFile.setIActivityCoordinator(this)
        mBinding.ifvTypeFile.setOnImageSelectListener { _, selectType: ImageSelectType, index ->
            XXPermissions.with(requireActivity()).permission(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .request(TypeFilePermissionCallback(index, selectType, this))
        }
        mBinding.ifvIdWeituoshuImg.setIActivityCoordinator(this)
        mBinding.ifvIdWeituoshuImg.setOnImageSelectListener { _, selectType: ImageSelectType, index ->
            XXPermissions.with(requireActivity()).permission(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
                .request(WeituoshuImagePermissionCallback(index, selectType, this))
        }
        mBinding.ifvIdMobile.setInputType(InputType.TYPE_CLASS_PHONE)
        typePicker?.setTitle("")
        val options1 = listOf("", "", "", "")
        typePicker?.setOptions(options1)
        // The picker reports a zero-based index, so index 0 becomes firmType 1 and index 3 becomes
        // 4; the label comes from the same list at that index.
        typePicker?.setOnItemSelected {
            mBinding.tfvUserType.setFormValue(options1[it])
            firmType = it + 1

            updateImageVisibility(firmType)

            // Changing the type clears every image field, including those that stay visible, so
            // images chosen under the old type never reach submission.
            mBinding.ifvIdHygieneImg.clearImages()
            mBinding.ifvTypeFile.clearImages()
            mBinding.ifvIdFoodImg.clearImages()
            mBinding.ifvIdCardImg.clearImages()
            mBinding.ifvIdWeituoshuImg.clearImages()
        }

        // The city data comes from the host activity's mCityUtil.
        cityPicker?.setup(mCityUtil)
        cityPicker?.setTitle("请选择所在地区")
        cityPicker?.setRegionType(RegionType.Region)
        cityPicker?.setOnCitySelectedListener(object : OnCitySelectedListener {
            override fun onCitySelected(vararg cityEntities: CityEntity) {
                buildString {
                    // Entities arrive from the top level down. A space goes before the second and
                    // third names, and the third entity's id becomes areaId. For a three-level
                    // pick A, B, C the field shows "A B C"; a two-level pick shows "A B" and keeps
                    // the previous areaId.
                    cityEntities.forEachIndexed { index, city ->
                        when (index) {
                            1 -> append(" ")
                            2 -> {
                                areaId = city.id
                                append(" ")
                            }
                        }
                        append(city.name)
                    }
                }.also { mBinding.tfvCompanyRegion.setFormValue(it) }
            }
        })
    }

    /**
     * Copies the current form values as shown, without trimming; it is called only after
     * validation passes.
     */
    private fun buildCustomerFirm(): CustomerFirm {
        return CustomerFirm().apply {
            // Falls back to an empty id when the session has no sign user.
            id = UserSession.signUser?.signId ?: ""
            firmName = mBinding.ifvUserName.getInputText()
            creditCode = mBinding.ifvUserPhone.getInputText()
            address = mBinding.tfvCompanyRegion.getFormValue()
            // The label is needed because CustomerFirm has its own areaId. Without it, the apply
            // receiver's property would be assigned to itself; the same holds for applicantType
            // and firmType below.
            this.areaId = this@UserSignPersonalStep1Fragment.areaId
            linkman = mBinding.ifvIdCard.getInputText()
            mobile = mBinding.ifvIdMobile.getInputText()
            operatePlace = mBinding.tfvUserJingyingchangsuo.getInputText()
            registerTime = mBinding.tfvCompanyZhuceriqi.getFormValue()
            tradeStartTime = mBinding.tfvCompanyZhizhaoyouxiaoqiStart.getFormValue()
            tradeEndTime = mBinding.tfvCompanyZhizhaoyouxiaoqiEnd.getFormValue()
            this.applicantType = this@UserSignPersonalStep1Fragment.applicantType
            legalPerson = mBinding.tfvCompanyFarenxingming.getInputText()
            legalPersonPhone = mBinding.tfvCompanyFarendianhua.getInputText()
            legalIdcard = mBinding.tfvCompanyFarendianhuaShenfenzheng.getInputText()
            handledBy = mBinding.tfvCompanyJingbanrenxingming.getInputText()
            handledByPhone = mBinding.tfvCompanyJingbanrendianhua.getInputText()
            // Sent as text, so firm type 3 becomes "3"; signeType is always "1".
            firmType = this@UserSignPersonalStep1Fragment.firmType.toString()
            signeType = "1"
        }
    }

    /**
     * The legal-person section is always shown. Values other than 0 or 1 leave the handler section
     * as it was.
     */
    private fun updateRepresentativeLayout(applicantType: Int) {
        mBinding.farenLayout.visibility = View.VISIBLE
        when (applicantType) {
            0 -> {
                mBinding.jingbanrenLayout.visibility = View.GONE
            }

            1 -> {
                mBinding.jingbanrenLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Types 2 and 4 hide all three optional image fields, and any value outside 1-4 leaves them
     * unchanged. Whatever the type, the business licence field is shown and the authorisation
     * image and download row are hidden.
     */
    private fun updateImageVisibility(firmType: Int) {
        when (firmType) {
            1 -> {
                mBinding.ifvIdHygieneImg.visibility = View.VISIBLE
                mBinding.ifvIdFoodImg.visibility = View.GONE
                mBinding.ifvTypeFile.visibility = View.VISIBLE
            }

            2 -> {
                mBinding.ifvIdHygieneImg.visibility = View.GONE
                mBinding.ifvIdFoodImg.visibility = View.GONE
                mBinding.ifvTypeFile.visibility = View.GONE
            }

            3 -> {
                mBinding.ifvIdHygieneImg.visibility = View.GONE
                mBinding.ifvIdFoodImg.visibility = View.VISIBLE
                mBinding.ifvTypeFile.visibility = View.GONE
            }

            4 -> {
                mBinding.ifvIdHygieneImg.visibility = View.GONE
                mBinding.ifvIdFoodImg.visibility = View.GONE
                mBinding.ifvTypeFile.visibility = View.GONE
            }
        }
        mBinding.ifvIdCardImg.visibility = View.VISIBLE
        mBinding.ifvIdWeituoshuImg.visibility = View.GONE
        mBinding.downloadWeituoshuLayout.visibility = View.GONE
    }

    /**
     * Prefills the form from a CustomerSingleEntity; a blank phone keeps whatever the credit-code
     * field already held.
     */
    fun fillCustomerInfo(entity: CustomerSingleEntity) {
        customerId = entity.customerId.toString()
        mBinding.ifvUserName.setFormValue(entity.realName)
        if (entity.phone.isNotBlank()) {
            mBinding.ifvUserPhone.setFormValue(entity.phone)
        }
        mBinding.ifvIdCard.setFormValue(entity.idcard)
        mBinding.ifvIdCardImg.setFormDetail(entity.idcardImg)

        var options1 = listOf("", "", "", "")
        // Only 1-4 map to a type: singleType 3 sets firmType 3 and the label at index 2. Any other
        // value leaves both firmType and the label unchanged.
        if (entity.singleType >= 1 && entity.singleType < 5) {
            firmType = entity.singleType
            mBinding.tfvUserType.setFormValue(options1[entity.singleType - 1])
        }

        mBinding.ifvTypeFile.setFormDetail(entity.verifyImg)
    }

    /**
     * Registers both observers with this fragment as lifecycle owner, then requests customer info
     * only when the fragment was opened without comfrom.
     */
    override fun loadData() {
        mViewModel.customerInfoResult.observe(this) { res ->
            if (res.isSuccess) {
                res.data?.let { data ->
                    updateRepresentativeLayout(data.applicantType)
                    // Data arriving here is a prior submission, so the rejection section is shown
                    // together with its audit opinion.
                    mBinding.bohuiLayout.visibility = View.VISIBLE
                    val style = SpannableStringBuilder("" + data.auditOpinion)
                    val span = ForegroundColorSpan(requireActivity().getColor(R.color.color_333333))
                    // Colour and bold cover the first five characters of the combined text.
                    style.setSpan(span, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    var span1 = StyleSpan(BOLD)
                    style.setSpan(span1, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.bohuiyuanyin.setText(style)

                    mBinding.ifvUserName.setFormValue(data.firmName)
                    mBinding.ifvUserPhone.setFormValue(data.creditCode)
                    mBinding.tfvCompanyRegion.setFormValue(data.address)
                    mBinding.ifvIdCard.setFormValue(data.linkman)
                    mBinding.ifvIdMobile.setFormValue(data.mobile)
                    mBinding.tfvUserJingyingchangsuo.setFormValue(data.operatePlace)
                    mBinding.tfvCompanyZhuceriqi.setFormValue(data.registerTime)
                    mBinding.tfvCompanyZhizhaoyouxiaoqiStart.setFormValue(data.tradeStartTime)
                    mBinding.tfvCompanyZhizhaoyouxiaoqiEnd.setFormValue(data.tradeEndTime)
                    mBinding.tfvCompanyFarenxingming.setFormValue(data.legalPerson)
                    mBinding.tfvCompanyFarendianhua.setFormValue(data.legalPersonPhone)
                    mBinding.tfvCompanyFarendianhuaShenfenzheng.setFormValue(data.legalIdcard)
                    mBinding.tfvCompanyJingbanrenxingming.setFormValue(data.handledBy)
                    mBinding.tfvCompanyJingbanrendianhua.setFormValue(data.handledByPhone)

                    // Visibility is driven by data.firmType before firmType is updated; both take
                    // the same value.
                    updateImageVisibility(data.firmType)

                    firmType = data.firmType
                    mBinding.tfvUserType.setFormValue(data.firmTypeDesc)

                    mBinding.ifvTypeFile.setFormDetail(data.verifyImg)
                    mBinding.ifvIdCardImg.setFormDetail(data.businessLicense)
                    mBinding.ifvIdFoodImg.setFormDetail(data.foodImg)
                    mBinding.ifvIdHygieneImg.setFormDetail(data.healthImg)
                    mBinding.ifvIdWeituoshuImg.setFormDetail(data.handledByEntrust)
                }
            } else {
                showToast(res.errMsg4log)
            }
        }

        // On success the flow closes through the host UserSignActivity; on failure the server's
        // toast text is shown.
        mViewModel.submitResult.observe(this) { res ->
            if (res.isSuccess) {
                showToast("")
                (activity as UserSignActivity).finishSign()
            } else {
                showToast(res.errToastMsg)
            }
        }

        if (comeFrom == "") {
            // Requires a sign user in the session; the !! throws otherwise.
            mViewModel.getCustomerInfo(UserSession.signUser!!.signId)
        }
    }

    /**
     * 注册日期选择回调，格式化后显示在表单上
     * @param daate 用户选择的日期
     */
    private fun onRegisterDateSelected(daate: Date) {
        mBinding.tfvCompanyZhuceriqi.setFormValue(formatDate(daate, "yyyy-MM-dd"))
    }

    /**
     * The start and end fields use the same yyyy-MM-dd format as the register date, so each date
     * is stored zero-padded with dashes.
     */
    private fun onLicenseStartSelected(daate: Date) {
        mBinding.tfvCompanyZhizhaoyouxiaoqiStart.setFormValue(formatDate(daate, "yyyy-MM-dd"))
    }

    private fun onLicenseEndSelected(daate: Date) {
        mBinding.tfvCompanyZhizhaoyouxiaoqiEnd.setFormValue(formatDate(daate, "yyyy-MM-dd"))
    }

    /**
     * what 1 toasts the saved path carried in msg.obj, and what 2 toasts the exception message;
     * any other code is ignored.
     */
    private fun handleMessageResult(msg: Message): Boolean {
        when (msg.what) {
            1 -> showToast("" + msg.obj)
            2 -> showToast(msg.obj as String)
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false
    }

    /**
     * Casts the host to UserSignActivity, as the rest of this class does.
     */
    override fun hideSoftKeyboard() = hideKeyboard(activity as UserSignActivity)
}

/*
 * Collects a shop's details for a personal sign-up, checks them and submits them through SignVM as
 * a BankSignRequest along with the chosen document images. onCreate reads firmId, name, idcard and
 * phone from the intent before initViews runs, because initViews shows those values. The picker
 * callbacks set userTypeIndex and regionCode, and the checkbox sets agreeState. The submit button
 * reads these fields and the form views. The bankSignResult observer in initData ends the flow: on
 * success it opens SignSuccessActivity, posts OnSignUserUpdateEvent and finishes; on failure it
 * shows the error message.
 */
package com.android.app.view.sign2

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.citypicker.CityPickerDialog
import app.citypicker.OnCitySelectedListener
import app.citypicker.RegionType
import com.android.app.databinding.ActivityPersonalSetupShopBinding
import com.android.app.entity.CityEntity
import com.android.app.entity.api.request.BankSignRequest
import com.android.app.event.OnSignUserUpdateEvent
import com.android.app.viewmodel.sign2.SignVM
import com.android.basecore.web.WebActivity
import com.velledor.terminal.R
import coordinator.ActivityCoordinator
import dagger.hilt.android.AndroidEntryPoint
import imagepicker.ImagePicker
import javax.inject.Inject
import optionpicker.OptionPickerDialog
import org.greenrobot.eventbus.EventBus
import com.hjq.permissions.XXPermissions
import app.pellatra.PersonalSetupShopBase
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder
import app.util.CityUtil
import app.util.hashToLowerCase
import app.util.hideKeyboard
import app.util.isBlank
import app.helper.ViewUtils

@AndroidEntryPoint
class PersonalSetupShopActivity : PersonalSetupShopBase<ActivityPersonalSetupShopBinding>(), ActivityCoordinator {

    /**
     * Created lazily through ViewModelProvider, so the first access in onCreate or initData ties
     * it to this activity's ViewModel store.
     */
    private val signVM by lazy { ViewModelProvider(this)[SignVM::class.java] }

    private var optionPicker: OptionPickerDialog? = null
    private var cityPicker: CityPickerDialog? = null
    @Inject
    lateinit var mCityUtil: CityUtil
    /**
     * Stays 0 until an entity type is picked, then holds the picked option index plus one.
     */
    private var userTypeIndex = 0
    private var firmId: Long = 0
    /**
     * Holds 0 while unchecked and 1 while checked; validateForm blocks submission while it is 0.
     */
    private var agreeState = 0
    /**
     * Set only when the city picker delivers a third-level entry; the submit path converts it with
     * toInt.
     */
    private var regionCode = ""

    private var userName = ""
    private var idCard = ""
    private var phone = ""

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires.
     */
    val imagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A null parse result or an empty list leaves the current selection untouched.
        ImagePicker.parseResult(it.resultCode, it.data)?.let{ list->
            if(list.isNotEmpty()){
                mBinding.ifvTypeFile.setSelectedImage(list)
            }
        }
    }

    override fun hideSoftKeyboard() {
        hideKeyboard(this)
    }

    override fun initData() {
        // A successful result opens SignSuccessActivity, posts OnSignUserUpdateEvent so other
        // listeners can refresh, and then finishes this screen.
        signVM.bankSignResult.observe(this) {
            if (it.isSuccess) {
                startActivity(Intent(this@PersonalSetupShopActivity, SignSuccessActivity::class.java))
                EventBus.getDefault().post(OnSignUserUpdateEvent())
                finish()
            } else {
                showMessage(it.errToastMsg)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeLoading(signVM.loadingState())

        // Missing extras fall back to 0 or an empty string, so the read-only fields then show
        // blank.
        firmId = intent.getLongExtra("firmId", 0)
        userName = intent.getStringExtra("name") ?: ""
        idCard = intent.getStringExtra("idcard") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        initViews()
    }

    /**
     * Checks run in screen order and stop at the first failure, which shows one toast and returns
     * false. The email may be left blank; if filled, it only needs a non-space run, an @, and a
     * dot part.
     */
    private fun validateForm(): Boolean {

        // A value equal to the prompt text counts as nothing selected.
        if (isBlank(mBinding.tfvUserType.getFormValue()) || mBinding.tfvUserType.getFormValue() == "请选择实体类型") {
            showToast("请选择实体类型")
            return false
        }
        if (isBlank(mBinding.tfvCompanyRegion.getFormValue()) || mBinding.tfvCompanyRegion.getFormValue() == "请选择所在地") {
            showToast("请选择所在地")
            return false
        }
        if (!isBlank(mBinding.tvMail.text.toString())) {
            if (!mBinding.tvMail.text.toString().matches(Regex("^\\S+@\\S+\\.\\S+$"))) {
                showToast("请输入正确的电子邮箱")
                return false
            }
        }

        // The contact name must be 2 to 10 characters in the CJK unified range, so Latin letters,
        // digits and spaces fail.
        if (!mBinding.tvManager.text.toString()
                .matches(Regex("^[\\u4e00-\\u9fa5]{2,10}$"))
        ) {
            showToast("请输入正确的店铺联系人")
            return false
        }
        // The pattern requires 11 digits starting with 1, and the second digit must match one of
        // the listed prefix groups.
        if (!mBinding.tvManagerPhone.text.toString()
                .matches(Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$"))
        ) {
            showToast("请输入正确的店铺联系方式")
            return false
        }

        // Only the length is checked, so any 6 characters pass; the second entry must then match
        // exactly.
        if (mBinding.etPassword.text.toString().length != 6) {
            showToast("请输入支付密码")
            return false
        }
        if (mBinding.etPasswordRe.text.toString().length != 6) {
            showToast("请确认支付密码")
            return false
        }
        if (mBinding.etPassword.text.toString() != mBinding.etPasswordRe.text.toString()) {
            showToast("输入的支付密码不一致")
            return false
        }
        if (agreeState == 0) {
            showToast("请同意《平安银行B2B产业结算通会员服务协议》和《平安数字用户服务协议》")
            return false
        }
        return true
    }

    private fun initViews() {

        // 点击事件
        ViewUtils.click(mBinding.ivClose) {
            // In the quit dialog, tv_cancel only dismisses it and tv_quit closes the whole
            // activity; clicks on other views do nothing.
            DialogPlus.newDialog(this)
                .setContentHolder(ViewHolder(R.layout.dialog_sign_setup_shop_quit))
                .setContentBackgroundResource(R.color.color_dialog_plus_bg)
                .setGravity(Gravity.CENTER)
                .setOnClickListener { dialog, view ->
                    if (view.id == R.id.tv_cancel) {
                        dialog.dismiss()
                    } else if (view.id == R.id.tv_quit) {
                        finish()
                    }
                }
                .create()
                .show()
        }

        optionPicker = OptionPickerDialog(this)
        cityPicker = CityPickerDialog(this)

        mBinding.tvName.text = userName
        mBinding.tvIdcard.text = idCard
        mBinding.tvPhone.text = phone

        optionPicker?.setTitle("请选择实体类型")
        // items is captured by the selection callback, so its order sets the index. For example,
        // picking the third entry sets userTypeIndex to 3.
        val items = listOf("养殖厂", "贸易商", "食品加工企业", "卖场")
        optionPicker?.setOptions(items)
        optionPicker?.setOnItemSelected {
            mBinding.tfvUserType.setFormValue(items[it])
            userTypeIndex = it + 1
            // The images are cleared on every type change, so files chosen for the old type are
            // not submitted.
            mBinding.ifvTypeFile.clearImages()
        }
        mBinding.tfvUserType.setOnFromClickListener {
            hideKeyboard(this)
            optionPicker?.show()
        }

        cityPicker?.setup(mCityUtil)
        cityPicker?.setTitle("请选择所在地")
        cityPicker?.setRegionType(RegionType.Region)
        cityPicker?.setOnCitySelectedListener(object : OnCitySelectedListener {
            override fun onCitySelected(vararg cityEntities: CityEntity) {
                // Level 0 is appended bare and levels 1 and 2 each get a leading space. Entities
                // A, B and C give "A B C", and regionCode takes C's id.
                val builder = StringBuffer()
                cityEntities.forEachIndexed { index, city ->
                    when (index) {
                        1, 2 -> {
                            // 第三级地区的 id 作为地区编码
                            if (index == 2) {
                                regionCode = city.id
                            }
                            builder.append(" ").append(city.name)
                        }

                        else -> builder.append(city.name)
                    }
                }
                mBinding.tfvCompanyRegion.setFormValue(builder.toString())
            }
        })
        mBinding.tfvCompanyRegion.setOnFromClickListener {
            hideKeyboard(this)
            cityPicker?.show()
        }

        mBinding.ifvTypeFile.setIActivityCoordinator(this)
        // Camera and storage permissions are requested first. The slot index and selectType go to
        // ImagePickPermissionCallback, which continues the pick once permission is granted.
        mBinding.ifvTypeFile.setOnImageSelectListener { _, selectType, index ->
            XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(ImagePickPermissionCallback(index, selectType, this))
        }

        val agreementContent = "已阅读并同意《平安银行B2B产业结算通会员服务协议》和《平安数字用户服务协议》"
        val spanString = SpannableString(agreementContent)
        // Both span offsets are measured from the first bracket. It sits at 6, so the first title
        // spans 6 to 26, the joining character is at 26, and the second title's 12 characters span
        // 27 to 39, the end of the text.
        val startDraftTextIndex = agreementContent.indexOf("《")
        val clearingSpan: ClickableSpan = object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = -0x7DD2
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                openClearingAgreement()
            }
        }
        val serviceSpan: ClickableSpan = object : ClickableSpan() {

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = -0x7DD2
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                openServiceAgreement()
            }
        }
        // 两个协议名各自可点击，中间隔一个“和”字
        spanString.setSpan(
            clearingSpan,
            startDraftTextIndex,
            startDraftTextIndex + "《平安银行B2B产业结算通会员服务协议》".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spanString.setSpan(
            serviceSpan,
            startDraftTextIndex + "《平安银行B2B产业结算通会员服务协议》".length + 1,
            startDraftTextIndex + "《平安银行B2B产业结算通会员服务协议》".length + 13,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.tvAgree.setTextColor(-0xCCCCCD)
        mBinding.tvAgree.text = spanString
        // The spans respond to taps only once LinkMovementMethod is set.
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance())

        // Each tap flips both the icon and agreeState, so the two always match.
        ViewUtils.click(mBinding.ivAgree) {
            if (agreeState == 0) {
                mBinding.ivAgree.setImageResource(R.mipmap.select_yes)
                agreeState = 1
            } else {
                mBinding.ivAgree.setImageResource(R.mipmap.select_no)
                agreeState = 0
            }
        }

        ViewUtils.click(mBinding.sure) {
            // An invalid form has already shown its toast, so the click just returns.
            if (!validateForm()) {
                return@click
            }

            // The password goes through hashToLowerCase rather than being sent as typed. The
            // region is sent twice, as the display string and as regionCode parsed to an Int, and
            // the images go as a separate argument.
            signVM.bankSign(
                BankSignRequest(
                    firmId,
                    3,
                    mBinding.etPassword.text.toString().hashToLowerCase(),
                    2,
                    userTypeIndex,
                    mBinding.tfvCompanyRegion.getFormValue(),
                    regionCode.toInt(),
                    mBinding.tvMail.text.toString(),
                    mBinding.tvManager.text.toString(),
                    mBinding.tvManagerPhone.text.toString(),
                ),
                mBinding.ifvTypeFile.getFormValue()
            )
        }
    }

    private fun openClearingAgreement() {
        val intent = Intent(this, WebActivity::class.java)
        // userName is appended directly after name= without encoding.
        val param = "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/B2BClearing.html?name=" + userName
        intent.putExtra("url", param)
        startActivity(intent)
    }

    private fun openServiceAgreement() {

        val intent = Intent(this, WebActivity::class.java)
        // The service agreement page is fixed and takes no user data, unlike the clearing
        // agreement page.
        intent.putExtra("url", "https://auth.orangebank.com.cn/#/m/agreement/content?id=PASZYHFWXY")
        startActivity(intent)
    }
}

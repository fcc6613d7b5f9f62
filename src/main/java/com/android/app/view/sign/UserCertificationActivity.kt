/*
 * Collects a user's real-name certification details (name, an 18-character ID number, a validity
 * date, and one front and one back ID photo), checks them, and asks UseCertificationVM to upload
 * the two photos. Photo picking has two stages: a form view's select listener requests camera and
 * storage permissions, and the permission callback then opens the gallery or camera through an
 * activity-result launcher that hands the parsed images back to that same form view. The upload
 * answer arrives through the view model's certificationResult LiveData. It is merged with the form
 * values, turned into JSON and passed to StartSignActivity.
 */
package com.android.app.view.sign

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.android.app.databinding.ActivityUserCertificationBinding
import com.android.app.entity.CertificationEntity
import com.android.app.viewmodel.sign.UseCertificationVM
import com.android.basecore.web.WebActivity
import com.velledor.terminal.R
import com.google.gson.Gson
import signbase.CompanySignBaseActivity
import media.ImageSelectType
import coordinator.ActivityCoordinator
import com.bigkoo.pickerview.view.TimePickerView
import imagepicker.ImagePicker
import media.ImageItem
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.hjq.permissions.XXPermissions as BaseSession
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import app.util.formatDate
import app.util.hideKeyboard
import app.util.isEmptyString
import java.util.Date

class UserCertificationActivity : CompanySignBaseActivity<ActivityUserCertificationBinding>(),
    ActivityCoordinator {

    /**
     * Created lazily, so the ViewModelProvider is built on first use from onCreate or initData
     * rather than during construction.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[UseCertificationVM::class.java]
    }

    /**
     * Built at the end of onCreate and null until then, which is why onUserDataClick uses a safe
     * call.
     */
    private var datePicker: TimePickerView? = null
    /**
     * Starts true, so the agreement counts as accepted until the checkbox is tapped;
     * onAgreeToggleClick flips it, and onSubmitClick refuses to submit while it is false.
     */
    private var isAgreement = true

    /**
     * Checks the fields in a fixed order and stops at the first failure with a message, so one tap
     * reports one problem; the upload starts only when every check passes.
     */
    private fun onSubmitClick() {

        val userName = binding.ifvUserName.getInputText()
        if (isEmptyString(userName)) {
            showMessage("请输入姓名")
            return
        }

        val idCard = binding.ifvIdCard.getText().toString().trim()
        // Requires exactly 18 characters: 17 digits, then a digit or an X in either case. So 17
        // digits followed by "x" passes, while 17 characters, or an X anywhere earlier, fails; the
        // input is trimmed first, so surrounding spaces don't count.
        if (!Regex("^\\d{17}[0-9Xx]$").matches(idCard)) {
            showMessage("请输入18位正确的身份证号")
            return
        }

        if (isEmptyString(binding.ifvUserData.getFormValue())) {
            showMessage("请选择有效期")
            return
        }

        val frontImages = binding.ifvIdCardImg.getFormValue()
        // Exactly one image is required; both an empty list and two or more images fail.
        if (frontImages.size != 1) {
            showMessage("请上传身份证正面照片")
            return
        }

        val backImages = binding.ifvIdCardBackImg.getFormValue()
        if (backImages.size != 1) {
            showMessage("请上传身份证反面照片")
            return
        }

        if (!isAgreement) {
            showMessage("请同意授权后在提交")
            return
        }

        // Only the photos are sent; the name, ID and date are read again from the form when the
        // result comes back.
        viewModel.upLoadImage(
            frontImages,
            backImages,
        )
    }

    override fun hideSoftKeyboard() {
        hideKeyboard(this)
    }

    override fun initView() {
    }

    override fun initData() {
        // Each emitted result drives navigation, and the observer follows this activity's
        // lifecycle.
        viewModel.certificationResult.observe(this) {
            handleCertificationResult(it)
        }

    }

    private fun handleCertificationResult(result: CertificationEntity) {
        // Any code other than the string "200" counts as an upload failure, and nothing further
        // happens.
        if (result.code != "200") {
            showMessage("图片上传失败")
            return
        }
        // Merges the current form values with the image references returned by the upload, so
        // edits made while the upload ran end up in what is passed on.
        val certification = CertificationEntity(
            binding.ifvUserName.getInputText(),
            binding.ifvIdCard.getText().toString().trim(),
            binding.ifvUserData.getFormValue(),
            result.idcardImgFront,
            result.idcardImgBack,
        )
        val intent = Intent(this, StartSignActivity::class.java)
        intent.putExtra("certificationTag", "1")
        // The next activity receives the certification as a Gson JSON string together with the "1"
        // tag.
        intent.putExtra("certificationJson", Gson().toJson(certification))
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.loadingState())
        val span = SpannableString("我已同意授权《相关协议》")
        // The clickable range starts at the opening bracket. In this 12-character string the
        // bracket sits at index 6, and 6 + 6 = 12 covers the bracketed title through its closing
        // mark.
        span.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Gives the clickable text its own color and removes the default link underline.
                ds.setColor(0xFFFF822E.toInt())
                ds.setUnderlineText(false)
            }

            override fun onClick(widget: View) {
                openUserAgreement()
            }
        }, "我已同意授权《相关协议》".indexOf("《"), "我已同意授权《相关协议》".indexOf("《") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.laTvCheckYxzc.setTextColor(0xFF333333.toInt())
        binding.laTvCheckYxzc.text = span
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        binding.laTvCheckYxzc.movementMethod = LinkMovementMethod.getInstance()
        binding.ifvUserData.setOnClickListener { onUserDataClick(it) }

        binding.ifvIdCardImg.setIActivityCoordinator(this@UserCertificationActivity)
        // Each select event first requests permissions; only the callback, once all of them are
        // granted, opens the picker, and it passes position on as the picker's max count.
        binding.ifvIdCardImg.setOnImageSelectListener { item, selectType, position ->
            BaseSession.with(this)
                .permission(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(FrontImagePickCallback(position, selectType, this))
        }

        binding.ifvIdCardBackImg.setIActivityCoordinator(this@UserCertificationActivity)
        // Mirrors the front-photo flow, but routes results into the back-photo form view through
        // backImageLauncher.
        binding.ifvIdCardBackImg.setOnImageSelectListener { item, selectType, position ->
            BaseSession.with(this)
                .permission(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(BackImagePickCallback(position, selectType, this))
        }

        binding.laIvCheck.setOnClickListener { onAgreeToggleClick(it) }
        binding.submit.setOnClickListener { onSubmitClick() }

        // The chosen date is stored in the validity field as yyyy-MM-dd text, and the picker is
        // shown inside rlLayout1 as its decor view.
        datePicker = TimePickerBuilder(this) { date, v ->
            onValidDateSelected(date)
        }
            .setTitleText("请选择")
            .setDividerColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.7f)
            .setDividerColor(Color.parseColor("#ffffff"))
            .setDecorView(binding.rlLayout1)
            .build()
    }

    /**
     * Registered as property initializers, so both launchers exist before the activity starts, as
     * the Activity Result API requires; the permission callbacks launch them later.
     */
    private val frontImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFrontImagePicked(result)
    }

    private val backImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onBackImagePicked(result)
    }

    // 图片选择后
    private fun onFrontImagePicked(result: ActivityResult) {
        val paths: List<ImageItem>? = ImagePicker.parseResult(result.resultCode, result.data)
        // A cancelled pick or an empty result returns early and leaves the form's current images
        // unchanged.
        if (paths.isNullOrEmpty()) {
            return
        }
        binding.ifvIdCardImg.setSelectedImage(paths)
    }

    // 图片选择后
    private fun onBackImagePicked(result: ActivityResult) {
        val paths: List<ImageItem>? = ImagePicker.parseResult(result.resultCode, result.data)
        if (paths.isNullOrEmpty()) {
            return
        }
        // 回传图片数据，用于数据显示
        binding.ifvIdCardBackImg.setSelectedImage(paths)
    }

    private fun onUserDataClick(view: View) {
        // The keyboard is hidden first so it does not cover the date picker.
        hideKeyboard(this)
        datePicker?.show()
    }

    private fun onValidDateSelected(date: Date) {
        binding.ifvUserData.setFormValue(formatDate(date, "yyyy-MM-dd"))
    }

    // 授权状态
    private fun onAgreeToggleClick(view: View) {
        isAgreement = !isAgreement
        // Keeps the checkbox icon in step with the flag just flipped.
        if (isAgreement) {
            binding.laIvCheck.setImageResource(R.mipmap.select_yes)
        } else {
            binding.laIvCheck.setImageResource(R.mipmap.ic_check_unselect)
        }
    }

    /**
     * 点击了用户协议
     */
    private fun openUserAgreement() {
        // Shows the agreement page inside the app's WebActivity, which receives the page through
        // the "url" extra.
        val intent = Intent(this, WebActivity::class.java)
        intent.putExtra("url", "https://www.app.example/user_agreement.html")
        startActivity(intent)
    }

    /**
     * Carries the tapped slot's position, the select type and the activity, so the permission
     * result can start the right picker for the front photo.
     */
    class FrontImagePickCallback(
        private val position: Int,
        private val selectType: ImageSelectType,
        private val activity: UserCertificationActivity
    ) : PermissionCallback {
        /**
         * Every denial, permanent or not, ends in the activity's permission dialog.
         */
        override fun onDenied(allPermission: MutableList<String>, doNotAskAgain: Boolean) {
            super.onDenied(allPermission, doNotAskAgain)
            activity.showPermissionDialog()
        }

        override fun onGranted(allPermission: MutableList<String>, isAllGranted: Boolean) {
            // If only some permissions were granted, no picker opens and no dialog is shown.
            if (!isAllGranted) return

            // The form's third value is how many images it still takes; the picker allows that many.
            val pickerBuilder = ImagePicker.Builder().defaults().maxCount(position).build()
            // ImgPick opens the gallery; every other select type opens the camera.
            if (selectType == ImageSelectType.ImgPick) {
                activity.frontImageLauncher.launch(pickerBuilder.galleryIntent(activity))
            } else {
                activity.frontImageLauncher.launch(pickerBuilder.cameraIntent(activity))
            }
            pickerBuilder.attach(activity)
        }
    }

    /**
     * Same as FrontImagePickCallback, except that picked images return through backImageLauncher.
     */
    class BackImagePickCallback(
        private val position: Int,
        private val selectType: ImageSelectType,
        private val activity: UserCertificationActivity
    ) : PermissionCallback {
        override fun onDenied(allPermission: MutableList<String>, doNotAskAgain: Boolean) {
            super.onDenied(allPermission, doNotAskAgain)
            activity.showPermissionDialog()
        }

        override fun onGranted(allPermission: MutableList<String>, isAllGranted: Boolean) {
            if (!isAllGranted) {
                return
            }
            val pickerBuilder = ImagePicker.Builder().defaults().maxCount(position).build()
            if (selectType == ImageSelectType.ImgPick) {
                activity.backImageLauncher.launch(pickerBuilder.galleryIntent(activity))
            } else {
                activity.backImageLauncher.launch(pickerBuilder.cameraIntent(activity))
            }
            pickerBuilder.attach(activity)
        }
    }

}

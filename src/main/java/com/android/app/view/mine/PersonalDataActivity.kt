/*
 * Shows the signed-in user's avatar, nickname and real-name state from UserSession, and loads the
 * signing customer's status when a sign user exists. Changing the avatar is a chain of steps.
 * Tapping the icon requests camera and storage permissions, and the callback opens the source
 * dialog. The chosen picker intent then runs through imagePickerLauncher, and the picked image is
 * previewed at once and sent to PersonalDataVM.updateUserInfo. Both results come back through the
 * LiveData observers set up in initData: the update reply keeps or reverts the avatar, and the
 * customer info fills the signing rows.
 */
package com.android.app.view.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import dialog.AlertDialogBuilder
import app.di.component.UserSession
import ext.loadImage
import ext.onClick as setOnClick
import app.minepage.BaseMineDataActivity
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import com.hjq.permissions.XXPermissions as PermissionRequester
import imagepicker.ImagePicker
import app.util.isNotBlank
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityPersonalDataBinding
import com.android.app.entity.CustomerChangeInfoEntity
import com.android.app.event.OnStartUserRealAuthEvent
import com.android.app.event.OnUpdateUserInfoSuccessEvent
import com.android.app.view.sign2.ChooseSignActivity
import com.android.app.viewmodel.mine.PersonalDataVM
import com.velledor.terminal.R
import org.greenrobot.eventbus.EventBus

/**
 * 个人资料
 */
class PersonalDataActivity : BaseMineDataActivity<ActivityPersonalDataBinding>() {

    private val viewModel: PersonalDataVM by lazy { ViewModelProvider(this).get(PersonalDataVM::class.java) }

    private lateinit var imageChooseDialog: AlertDialogBuilder
    /**
     * These start at 0 and 1 and are replaced from the customer info reply when it carries data.
     */
    private var applicantType = 0
    private var signeType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.loading)

        // 有签约用户信息时才请求
        if (UserSession.signUser != null) {
            viewModel.getCustomerInfo(UserSession.signUser!!.signId)
        }
    }

    override fun initView() {
        // handleImageSourceChoice maps item 0 to the camera and any other index to the gallery.
        val choiceList = listOf("", "\u4ece\u76f8\u518c\u4e2d\u9009\u53d6")
        imageChooseDialog = AlertDialogBuilder(this) // 图片选择对话框
        imageChooseDialog.setItems(choiceList).setCancelable(true)
            .setOnItemClickListener { which, item -> handleImageSourceChoice(which, item) }

        // The source dialog is not shown here but from PersonalDataPermissionCallback, after the
        // permission request returns.
        binding.llUserIcon.setOnClick {
            PermissionRequester.with(this)
                .permission(
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(PersonalDataPermissionCallback(this))
        }

        binding.ivUserIcon.loadImage(UserSession.user?.avatar ?: "", R.mipmap.ic_user_header)// 头像
        binding.tvUserName.text = UserSession.user?.nickname ?: ""// 姓名

        UserSession.signUser
        val user = UserSession.user
        //--------------------------------------------------
        if (user != null) {
            // When realAuth is 0, the row posts OnStartUserRealAuthEvent and closes this screen.
            // When it is 1, the marker is hidden. Any other value leaves the row as laid out.
            when (user.realAuth) {
                0 -> {//未实名
                    binding.tvRealAuthValue.text = ""
                    binding.ivRealAuthMarker.visibility = View.VISIBLE
                    binding.conRealAuth.setOnClick {
                        EventBus.getDefault().post(OnStartUserRealAuthEvent())
                        finish()
                    }
                }
                1 -> {// 已实名
                    binding.tvRealAuthValue.text = ""
                    binding.ivRealAuthMarker.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        viewModel.updateResultLiveData().observe(this) { response -> handleUserInfoUpdate(response) }
        viewModel.customerChangeInfoLiveData().observe(this) { response -> handleSignInfo(response) }
    }

    // -------- 内部逻辑 ----------

    private fun handleImageSourceChoice(which: Int, item: String?) {
        // The picker is limited to a single image.
        val imgPicker = ImagePicker.Builder()
            .defaults().maxCount(1).build()
        if (which == 0) {
            imagePickerLauncher.launch(imgPicker.cameraIntent(this))
        } else {
            imagePickerLauncher.launch(imgPicker.galleryIntent(this))
        }
        imgPicker.attach(this)
    }

    private fun handleUserInfoUpdate(response: ApiResponse<*>) {
        // Success needs both the success flag and a non-blank string payload, which is stored as
        // the new avatar. Otherwise the error is shown and the icon reloads the stored avatar,
        // replacing the preview shown when the image was picked.
        if (response.isSuccess && isNotBlank(response.data as String?)) {
            UserSession.updateAvatar(response.data!! as String)
            // 成功更新头像时，触发 EventBus 通知
            EventBus.getDefault().post(OnUpdateUserInfoSuccessEvent())
        } else {
            showToast(response.errToastMsg)
            binding.ivUserIcon.loadImage(UserSession.user?.avatar ?: "", R.mipmap.ic_user_header)
        }
    }

    private fun handleSignInfo(response: ApiResponse<*>) {
        if (response.isSuccess) {
            // If data is null, the safe casts make the name and status fields receive null or the
            // else branch.
            binding.tvSignNameValue.text = (response.data as CustomerChangeInfoEntity?)?.customerName
            binding.tvSignCodeValue.text = when ((response.data as CustomerChangeInfoEntity?)?.verifyStatus) {
                1 -> ""
                2 -> ""
                else -> ""
            }
            // Only verifyStatus 2 shows the arrow and makes the row open ChooseSignActivity.
            if ((response.data as CustomerChangeInfoEntity?)?.verifyStatus == 2) {
                binding.shenheRightIc.visibility = View.VISIBLE// 显示右侧箭头
                binding.shenhezhuangtai.setOnClick {
                    startActivity(Intent(this, ChooseSignActivity::class.java))// 跳转到选择签约页面
                }
            }
            binding.tvSignQysValue.text = if ((response.data as CustomerChangeInfoEntity?)?.authStatus == 1) "" else ""
            binding.tvSignAccountValue.text = if ((response.data as CustomerChangeInfoEntity?)?.bankStatus == 1) "" else ""
            // The two fields are copied only when data exists, so a null payload keeps the
            // defaults.
            if (response.data != null) {
                applicantType = (response.data as CustomerChangeInfoEntity).applicantType!!
                signeType = (response.data as CustomerChangeInfoEntity).signeType!!
            }
        } else {
            showToast(response.errToastMsg)
        }
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity is started. A null or empty picker result does nothing. Otherwise the
     * first image's edited path is preferred over its original path.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val list = ImagePicker.parseResult(result.resultCode, result.data)
            if (list != null && list.isNotEmpty()) {
                val img = list[0]
                val realPath = img.editedPath ?: img.path
                binding.ivUserIcon.loadImage(realPath)
                viewModel.updateUserInfo(realPath)
            }
        }

    // -------- 定义一个静态内部类作为 PermissionCallback 的实现 --------

    class PersonalDataPermissionCallback(private val activity: PersonalDataActivity) : PermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            activity.imageChooseDialog.show()
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            if (never) {
                activity.imageChooseDialog.show()
            }
        }
    }
}

package app.sign.company

import app.base.ui.BaseBindingActivity
import imagepicker.ImagePicker
import media.ImageSelectType
import permission.PermissionCallback

class IdCardImagePermissionCallback(
    private val index: Int,
    private val selectType: ImageSelectType,
    private val fragment: UserSignPersonalStep1Fragment
) : PermissionCallback {
    override fun onPermissionGranted(permissions: List<String?>?, neverAskAgain: Boolean) {
        if (!neverAskAgain) return

        val pickerBuilder: ImagePicker.Builder = ImagePicker.Builder().enableCamera()
            .maxCount(index)
        val imagePicker = pickerBuilder.build()
        if (selectType === ImageSelectType.ImgPick) {
            fragment.idCardLauncher.launch(imagePicker.getPickIntent(fragment.activity))
        } else {
            fragment.idCardLauncher.launch(imagePicker.getCameraIntent(fragment.context))
        }
        imagePicker.release(fragment.activity)
    }

    override fun onPermissionDenied(permissions: List<String?>?, neverAskAgain: Boolean) {
        super.onPermissionDenied(permissions, neverAskAgain)
        (fragment.requireActivity() as BaseBindingActivity<*>).showPermissionDeniedDialog()
    }
}

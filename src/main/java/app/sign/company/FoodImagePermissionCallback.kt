/*
 * Opens an image picker for the fragment's food image field once the permission library reports a
 * grant. The picker is capped at index images and started through foodLauncher, as a gallery
 * intent for ImgPick or a camera intent for any other type, and is then attached to the activity.
 * A denial shows the host activity's permission dialog.
 */
package app.sign.company

import app.base.ui.BaseBindingActivity
import imagepicker.ImagePicker
import media.ImageSelectType
import com.hjq.permissions.OnPermissionCallback as PermissionCallback

class FoodImagePermissionCallback(
    private val index: Int,
    private val selectType: ImageSelectType,
    private val fragment: UserSignPersonalStep1Fragment
) : PermissionCallback {
    override fun onGranted(permissions: List<String?>?, neverAskAgain: Boolean) {
        // Returns without launching anything unless the flag is true.
        if (!neverAskAgain) return
        val pickerBuilder: ImagePicker.Builder = ImagePicker.Builder().defaults()
            .maxCount(index)
        val imagePicker = pickerBuilder.build()
        if (selectType === ImageSelectType.ImgPick) {
            fragment.foodLauncher.launch(imagePicker.galleryIntent(fragment.requireActivity()))
        } else {
            fragment.foodLauncher.launch(imagePicker.cameraIntent(fragment.requireActivity()))
        }
        imagePicker.attach(fragment.requireActivity())
    }

    override fun onDenied(permissions: List<String?>?, neverAskAgain: Boolean) {
        super.onDenied(permissions, neverAskAgain)
        (fragment.requireActivity() as BaseBindingActivity<*>).showPermissionDialog()
    }
}

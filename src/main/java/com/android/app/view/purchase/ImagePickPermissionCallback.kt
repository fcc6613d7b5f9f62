package com.android.app.view.purchase

import imagepicker.ImagePicker
import imageselect.ImageSelectType
import permission.PermissionCallback

class ImagePickPermissionCallback(
    private val index: Int,
    private val selectType: ImageSelectType,
    private val activity: PurchaseActivity
) :
    PermissionCallback {
    override fun onPermissionGranted(list: List<String?>?, z: Boolean) {
        if (!z) return
        val picker = ImagePicker.Builder()
            .defaults()
            .maxCount(this.index)
            .build()
        val open =
            if (this.selectType == ImageSelectType.ImgPick) picker.galleryIntent(activity) else picker.cameraIntent(
                activity
            )
        this.activity.imagePickerLauncher.launch(open)
        picker.attach(activity)
    }

    override fun onPermissionDenied(list: MutableList<String?>?, z: Boolean) {
        super.onPermissionDenied(list, z)
        activity.showPermissionDenied()
    }
}

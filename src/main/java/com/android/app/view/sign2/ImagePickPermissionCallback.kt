package com.android.app.view.sign2

import media.ImageSelectType
import imagepicker.ImagePicker
import permissions.PermissionCallback

class ImagePickPermissionCallback(
    private val index: Int, private val selectType: ImageSelectType,private val activity:CompanySetupShopActivity
) : PermissionCallback {
    override fun onGranted(permission: List<String>, every: Boolean) {
        // Picking goes ahead only when every requested permission was granted, not just some.
        if (!every) return
        val imagePicker = ImagePicker.Builder()
            .withDefaults().maxCount(index).build()
        if (selectType == ImageSelectType.ImgPick) {
            activity.imagePickLauncher.launch(imagePicker.getPickIntent(activity))
        } else {
            activity.imagePickLauncher.launch(imagePicker.getCameraIntent(activity))
        }
        imagePicker.start(activity)
    }

    override fun onDenied(permission: List<String>, never: Boolean) {
        super.onDenied(permission, never);
        activity.onPermissionDenied();
    }
}

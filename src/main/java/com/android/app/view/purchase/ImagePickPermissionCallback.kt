/*
 * Bridges a permission request to the image picker: once every requested permission is granted, it
 * builds a picker limited to the given count and launches the gallery or camera intent through the
 * activity's launcher, and a denial shows the activity's permission dialog.
 */
package com.android.app.view.purchase

import imagepicker.ImagePicker
import media.ImageSelectType
import com.hjq.permissions.OnPermissionCallback

class ImagePickPermissionCallback(
    private val index: Int,
    private val selectType: ImageSelectType,
    private val activity: PurchaseActivity
) :
    OnPermissionCallback {
    override fun onGranted(list: MutableList<String>, z: Boolean) {
        // XXPermissions passes false here when only some permissions were granted, and then no
        // picker opens.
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

    override fun onDenied(list: MutableList<String>, z: Boolean) {
        super.onDenied(list, z)
        activity.showPermissionDialog()
    }
}

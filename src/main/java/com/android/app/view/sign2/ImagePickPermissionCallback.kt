/*
 * Links an XXPermissions request to the image picker. Once every requested permission is granted,
 * it opens the gallery or camera through the host activity's launcher; on denial it calls the
 * activity's showPermissionDialog. The two public constructors take these from either setup
 * activity, and the private one stores them.
 */
package com.android.app.view.sign2

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import media.ImageSelectType
import imagepicker.ImagePicker
import com.hjq.permissions.OnPermissionCallback as PermissionCallback

class ImagePickPermissionCallback private constructor(
    private val index: Int, private val selectType: ImageSelectType, private val activity: Activity,
    private val imagePickLauncher: ActivityResultLauncher<Intent>, private val onPermissionDenied: () -> Unit
) : PermissionCallback {
    constructor(index: Int, selectType: ImageSelectType, activity: CompanySetupShopActivity) :
        this(index, selectType, activity, activity.imagePickLauncher, activity::showPermissionDialog)

    constructor(index: Int, selectType: ImageSelectType, activity: PersonalSetupShopActivity) :
        this(index, selectType, activity, activity.imagePickLauncher, activity::showPermissionDialog)

    override fun onGranted(permission: List<String>, every: Boolean) {
        // Returns when only some permissions were granted, so no picker opens on partial consent.
        if (!every) return
        // index is used as the maximum number of images that may be picked.
        val imagePicker = ImagePicker.Builder()
            .defaults().maxCount(index).build()
        if (selectType == ImageSelectType.ImgPick) {
            imagePickLauncher.launch(imagePicker.galleryIntent(activity))
        } else {
            imagePickLauncher.launch(imagePicker.cameraIntent(activity))
        }
        imagePicker.attach(activity)
    }

    override fun onDenied(permission: List<String>, never: Boolean) {
        super.onDenied(permission, never);
        onPermissionDenied();
    }
}

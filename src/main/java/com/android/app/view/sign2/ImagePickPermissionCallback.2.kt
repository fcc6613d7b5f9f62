package com.android.app.view.sign2

import media.ImageSelectType
import imagepicker.ImagePicker
import qa.e_2

/**
 * Runs after a permission request for the image field. It opens the gallery or camera through the
 * activity's launcher, so the result lands in imagePickLauncher.
 */
class ImagePickPermissionCallback(
    private val index: Int,
    private val selectType: ImageSelectType,
    private val activity: PersonalSetupShopActivity
) : e_2 {

    override fun b(list: List<String>?, all: Boolean) {
        // Nothing opens unless every requested permission was granted. A partial grant does
        // nothing here.
        if (!all) {
            return
        }

        val imgPicker = ImagePicker.Builder()
            .setOption()
            .setMaxCount(index)
            .build()

        if(selectType == ImageSelectType.ImgPick){
            activity.imagePickLauncher.launch(imgPicker.buildPickIntent(activity))
        }else{
            activity.imagePickLauncher.launch(imgPicker.buildCameraIntent(activity))
        }
        imgPicker.attach(activity)
    }

    /**
     * On denial, the base behaviour runs first, then the activity shows its permission-denied
     * message.
     */
    override fun a(list: List<String>, all: Boolean) {
        super.a(list, all)
        activity.showPermissionDenied()
    }
}

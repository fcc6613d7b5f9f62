/*
 * Subclass that adds nothing to PictureSelectorCameraEmptyActivity.
 */
package com.github.valnolin.mediax.ui;

public class PictureCustomCameraActivity extends PictureSelectorCameraEmptyActivity {

}

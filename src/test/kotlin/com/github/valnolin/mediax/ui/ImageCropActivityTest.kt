/*
 * Starts the crop activity with an intent whose data is the image URI and presses its confirm and
 * cancel buttons. The start helper builds the activity, makes it visible and idles the main
 * looper, so work posted during start-up has run before any check. One test writes an 800×600 PNG
 * to the cache, confirms, and decodes the JPEG at the path in the result, expecting a square of
 * the crop view's cropSize. The other calls the crop layout's sampling helper directly and checks
 * that cancel ends a page opened with no image with RESULT_CANCELED.
 */
package com.github.valnolin.mediax.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The crop page shows the picked image under its clip square; confirming writes the square's
 * content, scaled to the crop size, as a JPEG and hands its path back.
 */
@RunWith(RobolectricTestRunner::class)
class ImageCropActivityTest {

    /**
     * A null uri starts the page with no intent data, which is what the cancel test uses.
     */
    private fun start(uri: Uri?): ImageCropActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageCropActivity::class.java).setData(uri)
        val activity = Robolectric.buildActivity(ImageCropActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun confirmingSavesTheClipSquareAtCropSize() {
        val source = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
        // A single fill colour means only the saved size is checked, whatever part of the image
        // the square covers.
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        source.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val activity = start(Uri.fromFile(source))
        val cropView = activity.cropView
        assertTrue(cropView.imageView.drawable != null)

        activity.findViewById<android.view.View>(R.id.btnConfirm).performClick()

        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val path = shadow.resultIntent.getStringExtra("path")!!
        val saved = BitmapFactory.decodeFile(path)
        // Both sides equal cropSize, so the saved image is scaled to the crop size whatever the
        // 800×600 source measured.
        assertEquals(cropView.cropSize, saved.width)
        assertEquals(cropView.cropSize, saved.height)
    }

    @Test
    fun withoutAnImageTheSamplingRuleAndCancelStillHold() {
        val options = BitmapFactory.Options().apply { outWidth = 4000; outHeight = 3000 }
        // 4000×3000 requested at 600×600 is expected to sample by 8, and 700×400 by 2 below.
        assertEquals(8, com.github.valnolin.mediax.imgcrop.CropViewLayout.calculateInSampleSize(options, 600, 600))
        options.outWidth = 700; options.outHeight = 400
        assertEquals(2, com.github.valnolin.mediax.imgcrop.CropViewLayout.calculateInSampleSize(options, 600, 600))

        val activity = start(null)
        // With no image the page stays open until the cancel tap finishes it.
        assertFalse(activity.isFinishing)
        activity.findViewById<android.view.View>(R.id.btnCancel).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}

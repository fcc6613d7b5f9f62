package imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import com.github.valnolin.mediax.ui.PictureSelectorCameraEmptyActivity
import media.ImageItem

/**
 * Builds the intents that pick images from the album or take one with the camera, and reads the
 * picked images back from the result.
 */
class ImagePicker private constructor(private val maxCount: Int) {

    class Builder {
        /**
         * One image unless maxCount says otherwise.
         */
        private var maxCount = 1

        /** One image, from the album or the camera. */
        fun defaults(): Builder {
            maxCount = 1
            return this
        }

        fun maxCount(count: Int): Builder {
            maxCount = count
            return this
        }

        fun build(): ImagePicker = ImagePicker(maxCount)
    }

    /** The system's picker over images; more than one may be chosen when maxCount is above 1. */
    fun galleryIntent(activity: Activity): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)

    /** The picture selector's camera screen. */
    fun cameraIntent(activity: Activity): Intent = Intent(activity, PictureSelectorCameraEmptyActivity::class.java)

    /** Keeps the activity's content resolver for reading the picked images' names and sizes. */
    fun attach(activity: Activity) {
        // The application context, so the stored reference does not keep the activity alive after
        // it is destroyed.
        context = activity.applicationContext
    }

    companion object {
        private var context: Context? = null

        /** The images a picker result holds, or null when nothing was picked. */
        @JvmStatic
        fun parseResult(resultCode: Int, data: Intent?): List<ImageItem>? {
            if (resultCode != Activity.RESULT_OK || data == null) return null
            val uris = mutableListOf<Uri>()
            val clip = data.clipData
            // A multiple pick arrives in clipData; a single pick may come only as data.
            if (clip != null) {
                for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            } else {
                data.data?.let { uris.add(it) }
            }
            if (uris.isEmpty()) return null
            // Ids are the positions in the result, counted from 0.
            return uris.mapIndexed { index, uri -> toItem(index.toLong(), uri) }
        }

        private fun toItem(id: Long, uri: Uri): ImageItem {
            var name = uri.lastPathSegment ?: ""
            var size = 0L
            val resolver = context?.contentResolver
            // Only content uris can be queried for a display name and size.
            if (resolver != null && uri.scheme == "content") {
                resolver.query(uri, null, null, null, null)?.use { c ->
                    if (c.moveToFirst()) {
                        val n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val s = c.getColumnIndex(OpenableColumns.SIZE)
                        // A null display name keeps the name taken from the uri's last path
                        // segment.
                        if (n >= 0) name = c.getString(n) ?: name
                        if (s >= 0) size = c.getLong(s)
                    }
                }
            } else if (uri.scheme == "file" || uri.scheme == null) {
                // A missing file has length 0, so its size stays 0.
                size = java.io.File(uri.path ?: "").length()
            }
            val type = resolver?.getType(uri) ?: "image/*"
            // File uris and uris with no scheme keep a plain path; content uris keep the whole uri
            // string.
            val path = if (uri.scheme == "file" || uri.scheme == null) uri.path ?: uri.toString() else uri.toString()
            return ImageItem(id, name, type, size, path, path)
        }
    }
}

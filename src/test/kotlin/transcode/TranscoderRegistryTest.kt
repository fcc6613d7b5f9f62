package transcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The registry hands out the transcoder registered for a pair of types (or for their
 * supertypes), the unit transcoder where no change is needed, and refuses an unknown pair; a
 * bitmap transcoded to bytes decodes back to the same picture.
 */
@RunWith(RobolectricTestRunner::class)
class TranscoderRegistryTest {

    @Test
    fun registeredPairsTranscodeAndUnknownPairsAreRefused() {
        val registry = TranscoderRegistry()
        // PNG is lossless, so the decoded pixel must match the red exactly.
        val toBytes = BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100)
        registry.register(Bitmap::class.java, ByteArray::class.java, toBytes)

        assertSame(toBytes, registry.getTranscoder(Bitmap::class.java, ByteArray::class.java))
        // BitmapDrawable is already a Drawable, so no change is needed and the unit transcoder is
        // returned.
        assertSame(UnitTranscoder.get<Any>(), registry.getTranscoder(BitmapDrawable::class.java, Drawable::class.java))
        assertThrows(IllegalArgumentException::class.java) {
            // Nothing is registered from Drawable, and Drawable is not a Bitmap, so the pair is
            // refused.
            registry.getTranscoder(Drawable::class.java, ByteArray::class.java)
        }

        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val bytes = registry.getTranscoder(Bitmap::class.java, ByteArray::class.java)
            .transcode(BitmapResource.obtain(bitmap, BitmapPoolAdapter()), Options())!!.get()
        val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(4, decoded.width)
        assertEquals(3, decoded.height)
        assertEquals(Color.RED, decoded.getPixel(1, 1))
    }
}

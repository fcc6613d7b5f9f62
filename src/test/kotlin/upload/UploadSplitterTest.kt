/*
 * Grows a temp file step by step while asking UploadSplitter for parts at progress points, then
 * plans the remaining parts. It checks part numbers, byte ranges, weights and the upload id, both
 * for a file that grows past 10 MiB and for one that stays small.
 */
package upload

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.RandomAccessFile

/**
 * Parts cut from a file that is still being written: together they cover the file once, part 1
 * (the first 5 MiB) goes last, and the weights add up to the upload's 55 points.
 */
@RunWith(RobolectricTestRunner::class)
class UploadSplitterTest {
    /**
     * Kept as a Long so the expected offsets compare equal to the parts' Long offsets.
     */
    private val mib = 1024L * 1024

    /**
     * setLength extends the file without writing any content, which models a file still being
     * written.
     */
    private fun grow(file: File, size: Long) = RandomAccessFile(file, "rw").use { it.setLength(size) }

    @Test
    fun partsCutWhileWritingCoverTheFileOnceWithAShortLastPart() {
        val file = File.createTempFile("video", ".mp4")
        val splitter = UploadSplitter(Uri.parse(file.path), "upload-1")

        grow(file, 12 * mib)
        // At progress 10 nothing is cut yet, so null comes back.
        assertNull(splitter.splitAtProgress(10))
        // At 33 with 12 MiB written, part 2 covers 5 MiB to 12 MiB; the first 5 MiB are held back
        // for part 1.
        val second = splitter.splitAtProgress(33)!!
        grow(file, 20 * mib)
        val third = splitter.splitAtProgress(66)!!
        grow(file, 20 * mib + 1234)
        // With the file at 20 MiB + 1234 bytes, planning gives the 1234-byte tail as part 4 and
        // then part 1 from 0 to 5 MiB.
        val rest = splitter.planAllParts()

        val parts = listOf(second, third) + rest
        assertEquals(listOf(2, 3, 4, 1), parts.map { it.partNumber })
        assertEquals(listOf(5 * mib, 12 * mib, 20 * mib, 0L), parts.map { it.startOffset })
        assertEquals(listOf(12 * mib, 20 * mib, 20 * mib + 1234, 5 * mib), parts.map { it.endOffset })
        assertEquals(1234L, rest[0].endOffset - rest[0].startOffset)
        // The weights add up as 16 + 17 + 17 + 5 = 55.
        assertEquals(listOf(16, 17, 17, 5), parts.map { it.weight })
        assertEquals(55, parts.sumOf { it.weight })
        assertEquals(setOf("upload-1"), parts.map { it.uploadId }.toSet())
    }

    @Test
    fun aFileThatNeverPassesTenMibGoesAsOnePart() {
        val file = File.createTempFile("clip", ".mp4")
        // At 3 MiB the file stays under 10 MiB, so the progress points cut nothing, and the whole
        // file goes as part 1 with all 55 points of weight.
        grow(file, 3 * mib)
        val splitter = UploadSplitter(Uri.parse(file.path), "upload-2")

        assertNull(splitter.splitAtProgress(33))
        assertNull(splitter.splitAtProgress(66))
        val parts = splitter.planAllParts()

        assertEquals(1, parts.size)
        assertEquals(1, parts[0].partNumber)
        assertEquals(0L, parts[0].startOffset)
        assertEquals(3 * mib, parts[0].endOffset)
        assertEquals(55, parts[0].weight)
    }
}

/*
 * Tests LogManager on a log directory under the cache directory. Its Config records each uploaded
 * file's lines by key and answers on the shared background executor. drain waits on that executor
 * so that queued file work, and the upload replies queued after it, have run. One test checks that
 * a file left before start is sent and removed on success, that a session's line is written under
 * the current key without being sent, and that flush sends and removes it. The other checks that a
 * refused upload leaves the file in place.
 */
package face.log

import org.robolectric.RuntimeEnvironment
import android.content.Context
import faceverify.BackgroundExecutors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The face log keeps each batch in a file under dtf_log (when that directory exists), sends the
 * files an earlier run left behind, and deletes a file once its upload succeeds.
 */
@RunWith(RobolectricTestRunner::class)
class LogManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val logDir = File(context.cacheDir, LogManager.logDirName)
    private val uploads = mutableMapOf<String, List<String>>()

    @After
    fun reset() {
        // instance and logEnabled are shared statics, and resetting them keeps one test's manager
        // out of the next.
        LogManager.instance = LogManager()
        LogManager.logEnabled = false
    }

    /**
     * get() on an empty task returns once that task has run, and repeating it lets work queued by
     * earlier tasks, such as upload replies, run as well.
     */
    private fun drain() = repeat(3) { BackgroundExecutors.executor.submit {}.get() }

    private fun manager(accept: Boolean) = LogManager().also { LogManager.instance = it }.setConfig(object : LogManager.Config {
        override fun logBizType() = "test"
        override fun logClientID() = "client"
        // Returning true reports the upload as started; the result comes later through the
        // callback with the same key.
        override fun logUpload(contents: List<String>, key: String, callback: LogManager.UploadCallback): Boolean {
            uploads[key] = contents.toList()
            // answers after the file work already queued, as a network reply would
            BackgroundExecutors.executor.submit { if (accept) callback.onSuccess(key) else callback.onError(key) }
            return true
        }
    })

    @Test
    fun batchesAreWrittenToFilesListedAtTheNextStartAndDeletedOnceSent() {
        logDir.mkdirs()
        // Three lines sit in a file named 1000 before start, as a batch from an earlier run would.
        File(logDir, "1000").writeText("a\nb\nc\n")
        val manager = manager(accept = true)

        manager.start(context, "com.example")
        drain()
        assertEquals(listOf("a", "b", "c"), uploads["1000"])
        assertFalse(File(logDir, "1000").exists())
        assertEquals(1, manager.countLogFiles())

        manager.initSession(context, "biz-1")
        manager.log(LogLevel.LOG_INFO, "scan", "step", "1")
        drain()
        val key = manager.currentLogKey
        val written = File(logDir, key).readLines()
        assertEquals(1, written.size)
        // The logged tag appears between commas inside the written line.
        assertTrue(written[0].contains(",scan,"))
        // Logging only writes to the file; it is sent on flush.
        assertFalse(uploads.containsKey(key))

        manager.flush()
        drain()
        assertEquals(written, uploads[key])
        assertFalse(File(logDir, key).exists())
    }

    @Test
    fun aRefusedUploadKeepsTheFileForTheNextStart() {
        logDir.mkdirs()
        File(logDir, "1000").writeText("a\n")
        manager(accept = false).start(context, null)
        drain()

        assertEquals(listOf("a"), uploads["1000"])
        // onError leaves the file in place, so a later start can send it again.
        assertTrue(File(logDir, "1000").exists())
    }
}

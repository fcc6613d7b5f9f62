/*
 * Runs a DownloadTask subclass against a JDK HttpServer on a loopback port, which serves 1,500,000
 * seeded random bytes in three ways. Source supplies the URL and the target path, and Outcome
 * records what the task reports through its ConnectionHook. FileDownload fills the task's other
 * hooks with no-ops and never appends. The download helper reads the outcome right after start()
 * returns, so the whole transfer is expected to finish inside that call.
 */
package download.task

import com.sun.net.httpserver.HttpServer
import http.HttpResponseException
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.util.zip.GZIPOutputStream
import kotlin.random.Random

/**
 * A download streams the served file into its path (unzipping a gzip answer), with whole-percent
 * progress, and a refused GET reports the server's status without writing a file.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {
    /**
     * Port 0 lets the system choose a free port, which the download URL reads back from
     * server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * A fixed seed makes the payload the same on every run.
     */
    private val bytes = Random(2).nextBytes(1_500_000)

    @After
    fun stop() = server.stop(0)

    private class Source(private val url: String, private val path: String) : DownloadSource {
        override fun getKey() = "media-1"
        override fun getUrl() = url
        override fun getDefaultSize() = 1L
        override fun getStartOffset() = 0L
        override fun getFilePath() = path
    }

    private class Outcome : ConnectionHook {
        val progress = mutableListOf<Int>()
        var completed: String? = null
        var error: Exception? = null
        override fun prepareConnection(connection: HttpURLConnection) = connection
        override fun onProgress(progress: Int) { this.progress += progress }
        override fun onComplete(filePath: String) { completed = filePath }
        override fun onError(task: BaseTask<*>, e: Exception) { error = e }
    }

    // The media library's concrete task is not in the build yet; this one only fills the hooks.
    private class FileDownload(source: Source, hook: ConnectionHook) : DownloadTask<Source>(source, hook) {
        override fun shouldAppend() = false
        override fun onProgress(totalLength: Long, readingLength: Long, read: Int) {}
        override fun configureConnection(connection: HttpURLConnection) {}
    }

    private fun download(path: String): Pair<Outcome, File> {
        // The temp file is deleted at once so only the download can create it, which lets the 404
        // case check that no file appears.
        val target = File.createTempFile("download", ".bin").apply { delete() }
        val outcome = Outcome()
        FileDownload(Source("http://127.0.0.1:${server.address.port}$path", target.path), outcome).start()
        return outcome to target
    }

    @Test
    fun servedFileIsWrittenWholeAndARefusedOneReportsItsStatus() {
        server.createContext("/files/plain.bin") { ex ->
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.write(bytes)
            ex.close()
        }
        server.createContext("/files/zipped.bin") { ex ->
            ex.responseHeaders.add("Content-Encoding", "gzip")
            // A length of 0 makes the JDK server send the body chunked with no Content-Length, and
            // the body here is gzip-compressed.
            ex.sendResponseHeaders(200, 0)
            GZIPOutputStream(ex.responseBody).use { it.write(bytes) }
            ex.close()
        }
        server.createContext("/files/missing.bin") { ex ->
            ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        server.start()

        val (plain, plainFile) = download("/files/plain.bin")
        assertEquals(plainFile.path, plain.completed)
        assertArrayEquals(bytes, plainFile.readBytes())
        assertEquals(100, plain.progress.last())

        val (zipped, zippedFile) = download("/files/zipped.bin")
        assertEquals(zippedFile.path, zipped.completed)
        // The file must hold the decompressed bytes, not the gzip stream.
        assertArrayEquals(bytes, zippedFile.readBytes())

        val (missing, missingFile) = download("/files/missing.bin")
        // The server's status reaches onError inside an HttpResponseException, and onComplete is
        // not called.
        assertEquals(404, (missing.error as HttpResponseException).statusCode)
        assertEquals(null, missing.completed)
        assertFalse(missingFile.exists())
    }
}

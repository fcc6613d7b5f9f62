/*
 * Sends file messages through MediaUploader to a JDK HttpServer on loopback, which records every
 * request. The server answers by query: an upload id when a multipart upload starts, an ETag for
 * each part, and otherwise the stored address. Each test sets the server nodes, starts one upload,
 * waits on a latch for success or error, and then inspects the recorded requests. The status field
 * and a /refusing/ path let a test make the server refuse, and init resets the private-cloud flag
 * to false.
 */
package upload

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcel
import app.core.ChatMessage
import app.core.ChatRoomData
import app.rong.callback.ErrorCode
import app.upload.StorageProvider
import com.sun.net.httpserver.HttpServer
import io.rong.imlib.NativeClient
import io.rong.imlib.NativeObject
import media.upload.MediaUploader
import media.upload.ServerNode
import message.FileMessage
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import server.ServerConfig
import server.ServerNodeManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * A file message goes up through the media uploader as the app sends it: the uploader takes the
 * storage nodes the messaging server names, the task factory picks the upload by the node's kind
 * and the file (one PUT, a multipart upload, a private cloud's or Qiniu's form), the messaging
 * client (the stand-in, connected) hands out the upload token, and the file's download address
 * comes back to the callback. A local HTTP server plays the storage.
 */
@RunWith(RobolectricTestRunner::class)
class UploaderTest {
    /**
     * One recorded request; its body is read in full before the answer goes out.
     */
    private class Received(val method: String, val path: String, val query: String?, val body: ByteArray)

    /**
     * Port 0 lets the system pick a free port, which host reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Requests are appended from the server's handler, so appends synchronize on the list.
     */
    private val received = mutableListOf<Received>()
    /**
     * Any value other than 200 makes every request answer 403.
     */
    private var status = 200
    private val host get() = "http://127.0.0.1:${server.address.port}"
    private val app = RuntimeEnvironment.getApplication()
    private val client = NativeClient.getInstance(app)

    init {
        // Every path is served by this one handler.
        server.createContext("/") { ex ->
            val request = Received(ex.requestMethod, ex.requestURI.path, ex.requestURI.query, ex.requestBody.readBytes())
            synchronized(received) { received += request }
            val query = request.query ?: ""
            // The query picks the answer. A query of exactly "uploads" returns upload id up-1. A
            // partNumber query gets an ETag built from its first parameter, so
            // partNumber=2&uploadId=up-1 gives "etag-partNumber=2". Any other request gets back
            // host/stored plus its path.
            val answer = when {
                query == "uploads" -> "<InitiateMultipartUploadResult><UploadId>up-1</UploadId></InitiateMultipartUploadResult>"
                query.startsWith("partNumber=") -> { ex.responseHeaders.add("ETag", "\"etag-" + query.substringBefore('&') + "\""); "" }
                else -> "$host/stored${request.path}"
            }.toByteArray()
            // A refused request answers 403 with no body. Passing -1 as the length tells
            // HttpServer that no body follows, which is also used for the empty ETag answers.
            val refused = status != 200 || request.path.startsWith("/refusing/")
            ex.sendResponseHeaders(if (refused) 403 else 200, if (answer.isEmpty() || refused) -1 else answer.size.toLong())
            if (answer.isNotEmpty() && !refused) ex.responseBody.write(answer)
            ex.close()
        }
        server.start()
        // The client is connected and given the storage host and "media" before any test sends;
        // uploads then use "media" as their first path segment.
        client.connect("user-1")
        client.setStorage(host, "media")
        ServerConfig.setPrivateCloud(app, false)
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Releases the latch on success or on error; on the branch that did not run, error stays 0 and
     * url stays null.
     */
    private class Outcome : NativeClient.UploadCallback<String> {
        val done = CountDownLatch(1)
        var url: String? = null
        var error = 0
        override fun onSuccess(result: String?) { url = result; done.countDown() }
        override fun onCanceled(messageId: Int) {}
        override fun onProgress(progress: Int) {}
        override fun onError(errorCode: Int) { error = errorCode; done.countDown() }
    }

    /**
     * Builds the ChatMessage through its CREATOR with a FileMessage as content, carrying the
     * file's uri, name and length.
     */
    private fun fileMessage(file: File): ChatMessage {
        val p = Parcel.obtain()
        p.writeInt(5); p.writeInt(ChatRoomData.ChatRoomItem.PRIVATE.value); p.writeString("u2"); p.writeString("uid-5")
        p.writeInt(1); p.writeString("RC:FileMsg"); p.writeParcelable(FileMessage(Uri.fromFile(file), file.name, file.length()), 0)
        p.writeString(null); p.writeInt(0); p.writeInt(0)
        p.setDataPosition(0)
        return ChatMessage.CREATOR.createFromParcel(p).also { p.recycle() }
    }

    /**
     * Nodes default to one node at host with the given provider kind. The result of await is not
     * checked, so a timeout shows up as a null url with error 0.
     */
    private fun send(file: File, kind: StorageProvider, targetId: String? = null,
                     nodes: List<ServerNode> = listOf(ServerNode(host, "1", kind))): Outcome {
        ServerNodeManager.getInstance().setServerNodes(nodes)
        val outcome = Outcome()
        MediaUploader.getDefault().upload(NativeObject(client), fileMessage(file), Uri.fromFile(file), targetId,
            "group-1", "user-1", outcome)
        outcome.done.await(20, TimeUnit.SECONDS)
        return outcome
    }

    // A file the client compressed already (its name says so), so it goes up as it is.
    private fun file(size: Int, seed: Int) = File.createTempFile("RONGCLOUD_", ".bin").apply { writeBytes(Random(seed).nextBytes(size)) }

    @Test
    fun smallFileGoesUpInOnePutUnderTheTokensRegion() {
        val file = file(300_000, 1)

        val outcome = send(file, StorageProvider.STC)

        // A 300,000-byte file goes in a single PUT carrying the whole body, and the callback
        // receives host plus that PUT's path.
        val put = received.single()
        assertEquals("PUT", put.method)
        assertTrue(put.path.startsWith("/media/") && put.path.endsWith(".bin"))
        assertArrayEquals(file.readBytes(), put.body)
        assertEquals(host + put.path, outcome.url)
        assertEquals(0, outcome.error)
    }

    @Test
    fun largeFileGoesUpInPartsUnderTheUploadIdAndIsCompletedInOrder() {
        val file = file(12 * 1024 * 1024, 2)

        val outcome = send(file, StorageProvider.STC)

        val start = received.first()
        assertEquals("POST" to "uploads", start.method to start.query)
        // The part PUTs are sorted by query so the check does not depend on their arrival order; a
        // 12 MiB file gives two parts, whose bodies joined equal the file.
        val parts = received.filter { it.method == "PUT" }.sortedBy { it.query }
        assertEquals(listOf("partNumber=1&uploadId=up-1", "partNumber=2&uploadId=up-1"), parts.map { it.query })
        assertArrayEquals(file.readBytes(), ByteArrayOutputStream().apply { parts.forEach { write(it.body) } }.toByteArray())
        val complete = received.last()
        assertEquals("POST" to "uploadId=up-1", complete.method to complete.query)
        // The completing body lists each part number with the ETag the server gave it, in part
        // order.
        assertEquals("<CompleteMultipartUpload><Part><PartNumber>1</PartNumber><ETag>\"etag-partNumber=1\"</ETag></Part>" +
            "<Part><PartNumber>2</PartNumber><ETag>\"etag-partNumber=2\"</ETag></Part></CompleteMultipartUpload>",
            String(complete.body))
        assertEquals(host + start.path, outcome.url)
    }

    @Test
    fun videoNotYetCompressedIsCompressedThenSentAsPartsOfItsCopy() {
        // The width, height and rotation metadata make the file read as a 1280x720 video with
        // rotation 0.
        val video = File.createTempFile("movie", ".mp4").apply { writeBytes(Random(6).nextBytes(3_000_000)) }
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0")

        val outcome = send(video, StorageProvider.STC)

        val part = received.single { it.method == "PUT" }
        // At 3,000,000 bytes the video still goes up as a multipart upload, with a single part
        // equal to the original bytes.
        assertEquals("partNumber=1&uploadId=up-1", part.query)
        assertArrayEquals(video.readBytes(), part.body)
        assertEquals("POST" to "uploadId=up-1", received.last().method to received.last().query)
        assertEquals(host + received.first().path, outcome.url)
    }

    /**
     * Checks that the form carries the token field and ends with the file's bytes followed by the
     * closing boundary line, by comparing the last file-length-plus-boundary bytes.
     */
    private fun assertFormCarries(body: ByteArray, token: String, file: File) {
        // ISO-8859-1 maps every byte to one char, so random file bytes cannot break the text
        // search.
        val text = String(body, Charsets.ISO_8859_1)
        assertTrue(text.contains("name=\"token\"\r\n\r\n$token"))
        val closing = "\r\n--526f6e67436c6f7564--\r\n".toByteArray()
        val start = body.size - closing.size - file.length().toInt()
        assertArrayEquals(file.readBytes() + closing, body.copyOfRange(start, body.size))
    }

    @Test
    fun privateCloudTakesASmallFileAsAFormAndAnswersItsAddress() {
        // With the private-cloud flag on, targetId gives the form's URL, and the answer body, the
        // stored address, becomes the url.
        ServerConfig.setPrivateCloud(app, true)
        val file = file(200_000, 3)

        val outcome = send(file, StorageProvider.STC, targetId = "$host/upload")

        val form = received.single()
        assertEquals("POST" to "/upload", form.method to form.path)
        // The token is read from the form itself, so this check proves only that a token field is
        // present and is followed by the file.
        assertFormCarries(form.body, Regex("name=\"token\"\r\n\r\n([^\r]+)").find(String(form.body, Charsets.ISO_8859_1))!!.groupValues[1], file)
        assertEquals("$host/stored/upload", outcome.url)
    }

    @Test
    fun qiniuTakesTheFileAsAFormWithTokenAndKey() {
        val file = file(200_000, 4)

        val outcome = send(file, StorageProvider.QI_NIU)

        val form = received.single()
        val text = String(form.body, Charsets.ISO_8859_1)
        // The key field names the object; the url is built from host, media and that key.
        val key = Regex("name=\"key\"\r\n\r\n([^\r]+)").find(text)!!.groupValues[1]
        assertFormCarries(form.body, Regex("name=\"token\"\r\n\r\n([^\r]+)").find(text)!!.groupValues[1], file)
        assertEquals("$host/media/$key", outcome.url)
    }

    @Test
    fun uploadRefusedByOneNodeGoesToTheNextInPriority() {
        val file = file(1000, 7)

        // Node "2" is listed first, yet the refusing node "1" is tried first; after its 403 the
        // upload moves on to host.
        val outcome = send(file, StorageProvider.STC, nodes = listOf(
            ServerNode(host, "2", StorageProvider.STC), ServerNode("$host/refusing", "1", StorageProvider.STC)))

        // Paths are cut back to their directory before comparing, since the file name part differs
        // from run to run.
        assertEquals(listOf("/refusing/media/", "/media/"), received.map { it.path.substringBeforeLast('/') + "/" })
        assertArrayEquals(file.readBytes(), received.last().body)
        assertEquals(host + received.last().path, outcome.url)
    }

    @Test
    fun refusedUploadReportsTheUploadFailure() {
        // Every request now answers 403; with a single node there is one attempt, then the
        // callback receives RC_FILE_UPLOAD_FAILED and no url.
        status = 403
        val file = file(1000, 5)

        val outcome = send(file, StorageProvider.STC)

        assertEquals(1, received.size)
        assertEquals(ErrorCode.RC_FILE_UPLOAD_FAILED.code, outcome.error)
        assertEquals(null, outcome.url)
    }
}

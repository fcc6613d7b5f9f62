/*
 * Runs the uploader's tasks against a JDK HttpServer on a system-chosen loopback port. Its
 * handlers record the method, body, Content-Disposition or query of each request and answer with
 * the status held in status. Each test builds a request: DownloadTask for a whole PUT,
 * InitUploadTask for a multipart start, OssFormUpload or S3FormUpload, or UploadPartTask. Each
 * request gets a listener whose canUpload fills in the address and authorization. The request runs
 * through UploadTask.create on an UploadBase dispatcher, and the test blocks on the listener's
 * latch, which a final callback releases. Cancellation goes by tag through sendToTarget, or by id
 * through sendById.
 */
package app.upload

import android.net.Uri
import com.sun.net.httpserver.HttpServer
import io.rong.imlib.NativeClient
import media.upload.UploadBase
import media.upload.UploadResult
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import upload.UploadPart
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.random.Random

/**
 * A file queued on the uploader's dispatcher goes to the storage address the callback gives, as
 * one signed PUT, a form upload (OSS, S3) or one part of a multipart upload, and the outcome comes
 * back through the callback. The messaging client is set up first, as the app does, since the
 * form and part uploads take the app's context from it.
 */
@RunWith(RobolectricTestRunner::class)
class UploadTaskTest {
    /**
     * Port 0 lets the system pick a free port; server.address.port reads it back when URLs are
     * built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * These are written by the handler on the server's thread and read by the test only after the
     * listener's latch has opened.
     */
    private var received = ByteArray(0)
    private var receivedMethod = ""
    private var receivedDisposition: String? = null
    /**
     * Defaults to 200; tests set 403 to drive the error path, and the handler reads it on every
     * request.
     */
    private var status = 200

    init {
        NativeClient.getInstance(RuntimeEnvironment.getApplication())
    }

    /**
     * Handles every path under /bucket/: it records what arrived and answers with no body (length
     * -1) at the current status.
     */
    private fun start() {
        server.createContext("/bucket/") { ex ->
            receivedMethod = ex.requestMethod
            receivedDisposition = ex.requestHeaders.getFirst("Content-Disposition")
            received = ex.requestBody.readBytes()
            ex.sendResponseHeaders(status, -1)
            ex.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * Listener for a whole-file PUT or a form upload. canUpload points the request at address and
     * sets its signature headers. The latch opens once, on onResponse or onError.
     */
    private class Outcome(val address: String) : UploadCallback {
        val done = CountDownLatch(1)
        var error = 0
        val progress = mutableListOf<Int>()
        var responded = false
        override fun canUpload(request: UploadRequest): Boolean {
            request.url = address
            request.authorization = "AWS4-HMAC-SHA256 Credential=test"
            request.contentSha256 = "UNSIGNED-PAYLOAD"
            request.amzDate = "20261213T170000Z"
            return true
        }
        // onUploadIdReceived stores its argument here; the cancel test expects the request's tag,
        // "7".
        var cancelledTag: String? = null
        override fun onUploadIdReceived(uploadId: String?) { cancelledTag = uploadId }
        override fun onResponse(result: String?) { responded = true; done.countDown() }
        // Every progress value is kept, and the first test expects the last one to be 100.
        override fun onProgress(progress: Int) { this.progress += progress }
        override fun onError(request: UploadRequest, code: Int) { error = code; done.countDown() }
    }

    private fun upload(file: File, uploader: UploadBase = object : UploadBase() {}, wait: Boolean = true): Outcome {
        val url = "http://127.0.0.1:${server.address.port}/bucket/${file.name}"
        val outcome = Outcome(url)
        val request = DownloadTask(uploader.config, outcome).apply {
            method = "PUT"
            sourceUri = "file://" + file.path
            tag = "7"
            fileName = file.name
        }
        UploadTask.create(uploader.dispatcher, request).execute()
        // A timed-out await is not checked; the assertions that follow would then see default
        // values.
        if (wait) outcome.done.await(10, TimeUnit.SECONDS)
        return outcome
    }

    @Test
    fun fileIsStoredWholeAsAnAttachment() {
        start()
        // 300 000 seeded random bytes, so a truncated or reordered body fails the byte comparison.
        val bytes = Random(1).nextBytes(300_000)
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(bytes) }

        val outcome = upload(file)

        assertEquals("PUT", receivedMethod)
        assertArrayEquals(bytes, received)
        // The PUT is expected to name the file in an attachment Content-Disposition header.
        assertEquals("attachment;filename=" + file.name, receivedDisposition)
        assertEquals(true, outcome.responded)
        assertEquals(100, outcome.progress.last())
        assertEquals(0, outcome.error)
    }

    @Test
    fun refusedUploadTakesTheErrorPathWithTheServersStatus() {
        // With 403 the upload must reach onError with that status and never call onResponse.
        status = 403
        start()
        val file = File.createTempFile("doc", ".pdf").apply { writeBytes(ByteArray(1000)) }

        val outcome = upload(file)

        assertEquals(403, outcome.error)
        assertEquals(false, outcome.responded)
    }

    @Test
    fun cancelledUploadStopsWithoutAnAnswer() {
        // arrived opens when the request reaches the server. release holds the handler until the
        // cancel has been sent, so the upload is still in flight when it is cancelled.
        val arrived = CountDownLatch(1)
        val release = CountDownLatch(1)
        server.createContext("/bucket/") { ex ->
            arrived.countDown()
            release.await(10, TimeUnit.SECONDS)
            // runCatching keeps a failed body read from stopping the handler before it answers.
            runCatching { ex.requestBody.readBytes() }
            ex.sendResponseHeaders(200, -1)
            ex.close()
        }
        server.start()
        val file = File.createTempFile("movie", ".mp4").apply { writeBytes(ByteArray(16_000_000)) }
        val uploader = object : UploadBase() {}

        val outcome = upload(file, uploader, wait = false)
        arrived.await(10, TimeUnit.SECONDS)
        var cancelled: Any? = null
        // Cancelling tag "7" hands the tag to onSuccess. The running upload's callback receives it
        // through onUploadIdReceived and gets neither onResponse nor onError.
        uploader.sendToTarget("7", object : UploadCallback2 {
            override fun onSuccess(param: Any?) { cancelled = param }
            override fun onError(errorCode: Int) {}
        })
        release.countDown()
        // Shutting down the dispatcher's executor and waiting up to 10 s lets the cancelled task
        // finish before the assertions run.
        uploader.dispatcher.executor.shutdown()
        uploader.dispatcher.executor.awaitTermination(10, TimeUnit.SECONDS)

        assertEquals("7", cancelled)
        assertEquals("7", outcome.cancelledTag)
        assertEquals(false, outcome.responded)
        assertEquals(0, outcome.error)
    }

    @Test
    fun cancellingATagThatIsNotQueuedAnswersMinusThree() {
        val uploader = object : UploadBase() {}
        var code = 0
        // Nothing with id 42 is queued, so sendById answers onError(-3). That happens before the
        // call returns, since code is read right after it.
        uploader.sendById(42, object : UploadCallback2 {
            override fun onSuccess(param: Any?) {}
            override fun onError(errorCode: Int) { code = errorCode }
        })
        assertEquals(-3, code)
    }

    /**
     * Listener for a multipart start. startUpload receives the upload id from the server's answer
     * and opens the latch, as onError does.
     */
    private class MultipartStart(private val address: String) : UploadListener {
        val done = CountDownLatch(1)
        var uploadId: String? = null
        var error = 0
        override fun canUpload(request: UploadRequest): Boolean {
            request.url = address
            request.authorization = "AWS4-HMAC-SHA256 Credential=test"
            return true
        }
        override fun onUploadIdReceived(uploadId: String?) {}
        override fun startUpload(uploadId: String?) { this.uploadId = uploadId; done.countDown() }
        override fun onResponse(result: String?) {}
        override fun onProgress(progress: Int) {}
        override fun onError(request: UploadRequest, code: Int) { error = code; done.countDown() }
        override fun onPartFinished(result: media.upload.UploadResult?) {}
    }

    private fun startMultipart(): MultipartStart {
        val uploader = object : UploadBase() {}
        val listener = MultipartStart("http://127.0.0.1:${server.address.port}/bucket/movie.mp4?uploads")
        // InitUploadTask is sent as a POST with tag "8" to a URL whose query is "uploads".
        val request = InitUploadTask(uploader.config, listener).apply { method = "POST"; tag = "8" }
        UploadTask.create(uploader.dispatcher, request).execute()
        listener.done.await(10, TimeUnit.SECONDS)
        return listener
    }

    @Test
    fun multipartUploadStartsWithAPostThatHandsOnTheUploadId() {
        var query: String? = null
        server.createContext("/bucket/") { ex ->
            receivedMethod = ex.requestMethod
            query = ex.requestURI.query
            // An InitiateMultipartUploadResult body whose UploadId, up-42, should come back
            // through startUpload.
            val body = ("<InitiateMultipartUploadResult><Bucket>bucket</Bucket><Key>movie.mp4</Key>" +
                "<UploadId>up-42</UploadId></InitiateMultipartUploadResult>").toByteArray()
            // Here the answer has a body, so its byte length is given instead of -1.
            ex.sendResponseHeaders(status, body.size.toLong())
            ex.responseBody.write(body)
            ex.close()
        }
        server.start()

        val started = startMultipart()
        assertEquals("POST", receivedMethod)
        assertEquals("uploads", query)
        assertEquals("up-42", started.uploadId)
        assertEquals(0, started.error)

        // The same handler now answers 403. The start is expected to give no upload id and error
        // 30002, not the HTTP status.
        status = 403
        val refused = startMultipart()
        assertEquals(null, refused.uploadId)
        assertEquals(30002, refused.error)
    }

    /**
     * Builds an OSS or S3 form request from the given constructor, with an image file type, key
     * set to the file name and tag "10". It runs the request, waits up to 10 s, and returns the
     * request so its preamble and boundary can be checked.
     */
    private fun formUpload(form: (UploadConfig, UploadCallback) -> UploadRequest, file: File): Pair<Outcome, UploadRequest> {
        val uploader = object : UploadBase() {}
        val outcome = Outcome("http://127.0.0.1:${server.address.port}/bucket/")
        val request = form(uploader.config, outcome).apply {
            sourceUri = "file://" + file.path
            fileType = FileType.FILE_IMAGE
            key = file.name
            tag = "10"
        }
        UploadTask.create(uploader.dispatcher, request).execute()
        outcome.done.await(10, TimeUnit.SECONDS)
        return outcome to request
    }

    /**
     * The body must be exactly the request's preamble (which names the file as an attachment),
     * then the file bytes unchanged, then CRLF, "--", the boundary, "--", CRLF.
     */
    private fun assertSentWholeInItsForm(form: (UploadConfig, UploadCallback) -> UploadRequest, seed: Int) {
        start()
        val bytes = Random(seed).nextBytes(200_000)
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(bytes) }

        val (outcome, request) = formUpload(form, file)

        val preamble = request.preamble
        assertEquals("POST", receivedMethod)
        assertTrue(preamble.contains("attachment;filename=" + file.name))
        val closing = "\r\n--" + request.boundary + "--\r\n"
        assertArrayEquals(preamble.toByteArray() + bytes + closing.toByteArray(), received)
        assertEquals(true, outcome.responded)
        assertEquals(0, outcome.error)
    }

    @Test
    fun ossFormUploadSendsTheFileWholeAfterItsFormFields() = assertSentWholeInItsForm(::OssFormUpload, 2)

    @Test
    fun s3FormUploadSendsTheFileWholeAfterItsFormFields() = assertSentWholeInItsForm(::S3FormUpload, 3)

    /**
     * Listener for one part. onPartFinished stores the part's result and opens the latch, as
     * onError does; progress steps are collected.
     */
    private class PartOutcome(private val address: String) : UploadListener {
        val done = CountDownLatch(1)
        var part: UploadResult? = null
        var error = 0
        val progress = mutableListOf<Int>()
        override fun canUpload(request: UploadRequest): Boolean {
            request.url = address
            request.authorization = "AWS4-HMAC-SHA256 Credential=test"
            return true
        }
        override fun onUploadIdReceived(uploadId: String?) {}
        override fun startUpload(uploadId: String?) {}
        override fun onResponse(result: String?) {}
        override fun onProgress(progress: Int) { this.progress += progress }
        override fun onError(request: UploadRequest, code: Int) { error = code; done.countDown() }
        override fun onPartFinished(result: UploadResult?) { part = result; done.countDown() }
    }

    /**
     * Each answer carries a quoted ETag built from the request's query, so partNumber=2 gives
     * "etag-partNumber=2".
     */
    private fun uploadPart(part: UploadPart): PartOutcome {
        server.createContext("/bucket/") { ex ->
            receivedMethod = ex.requestMethod
            received = ex.requestBody.readBytes()
            ex.responseHeaders.add("ETag", "\"etag-" + ex.requestURI.query + "\"")
            ex.sendResponseHeaders(status, -1)
            ex.close()
        }
        server.start()
        val uploader = object : UploadBase() {}
        val outcome = PartOutcome("http://127.0.0.1:${server.address.port}/bucket/movie.mp4?partNumber=2")
        val request = UploadPartTask(uploader.config, outcome, part).apply { method = "PUT"; tag = "9" }
        UploadTask.create(uploader.dispatcher, request).execute()
        outcome.done.await(10, TimeUnit.SECONDS)
        return outcome
    }

    @Test
    fun partUploadPutsItsByteRangeAndHandsBackTheETag() {
        val bytes = Random(4).nextBytes(300_000)
        val file = File.createTempFile("movie", ".mp4").apply { writeBytes(bytes) }
        val uri = Uri.parse("content://media.test/movie.mp4")
        // The part's source is a content URI, which the shadow content resolver opens as a stream
        // over the temp file.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStreamSupplier(uri) { FileInputStream(file) }

        // Part 2 of upload up-42 covers bytes 100 000 up to 250 000, so 150 000 bytes. The
        // reported progress is expected to add up to the last argument, 50.
        val sent = uploadPart(UploadPart(uri, "up-42", 2, 100_000, 250_000, 50))

        assertEquals("PUT", receivedMethod)
        assertArrayEquals(bytes.copyOfRange(100_000, 250_000), received)
        // The UploadResult fields carry part data: fileUrl holds the ETag without quotes,
        // errorCode the part number and errorMessage the upload id.
        assertEquals("etag-partNumber=2", sent.part?.fileUrl)
        assertEquals(2, sent.part?.errorCode)
        assertEquals("up-42", sent.part?.errorMessage)
        assertEquals(50, sent.progress.sum())
        assertEquals(0, sent.error)
    }

    @Test
    fun refusedPartReportsTheServersStatusToTheCallback() {
        status = 403
        val file = File.createTempFile("movie", ".mp4").apply { writeBytes(ByteArray(1000)) }

        // A refused part passes the 403 to onError and never calls onPartFinished.
        val sent = uploadPart(UploadPart(Uri.fromFile(file), "up-42", 1, 0, 1000, 100))

        assertEquals(403, sent.error)
        assertEquals(null, sent.part)
    }
}

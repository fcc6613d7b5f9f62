// Stand-in for the platform's REST server (the `/prod-api/...` calls of
// com.android.app.data.remote.ApiService), which cannot be had here. An in-memory server on the
// JDK's HttpServer: what the app sends is kept in a Store and read back by the calls that list
// and show it; what no call creates comes from data.json beside this file. Not part of the app:
// it is compiled as a test source root (see pom.xml) and reached over HTTP only.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * The running stand-in. Start it with [start] (port 0: any free port), point the app's base URL
 * setting (`velledor.api.baseUrl`) at [baseUrl], stop it with [stop].
 *
 * Answers are the envelope the app's converter reads: `{"code":"","msg":...,"data":...}` on
 * success (the app's success code is the empty string), `{"code":"500","msg":...}` when a call is
 * refused, and `{"code":"401","msg":"认证失败，无法访问系统资源"}` (what the converter takes for an
 * expired login) when a call that needs a login comes without a valid `Authorization: Bearer`
 * token. Page lists answer `rows` and `total`.
 */
class PlatformServer private constructor(private val http: HttpServer, val store: Store) {

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The last SMS code sent to [phone] (also written to the log as the text message), or null. */
    fun lastSmsCode(phone: String): String? = store.smsCodes[phone]

    /**
     * Test-only switch: payments (deposits, delivery notes, remainders, withdrawals, receipts
     * confirmed through the bank) answer unpaid/refused unless a test switches this on.
     */
    var paymentsSucceed: Boolean
        get() = store.paymentsSucceed
        set(value) { store.paymentsSucceed = value }

    /**
     * Test-only: the platform staff's review of a customer's materials (what the app sends when
     * signing up a person or a company stays "pending review" until then). Passed: verifyStatus 1;
     * refused: verifyStatus 2 with [opinion]. The customer's owner gets a message.
     */
    fun review(customerId: String, passed: Boolean, opinion: String = "") = routes.review(customerId, passed, opinion)

    @Volatile private var stopped = false

    /** Stops answering (a second call does nothing). */
    @Synchronized fun stop() {
        if (stopped) return
        stopped = true
        http.stop(0)
        executor.shutdownNow()
    }

    private val executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "platform-server").apply { isDaemon = true } }

    private val routes = Routes(store) { baseUrl }

    private fun serve() {
        http.executor = executor
        http.createContext("/") { ex ->
            try {
                handle(ex, routes)
            } catch (e: Throwable) {
                log("error on ${ex.requestMethod} ${ex.requestURI}: $e")
                runCatching { send(ex, 500, "text/plain", (e.message ?: e.toString()).toByteArray()) }
            } finally {
                ex.close()
            }
        }
        http.start()
        log("listening on $baseUrl")
    }

    private fun handle(ex: HttpExchange, routes: Routes) {
        val path = ex.requestURI.rawPath
        if (ex.requestMethod == "GET" && path.startsWith(Routes.FILES)) {
            val file = store.files[URLDecoder.decode(path.removePrefix(Routes.FILES), "UTF-8")]
            if (file == null) send(ex, 404, "text/plain", "not found".toByteArray())
            else send(ex, 200, file.contentType, file.bytes)
            return
        }
        val body = ex.requestBody.readBytes()
        val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val query = parseForm(ex.requestURI.rawQuery)
        val form = if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(body)) else emptyMap()
        val json: JsonElement = if (contentType.contains("json") && body.isNotEmpty())
            runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrDefault(JsonNull.INSTANCE)
        else JsonNull.INSTANCE
        val parts = if (contentType.startsWith("multipart/")) Multipart.parse(contentType, body) else emptyList()
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
        val request = Request(ex.requestMethod, path, query + form, json, parts, token)
        val answer = routes.answer(request)
        log("${ex.requestMethod} ${ex.requestURI} -> ${answer.get("code")?.asString.let { if (it.isNullOrEmpty()) "ok" else it }}")
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray(Charsets.UTF_8))
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        internal val gson = GsonBuilder().disableHtmlEscaping().create()

        /** data.json: `velledor.server.data` if set, else stubs/server/data.json under the working directory. */
        fun defaultDataFile(): File = File(System.getProperty("velledor.server.data") ?: "stubs/server/data.json")

        /** Starts the stand-in on 127.0.0.1:[port] (0: any free port) with the data of [dataFile]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataFile: File = defaultDataFile()): PlatformServer {
            val seed = JsonParser.parseString(dataFile.readText(Charsets.UTF_8)).asJsonObject
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return PlatformServer(http, Store(seed)).also { it.serve() }
        }

        /** Whether something answers HTTP on 127.0.0.1:[port]. */
        @JvmStatic
        fun answersOn(port: Int): Boolean = runCatching {
            java.net.Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 300) }
        }.isSuccess

        internal fun log(line: String) = println("[platform-server] $line")

        private fun parseForm(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            for (pair in raw.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
                out.getOrPut(k) { mutableListOf() } += v
            }
            return out
        }

        /**
         * Runs the stand-in alone: `mvn -q -B test-compile exec:exec@server` (port 8080, or the
         * first argument), until the process is stopped.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: 8080
            start(port)
            Thread.currentThread().join()
        }
    }
}

/** One request as the routes see it: query and form fields together, the JSON body, multipart parts. */
class Request(
    val method: String,
    val path: String,
    val params: Map<String, List<String>>,
    val body: JsonElement,
    val parts: List<Multipart.Part>,
    val token: String?,
) {
    fun param(name: String): String? = params[name]?.firstOrNull()
    fun params(name: String): List<String> = params[name].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }
    fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default
    val obj: JsonObject get() = if (body.isJsonObject) body.asJsonObject else JsonObject()
}

/** A reading of multipart/form-data bodies (the upload call). */
object Multipart {
    class Part(val name: String, val filename: String?, val contentType: String, val bytes: ByteArray)

    fun parse(contentType: String, body: ByteArray): List<Part> {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyList()
        val text = String(body, Charsets.ISO_8859_1) // one char per byte
        val parts = mutableListOf<Part>()
        for (chunk in text.split("--$boundary")) {
            if (chunk.isBlank() || chunk.startsWith("--")) continue
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = chunk.substring(0, headerEnd).trim().lines()
            var content = chunk.substring(headerEnd + 4)
            if (content.endsWith("\r\n")) content = content.dropLast(2)
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) } ?: continue
            val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
            val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            val type = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                ?: "application/octet-stream"
            parts += Part(name, filename, type, content.toByteArray(Charsets.ISO_8859_1))
        }
        return parts
    }
}

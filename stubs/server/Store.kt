// Stand-in for the platform server's database: the in-memory store behind server.PlatformServer.
// Records are JSON objects per kind, with ids given out here; fields starting with "_" are the
// store's own (owner, hidden state) and never leave the server.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicLong

class Store(val seed: JsonObject) {

    class StoredFile(val contentType: String, val bytes: ByteArray)

    private val kinds = HashMap<String, MutableList<JsonObject>>()
    private val ids = AtomicLong(1000)
    private val random = java.security.SecureRandom()

    /** Phone -> the last SMS code sent to it. */
    val smsCodes = java.util.concurrent.ConcurrentHashMap<String, String>()
    /** Token -> user id. */
    val tokens = java.util.concurrent.ConcurrentHashMap<String, String>()
    /** Uploaded files by their path under /files/. */
    val files = java.util.concurrent.ConcurrentHashMap<String, StoredFile>()
    @Volatile var paymentsSucceed = false

    init {
        // Records of the data file that the calls list as they list stored ones.
        seed.getAsJsonObject("records")?.entrySet()?.forEach { (kind, list) ->
            list.asJsonArray.forEach { add(kind, it.asJsonObject.deepCopy()) }
        }
        // A banner's image named by a path ("files/banner-1.png") is a placeholder served here:
        // one solid colour each.
        all("banner").forEachIndexed { i, banner ->
            val img = banner.str("img") ?: return@forEachIndexed
            if (img.startsWith("files/")) files[img.removePrefix("files/")] = StoredFile("image/png", placeholderPng(i))
        }
    }

    private fun placeholderPng(index: Int): ByteArray {
        val colours = intArrayOf(0x3F7FBF, 0xBF7F3F, 0x3FBF7F, 0x7F3FBF)
        val image = java.awt.image.BufferedImage(750, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, colours[index % colours.size])
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun nextId(): Long = ids.incrementAndGet()
    fun code(digits: Int): String = (1..digits).joinToString("") { random.nextInt(10).toString() }
    fun token(): String = java.util.UUID.randomUUID().toString().replace("-", "")
    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    @Synchronized fun all(kind: String): MutableList<JsonObject> = kinds.getOrPut(kind) { mutableListOf() }

    /** Adds [record] to [kind], giving it a new id in [idField] unless it holds one. */
    @Synchronized fun add(kind: String, record: JsonObject, idField: String = "id"): JsonObject {
        val id = record.get(idField)
        if (id == null || id.isJsonNull || id.asString.isBlank() || id.asString == "0") record.addProperty(idField, nextId())
        else runCatching { id.asLong }.getOrNull()?.let { if (it >= ids.get()) ids.set(it + 1) }
        if (!record.has("createTime")) record.addProperty("createTime", now())
        all(kind) += record
        return record
    }

    @Synchronized fun find(kind: String, id: String?, idField: String = "id"): JsonObject? =
        if (id == null) null else all(kind).firstOrNull { it.str(idField) == id }

    @Synchronized fun remove(kind: String, record: JsonObject) { all(kind).remove(record) }

    /** The records of [kind] that [userId] owns. */
    @Synchronized fun owned(kind: String, userId: String): List<JsonObject> = all(kind).filter { it.str("_owner") == userId }
}

// ── small JSON helpers ──

fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.let {
    if (it.isJsonPrimitive) it.asString else it.toString()
}
fun JsonObject.num(name: String): Double = str(name)?.toDoubleOrNull() ?: 0.0
fun JsonObject.int(name: String): Int = num(name).toInt()
fun JsonObject.set(name: String, value: Any?): JsonObject {
    when (value) {
        null -> add(name, com.google.gson.JsonNull.INSTANCE)
        is JsonElement -> add(name, value)
        is Number -> addProperty(name, value)
        is Boolean -> addProperty(name, value)
        is Collection<*> -> add(name, JsonArray().also { a -> value.forEach { a.add(PlatformServer.gson.toJsonTree(it)) } })
        else -> addProperty(name, value.toString())
    }
    return this
}
/** Copies every field of [from] (but ids and the store's own) into this record. */
fun JsonObject.merge(from: JsonObject, vararg keep: String): JsonObject {
    for ((k, v) in from.entrySet()) if (k !in keep && !k.startsWith("_") && !v.isJsonNull) add(k, v.deepCopy())
    return this
}
/** The record as the app sees it: without the store's own fields. */
fun JsonObject.public(): JsonObject {
    val out = JsonObject()
    for ((k, v) in entrySet()) if (!k.startsWith("_")) out.add(k, if (v.isJsonObject) v.asJsonObject.public() else v)
    return out
}
fun money(v: Double): String = String.format(java.util.Locale.ROOT, "%.2f", v)
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.set(k, v) } }

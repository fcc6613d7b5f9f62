package app.util

// The helpers of CommonUtils.kt that need no screen: a Chinese character's pinyin initial, the
// response a failed request turns into, and a file as a multipart part. Kept in their own file so
// that the view models and repositories build while CommonUtils.kt's login checks wait for the
// login screen (com.android.app.view.login.LoginActivity).

import app.helper.ViewUtils
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Locale
import java.util.UUID

// Upper-cased first letter of the character's first reading; empty when it cannot be resolved.

fun getPinyinInitial(ch: Char): String { val format = HanyuPinyinOutputFormat(); format.caseType = HanyuPinyinCaseType.UPPERCASE; return try { val lat = PinyinHelper.toHanyuPinyinStringArray(ch, format)[0]; if (lat.length > 0) lat[0].toString().uppercase(Locale.ROOT) else "" } catch (e: Exception) { "" } }

/**
 * Never returns null. When the code check fails or data is null, callers get a fresh empty list.
 */
fun <T> ApiResponse<List<T>>.extractList(): List<T> { return if (code == "" && data != null) data!! else arrayListOf() }

/**
 * The data is null cast to T, so callers should read only code, msg and errMsg4log.
 */
fun <T> Throwable.toPageResponse(): ApiPageResponse<T> = ViewUtils.handleException(this).let { ApiPageResponse<T>(null as T).apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

/**
 * As with toPageResponse, data is null and the failure is carried in code, msg and errMsg4log.
 */
fun <T> Throwable.toApiResponse(): ApiResponse<T> = ViewUtils.handleException(this).let { ApiResponse<T>(null as T).apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

/**
 * The same three fields are copied onto a SimpleApiResponse, which carries no data.
 */
fun Throwable.toSimpleResponse(): SimpleApiResponse = ViewUtils.handleException(this).let { SimpleApiResponse().apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

/**
 * The receiver is a local path. The part is named "file" and gets a random 32-hex-digit name that
 * keeps the extension from the last dot, so photo.v2.jpg becomes <32 hex digits>.jpg. A name
 * without a dot gets no extension.
 */
fun String.toMultipartPart(): MultipartBody.Part { val file = File(this); val fileBody = file.asRequestBody("multipart/form-data".toMediaType()); val ext = if (file.name.contains(".")) file.name.substring(file.name.lastIndexOf(".")) else ""; val fileName = "${UUID.randomUUID().toString().replace("-", "")}$ext"; return MultipartBody.Part.createFormData("file", fileName, fileBody) }

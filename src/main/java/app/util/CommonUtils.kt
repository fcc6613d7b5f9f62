package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.di.component.UserSession
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.view.login.LoginActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import util.ViewUtils
import java.io.File
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

fun Context.checkMaterialAuth(): Boolean {
    val session = UserSession
    if (!session.isLoggedIn()) {
        startActivity(Intent(this, LoginActivity::class.java))
        return false
    }
    if (!session.isAuthPassed()) {
        if (!session.isVerified()) Toast.makeText(this, "您尚未完成材料认证，请认证后再进行此操作。", Toast.LENGTH_SHORT).show()
        return false
    }
    return true
}

fun Context.checkPermission(permissionType: Int): Boolean {
    val session = UserSession
    if (!session.isLoggedIn()) {
        startActivity(Intent(this, LoginActivity::class.java))
        return false
    }
    if (session.isAuthPassed() && session.isEnterpriseUser() && permissionType == 1) {
        Toast.makeText(this, "抱歉，您的当前主体不具备此权限。", Toast.LENGTH_SHORT).show()
        return false
    }
    return true
}

fun Context.checkBankContract(): Boolean {
    val session = UserSession
    if (!session.isLoggedIn()) {
        startActivity(Intent(this, LoginActivity::class.java))
        return false
    }
    if (!session.isAuthPassed()) {
        if (!session.isVerified()) Toast.makeText(this, "您尚未完成材料认证，请认证后再进行此操作。", Toast.LENGTH_SHORT).show()
        return false
    }
    if (!session.isBankBound()) {
        Toast.makeText(this, "您尚未完成银行签约，请签约后再进行此操作。", Toast.LENGTH_SHORT).show()
        return false
    }
    return true
}

// Upper-cased first letter of the character's first reading; empty when it cannot be resolved.
fun getPinyinInitial(ch: Char): String { val format = yi.b_2(); format.e(yi.c_2.c); return try { val lat = xi.c_2.c(ch, format)[0]; if (lat.length > 0) lat[0].toString().uppercase(Locale.ROOT) else "" } catch (e: Exception) { "" } }

fun <T> ApiResponse<List<T>>.extractList(): List<T> { return if (code == "" && data != null) data!! else arrayListOf() }

fun <T> Throwable.toResponse(): ApiPageResponse<T> = ViewUtils.handleException(this).let { ApiPageResponse<T>(null).apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

fun <T> Throwable.toApiResponse(): ApiResponse<T> = ViewUtils.handleException(this).let { ApiResponse<T>(null).apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

fun Throwable.toSimpleResponse(): SimpleApiResponse = ViewUtils.handleException(this).let { SimpleApiResponse().apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

fun String.toMultipartPart(): MultipartBody.Part { val file = File(this); val fileBody = file.asRequestBody("multipart/form-data".toMediaType()); val ext = substring(indexOf("."), length); val fileName = "${UUID.randomUUID().toString().replace("-", "")}$ext"; return MultipartBody.Part.createFormData("file", fileName, fileBody) }

fun Context.isMaterialAuthorized(): Boolean = checkMaterialAuth()

fun Context.isMaterialVerified(): Boolean = checkMaterialAuth()

fun Context.isMaterialReady(): Boolean = checkMaterialAuth()


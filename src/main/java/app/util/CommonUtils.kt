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

fun parseDate(dateStr: String, pattern: String?): Date? {
    val sdf = SimpleDateFormat(pattern)
    return try { sdf.parse(dateStr) } catch (e: ParseException) { e.printStackTrace(); null }
}

fun Int.getStatusLabel(): String = when (this) { 1 -> ""; 2 -> ""; 3 -> ""; else -> "" }

fun Context.dialPhone(tel: String) { if (isNotBlank(tel)) { val intent = Intent(Intent.ACTION_DIAL); intent.data = Uri.parse("" + tel); startActivity(intent) } }

fun Context.copyToClipboard(text: String): Boolean { (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text)); return true }

fun Double?.formatAmount(): String { if (this == null) return "0.00"; val nf = NumberFormat.getNumberInstance(); nf.minimumFractionDigits = 2; nf.maximumFractionDigits = 2; nf.isGroupingUsed = false; nf.roundingMode = RoundingMode.HALF_EVEN; return nf.format(this) }

fun String?.formatAmountString(): String { if (this == null || this.isEmpty()) return "0.00"; return this.toDoubleOrNull().formatAmount() }

// Falls back to the unchanged text when it is not a number.
fun String?.formatAmountGrouped(): String = if (isEmptyString(this)) "0.00" else try { DecimalFormat("##,##0.00").format(this!!.toDouble()) } catch (e: Exception) { this!! }

// Spreads the amount over the range from start to end; an empty range divides by 30.
fun calculateRate(startStr: String?, endStr: String?, amountStr: String?): Double { val start: Int? = startStr?.toInt(); val end: Int? = endStr?.toInt(); val amount: Double? = if (amountStr != null) amountStr.toDoubleOrNull() else null; if (end != null && start != null && amount != null && end >= start) { if (end == start) return amount / 30; val daily = amount / (end - start); val df = DecimalFormat("#.##"); df.roundingMode = RoundingMode.DOWN; val result = df.format(daily).toDouble(); return result }; return 0.0 }

fun View.shakeView(onEnd: (() -> Unit)?, haptic: Boolean, vararg values: Float) { val shake = ObjectAnimator.ofFloat(this, "translationX", *values); shake.interpolator = CycleInterpolator(5f); shake.duration = 300; shake.addListener(object : Animator.AnimatorListener { override fun onAnimationStart(animation: Animator) {}; override fun onAnimationEnd(animation: Animator) { onEnd?.invoke() }; override fun onAnimationCancel(animation: Animator) {}; override fun onAnimationRepeat(animation: Animator) {} }); shake.start(); if (haptic) triggerHapticError() }

fun View.triggerHapticError() { performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING); postDelayed({ performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING) }, 150L) }

fun View.shakeWithHaptic(onEnd: (() -> Unit)?) { shake(onEnd, true) }

fun View.shake(onEnd: (() -> Unit)?, haptic: Boolean) { shakeView(onEnd, haptic, -5f, 5f, 0f) }

fun Activity.showKeyboard() { val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?; if (imm != null && imm.isActive) imm.showSoftInputFromInputMethod(currentFocus?.windowToken, 0) }

fun Activity.hideKeyboard() { val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?; if (imm != null && imm.isActive) imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0) }

fun Date?.formatDate(pattern: String?): String = SimpleDateFormat(pattern).format(this)

fun String.formatDateTime(): String { val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this); return SimpleDateFormat("").format(date) }

val String?.displayOrDash: String get() = if (isNotBlank(this)) this.toString() else "--"

// Upper-cased first letter of the character's first reading; empty when it cannot be resolved.
fun getPinyinInitial(ch: Char): String { val format = yi.b_2(); format.e(yi.c_2.c); return try { val lat = xi.c_2.c(ch, format)[0]; if (lat.length > 0) lat[0].toString().uppercase(Locale.ROOT) else "" } catch (e: Exception) { "" } }

fun ByteArray.formatBytes(): String = joinToString("") { "".format(it) }

fun String.digest(): String { val bytes = MessageDigest.getInstance("").digest(toByteArray()); return bytes.formatBytes() }

fun String.hashToLowerCase(): String = this.digest().lowercase(Locale.ROOT)

fun <T> ApiResponse<List<T>>.extractList(): List<T> { return if (code == "" && data != null) data!! else arrayListOf() }

fun <T> Throwable.toResponse(): ApiPageResponse<T> = ViewUtils.handleException(this).let { ApiPageResponse<T>(null).apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

fun <T> Throwable.toApiResponse(): ApiResponse<T> = ViewUtils.handleException(this).let { ApiResponse<T>(null).apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

fun Throwable.toSimpleResponse(): SimpleApiResponse = ViewUtils.handleException(this).let { SimpleApiResponse().apply { code = it.code; msg = it.msg; errMsg4log = it.errMsg4log } }

fun String.toMultipartPart(): MultipartBody.Part { val file = File(this); val fileBody = file.asRequestBody("multipart/form-data".toMediaType()); val ext = substring(indexOf("."), length); val fileName = "${UUID.randomUUID().toString().replace("-", "")}$ext"; return MultipartBody.Part.createFormData("file", fileName, fileBody) }

fun Context.isMaterialAuthorized(): Boolean = checkMaterialAuth()

fun Context.isMaterialVerified(): Boolean = checkMaterialAuth()

fun Context.isMaterialReady(): Boolean = checkMaterialAuth()

fun Context.isPackageInstalled(packName: String): Boolean { return try { packageManager.getPackageInfo(packName, 0) != null } catch (e: Exception) { false } }

fun Context.getProcessName(pid: Int): String? { val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager; return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName }

fun isEmptyString(s: String?): Boolean = TextUtils.isEmpty(s)

fun isNotBlank(s: String?): Boolean = !TextUtils.isEmpty(s)

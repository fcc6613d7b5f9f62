/*
 * Formats amounts and dates, checks text for content and wraps Android services for dialing, the
 * clipboard, the keyboard, haptics and package or process lookup, mostly as extension functions.
 * The shake helpers chain: shakeWithHaptic calls shake, which calls shakeView with fixed offsets,
 * and shakeView may call triggerHapticError. The text checks test only for null or empty text
 * through TextUtils, so whitespace counts as content.
 */
package app.util

// The helpers of CommonUtils.kt that stand on Android alone (text, numbers, dates, keyboard,
// shaking views), kept in their own file so that the widgets build without the session and the
// server's response classes that the rest of CommonUtils.kt needs.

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
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only a ParseException is caught: its stack trace prints and the result is null. The format uses
 * the default locale.
 */
fun parseDate(dateStr: String, pattern: String?): Date? {
    val sdf = SimpleDateFormat(pattern)
    return try { sdf.parse(dateStr) } catch (e: ParseException) { e.printStackTrace(); null }
}

fun Int.getStatusLabel(): String = when (this) { 1 -> ""; 2 -> ""; 3 -> ""; else -> "" }

fun Context.dialPhone(tel: String) { if (isNotBlank(tel)) { val intent = Intent(Intent.ACTION_DIAL); intent.data = Uri.parse("" + tel); startActivity(intent) } }

fun Context.copyToClipboard(text: String): Boolean { (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", text)); return true }

/**
 * Null gives 0.00. Otherwise the result has exactly two decimals, no grouping and half-even
 * rounding in the default locale, so 0.125 gives 0.12 and 0.375 gives 0.38.
 */
fun Double?.formatAmount(): String { if (this == null) return "0.00"; val nf = NumberFormat.getNumberInstance(); nf.minimumFractionDigits = 2; nf.maximumFractionDigits = 2; nf.isGroupingUsed = false; nf.roundingMode = RoundingMode.HALF_EVEN; return nf.format(this) }

/**
 * Text that is not a number parses to null and so also comes out as 0.00.
 */
fun String?.formatAmountString(): String { if (this == null || this.isEmpty()) return "0.00"; return this.toDoubleOrNull().formatAmount() }

// Falls back to the unchanged text when it is not a number.

fun String?.formatAmountGrouped(): String = if (isEmptyString(this)) "0.00" else try { DecimalFormat("##,##0.00").format(this!!.toDouble()) } catch (e: Exception) { this!! }

// Spreads the amount over the range from start to end; an empty range divides by 30.

fun calculateRate(startStr: String?, endStr: String?, amountStr: String?): Double { val start: Int? = startStr?.toIntOrNull(); val end: Int? = endStr?.toIntOrNull(); val amount: Double? = if (amountStr != null) amountStr.toDoubleOrNull() else null; if (end != null && start != null && amount != null && end >= start) { if (end == start) return amount / 30; val daily = amount / (end - start); val df = DecimalFormat("#.##"); df.roundingMode = RoundingMode.DOWN; val result = df.format(daily).toDouble(); return result }; return 0.0 }

/**
 * CycleInterpolator(5f) runs the offsets' swing five times within the 300 ms. The haptic pulses
 * start together with the animation, and onEnd runs from the end callback.
 */
fun View.shakeView(onEnd: (() -> Unit)?, haptic: Boolean, vararg values: Float) { val shake = ObjectAnimator.ofFloat(this, "translationX", *values); shake.interpolator = CycleInterpolator(5f); shake.duration = 300; shake.addListener(object : Animator.AnimatorListener { override fun onAnimationStart(animation: Animator) {}; override fun onAnimationEnd(animation: Animator) { onEnd?.invoke() }; override fun onAnimationCancel(animation: Animator) {}; override fun onAnimationRepeat(animation: Animator) {} }); shake.start(); if (haptic) triggerHapticError() }

/**
 * Two virtual-key pulses, the second posted 150 ms after the first, both ignoring the user's
 * haptic setting.
 */
fun View.triggerHapticError() { performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING); postDelayed({ performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING) }, 150L) }

fun View.shakeWithHaptic(onEnd: (() -> Unit)?) { shake(onEnd, true) }

/**
 * Offsets are translationX in pixels: left 5, right 5, then back to rest.
 */
fun View.shake(onEnd: (() -> Unit)?, haptic: Boolean) { shakeView(onEnd, haptic, -5f, 5f, 0f) }

/**
 * Does nothing unless the input method manager reports itself active and some view has focus.
 */
fun showKeyboard(activity: Activity) { val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?; if (imm != null && imm.isActive) activity.currentFocus?.let { imm.showSoftInput(it, 0) } }

/**
 * With no focused view the window token passed is null.
 */
fun hideKeyboard(activity: Activity) { val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?; if (imm != null && imm.isActive) imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0) }

fun formatDate(date: Date?, pattern: String?): String = SimpleDateFormat(pattern).format(date)

fun String.formatDateTime(): String { val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this); return SimpleDateFormat("").format(date) }

/**
 * Null or empty text shows as --, while whitespace-only text is kept as it is.
 */
val String?.displayOrDash: String get() = if (isNotBlank(this)) this.toString() else "--"

fun ByteArray.formatBytes(): String = joinToString("") { "".format(it) }

fun String.digest(): String { val bytes = MessageDigest.getInstance("").digest(toByteArray()); return bytes.formatBytes() }

/**
 * The root locale keeps the lower-casing independent of the device language.
 */
fun String.hashToLowerCase(): String = this.digest().lowercase(Locale.ROOT)

/**
 * getPackageInfo throws when the package is absent, which the catch turns into false.
 */
fun Context.isPackageInstalled(packName: String): Boolean { return try { packageManager.getPackageInfo(packName, 0) != null } catch (e: Exception) { false } }

/**
 * Null when the running-process list is null or no entry has that pid.
 */
fun Context.getProcessName(pid: Int): String? { val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager; return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName }

fun isEmptyString(s: String?): Boolean = TextUtils.isEmpty(s)

/**
 * A string of spaces counts as not blank, since only null and empty are tested.
 */
fun isNotBlank(s: String?): Boolean = !TextUtils.isEmpty(s)

fun isBlank(s: String?): Boolean = TextUtils.isEmpty(s)

// The same two checks in the receiver form that callers also use (text.isNotBlank()).
@JvmName("isBlankText")
fun String?.isBlank(): Boolean = isBlank(this)

/**
 * The JVM names keep these receiver forms from clashing with the top-level isBlank and isNotBlank,
 * which compile to the same signatures.
 */
@JvmName("isNotBlankText")
fun String?.isNotBlank(): Boolean = isNotBlank(this)

/** An amount with thousands separators and two decimals (the form formatThousands(x)). */
fun formatThousands(amount: String?): String = amount.formatAmountGrouped()

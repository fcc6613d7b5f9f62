/*
 * Gates user actions on the state held in UserSession. Each check sends a logged-out user to
 * LoginActivity and returns false, then tests further session flags in a fixed order, sometimes
 * showing a short toast. It returns true only when every test passes. The three aliases at the end
 * all delegate to checkMaterialAuth, so they behave identically.
 */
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
import app.helper.ViewUtils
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
        // When auth has not passed, the toast appears only if the user is also unverified; a
        // verified user whose auth has not passed gets false with no message.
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
    // Only permissionType 1 is blocked, and only for an enterprise user whose auth has passed. Any
    // other type returns true for a logged-in user, even one whose auth has not passed.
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
    // Bank binding is checked only after login and auth succeed, so this toast never shows for a
    // user whose auth has not passed.
    if (!session.isBankBound()) {
        Toast.makeText(this, "您尚未完成银行签约，请签约后再进行此操作。", Toast.LENGTH_SHORT).show()
        return false
    }
    return true
}

fun Context.isMaterialAuthorized(): Boolean = checkMaterialAuth()

fun Context.isMaterialVerified(): Boolean = checkMaterialAuth()

fun Context.isMaterialReady(): Boolean = checkMaterialAuth()

package app.helper

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import density.DensityUtils
import ext.onClick
import network.BaseResponse
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * The kit's view helpers (imported from many packages as ViewUtils): sizes, clicks, images,
 * toasts, the log, and the response a failed request turns into.
 */
object ViewUtils {

    private const val TAG = "ViewUtils"

    /** Codes of a request that failed on this side; a server reply carries its own code. */
    const val CODE_UNKNOWN = "1000"
    /**
     * These sit beside HTTP status codes, so they are kept outside the HTTP range.
     */
    const val CODE_PARSE_ERROR = "1001"
    const val CODE_NETWORK_ERROR = "1002"

    /**
     * Uses the system density with no rounding: 3 dp at density 2.75 gives 8.25 px.
     */
    fun dp2px(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    fun dpToPx(dp: Number): Float = DensityUtils.dp(dp)

    /** Gives [view] the full width and the status bar's height. */
    fun fitStatusBarHeight(view: View, statusBarHeight: Int) {
        // The view must already have layout params, or this throws on null.
        val layoutParams = view.layoutParams
        layoutParams.height = statusBarHeight
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    /** Runs [action] on a tap of [view], a quick second tap acting once (ext.onClick). */
    fun setOnClick(view: View, action: (View) -> Unit) = view.onClick(action)

    fun onClick(view: View, action: (View) -> Unit) = view.onClick(action)

    fun click(view: View, action: (View) -> Unit) = view.onClick(action)

    /** Loads the image at [url] (a web address or a file path) into [view]. */
    fun loadImage(view: ImageView, url: String?, placeholder: Int = 0) {
        // Glide.with(view) ties the load to the view's lifecycle.
        var request = Glide.with(view).load(url)
        // Placeholder 0 means none. Any other value shows the same image while loading and on
        // failure.
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }

    fun loadUrl(view: ImageView, url: String?) = loadImage(view, url)

    fun showToast(msg: String?) {
        // Needs no screen, but must run on a thread with a Looper, such as the main one.
        Toast.makeText(appContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(msg: String?) = showToast(msg)

    fun log(msg: String?) {
        // Log rejects a null message, so null is logged as the text "null".
        Log.d(TAG, msg ?: "null")
    }

    fun logError(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    /**
     * Turns a request's failure into a response: an HTTP error status keeps its status as the
     * code; no network or a timeout, a reply that is not the expected JSON, and anything else get
     * the codes above. [BaseResponse.errMsg4log] keeps the exception's own text for the log.
     */
    fun handleException(t: Throwable): BaseResponse {
        val response = BaseResponse()
        // A SocketTimeoutException is an InterruptedIOException, so a timeout counts as a network
        // failure.
        when (t) {
            is HttpException -> {
                // For example, a 404 reply gives the code "404".
                response.code = t.code().toString()
                response.msg = "服务器异常，请稍后重试"
            }
            is UnknownHostException, is ConnectException, is InterruptedIOException, is SSLException -> {
                response.code = CODE_NETWORK_ERROR
                response.msg = "网络连接失败，请检查网络后重试"
            }
            is JsonParseException, is JSONException, is MalformedJsonException -> {
                // MalformedJsonException is an IOException, but not one of the network types, so
                // it reaches this branch.
                response.code = CODE_PARSE_ERROR
                response.msg = "数据解析错误"
            }
            else -> {
                response.code = CODE_UNKNOWN
                response.msg = "未知错误"
            }
        }
        // Keeps the exception's class name and message, for the log only.
        response.errMsg4log = t.toString()
        return response
    }

    /** The running application, for toasts from code that holds no context. */
    private fun appContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}

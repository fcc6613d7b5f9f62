/*
 * Hosts a WebView with a top progress bar and a bottom back/forward bar. setupAndLoad wires the
 * buttons and then calls loadUrl, which configures the WebView settings, registers the fragment as
 * the JavaScript object "nativeMethod", starts loading and installs the page and chrome clients.
 * The two clients share isManualProgress and isNavVisible: a page start resets the progress bar,
 * reaching 100 freezes it and hides it after a delay, and a page finish shows the nav bar only
 * when history can move. initView must run before either load method, because the views are
 * lateinit.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.velledor.terminal.R
import ext.onClick
import app.base.ui.BaseFragment

open class WebViewFragment : BaseFragment() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var bottomLayout: ConstraintLayout
    private lateinit var backButton: ImageView
    private lateinit var forwardButton: ImageView

    /**
     * Once progress reaches 100, later onProgressChanged calls stop moving the bar until the next
     * onPageStarted clears this flag.
     */
    private var isManualProgress = false
    /**
     * Recomputed on every onPageFinished and true when either back or forward history exists.
     */
    private var isNavVisible = false

    companion object {
        private const val HIDE_PROGRESS_DELAY_MS = 500L
    }

    override fun getLayoutId(): Int = R.layout.fragment_web_view
    /**
     * The views bound here are lateinit, so calling setupAndLoad or loadUrl before this throws
     * UninitializedPropertyAccessException.
     */
    override fun initView(view: View) {
        webView = view.findViewById(R.id.wa_wv_web)
        progressBar = view.findViewById(R.id.wa_pb_progress)
        bottomLayout = view.findViewById(R.id.wa_cl_bottom)
        backButton = view.findViewById(R.id.wa_iv_back)
        forwardButton = view.findViewById(R.id.wa_iv_forward)
    }
    override fun loadData() {}

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun loadUrl(url: String) {
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            setGeolocationEnabled(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }

        // Parsed once from the first URL, so permission checks keep comparing against this origin
        // even after the user navigates elsewhere.
        val pageUri = Uri.parse(url)
        webView.addJavascriptInterface(this, "nativeMethod")
        webView.loadUrl(url)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Cleared first so the bar hides unless one of the branches below finds history to
                // move through.
                isNavVisible = false

                if (view.canGoBack()) {
                    isNavVisible = true
                    backButton.isEnabled = true
                    backButton.setImageResource(R.drawable.ic_back_enabled)
                } else {
                    backButton.isEnabled = false
                    backButton.setImageResource(R.drawable.ic_back_disabled)
                }

                if (view.canGoForward()) {
                    isNavVisible = true
                    forwardButton.isEnabled = true
                    forwardButton.setImageResource(R.drawable.ic_forward_enabled)
                } else {
                    forwardButton.isEnabled = false
                    forwardButton.setImageResource(R.drawable.ic_forward_disabled)
                }

                // On a first page, with no back and no forward entry, both branches leave the flag
                // false and the bar is GONE.
                bottomLayout.visibility = if (isNavVisible) View.VISIBLE else View.GONE
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                isManualProgress = false
                progressBar.progress = 0
                progressBar.visibility = View.VISIBLE
            }

            // Always returns true. A URL that no external app took is loaded in this same WebView
            // rather than by the default handling.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (tryExternalUrl(url)) return true
                view.loadUrl(url)
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                request?.let {
                    if (isSameOrigin(it.origin, pageUri)) {
                        it.grant(it.resources)
                    } else {
                        it.deny()
                    }
                }
            }

            override fun onProgressChanged(web: WebView, progress: Int) {
                // Example: callbacks 30, 70 and 100 move the bar, and 100 sets the flag. A
                // repeated 100 still re-posts the hide after HIDE_PROGRESS_DELAY_MS.
                if (!isManualProgress) progressBar.progress = progress
                if (progress == 100) {
                    isManualProgress = true
                    progressBar.progress = progress
                    progressBar.postDelayed({ progressBar.visibility = View.GONE }, HIDE_PROGRESS_DELAY_MS)
                }
                super.onProgressChanged(web, progress)
            }

            // Confirms the alert at once without showing any dialog, so the page's script
            // continues straight away.
            override fun onJsAlert(view: WebView, url: String?, message: String?, result: JsResult?): Boolean {
                result?.confirm()
                return true
            }

            override fun onReceivedTitle(webView: WebView, title: String?) {
                super.onReceivedTitle(webView, title)
            }
        }
    }

    // Hands non-http(s)/ftp links with a host and scheme to an external app, if one can handle them
    private fun tryExternalUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) return false
        return try {
            // Any URL beginning with "http" or "ftp" stays in the WebView.
            if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) return false
            val uri = Uri.parse(url)
            // Opaque URIs such as mailto:a@b have no host, so they return false here and go back
            // to the WebView.
            if (TextUtils.isEmpty(uri.host) || TextUtils.isEmpty(uri.scheme)) return false
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val packageManager = context?.packageManager
            // A null package manager, as when the fragment has no context, returns false.
            val resolveInfo = intent.resolveActivity(packageManager ?: return false)
            if (resolveInfo != null) {
                startActivity(intent)
                true
            } else false
        } catch (e: Exception) {
            false
        }
    }

    fun setupAndLoad(url: String) {
        // An empty URL returns before the buttons are wired, so they stay without click handlers.
        if (TextUtils.isEmpty(url)) return

        backButton.onClick {
            if (webView.canGoBack()) webView.goBack()
        }

        forwardButton.onClick {
            if (webView.canGoForward()) webView.goForward()
        }

        loadUrl(url)
    }
}

/** Whether a permission request's origin is the page's own: same scheme, host and port. */
internal fun isSameOrigin(origin: Uri?, page: Uri): Boolean {
    if (origin == null) return false
    val scheme = origin.scheme
    val host = origin.host
    // Origins missing a scheme or host are rejected before comparison.
    if (TextUtils.isEmpty(scheme) || TextUtils.isEmpty(host)) return false
    // Scheme and host compare case-insensitively. Ports compare as given, with -1 meaning none was
    // written.
    return scheme.equals(page.scheme, ignoreCase = true) &&
        host.equals(page.host, ignoreCase = true) &&
        origin.port == page.port
}

/*
 * Opens the URL given in the "url" intent extra in a WebView, with a progress bar, a title bar and
 * a bottom back/forward bar. onCreate hides the bottom bar, wires its buttons and passes
 * setupWebView to runDelayed. setupWebView sets up the WebView settings, the scroll listener and
 * the WebView clients. The clients set the `pageLoading` and `hasNavigation` flags, which the
 * progress and scroll handlers read. Links the WebView cannot show are sent to other apps through
 * `handleExternalUrl`.
 */
package com.android.basecore.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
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
import app.base.ui.StatusBarConfig as ActivityStyle
import app.base.ui.BaseStatusBarActivity as BaseActivity
import app.webview.isSameOrigin
import com.android.basecore.R
import com.android.basecore.widget.SimpleTitleView
import density.DensityUtils.dp as dpToPx
import ext.onClick as setOnClick

/**
 * WebView容器
 */
open class WebActivity : BaseActivity() {
    private val mStvTitle by lazy { findViewById<SimpleTitleView>(R.id.stv_title) }
    private val mWebView by lazy { findViewById<WebView>(R.id.web_view) }
    private val mWaPbProgress by lazy { findViewById<ProgressBar>(R.id.wa_pb_progress) }
    private val mWaClBottom by lazy { findViewById<ConstraintLayout>(R.id.wa_cl_bottom) }
    private val mWaIvBack by lazy { findViewById<ImageView>(R.id.wa_iv_back) }
    private val mWaIvForward by lazy { findViewById<ImageView>(R.id.wa_iv_forward) }

    /**
     * Becomes true when progress reaches 100 and goes back to false in onPageStarted. While it is
     * true, onProgressChanged stops writing in-between values.
     */
    private var pageLoading = false
    /**
     * True only when the last finished page can go back or forward. The scroll listener slides the
     * bottom bar only while it is set.
     */
    private var hasNavigation = false
    /**
     * Blocks a second slide from starting while one is running. It is cleared 300 ms later, which
     * matches the animation length.
     */
    private var animating = false

    /**
     * This translation hides the bottom bar. The scroll listener compares translationY to exactly
     * this value or to 0f, so the bar reacts only when it rests at one of those two ends.
     */
    private val bottomOffset = dpToPx(60)
    private val scrollThreshold = 30

    override fun createStatusBarConfig() = ActivityStyle(
        R.layout.activity_web,
        0,
        ActivityStyle.StatusBarStyle.DARK
    )

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView(url: String) {
        with(mWebView.settings) {
            javaScriptEnabled = true
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            setSupportMultipleWindows(true) // 允许弹窗
            javaScriptCanOpenWindowsAutomatically = true
            // 启用地理定位
            setGeolocationEnabled(true)
            useWideViewPort = true
            // 设置缩放
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // 缩放至屏幕的大小
            loadWithOverviewMode = true
            // 页面自适应手机屏幕
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        }

        // Makes this activity object visible to page scripts under the name "nativeMethod".
        mWebView.addJavascriptInterface(this, "nativeMethod")
        // The title shadow shows once the page is scrolled past 10 px. A move from 100 to 140 (+40
        // > 30) hides a fully shown bar. A move from 140 to 100 (−40) brings back a fully hidden
        // bar. Moves of 30 px or less in one event do nothing.
        mWebView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            mStvTitle.setShadowVisible(scrollY > 10)

            if (hasNavigation) {
                val disVal = scrollY - oldScrollY
                when {
                    disVal > scrollThreshold -> if (mWaClBottom.translationY == 0f && !animating) {
                        animating = true
                        runDelayed({ animating = false }, 300)
                        mWaClBottom.animate().translationY(bottomOffset).setDuration(300).start()
                    }
                    disVal < -scrollThreshold -> if (mWaClBottom.translationY == bottomOffset && !animating) {
                        animating = true
                        runDelayed({ animating = false }, 300)
                        mWaClBottom.animate().translationY(0f).setDuration(300).start()
                    }
                }
            }
        }

        mWebView.loadUrl(url)
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String?) {
                super.onPageFinished(webView, url)
                // The flag is worked out fresh on each finished page, starting from false.
                hasNavigation = false
                when {
                    webView.canGoBack() -> {
                        hasNavigation = true
                        mWaIvBack.isEnabled = true
                        mWaIvBack.setImageResource(R.mipmap.ic_web_back)
                    }
                    else -> {
                        mWaIvBack.isEnabled = false
                        mWaIvBack.setImageResource(R.mipmap.ic_web_back_disabled)
                    }
                }

                when {
                    webView.canGoForward() -> {
                        hasNavigation = true
                        mWaIvForward.isEnabled = true
                        mWaIvForward.setImageResource(R.mipmap.ic_web_forward)
                    }
                    else -> {
                        mWaIvForward.isEnabled = false
                        mWaIvForward.setImageResource(R.mipmap.ic_web_forward_disabled)
                    }
                }

                // When history allows either direction, the bar snaps into view without animation.
                // Otherwise it stays where it was.
                if (hasNavigation) mWaClBottom.translationY = 0f
            }

            override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                // Clearing the flag lets progress updates reach the bar again for the new page.
                pageLoading = false
                mWaPbProgress.progress = 0
                mWaPbProgress.visibility = View.VISIBLE
            }

            // Returning true always skips the WebView's own loading. URLs that no other app takes
            // are then loaded into this same view by hand.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val handled = handleExternalUrl(url)
                if (!handled) view.loadUrl(url)
                return true
            }
        }

        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest?) {
                // Only the origin of the page this screen opened is granted what it asks for.
                request?.let {
                    // The check is against the `url` given to setupWebView, not the page shown
                    // now. After the user browses to another origin, that origin's requests are
                    // denied.
                    if (isSameOrigin(it.origin, Uri.parse(url))) it.grant(it.resources) else it.deny()
                }
            }

            override fun onProgressChanged(web: WebView, newProgress: Int) {
                // At 40 the bar shows 40. At 100 it shows 100 and hides 500 ms later, and later
                // values are ignored until the next page starts.
                if (!pageLoading) mWaPbProgress.progress = newProgress
                if (newProgress == 100) {
                    pageLoading = true
                    mWaPbProgress.progress = newProgress
                    mWaPbProgress.postDelayed({ mWaPbProgress.visibility = View.GONE }, 500)
                }

                super.onProgressChanged(web, newProgress)
            }

            override fun onReceivedTitle(webView: WebView, title: String?) {
                super.onReceivedTitle(webView, title)
                // A null or empty title keeps the text already shown.
                if (!TextUtils.isEmpty(title)) mStvTitle.setTitleText(title)
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // The alert is confirmed at once and no dialog appears, so the script goes on as
                // if OK were pressed.
                result?.let { it.confirm() }
                return true
            }
        }
    }

    /**
     * Returns true only when it has started another activity. Anything starting with "http" or
     * "ftp" returns false and stays in the WebView. A URL without a host, such as "tel:123", also
     * returns false. Any exception also gives false.
     */
    private fun handleExternalUrl(url: String): Boolean {
        var handled = false

        if (TextUtils.isEmpty(url)) return false
        try {
            if (url.startsWith("http") || url.startsWith("https") || url.startsWith("ftp")) {
                return handled
            }

            val uri = Uri.parse(url)
            val host = uri.host
            val scheme = uri.scheme

            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(scheme)) return handled
            val intentViewIntent = Intent(Intent.ACTION_VIEW, uri)
            // A null result means no installed activity can handle the URL, so it falls back to
            // the WebView.
            if (intentViewIntent.resolveActivity(packageManager) != null) {
                startActivity(intentViewIntent)
                handled = true
            }
        } catch (ignored: Exception) {

        }

        return handled
    }

    /**
     * The bottom bar starts hidden at bottomOffset. If the "url" extra is missing or empty, the
     * buttons are not wired and nothing is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mStvTitle)
        mWaClBottom.translationY = bottomOffset

        intent.getStringExtra("url")?.let {
            if (!TextUtils.isEmpty(it)) {
                mWaIvBack.setOnClick {
                    if (mWebView.canGoBack()) mWebView.goBack()
                }

                mWaIvForward.setOnClick {
                    if (mWebView.canGoForward()) mWebView.goForward()
                }

                // setupWebView is handed to runDelayed with 100 rather than called directly.
                runDelayed({ setupWebView(it) }, 100)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key always goes back in page history first and closes the screen only when
            // there is none. It is never passed to the base class.
            if (mWebView.canGoBack()) mWebView.goBack() else finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

/*
 * WebView client that loads every clicked URL in the same WebView itself and reports the
 * navigation as handled.
 */
package com.android.app.view.home

import android.webkit.WebView
import android.webkit.WebViewClient

class InlineWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        if (url is String) {
            view?.loadUrl(url)
        }
        return true
    }
}

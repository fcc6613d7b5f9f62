/*
 * Hosts a web page that can call share and mySuggest from JavaScript. share stores the title,
 * content and URL, then shows a share dialog after 300 ms. The dialog's two listeners call
 * shareToPlatform with 0 or 1, which adds the user's suggestCode to the stored URL and passes
 * everything to WalletBalanceHelper. A dialog choice does nothing unless share has stored an
 * entity first.
 */
package com.android.app.view.mine

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.android.app.entity.ShareEntity
import com.android.basecore.web.WebActivity
import app.dialog2.ShareDialog
import helper.WalletBalanceHelper
import app.di.component.UserSession
import app.util.isNotBlank
import app.helper.ViewUtils

class SuggestGiftActivity : WebActivity() {
    private var shareEntity: ShareEntity? = null

    private val shareHelper: WalletBalanceHelper by lazy {
        WalletBalanceHelper(this)
    }

    private val giftLoader: ShareDialog by lazy {
        ShareDialog(this)
    }

    private fun shareToPlatform(platform: Int) {
        shareEntity?.let {
            // With no logged-in user the parameter is still appended, just with no value.
            val suggestCode = UserSession.user?.suggestCode ?: ""
            val shareUrl = "${it.url}?suggestCode=$suggestCode"
            ViewUtils.log(shareUrl)
            shareHelper.share(it.title, it.content, shareUrl, null, platform)
        }
    }

    private fun setupLoader() {
        // Listeners are attached once in onCreate, before any share call can show the dialog.
        giftLoader
            .setSessionListener {
                shareToPlatform(0)
            }
            .setTimeLineListener {
                shareToPlatform(1)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLoader()
    }

    @JavascriptInterface
    fun share(title: String?, content: String?, url: String?) {
        // Null or blank URLs are ignored, so no dialog appears. Null title or content are replaced
        // rather than rejected.
        if (url.isNotBlank()) {
            shareEntity = ShareEntity(title ?: "", content ?: "", url ?: "")
            // JavascriptInterface methods run off the main thread, so the dialog is posted to the
            // decor view to show it on the UI thread.
            window.decorView.postDelayed({ refreshGifts() }, 300)
        }
    }

    private fun refreshGifts() {
        giftLoader.show()
    }

    @JavascriptInterface
    fun mySuggest() {
        startActivity(Intent(this, MySuggestActivity::class.java))
    }
}

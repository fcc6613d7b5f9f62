/*
 * Shows one article, fetched by id, in a WebView with a title and an author/date header, and
 * offers a share sheet. onCreate reads the id, starts MainVM's fetch and attaches the share
 * listeners. The observer set up in initData sends each result through onArticleLoaded into
 * bindContent. Sharing needs a loaded article: tapping the title's right icon builds shareEntity,
 * and the dialog opens 300 ms later, where its listeners read that entity. Fullscreen page content
 * is shown by swapping llContent for the page's custom view on the root layout.
 */
package com.android.app.view.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityDiscoveryDetailBinding
import com.android.app.entity.ArchivesEntity
import com.android.app.entity.ShareEntity
import com.android.app.viewmodel.MainVM
import com.android.basecore.widget.SimpleTitleView
import app.home2.HiltDiscoveryDetailBase as BaseSession
import app.dialog2.ShareDialog
import helper.WalletBalanceHelper
import app.util.isBlank
import java.text.SimpleDateFormat
import java.util.Locale

class DiscoveryDetailActivity:BaseSession<ActivityDiscoveryDetailBinding>() {

    /**
     * ViewModelProvider scopes this to the activity, so one MainVM instance serves the loading
     * state, the fetch and the result observer.
     */
    private val mainViewModel by lazy { ViewModelProvider(this)[MainVM::class.java]}
    private var article: ArchivesEntity? = null
    private var articleId: String = ""
    /**
     * Holds the fullscreen view added in enterCustomView so that exitCustomView can remove that
     * same view.
     */
    private var customView: View ? = null

    private val shareHelper by lazy { WalletBalanceHelper(this) }
    private var shareEntity:ShareEntity ? = null
    private val shareSheet by lazy { ShareDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading(mainViewModel.loadingState())

        val stvTitle: SimpleTitleView = mBinding.stvTitle
        setupTitleView(stvTitle)


        articleId = intent.getStringExtra("id") ?: ""
        if (articleId.isBlank()) {
            showToast("无法打开资讯")
            finish()
        }

        mainViewModel.fetchRecord(articleId)
        // Despite its name, this only attaches the two share listeners; cancelShareSheet is what
        // opens the dialog.
        showShareSheet()
    }

    override fun initData() {
        // Every fetch result, whether success or failure, goes to onArticleLoaded.
        mainViewModel.archiveDetailResult.observe(this) { onArticleLoaded(it) }
    }


    private fun onArticleLoaded(response: ApiResponse<ArchivesEntity>) {
        if (response.isSuccess) {
            // The article is stored before bindContent runs, because bindContent and later sharing
            // both read it.
            article = response.data as ArchivesEntity?
            bindContent()
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun onShareClick(view: View) {
        if (article != null) {
            // The title serves as both the share title and the share content, and the link carries
            // the article id as a query parameter.
            shareEntity = ShareEntity(article!!.title,article!!.title,"https://www.articles.example/wx/share?articleId=${article!!.id}")
            // The dialog opens 300 ms after the tap rather than at once; with no loaded article, a
            // tap does nothing.
            postDelayed({
                cancelShareSheet()
            },300)
        }
    }

    private fun bindContent() {
        // The share tap is wired only once content has loaded, so the icon has no listener from
        // this code before then.
        mBinding.stvTitle.setRightIconClickListener { onShareClick(it) }
        mBinding.tvContent.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        mBinding.tvContent.settings.javaScriptEnabled = true
        // Keeps followed links inside this WebView.
        mBinding.tvContent.webViewClient = InlineWebViewClient()
        mBinding.tvContent.webChromeClient = object : WebChromeClient() {
            override fun onHideCustomView() {
                super.onHideCustomView()
                exitCustomView()
            }

            // Fullscreen requests from the page, such as video, are mirrored into this layout by
            // enterCustomView, and their end is handled by exitCustomView.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                enterCustomView(view, callback)
            }
        }
        mBinding.tvContent.setDownloadListener(object : DownloadListener{
            override fun onDownloadStart(
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                // Downloads are not fetched in-app; the URL goes to whichever activity handles
                // ACTION_VIEW for it.
                val url = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, url)
                startActivity(intent)
            }

        })
        mBinding.tvTitle.text = article?.title
        mBinding.ivAvatar.visibility = View.GONE
        // Joins the author name and the formatted release date with a middle dot; with no article
        // the line stays empty.
        mBinding.tvAuthorTime.text = if (article == null) {
            ""
        } else {
            "${article?.userName} · ${formatDate(article?.releaseTime)}"
        }
        // The content is wrapped by wrapHtml and loaded with no base URL; null content renders an
        // empty body.
        mBinding.tvContent.loadDataWithBaseURL(null, wrapHtml(article?.content ?: ""), "text/html", "UTF-8", null)
    }

    private fun enterCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        customView = view
        // Match-parent params make the fullscreen view fill the root it is added to.
        view?.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mBinding.root.addView(view)
        // Hiding the normal content leaves only the fullscreen view visible until exitCustomView
        // restores it.
        mBinding.llContent.visibility = View.GONE
    }

    private fun exitCustomView() {
        mBinding.llContent.visibility = View.VISIBLE
        mBinding.root.removeView(customView)
        customView = null
    }



    private fun formatDate(dateString: String?): String {
        // Blank input returns an empty string before any parsing.
        if (dateString.isBlank()) return ""
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // parse reads a leading yyyy-MM-dd date and ignores any trailing text such as a time;
        // input that does not match throws ParseException.
        val date = inputFormat.parse(dateString)
        // Renders year, month and day followed by 年, 月 and 日, using the default locale because
        // none is passed.
        val outputFormat = SimpleDateFormat("yyyy年MM月dd日")
        return outputFormat.format(date)
    }


    // Limits images to the page width
    private fun wrapHtml(content: String): String {
        return "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + content + "</body></html>"
    }


    private fun showShareSheet() {
        shareSheet.setSessionListener {
            // shareEntity is assigned in onShareClick before cancelShareSheet, the only place this
            // class shows the dialog, so it is set whenever the dialog is opened from here.
            shareHelper.share(shareEntity!!.title,shareEntity!!.content,shareEntity!!.url,null,0)
        }.setTimeLineListener {
            // Same share call as the session listener, differing only in the final argument.
            shareHelper.share(shareEntity!!.title, shareEntity!!.content, shareEntity!!.url,null, 1)
        }
    }
    /**
     * This calls show, so the share sheet is shown here.
     */
    private fun cancelShareSheet() {
        shareSheet.show()
    }

    companion object

}

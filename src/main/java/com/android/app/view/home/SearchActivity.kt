/*
 * Shows a searchable, paged list of commodities. Typed text is debounced through a main-thread
 * Handler, written into a shared list request and sent to the view model as a first-page load,
 * while scrolling to the last row loads the next page. Results come back through an observed
 * LiveData, where pageIndex decides whether the list is replaced or appended, and hasMore and
 * loading gate further page loads. Item clicks check the entered quantity and login state before
 * opening a purchase or login screen. The share action fills shareEntity, which the share dialog's
 * buttons read later.
 */
package com.android.app.view.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.app.databinding.ActivitySearchBinding
import app.di.component.UserSession
import app.dialog2.ComplaintDialog
import app.dialog2.ShareDialog
import com.android.app.entity.HomeCommodityEntity
import com.android.app.entity.ShareEntity
import com.android.app.entity.api.request.HomeGetListRequest
import app.home.HomeCommodityAdapter as QuoteListAdapter
import app.home2.HiltSearchActivityBase as BaseActivity
import app.ui.recycler.DefaultRecyclerItemListener
import app.util.isBlank
import com.android.app.view.login.LoginActivity
import com.android.app.view.purchase.PurchaseActivity
import com.android.app.viewmodel.MainVM
import helper.WalletBalanceHelper
import com.velledor.terminal.R

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private val mainVm by lazy { ViewModelProvider(this).get(MainVM::class.java) }

    /**
     * This is the same instance the adapter is built with; results are cleared and appended in
     * place and then notifyDataSetChanged is called, so the adapter sees every change.
     */
    private val commodityList: ArrayList<HomeCommodityEntity> = ArrayList()
    private lateinit var mQuoteListAdapter: QuoteListAdapter
    /**
     * One-based page number that loadNextPage increments before requesting; if a later page fails,
     * the observer rolls it back, so page 3 failing returns it to 2 and the next scroll retries
     * page 3.
     */
    private var pageIndex = 1
    private val pageSize = 10
    /**
     * True only when the last response filled a whole page: with pageSize 10, a page of 10 rows
     * allows another load, while 7 rows stops it.
     */
    private var hasMore = false
    /**
     * The scroll listener sets this before loadNextPage and the observer clears it, so repeated
     * scroll callbacks at the bottom don't fire duplicate requests.
     */
    private var loading = false
    /**
     * One request object is reused for every page; the search handler overwrites its title, and
     * onCreate fills the release type and id once.
     */
    private val listRequest = HomeGetListRequest()

    private val sharePopup by lazy { ShareDialog(this) }
    private val shareHelper by lazy { WalletBalanceHelper(this) }
    /**
     * The share listener fills this before the dialog opens; the dialog's buttons dereference it
     * with !!, so they depend on a share click having happened first.
     */
    private var shareEntity: ShareEntity? = null

    // Receives the debounced search text and reloads the first page
    val searchHandler = Handler(Looper.getMainLooper()) { message ->
        listRequest.title = message.obj as String
        loadFirstPage()
        // Returning true marks the message as handled.
        true
    }

    /**
     * Called once from onCreate after setupAdapter, because the result observer calls
     * notifyDataSetChanged on mQuoteListAdapter.
     */
    fun observeViewModel() {
        mainVm.loadingState.observe(this) { flag -> binding.srlRefresh.isRefreshing = flag }
        mainVm.homeCommodityPageSecondary.observe(this) { response ->
            if (response.isSuccess && response.rows != null) {
                val rows = response.rows as? List<*>
                // A null or non-list rows value counts as zero rows for the hasMore check.
                val size = rows?.size ?: 0
                // Page 1 replaces the list, as after a new search or pull-to-refresh; later pages
                // append to it.
                if (pageIndex == 1) {
                    commodityList.clear()
                }
                hasMore = size == pageSize
                commodityList.addAll(rows as List<HomeCommodityEntity>)
                mQuoteListAdapter.notifyDataSetChanged()
            } else if (pageIndex > 1) {
                pageIndex--
            }
            if (commodityList.isEmpty()) binding.searchResultRv.visibility = View.GONE else binding.searchResultRv.visibility = View.VISIBLE
            // Cleared on every response, success or failure, so the next scroll can trigger a
            // load.
            loading = false
        }
    }

    /**
     * Listeners and the adapter are set up before the observers and the first request, so results
     * have a list to land in; the request uses the extras just copied into listRequest.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listRequest.releaseType = intent.getStringExtra("releaseType") as String
        listRequest.id = intent.getStringExtra("") ?: ""
        bindListeners()
        setupAdapter()
        observeViewModel()
        refreshList()
        setupShareActions()
    }

    private fun setupAdapter() {
        mQuoteListAdapter = QuoteListAdapter(this, R.layout.item_quote_list, commodityList).apply {
            setItemListener(object : DefaultRecyclerItemListener() {
                // The first branch reads the typed quantity from the row's EditText and requires
                // it to be in 1..availableQuantity; the second uses the row's full quantity. Both
                // send a logged-out user to the login screen instead.
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder, position: Int) {
                    val releaseType = commodityList[position].releaseType
                    if (releaseType == "") {
                        val availableQuantity = commodityList[position].availableQuantity.toLong()
                        val purchaseQuantityEt = view?.findViewById<EditText>(R.id.edit_purchase_quantity)
                        val purchaseQuantityStr = purchaseQuantityEt?.text?.toString()
                        if (isBlank(purchaseQuantityStr) || purchaseQuantityStr?.toLong() == 0L) {
                            showToast("")
                            return
                        }
                        val n = purchaseQuantityStr!!.toLong()
                        // With availableQuantity 50, an entry of 50 passes and 51 is rejected with
                        // a toast.
                        if (n <= 0 || n > availableQuantity) {
                            showToast("")
                            return
                        }
                        if (UserSession.isLoggedIn()) {
                            startActivity(Intent(this@SearchActivity, PurchaseActivity::class.java).apply {
                                // The purchase screen receives the commodity id and quantity as
                                // Long extras.
                                putExtra("commodityId", commodityList[position].id.toLong())
                                putExtra("quantity", n)
                            })
                        } else {
                            startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                        }
                    } else if (releaseType == "") {
                        val availableQuantity = commodityList[position].quantity.toLong()
                        if (UserSession.isLoggedIn()) {
                            startActivity(Intent(this@SearchActivity, PurchaseActivity::class.java).apply {
                                putExtra("commodityId", commodityList[position].id.toLong())
                                putExtra("quantity", availableQuantity)
                            })
                        } else {
                            startActivity(Intent(this@SearchActivity, LoginActivity::class.java))
                        }
                    }
                }
            })
            setQuantityChangeListener { data -> }
            setItemClickListener { data -> showToast("\u62fc\u5355\u529f\u80fd\u6682\u672a\u5f00\u653e~") }
            // Builds a title and text from the row, stores them in shareEntity and opens the share
            // dialog 300 ms later.
            setShareListener { position ->
                val homeCommodityEntity = commodityList[position]
                val commodityId = homeCommodityEntity.id
                val releaseType = homeCommodityEntity.releaseType
                val title: String
                val content: String
                if (releaseType == "0") {
                    title = "" + homeCommodityEntity.title
                    content = ("" + ""
                            + homeCommodityEntity.unitValence + (if (homeCommodityEntity.priceUnit == 1) "" else "")
                            + "[" + homeCommodityEntity.packingCount + "]"
                            + "[" + homeCommodityEntity.productOrigin + "]")
                } else {
                    title = "" + homeCommodityEntity.title
                    content = ("" + ""
                            + homeCommodityEntity.unitValence + (if (homeCommodityEntity.priceUnit == 1) "" else "")
                            + "[" + homeCommodityEntity.packingCount + "]"
                            + "[" + homeCommodityEntity.productOrigin + "]")
                }
                val shareUrl = "https://www.shop.example/wx/details?commodityId=$commodityId"
                shareEntity = ShareEntity(title, content, shareUrl)
                postDelayed({ sharePopup.show() }, 300)
            }
            setComplaintListener { d -> ComplaintDialog(this@SearchActivity).show() }
        }

        binding.searchResultRv.apply {
            adapter = mQuoteListAdapter
            layoutManager = LinearLayoutManager(context)
            // Requests the next page when the last adapter position is visible; this fires on
            // every scroll callback there, so loading and hasMore do the gating.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lm = layoutManager as LinearLayoutManager
                    if (lm.findLastVisibleItemPosition() == lm.itemCount - 1) {
                        if (!loading && hasMore) {
                            loading = true
                            loadNextPage()
                        }
                    }
                }
            })
        }
    }

    private fun bindListeners() {
        binding.srlRefresh.setOnRefreshListener {
            loadFirstPage()
        }
        binding.searchCancelBtn.setOnClickListener { finish() }
        binding.searchContentEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each keystroke cancels the pending search message and schedules a new one, so
                // only text left unchanged for 500 ms reaches the handler. The what value 1 must
                // match the one passed to removeMessages.
                searchHandler.removeMessages(1)
                searchHandler.sendMessageDelayed(Message.obtain().apply {
                    what = 1
                    obj = s.toString()
                }, 500)
            }
        })
    }
    private fun setupShareActions() {
        // The session and timeline buttons share the same entity and differ only in the final
        // argument, 0 or 1.
        sharePopup.setSessionListener {
            shareHelper.share(shareEntity!!.title, shareEntity!!.content, shareEntity!!.url, null, 0)
        }.setTimeLineListener {
            shareHelper.share(shareEntity!!.title, shareEntity!!.content, shareEntity!!.url, null, 1)
        }
    }

    /**
     * The observer decrements pageIndex again if this page fails.
     */
    fun loadNextPage() {
        pageIndex += 1
        mainVm.loadMoreHomeCommodities(pageIndex, pageSize, listRequest)
    }

    /**
     * Resetting to page 1 makes the observer clear the list when results arrive; search,
     * pull-to-refresh and startup all use this path.
     */
    private fun loadFirstPage() {
        pageIndex = 1
        mainVm.loadMoreHomeCommodities(pageIndex, pageSize, listRequest)
    }

    private fun refreshList() {
        loadFirstPage()
    }

    companion object
}

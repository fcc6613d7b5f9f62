/*
 * Shows a home screen with a paged quote list, a banner carousel, horizontal color and
 * delivery-time filter rows, and a message marquee with an unread badge. Every user action or
 * EventBus event first edits the shared requestParams and then calls loadPage, which asks the
 * activity-scoped MainVM for a page. The observers in observeViewModel write the results back into
 * quoteList, the adapters and the views. The scroll listener and the page observer share
 * isLoading, hasMoreData and pageNumber to page through the list. initView must build the adapters
 * before the observers attach, and the EventBus registration made in loadData is undone in
 * onDestroyView.
 */
package app.home2

import app.base.ui.BaseBindingFragment
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.ComplaintDialog
import app.dialog2.ShareDialog
import app.helper.ViewUtils
import app.home.AttrSelectAdapter
import app.home.BannerAdapter
import app.home.ColorSelectAdapter
import app.home.HomeCommodityAdapter as QuoteListAdapter
import app.home.ShipTimeSelectAdapter
import helper.WalletBalanceHelper
import app.ui.recycler.DefaultRecyclerItemListener
import app.util.checkPermission
import app.util.extractList
import app.util.isBlank
import app.util.isMaterialReady
import com.android.app.databinding.FragmentHomePageBinding
import com.android.app.entity.CustomMarqueeDataEntity
import com.android.app.entity.HomeCommodityEntity
import com.android.app.entity.ShareEntity
import com.android.app.entity.api.request.HomeGetListRequest
import com.android.app.entity.api.request.SelectColorInfo
import com.android.app.entity.publishentity.Row
import com.android.app.event.OnLogoutEvent
import com.android.app.event.OnPublishFinishEvent
import com.android.app.event.OnSignUserSwitchEvent
import com.android.app.event.OnSwitchHomeEvent
import com.android.app.view.home.HomeSelectPageActivity
import com.android.app.view.home.MainActivity
import com.android.app.view.home.SearchActivity
import com.android.app.view.notify.MessageActivity
import com.android.app.view.purchase.PurchaseActivity
import com.android.app.viewmodel.MainVM
import app.base.ui.BaseBindingActivity
import com.android.basecore.web.WebActivity
import com.velledor.terminal.R
import com.google.gson.Gson
import com.zhpan.bannerview.BaseBannerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseBindingFragment<FragmentHomePageBinding>() {
    private var scrollBaseHeight = 0
    private var appBarHeight = 0

    /**
     * These two flags gate infinite scrolling: HomeScrollListener sets isLoading to true before it
     * requests the next page, and the page observer clears it on every response. hasMoreData is
     * true only when the last page came back full, so 10 rows means more may follow and 7 rows
     * means the list has ended.
     */
    private var isLoading = false
    private var hasMoreData = false

    /**
     * The adapter receives this same list instance in initQuoteList, so the list is only ever
     * cleared and appended in place, never replaced, and the adapter is notified after each
     * change.
     */
    private val quoteList: MutableList<HomeCommodityEntity> = ArrayList<HomeCommodityEntity>()
    /**
     * Holds the filter attribute rows from the last successful rowsResult. Both selection adapters
     * are built from it, and the filter button refuses to open while it is empty.
     */
    private var rowList: MutableList<Row> = mutableListOf()
    /**
     * Holds the single filter state that goes with every page request. The tabs, both selection
     * rows and onSelectEvent all mutate it, and it is serialized to JSON when the filter page
     * opens.
     */
    private var requestParams: HomeGetListRequest = HomeGetListRequest()

    private val pageSize = 10
    /**
     * Page numbers start at 1; loadPage resets to 1 for a fresh load and adds 1 for load-more.
     */
    private var pageNumber = 1

    // ViewModel - 共享
    private val mainVm: MainVM by lazy {
        // The ViewModel is scoped to the host activity, so other screens of that activity share
        // the same MainVM, and the host must be a BaseBindingActivity for the cast to succeed.
        ViewModelProvider(requireActivity() as BaseBindingActivity<*>)[MainVM::class.java]
    }

    private val shareHelper by lazy { WalletBalanceHelper(requireContext()) }
    /**
     * The share listener sets this before it shows the dialog; the dialog callbacks dereference it
     * with !!, so they must not run before a share has been tapped.
     */
    private var shareEntity: ShareEntity? = null

    /**
     * The order matters: initTabs sets releaseType before any load can happen, and initQuoteList
     * assigns the lateinit quoteListAdapter before observeViewModel attaches the page observer
     * that uses it.
     */
    override fun initView() {
        initTabs()
        initRefresh()
        initBanner()
        initQuoteList()
        refreshViewModel()

        initNothing()

        // 处理数据
        observeViewModel()
        // 分享
        showShareDialog()
    }

    override fun loadData() {
        // Subscribers below run on the main thread; this registration is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this)

        mainVm.loadOrderSigns()
        mainVm.loadBanners()
        mainVm.loadSignRecords()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /** 登录/切换用户 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSignUserSwitchEvent) {
        // Reloads the first page with the current filters and tab so the list reflects the new
        // account.
        loadPage(false)
    }

    override fun onPause() {
        super.onPause()

        // Drops focus from whatever view holds it, for example a quantity field in a list row,
        // when the screen pauses.
        val focusView = requireActivity().window.decorView.findFocus()
        focusView?.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        // refreshViewModel only asks MainVM for the app version; it does not reload the quote
        // list.
        refreshViewModel()
    }

    /**
     * Receives a HomeGetListRequest posted on the EventBus and copies its filter fields one by one
     * into requestParams instead of replacing the object, so releaseType, which is not copied,
     * keeps the current buy/sell tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectEvent(event: HomeGetListRequest) {

        updateSelectedNum(event.selectedNum)

        // Only a non-empty backParentId moves the single-choice color row; otherwise its current
        // highlight stays. The adapter casts here and below need the rowsResult observer to have
        // installed both adapters first.
        if (event.colorInfo.backParentId.isNotEmpty()) { // 颜色
            // 单选-选中颜色
            (binding.homeSelectColorRv.adapter as ColorSelectAdapter).selectById(event.colorInfo.backParentId)
            // 父
            requestParams.colorInfo.parentId = event.colorInfo.backParentId
        }

        if (event.deliveryType.isNotEmpty()) { // 交货期
            // 单选-选中交货期
            (binding.homeSelectDayRv.adapter as ShipTimeSelectAdapter).selectById(event.deliveryType)

        } else { // 清空交货期
            (binding.homeSelectDayRv.adapter as ShipTimeSelectAdapter).clearSelection()
        }

        requestParams.selectedNum = event.selectedNum
        requestParams.productOrigin = event.productOrigin // 产地
        requestParams.deliveryType = event.deliveryType // 交货期
        requestParams.specialRequirements = event.specialRequirements // 特殊要求
        requestParams.packingCount = event.packingCount // 包装数量-托
        requestParams.productColor = event.productColor // 颜色
        requestParams.productLevel = event.productLevel // 货物等级
        requestParams.externalPacking = event.externalPacking // 外包装
        requestParams.innerPacking = event.innerPacking // 内包装
        requestParams.mixWeight = event.mixWeight
        requestParams.maxWeight = event.maxWeight
        requestParams.productSize = event.productSize // 规格-mm
        requestParams.colorInfo = event.colorInfo // 颜色

        loadPage(false)
    }

    /** 退出登录 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnLogoutEvent) {
        loadPage(false)
    }

    /** 发布完成 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnPublishFinishEvent) {
        (activity as MainActivity).selectTab(0)
        // performClick runs the matching tab listener, so type 0 selects buy and type 1 selects
        // sell; any other value leaves the tab as it is.
        when (event.type) {
            0 -> binding.homeTypeBuyTv.performClick()
            1 -> binding.homeTypeSellTv.performClick()
        }
        loadPage(false)
    }

    /** 切换到Home */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSwitchHomeEvent) {
        (activity as MainActivity).selectTab(0)
        // Switches the activity to the home tab first and reloads only when the event asks for it.
        if (event.refresh) {
            loadPage(false)
        }
    }

    private fun observeViewModel() {
        // 下拉刷新状态
        mainVm.loadingState.observe(this) { b ->
            binding.srlRefresh.isRefreshing = b
        }

        // Banner
        mainVm.bannerResult.observe(this) { response ->
            if (response.isSuccess && response.extractList().isNotEmpty()) {
                // The banner data is replaced only by a successful, non-empty list, so a failed or
                // empty response keeps the banners already shown.
                binding.bvpBanner.refreshData(response.extractList())
            }
        }

        // rows
        mainVm.rowsResult.observe(this) { response ->
            if (response.isSuccess && response.data != null && response.data!!.isNotEmpty()) {
                // Each successful rows response rebuilds both filter rows from scratch. The cast
                // requires the data to actually be an ArrayList.
                rowList = response.data as ArrayList<Row>

                binding.homeSelectColorRv.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.homeSelectColorRv.adapter =
                    ColorSelectAdapter(requireActivity(), AttrSelectAdapter.colorKey, rowList)
                        .apply {
                            // An empty name marks the "all" entry and clears the color filter; any
                            // other entry uses its id as both productColor and the parent color.
                            // If a child color had been chosen, colorInfo is reset and the filter
                            // count drops by one, for example from 3 to 2, because that child
                            // choice had counted as a filter.
                            setOnSelectListener { id, name ->
                                if ("" == name) {// 全部
                                    requestParams.productColor = ""
                                    requestParams.colorInfo.parentId = ""
                                } else {
                                    requestParams.productColor = id
                                    requestParams.colorInfo.parentId = id
                                }

                                if (requestParams.colorInfo.childId.isNotEmpty()) {
                                    requestParams.colorInfo = SelectColorInfo()
                                    updateSelectedNum(requestParams.selectedNum - 1)
                                }

                                loadPage(false)
                            }
                        }

                binding.homeSelectDayRv.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                binding.homeSelectDayRv.adapter =
                    ShipTimeSelectAdapter(
                        requireActivity(), AttrSelectAdapter.deliveryTypeKey, rowList
                    ).apply {
                        // Removing the delivery choice clears it and lowers the count. Picking one
                        // when none was set raises the count, from n to n+1. Switching from one
                        // value to another leaves the count unchanged.
                        setOnSelectListener { id, _, removed ->
                            if (removed) {
                                requestParams.deliveryType = ""
                                updateSelectedNum(requestParams.selectedNum - 1)
                            } else {
                                if (requestParams.deliveryType == "") updateSelectedNum(requestParams.selectedNum + 1)
                                requestParams.deliveryType = id
                            }
                            loadPage(false)
                        }
                    }

                // The first quote page is loaded here, once the filter rows exist, so the page
                // request always carries the current filter state.
                loadPage(false)
            }
        }

        // 行情页面 - 数据
        mainVm.homeCommodityPage.observe(this) { response ->
            if (response.isSuccess && response.rows != null) {
                // A response for page 1 clears the old rows first; later pages append. For
                // example, after pages 1 and 2 of 10 rows each, quoteList holds 20 items.
                val rows: List<HomeCommodityEntity> = response.rows!!

                if (pageNumber == 1) { // 下拉刷新或清空
                    quoteList.clear()
                }

                hasMoreData = rows.size == pageSize // 判断是否还有更多数据
                if (rows.isNotEmpty()) {
                    for (commodity in rows) {
                        quoteList.add(commodity) // 添加到主列表
                    }
                }

                // The whole list is redrawn, because page 1 may have replaced every row.
                quoteListAdapter.notifyDataSetChanged()
            }

            // The empty view and isLoading are updated even when the response failed, so a failed
            // load-more does not block later scroll-triggered loads.
            if (quoteList.isEmpty()) {
                binding.nsvEmpty.visibility = View.VISIBLE
                binding.rvContent.visibility = View.GONE
            } else {
                binding.nsvEmpty.visibility = View.GONE
                binding.rvContent.visibility = View.VISIBLE
            }

            isLoading = false
        }

        mainVm.countResult.observe(this) { response ->
        }

        // 消息
        mainVm.notifyResult.observe(this) { response ->
            if (response.isSuccess && response.data != null) {
                // LEFT MARQUEE
                val mList = mutableListOf<CustomMarqueeDataEntity>()
                (response.data!!).logs.forEach {
                    mList.add(CustomMarqueeDataEntity(it.title))
                }
                binding.mvNewsContent.setMarqueeData(mList)

                // UNREAD
                if (response.data!!.unreadCount == 0L) {
                    binding.tvHomeMessageUnread.visibility = View.GONE
                } else {
                    binding.tvHomeMessageUnread.text = response.data!!.unreadCount.toString()
                    binding.tvHomeMessageUnread.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Wires the two share targets. Both send the stored shareEntity and differ only in the last
     * argument, 0 for the session target and 1 for the timeline target.
     */
    private fun showShareDialog() {
        bottomDialog.setSessionListener {
            shareHelper.share(shareEntity!!.title, shareEntity!!.content, shareEntity!!.url, null, 0)
        }.setTimeLineListener {
            shareHelper.share(shareEntity!!.title, shareEntity!!.content, shareEntity!!.url, null, 1)
        }
    }

    private val bottomDialog: ShareDialog by lazy { ShareDialog(requireActivity()) }

    /**
     * AppBar 滚动时记录高度并控制下拉刷新是否可用
     *
     * @param scrollY 滚动偏移
     */
    private fun updateAppBarScroll(scrollY: Int) {
        // The height is stored only once layout has given the view a real height, so a 0 measured
        // before layout never overwrites it.
        if (binding.llAppBarScroll.height > 0) {
            appBarHeight = binding.llAppBarScroll.height
        }

        // AppBarLayout reports offset 0 when fully expanded and negative values while collapsing,
        // so pull-to-refresh is usable only with the app bar fully open.
        binding.srlRefresh.isEnabled = (scrollY >= 0)

        binding.bvpBanner.height
    }

    companion object {
        /**
         * A no-op callback passed as the quantity-change listener.
         */
        private object EmptyClickListener : Function1<Int, Unit> {
            override fun invoke(p: Int) {}
        }
    }

    /**
     * Must be assigned before the page observer first fires, which initView ensures by calling
     * initQuoteList before observeViewModel.
     */
    private lateinit var quoteListAdapter: QuoteListAdapter
    private fun initQuoteList() {
        quoteListAdapter = QuoteListAdapter(
            context,
            R.layout.item_quote_list,
            quoteList
        ).apply {
            setItemListener(object : DefaultRecyclerItemListener() {
                override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                    // The click is handled only when isMaterialReady passes. The first branch
                    // reads the quantity typed in the clicked row's EditText and rejects blank or
                    // zero input, and the text must parse as a Long. It then requires the quantity
                    // to lie between 1 and availableQuantity, for example 20 of 50 passes and 60
                    // of 50 is refused, and checks permission 1 before opening PurchaseActivity.
                    if (requireContext().isMaterialReady()) {
                        when (quoteList[position].releaseType) {
                            "" -> {
                                val availableQuantity = quoteList[position].availableQuantity.toLong()
                                val confirmQuantity =
                                    view?.findViewById<EditText>(R.id.edit_purchase_quantity)?.text?.toString()

                                if (confirmQuantity.isBlank() || (confirmQuantity != null && confirmQuantity.toLong() == 0L)) {
                                    showToast("")
                                    return
                                }

                                val purchaseQuantity = confirmQuantity!!.toLong()
                                if (purchaseQuantity > 0L && purchaseQuantity <= availableQuantity) {

                                    if (!context!!.checkPermission(1)) return

                                    purchaseLauncher.launch(
                                        Intent(
                                            this@HomeFragment.context,
                                            PurchaseActivity::class.java
                                        ).apply {
                                            putExtra("commodityId", quoteList[position].id.toLong())
                                            putExtra("quantity", purchaseQuantity)
                                        }
                                    )
                                } else showToast("")
                            }

                            "" -> {
                                // This branch buys the whole listed quantity without reading any
                                // input and checks permission 2 instead.
                                val quantity = quoteList[position].quantity.toLong()
                                if (!context!!.checkPermission(2)) return

                                purchaseLauncher.launch(
                                    Intent(
                                        this@HomeFragment.context,
                                        PurchaseActivity::class.java
                                    )
                                        .apply {
                                            putExtra("commodityId", quoteList[position].id.toLong())
                                            putExtra("quantity", quantity)
                                        }
                                )
                            }
                        }
                    }
                }
            })
            setQuantityChangeListener(EmptyClickListener)
            // Clicks on this item control only show a "not open yet" toast.
            setItemClickListener {
                showToast("拼单功能暂未开放~")
            }
            // The share text is built from the tapped commodity: priceUnit chooses the unit
            // suffix, and packing count and origin follow in brackets. The dialog is shown 300 ms
            // later on the root view, after shareEntity has been set.
            setShareListener { position ->
                val commodityEntity = quoteList[position]
                val commodityId = commodityEntity.id
                val title: String
                val des: String
                val url: String

                if (commodityEntity.releaseType == "0") { // 采购
                    title = "" + commodityEntity.title
                    des = "" +
                            "" +
                            commodityEntity.unitValence + (if (commodityEntity.priceUnit != 1) "" else "") +
                            "[${commodityEntity.packingCount}]" +
                            "[${commodityEntity.productOrigin}]"
                } else { // 销售
                    title = "" + commodityEntity.title
                    des = "" +
                            "" +
                            commodityEntity.unitValence + (if (commodityEntity.priceUnit != 1) "" else "") +
                            "[${commodityEntity.packingCount}]" +
                            "[${commodityEntity.productOrigin}]"
                }
                url = "https://www.shop.example/wx/details?commodityId=$commodityId"

                shareEntity = ShareEntity(title, des, url)
                binding.root.postDelayed({
                    bottomDialog.show()
                }, 300)
            }
            setComplaintListener {
                ComplaintDialog(requireActivity()).show()
            }
        }
        binding.rvContent.adapter = quoteListAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)
        // The listener keeps a reference to this fragment so it can read and set the paging flags.
        binding.rvContent
            .addOnScrollListener(HomeScrollListener(binding.rvContent, this))
    }

    /**
     * A nested class, so it can reach the fragment's private paging state. It fires when the last
     * item is visible, no load is in flight and more data exists. Setting isLoading before
     * loadPage stops the many following scroll callbacks from sending duplicate requests. Example:
     * 20 items with index 19 visible requests page 3.
     */
    class HomeScrollListener internal constructor(
        private val list: RecyclerView,
        private val owner: HomeFragment
    ) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = list.layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            // 触底加载
            if (lastVisibleItem == layoutManager.itemCount - 1 &&
                !owner.isLoading && owner.hasMoreData
            ) {
                owner.isLoading = true
                owner.loadPage(true)
            }
        }
    }

    /**
     * Every path that loads quotes comes through here. loadPage(false) sets pageNumber to 1 and
     * loadPage(true) moves from, say, 2 to 3; the request carries the current requestParams.
     */
    private fun loadPage(loadMore: Boolean) {
        if (loadMore) {
            pageNumber++
        } else pageNumber = 1

        mainVm.loadHomeCommodities(pageNumber, pageSize, requestParams)
    }

    private fun initBanner() {
        val bannerAdapter = BannerAdapter()
        // Each banner click opens WebActivity with the banner's URL passed as the "url" extra.
        bannerAdapter.setOnUrlClickListener {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", it)
            startActivity(intent)
        }

        binding.bvpBanner.apply {
            setAutoPlay(true)
            setInterval(5000)
            setIndicatorSlideMode(2)
            setIndicatorMargin(0, 0, 0, ViewUtils.dpToPx(5).toInt())
            // 0x55FFFFFF is semi-transparent white for the normal indicator and -0x1 is opaque
            // white for the selected one.
            setIndicatorSliderColor(0x55FFFFFF, -0x1)
            setIndicatorSliderWidth(ViewUtils.dpToPx(4).toInt(), ViewUtils.dpToPx(11).toInt())
            setIndicatorSliderGap(ViewUtils.dpToPx(4).toInt())
            @Suppress("UNCHECKED_CAST")
            adapter = bannerAdapter as BaseBannerAdapter<Any>
            setLifecycleRegistry(lifecycle)
            // create is called last, after all indicator, adapter and lifecycle settings have been
            // applied.
            create()
        }
    }

    private fun initTabs() {
        // The sell tab starts highlighted, at 21sp in black, and releaseType starts as "1" to
        // match before any page is requested.
        binding.homeTypeBuyTv.setTextColor(resources.getColor(R.color.color_FF666666))
        binding.homeTypeBuyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.homeTypeSellTv.setTextColor(resources.getColor(R.color.black))
        binding.homeTypeSellTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
        requestParams.releaseType = "1"

        // The buy tab uses the same styling as the sell tab with the roles swapped, and sets
        // releaseType to "0"; a reload happens only if a type was already set.
        binding.homeTypeBuyTv.setOnClickListener {
            binding.homeTypeBuyTv.setTextColor(resources.getColor(R.color.black))
            binding.homeTypeBuyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)
            binding.homeTypeSellTv.setTextColor(resources.getColor(R.color.color_FF666666))
            binding.homeTypeSellTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            // The type is set before the page loads, so the request carries the tab tapped.
            val reload = requestParams.releaseType != ""
            requestParams.releaseType = "0"
            if (reload) loadPage(false)
        }

        binding.homeTypeSellTv.setOnClickListener {
            binding.homeTypeBuyTv.setTextColor(resources.getColor(R.color.color_FF666666))
            binding.homeTypeBuyTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.homeTypeSellTv.setTextColor(resources.getColor(R.color.black))
            binding.homeTypeSellTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f)

            // The type is set before the page loads, so the request carries the tab tapped.
            val reload = requestParams.releaseType != ""
            requestParams.releaseType = "1"
            if (reload) loadPage(false)
        }

        binding.homeSearchLayout.setOnClickListener {
            // The search screen receives the currently selected buy/sell type.
            startActivity(
                Intent(
                    activity,
                    SearchActivity::class.java
                ).putExtra("releaseType", requestParams.releaseType)
            )
        }

        binding.homeMessageIv.setOnClickListener {
            startActivity(Intent(requireActivity(), MessageActivity::class.java))
        }

        binding.homeSelectBtn.setOnClickListener {
            // The filter page needs the attribute rows, so it opens only after rowsResult has
            // filled rowList. It receives both the rows and the current requestParams as JSON.
            if (rowList.isEmpty()) {
                showToast(getString(R.string.error_data))
                return@setOnClickListener
            }

            startActivity(
                Intent(activity, HomeSelectPageActivity::class.java)
                    .putExtra(HomeSelectPageActivity.selectDataKey, Gson().toJson(rowList))
                    .putExtra(HomeSelectPageActivity.selectedDataKey, Gson().toJson(requestParams))
            )
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. A RESULT_OK return switches the activity to tab 1 after
     * a delay.
     */
    private val purchaseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) { // 接单成功
            (activity as MainActivity).selectTabDelayed(1)
        }
    }

    private fun initNothing() {
    }

    private fun initRefresh() {
        // Stores the status bar height as the base scroll height.
        scrollBaseHeight = getStatusBarHeight()

        // Pull-to-refresh reloads the banners, the sign records and the app version; the spinner
        // itself follows mainVm.loadingState.
        binding.srlRefresh.setOnRefreshListener {
            mainVm.loadBanners()
            mainVm.loadSignRecords()
            refreshViewModel()
        }

        // 滚动监听
        binding.ablAppBar.addOnOffsetChangedListener { _, verticalOffset ->
            if (view != null) updateAppBarScroll(verticalOffset)
        }
    }

    private fun refreshViewModel() {
        mainVm.loadAppVersion()
    }

    /**
     * 更新选中数量
     */
    fun updateSelectedNum(num: Int) {
        requestParams.selectedNum = num
        if (num > 0) {
            binding.homeSelectNumTv.text = num.toString()
            binding.homeSelectNumTv.visibility = View.VISIBLE
            binding.homeSelectIv.setImageResource(R.mipmap.ic_home_select_select)
        } else {
            binding.homeSelectNumTv.visibility = View.GONE
            binding.homeSelectIv.setImageResource(R.mipmap.ic_home_select_unselect)
        }
    }
}

/*
 * Shows a paged, status-filtered list of orders from the activity-shared MainVM and turns row taps
 * into detail, payment or complaint screens, or into confirm, cancel and delete requests. initView
 * builds the tabs, the adapter callbacks, and the scroll and refresh listeners. loadData then
 * registers with EventBus, observes the ViewModel's LiveData and requests the first page. Every
 * reload goes through loadOrders, which sets pageNum and asks the ViewModel for the current
 * orderType. The orderPageResult observer merges the returned rows into orders and updates hasMore
 * and isLoading.
 */
package app.ui

import app.base.ui.BaseBindingFragment
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.FragmentTabListPageBinding
import com.android.app.entity.OrderEntityChild
import com.android.app.event.OnDisplayAllOrderEvent
import com.android.app.event.OnLogoutEvent
import com.android.app.event.OnOrderChangeEvent
import com.android.app.event.OnSignUserSwitchEvent
import com.android.app.view.contract.ComplaintEditActivity
import com.android.app.view.contract.OrderDetailActivity
import com.android.app.view.home.MainActivity
import com.android.app.view.purchase.PayDepositActivity
import com.android.app.viewmodel.MainVM
import app.di.component.UserSession
import app.di.component.OrderStatusMapper
import app.adapter.OrderAdapter
import app.ui.recycler.DefaultRecyclerItemListener
import app.dialog.ConfirmDialogBuilder
import com.flyco.tablayout.listener.OnTabSelectListener
import app.base.ui.BaseBindingActivity
import app.base.ui.StatusBarConfig as StatusBarHelper
import com.velledor.terminal.R
import app.util.isNotBlank
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单列表 Tab 页
 */
class OrderListFragment : BaseBindingFragment<FragmentTabListPageBinding>() {

    /**
     * 与宿主 Activity 共享的 ViewModel
     */
    private val viewModel by lazy {
        // The provider is scoped to the host activity, so this fragment gets the same MainVM
        // instance the activity uses; being lazy, it is first resolved in initView, once the
        // fragment is attached.
        ViewModelProvider(requireActivity() as BaseBindingActivity<*>).get(MainVM::class.java)
    }

    /**
     * Rows handed to orderAdapter; each change here is followed by notifyDataSetChanged, and the
     * click callbacks index into it by adapter position.
     */
    private val orders = ArrayList<OrderEntityChild>()
    private var selectedTabName = "" /* 当前选中 Tab 对应的状态码 */
    /**
     * One-based: loadOrders resets it to 1 for a fresh load and increments it for paging, and a
     * failed later page steps it back.
     */
    private var pageNum = 1 /* 当前页码 */
    /**
     * A page that returns exactly this many rows is taken to mean more may follow.
     */
    private val pageSize = 10 /* 每页条数 */

    /**
     * Sent as the status filter in loadOrders; onTabSelect maps tab positions 0 to 3 onto it.
     */
    private var orderType = "" /* 当前 Tab 对应的订单状态参数 */

    lateinit var orderAdapter: OrderAdapter

    /**
     * Stops a second load-more while one is pending; the scroll listener sets it and the
     * orderPageResult observer clears it.
     */
    private var isLoading = false
    private var hasMore = false  // 是否还有更多数据

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in loadData, so events stop reaching a fragment whose views
        // are gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Main thread because the reload ends in view and list updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSignUserSwitchEvent) {
        // 切换账号后重新加载订单
        loadOrders(false)
    }

    override fun onResume() {
        super.onResume()

        // Requires the host to be MainActivity, otherwise this cast throws.
        val mainActivity = activity as MainActivity
        mainActivity.setStatusBarMode(StatusBarHelper.StatusBarStyle.DARK)
    }

    override fun initView() {

        applyStatusBarHeight(binding.vStatusBar)
        var baseBindingActivity: BaseBindingActivity<*> =
            requireActivity() as BaseBindingActivity<*>
        baseBindingActivity.setStatusBarColor(viewModel.statusBarColor())

        val tabTitles = arrayListOf(
            "",
            "",
            "",
            ""
        )
        selectedTabName = OrderStatusMapper.toStatusCode(tabTitles[0])

        binding.tlTab.setTabs(tabTitles)

        // 1. 设置 tab 监听
        binding.tlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectedTabName = OrderStatusMapper.toStatusCode(tabTitles[position])
                 // Example: selecting position 2 sets orderType to "1", so the following
                 // loadOrders requests that status.
                 when (position) {
                     0 -> orderType = ""
                    1 -> orderType = "0"
                    2 -> orderType = "1"
                    3 -> orderType = "2"
                }
                // 清空列表
                orders.clear()
                // Clearing first keeps the previous tab's rows off screen while the new page is
                // fetched.
                orderAdapter.notifyDataSetChanged()
               loadOrders(false)

            }

            override fun onTabReselect(position: Int) {

            }
        })

        val adapter = OrderAdapter(
            context,
            R.layout.item_contract_list,
            orders
        )

        adapter.setOnItemClickListener(object : DefaultRecyclerItemListener() {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {

                startActivity(
                    Intent(context, OrderDetailActivity::class.java).putExtra(
                        "order_id",
                        orders[position].orderId
                    )
                )
            }
        })
        //设置Adapter中的回调
        adapter.setOnActionClick { status, position ->
            when (status) {
                // Status 1 opens the full-payment screen for result with request code 8, keyed by
                // deliveryNoteId and payPrice rather than orderId.
                1 -> {
                    // A missing address object and a blank address string both stop the flow with
                    // a toast.
                    if (orders[position].entReceiveAddress == null || !isNotBlank(
                            orders[position].entReceiveAddress!!.address
                        )
                    ) {
                        showToast(getString(R.string.order_detail_not_address_info_error))
                        // Leaves only this lambda, so no payment screen starts for the row.
                        return@setOnActionClick
                    }
                    //一键提货，去支付全款界面
                    startActivityForResult(
                        Intent(requireActivity(), PayDepositActivity::class.java)
                            .putExtra("come_from", "all_at_once")
                            .putExtra("order_id", orders[position].deliveryNoteId)
                            .putExtra("amount_value", orders[position].payPrice), 8
                    )
                }
                2 -> {
                    ConfirmDialogBuilder(requireActivity())
                        .setTitleText("")
                        .setContentText("请确认您在已收到货物后再进行此操作，确认收货后订单交易完成。确定要继续确认吗？")
                        .setCancelAction({})
                        .setConfirmAction({
                            // Its outcome arrives on deleteResult, which reloads from page one on
                            // success.
                            viewModel.deleteOrder(orders[position].orderId)
                        }).show()
                }
                4 -> {
                    //确认交易
                    ConfirmDialogBuilder(requireActivity())
                        .setTitleText("")
                        .setContentText("请在确认交易前谨慎核对货品的数量及货款金额，确定要继续交易吗？")
                        .setCancelAction({})
                        .setConfirmAction({
                            // Its outcome arrives on refreshResult, which toasts and reloads on
                            // success.
                            viewModel.confirmOrder(orders[position].orderId)
                        }).show()
                }
            }
        }
        adapter.setOnMenuClick { status, position ->
            //0 取消订单 3 投诉
            when (status) {
                0 -> {
                    //取消订单
                    ConfirmDialogBuilder(requireActivity())
                        .setTitleText("")
                        .setContentText("交易取消后将不可恢复，确定要关闭此订单吗？")
                        .setCancelText("")
                        .setConfirmText("不，继续交易")
                        .setCancelAction({
                            // Cancelling is wired to the dialog's cancel button, while the confirm
                            // button, labelled to continue trading, does nothing; the outcome
                            // arrives on bindResult.
                            viewModel.cancelOrder(orders[position].orderId)
                        })
                        .setConfirmAction({})
                        .show()
                }

                3 -> {

                    // The complaint screen gets the seller firm's name and id plus a source key
                    // taken from ComplaintEditActivity.
                    startActivity(
                        Intent(
                            requireActivity(),
                            ComplaintEditActivity::class.java
                        ).putExtra(
                            "orderId", orders[position].orderId
                        ).putExtra(
                            "roleName", orders[position].sellerCustomerFirm
                        )
                            .putExtra("userId", orders[position].sellerCustomerFirmId)
                            .putExtra("comfrom", ComplaintEditActivity.getOrderPageKey())
                    )
                }
            }
        }
        orderAdapter = adapter
        binding.rvContent.adapter = orderAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(binding.rvContent.context)

        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lm = binding.rvContent.layoutManager as LinearLayoutManager
                val lastVisibleItem = lm.findLastVisibleItemPosition()

                // Example: with 10 rows loaded, this fires once position 9 is the last visible
                // item; a short page leaves hasMore false and stops further requests.
                if (lastVisibleItem == lm.getItemCount() - 1) {  // 滑到底部
                    if (!isLoading && hasMore) {
                        // Set before the call, so repeated onScrolled callbacks during one fling
                        // don't request extra pages.
                        isLoading = true
                        loadOrders(true)
                    }
                }
            }
        })

        // 下拉刷新
        binding.srlRefresh.setOnRefreshListener {
            // Restarts at page one; the spinner itself is driven by the booleanState observer.
            loadOrders(false)
        }
    }

    override fun loadData() {

        // Registered here and unregistered in onDestroyView, so bus events are handled only while
        // the view exists.
        EventBus.getDefault().register(this)

        // This is the outcome of cancelOrder; the !! makes a null emission throw, and msg is shown
        // only when code equals the compared value.
        viewModel.bindResult.observe(this) { baseResponse: SimpleApiResponse? ->
            if (baseResponse!!.isSuccess) {
                showToast("取消订单成功")
                loadOrders(false)
            } else {
                baseResponse.code?.let { code ->
                    baseResponse.msg?.let { msg ->
                        if (code == "") {
                            showToast(msg)
                        }
                    }
                }
            }
        }

        // This is the outcome of confirmOrder, handled the same way as bindResult.
        viewModel.refreshResult.observe(
            this
        ) { baseResponse: SimpleApiResponse? ->
            if (baseResponse!!.isSuccess) {
                showToast("确认订单成功")
                loadOrders(false)
            } else {
                baseResponse.code?.let { code ->
                    baseResponse.msg?.let { msg ->
                        if (code == "") {
                            showToast(msg)
                        }
                    }
                }
            }
        }

        viewModel.booleanState.observe(this) { it: Boolean ->
            binding.srlRefresh.setRefreshing(it)
        }

        viewModel.orderPageResult.observe(this) {
            if (it.isSuccess && it.rows != null) {
                val list = it.rows as List<OrderEntityChild>
                // Page one replaces the list, so refresh, tab change and bus reloads never append
                // to stale rows.
                if (pageNum == 1) {
                    orders.clear()
                }

                // Example: 10 rows gives true and 7 rows gives false; an empty later page also
                // gives false.
                hasMore = list.size == pageSize
                if (list.isNotEmpty()) {
                    for (i in list.indices) {
                        orders.add(list[i])
                    }
                }
                orderAdapter.notifyDataSetChanged()

            } else if (pageNum > 1) {
                pageNum--
            }
            // Runs after both success and failure, so the empty view follows the final state of
            // orders.
            binding.emptyView.setVisible(orders.isEmpty())
            isLoading = false

        }

        // This is the outcome of deleteOrder from action status 2; on failure the ViewModel's own
        // error text is shown.
        viewModel.deleteResult.observe(this) {
            if (it.isSuccess) {
                showToast("")
                loadOrders(false)
            } else {
                showToast(it.errToastMsg)
            }
        }

        // 默认选中第一个 Tab
        binding.tlTab.setCurrentTab(
            0,
            false
        )

        // 初始加载数据
        loadOrders(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnOrderChangeEvent) {
        // Any order change elsewhere restarts this list at page one with the current tab's filter.
        loadOrders(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnLogoutEvent) {
        // Clears only when the session reports logged out, so the event alone does not empty the
        // list.
        if (!UserSession.isLoggedIn()) {
            orders.clear()
            orderAdapter.notifyDataSetChanged()
            binding.emptyView.setVisible(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnDisplayAllOrderEvent) {

        val mainActivity = activity as MainActivity
        // Delegates to the host's tab switch, again assuming MainActivity.
        mainActivity.selectTab(1)
    }

    /**
     * Doesn't check isLoading itself, so refresh, tab and event reloads run even while a load-more
     * is pending.
     */
    private fun loadOrders(isLoadMore: Boolean) {
        if (isLoadMore) {
            pageNum++
        } else {
            pageNum = 1
        }
        viewModel.loadOrdersByStatus(pageSize, pageNum, orderType)

    }
}

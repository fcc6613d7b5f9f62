/*
 * Shows the complaints this user has received as a paged list with pull-to-refresh, scroll-to-end
 * loading and two filter buttons. Every trigger goes through fetchPage, which sets the page number
 * and asks ComplaintVM for that page. The view model's listResult answer arrives in onPageLoaded,
 * which replaces or extends the shared complaints list and redraws the adapter. The view model's
 * loading value only drives the refresh spinner. The fragment's own loading and hasMore flags gate
 * further page requests.
 */
package app.contract.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.complaint.adapter.ComplaintListAdapter
import app.di.component.UserSession
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.databinding.FragmentComplaintReceiveBinding
import com.android.app.entity.ComplaintListEntity
import com.android.app.view.contract.ComplaintDetailActivity
import com.android.app.viewmodel.contract.ComplaintVM
import app.helper.ViewUtils
import app.base.ui.BaseBindingActivity

//投诉列表我接收的
class ComplaintReceiveFragment : BasePageFragment<FragmentComplaintReceiveBinding>() {
    /**
     * Null until initViews builds it, which is why onPageLoaded reaches it through a safe call.
     */
    private var adapter: ComplaintListAdapter? = null
    /**
     * Backing list handed to the adapter; item clicks index into it by position, so it must hold
     * exactly what the adapter shows.
     */
    private val complaints = mutableListOf<ComplaintListEntity>()
    /**
     * Scoped to the host activity under this page's own key, so the sent page's ComplaintVM and its
     * list answer stay apart from this one's.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity() as BaseBindingActivity<*>).get(javaClass.name, ComplaintVM::class.java)
    }
    /**
     * 1-based page number; it moves up before a load-more request and back down if that request
     * fails.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Sent as the filter argument of each request; the two radio buttons set it to 1 or 3.
     */
    private var filterType = 1

    override fun initViews() {
        binding.complaintContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = ComplaintListAdapter(requireContext()).apply {
            setItemClickListener { pos ->
                Intent(requireActivity(), ComplaintDetailActivity::class.java).apply {
                    // The position comes from the adapter, which was given this same list, so the
                    // index matches the tapped row.
                    putExtra("orderComplaintId", complaints[pos].id)
                    putExtra("comfrom", ComplaintDetailActivity.receiveFrom)
                }.run { startActivity(this) }
            }
        }
        binding.complaintContent.adapter = adapter
        binding.complaintContent.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lm = binding.complaintContent.layoutManager as LinearLayoutManager
                    // Fires when the last row is on screen and no request is pending; e.g. with 10
                    // rows loaded, last visible position 9 equals itemCount 10 minus 1.
                    if (lm.findLastVisibleItemPosition() == lm.itemCount - 1 && !loading) {
                        if (hasMore) {
                            // Set before the request so further onScrolled calls while it is
                            // pending do not raise page again.
                            loading = true
                            fetchPage(true)
                        }
                    }
                }
            }
        )
        // The loading flag drives the swipe-refresh spinner rather than a list update.
        viewModel.loading.observe(this) { onRefreshingChanged(it) }
        viewModel.listResult.observe(this) { onPageLoaded(it) }
        fetchPage(false)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page 1, so the list is replaced when that answer arrives.
        fetchPage(false)
    }

    override fun initListeners() {
        binding.srlRefresh.setOnRefreshListener { fetchPage(false) }
        // Starts checked to match the initial filterType of 1.
        binding.complaintRb1.isChecked = true
        ViewUtils.onClick(binding.complaintRb1) {
            // A tap on the already active filter sends no request.
            if (filterType != 1) {
                filterType = 1
                fetchPage(false)
            }
        }
        ViewUtils.onClick(binding.complaintRb2) {
            if (filterType != 3) {
                filterType = 3
                fetchPage(false)
            }
        }
    }

    private var loading: Boolean = false
    /**
     * False until a full page arrives, so scrolling requests no more pages before the first
     * answer.
     */
    private var hasMore: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun fetchPage(loadMore: Boolean) {
        if (loadMore) {
            page++
        } else {
            page = 1
        }
        // Throws if no user is signed in.
        val user = UserSession.signUser!!
        viewModel.getComplaintList(
            page,
            pageSize,
            filterType,
            "",
            user.signId
        )
    }

    private fun onRefreshingChanged(refreshing: Boolean) {
        binding.srlRefresh.isRefreshing = refreshing
    }

    private fun onPageLoaded(msg: ApiPageResponse<List<ComplaintListEntity>>) {
        // A finished request allows the next page to be requested
        loading = false
        if (msg.isSuccess) {
            // On success the rows are assumed present; a null would throw here.
            val rows = msg.rows!!
            // Page 1 answers replace the list; later pages append.
            if (page == 1) {
                complaints.clear()
            }
            // A full page suggests more: 10 rows of 10 gives true, 7 gives false. If the last page
            // is exactly full, one extra request returns 0 rows and sets it false.
            hasMore = rows.size == pageSize

            if (!rows.isEmpty()) {
                for (i in rows.indices) {
                    complaints.add(rows[i])
                }
            }
            adapter?.run {
                setItems(complaints)
                notifyDataSetChanged()
            }
        } else {
            // Rolls back the failed load-more page so the next scroll retries it; page 1 stays at
            // 1.
            if (page > 1) {
                page--
            }
            showToast(msg.errToastMsg)
        }
        // Checked after both success and failure, so a failed first load still shows the empty
        // view.
        if (complaints.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }
}

/*
 * Shows a paged, filterable list of the signed-in user's complaints and opens a detail screen when
 * one is tapped. Requests go through the activity-scoped ComplaintVM, and its loading and
 * listResult LiveData feed the swipe-refresh spinner and handlePageResponse. page, hasMore and
 * isLoadingMore are shared by two parts: the scroll listener asks for the next page, and the
 * response handler appends or replaces rows and undoes the page step on failure. Choosing a radio
 * filter, pulling to refresh or resuming restarts from page 1.
 */
package app.contract.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseBindingActivity
import app.complaint.adapter.ComplaintListAdapter
import app.di.component.UserSession
import ext.onClick
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.databinding.FragmentComplaintInitiateBinding
import com.android.app.entity.ComplaintListEntity
import com.android.app.view.contract.ComplaintDetailActivity
import com.android.app.viewmodel.contract.ComplaintVM

class ComplaintFragment : BasePageFragment<FragmentComplaintInitiateBinding>() {
    private var page = 1
    private val pageSize = 10
    private val complaints: MutableList<ComplaintListEntity> = ArrayList()
    /**
     * ViewModelProvider is keyed on the host activity, so fragments of the same activity share one
     * ComplaintVM; the cast throws if the host is not a BaseBindingActivity.
     */
    private val viewModel: ComplaintVM by lazy { ViewModelProvider(requireActivity() as BaseBindingActivity<*>).get(ComplaintVM::class.java) }
    private var adapter: ComplaintListAdapter? = null
    private var isLoadingMore = false
    /**
     * True only when the last response filled a whole page; e.g. 23 complaints load as 10, 10, 3,
     * so hasMore turns false after the third page.
     */
    private var hasMore = false
    private var selectedType = 0

    override fun initViews() {
        binding.complaintContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = ComplaintListAdapter(requireContext())
        adapter!!.setItemClickListener { position: Int ->
            val intent = Intent(requireActivity(), ComplaintDetailActivity::class.java)
            // The adapter is given this same list in handlePageResponse, so position indexes into
            // complaints directly.
            intent.putExtra("orderComplaintId", complaints[position].id)
            intent.putExtra("comfrom", ComplaintDetailActivity.initiateFrom)
            startActivity(intent)
        }
        binding.complaintContent.adapter = adapter
        binding.complaintContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.complaintContent.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                // Fires only when the final row is visible; isLoadingMore blocks repeat calls
                // during scrolling until handlePageResponse clears it.
                if (lastVisibleItemPosition == itemCount - 1 && !isLoadingMore && hasMore) {
                    isLoadingMore = true
                    loadComplaints(true)
                }
            }
        })
        viewModel.loading.observe(this) { isRefreshing: Boolean -> this.setRefreshingState(isRefreshing) }
        viewModel.listResult.observe(this) { response: ApiPageResponse<List<ComplaintListEntity>> -> this.handlePageResponse(response) }
        loadComplaints(false)
    }

    override fun initListeners() {
        binding.srlRefresh.setOnRefreshListener { loadComplaints(false) }
        binding.complaintRb1.isChecked = true
        binding.complaintRb1.onClick {
            // Reloading only on a changed filter avoids refetching when the checked button is
            // tapped again; the values 0 to 3 are passed as the list type.
            if (selectedType != 0) {
                selectedType = 0
                loadComplaints(false)
            }
        }
        binding.complaintRb2.onClick {
            if (selectedType != 1) {
                selectedType = 1
                loadComplaints(false)
            }
        }
        binding.complaintRb3.onClick {
            if (selectedType != 2) {
                selectedType = 2
                loadComplaints(false)
            }
        }
        binding.complaintRb4.onClick {
            if (selectedType != 3) {
                selectedType = 3
                loadComplaints(false)
            }
        }
    }

    private fun loadComplaints(isLoadMore: Boolean) {
        if (isLoadMore) {
            page++
        } else {
            page = 1
        }
        // The !! throws if no signUser is set, so this needs a signed-in session.
        viewModel.getComplaintList(page, pageSize, selectedType, UserSession.signUser!!.signId, "")
    }

    override fun onResume() {
        super.onResume()
        loadComplaints(false)
    }

    private fun setRefreshingState(isRefreshing: Boolean) {
        binding.srlRefresh.isRefreshing = isRefreshing
    }

    private fun handlePageResponse(response: ApiPageResponse<List<ComplaintListEntity>>) {
        isLoadingMore = false
        if (response.isSuccess) {
            val newData = response.rows as List<ComplaintListEntity>
            if (page == 1) {
                complaints.clear()
            }
            // A short page, including an empty one, ends paging.
            hasMore = newData.size == pageSize
            if (newData.isNotEmpty()) {
                for (i in newData.indices) {
                    complaints.add(newData[i])
                }
            }
            adapter?.setItems(complaints)
            adapter?.notifyDataSetChanged()
        } else {
            // Rolls back the increment from loadComplaints so the next scroll retries the same
            // page.
            if (page > 1) {
                page--
            }
            showToast(response.errToastMsg)
        }
        if (complaints.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

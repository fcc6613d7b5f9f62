/*
 * Shows the articles of one type, fetched page by page through the activity-scoped MainVM. The
 * fragment owns the page counter and the article list that the adapter draws from. loadData
 * registers both observers and then asks for the current page. onRefresh and onLoadMoreRequested
 * only move the counter and ask again, and every answer arrives through the same observer. A
 * failed answer steps the counter back, so the next load-more asks for the same page again.
 */
package app.home2

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseViewHolder
import app.home.ArchivesAdapter
import com.android.app.entity.ArchivesEntity
import com.android.app.view.home.DiscoveryDetailActivity
import com.android.app.viewmodel.MainVM
import com.velledor.terminal.R

/**
 * One list page of the discovery tab: the articles of one type ([TYPE_KEY]), ten a page, pulled
 * to refresh and paged at the bottom; an article opens in [DiscoveryDetailActivity]. The pages
 * share the host activity's MainVM, which keeps one result per type.
 */
class CommonListFragment : HiltFragmentBase() {

    /**
     * Lazy because requireActivity throws before the fragment is attached, so the lookup waits
     * until first use in getAdapter or loadData.
     */
    private val mainVm: MainVM by lazy { ViewModelProvider(requireActivity())[MainVM::class.java] }
    /**
     * The adapter and loadPageData get this same instance, so it must be changed in place and
     * never replaced.
     */
    private val articles: MutableList<ArchivesEntity> = mutableListOf()
    /**
     * One-based. Refresh resets it to 1, load-more raises it before asking, and a failure lowers
     * it again, but never below 1.
     */
    private var page = 1
    /**
     * A missing argument gives "", the value ListFragment passes for its all-articles page.
     */
    private val type: String by lazy { arguments?.getString(TYPE_KEY) ?: "" }

    override fun getAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = ArchivesAdapter(R.layout.item_discovery_list, articles)
        // The position is read against articles when the item is clicked, so it must still index
        // the current list.
        adapter.setOnItemClickListener { position ->
            startActivity(Intent(context, DiscoveryDetailActivity::class.java).putExtra("id", articles[position].id))
        }
        return adapter
    }

    override fun loadData() {
        // The per-type toggle state drives the pull-to-refresh spinner.
        mainVm.getToggleState(type).observe(viewLifecycleOwner) { setRefreshing(it) }
        mainVm.getArchivesPageFor(type).observe(viewLifecycleOwner) { response ->
            if (response.isSuccess) {
                // Null rows become an empty list before they are handed on.
                loadPageData(page, response.rows.orEmpty(), articles, getLoadMoreAdapter<ArchivesEntity, BaseViewHolder>())
            } else {
                // Example: load-more moves the counter from 2 to 3; if page 3 fails it goes back
                // to 2, so the next load-more asks for 3 again. A failed page 1 stays at 1.
                if (page > 1) page--
                showToast(response.errToastMsg)
            }
        }
        // First request, for page 1 on a fresh fragment.
        mainVm.loadArchivesPage(type, page)
    }

    override fun onRefresh() {
        page = 1
        mainVm.loadArchivesPage(type, page)
    }

    override fun onLoadMoreRequested() {
        page++
        mainVm.loadArchivesPage(type, page)
    }

    companion object {
        const val TYPE_KEY = "type"

        /**
         * The type is kept in the arguments Bundle, which survives fragment re-creation; a
         * constructor parameter would not.
         */
        fun newInstance(type: String) = CommonListFragment().apply {
            arguments = Bundle().apply { putString(TYPE_KEY, type) }
        }
    }
}

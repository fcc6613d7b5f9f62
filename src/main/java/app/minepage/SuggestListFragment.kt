package app.minepage

import androidx.recyclerview.widget.RecyclerView
import app.commodity.SuggestAdapter
import app.list.BaseCommonListFragment
import app.util.extractList
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.SuggestRecordEntity
import com.android.app.viewmodel.mine.MySuggestVM
import com.velledor.terminal.R

class SuggestListFragment(
    private val viewModel: MySuggestVM,
    private val type: Int
) : BaseCommonListFragment() {

    /**
     * The adapter is built over this same list, so results must be cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private val records = mutableListOf<SuggestRecordEntity>()

    override fun loadData() {
        viewModel.getLoading(type).observe(this) { loading -> handleLoading(loading) }
        viewModel.getSuggestList(type).observe(this) { response -> handleRecords(response) }
        onRefresh()
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.fetchSuggestList(type)
    }

    private fun handleLoading(loading: Boolean) {
        setRefreshing(loading)
    }

    private fun handleRecords(response: ApiResponse<ArrayList<SuggestRecordEntity>>) {
        if (response.isSuccess()) {
            // On a failed response the earlier records stay on screen, and the empty view follows
            // whatever list remains.
            records.clear()
            records.addAll(extractList(response))
            notifyDataChanged()
        }
        setEmptyVisible(records.isEmpty())
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        return SuggestAdapter(context, R.layout.item_my_suggest_list, records, type)
    }
}

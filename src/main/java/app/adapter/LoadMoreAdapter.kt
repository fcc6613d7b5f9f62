package app.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velledor.terminal.R

/**
 * A list adapter that binds one layout per item through [convert] and, once a host is set with
 * [setFooterView], shows a footer row that asks the host for the next page when it comes into
 * view. The host ends a load with [loadMoreComplete] (more pages follow) or [loadMoreEnd] (that
 * was the last page); [setEnableLoadMore] turns the footer on or off.
 *
 * The adapter keeps the list it is given (not a copy), so a caller that changes that list and
 * calls notifyDataSetChanged sees the rows follow.
 */
abstract class LoadMoreAdapter<T, K : BaseViewHolder>(
    private val layoutResId: Int,
    data: List<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Calls for the next page. */
    interface AdapterHost {
        fun onLoadMoreRequested()
    }

    private var data: List<T> = data

    lateinit var context: Context
        private set

    private var host: AdapterHost? = null
    private var recyclerView: RecyclerView? = null
    private var footerView: TextView? = null
    private var loadMoreEnabled = false
    private var loading = false
    private var loadMoreEnded = false

    protected abstract fun convert(holder: K, item: T, position: Int)

    /** Replaces the list with [list] (kept as is) and starts paging over. */
    fun setNewData(list: List<T>) {
        data = list
        // A new list clears both the pending load and the end mark, so the footer can ask again.
        loading = false
        loadMoreEnded = false
        notifyDataSetChanged()
    }

    fun setEnableLoadMore(enable: Boolean) {
        loadMoreEnabled = enable
        loading = false
        loadMoreEnded = false
        updateFooter()
    }

    /** The page asked for has come and more may follow. */
    fun loadMoreComplete() {
        loading = false
        updateFooter()
    }

    /** The page asked for was the last one: the footer says so and asks no more. */
    fun loadMoreEnd() {
        loading = false
        loadMoreEnded = true
        updateFooter()
    }

    /** Sets the host that is asked for more pages, and the list this adapter pages. */
    fun setFooterView(host: AdapterHost, recyclerView: RecyclerView) {
        this.host = host
        this.recyclerView = recyclerView
        // Setting a host also turns paging on.
        loadMoreEnabled = true
    }

    /** Uses the default footer: one line of text saying whether more is loading. */
    fun setDefNetView() {
        val rv = recyclerView ?: return
        val footer = TextView(rv.context)
        footer.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        footer.gravity = Gravity.CENTER
        // 12dp in pixels, so 36px on a screen of density 3.
        val padding = (12 * rv.resources.displayMetrics.density).toInt()
        footer.setPadding(padding, padding, padding, padding)
        footerView = footer
        updateFooter()
    }

    /**
     * An empty list gets no footer, so it never asks for a next page.
     */
    private fun hasFooter(): Boolean = host != null && loadMoreEnabled && data.isNotEmpty()

    override fun getItemCount(): Int = data.size + if (hasFooter()) 1 else 0

    /**
     * Any position past the data is the footer.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= data.size) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // context is only set once a holder is created, and reading it before then throws.
        context = parent.context
        if (viewType == VIEW_TYPE_FOOTER) {
            // Without setDefNetView, a bare centred TextView is made once and reused.
            val footer = footerView ?: TextView(parent.context).also {
                it.gravity = Gravity.CENTER
                footerView = it
            }
            (footer.parent as? ViewGroup)?.removeView(footer)
            updateFooter()
            return object : RecyclerView.ViewHolder(footer) {}
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return createViewHolder(view)
    }

    /** Builds the holder for one row; a subclass with its own holder type overrides this. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createViewHolder(view: View): K = BaseViewHolder(view) as K

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            // Binding the footer, which means it scrolling into view, is what asks for the next
            // page.
            requestMoreIfDue()
            return
        }
        convert(holder as K, data[position], position)
    }

    private fun requestMoreIfDue() {
        val h = host ?: return
        // Only one request runs at a time, and none is made after the last page.
        if (!loadMoreEnabled || loading || loadMoreEnded) return
        // Set before asking, so a rebind of the footer while a load is running does not ask again.
        loading = true
        updateFooter()
        // Asked after the bind, so the host may change the list from its callback.
        val rv = recyclerView
        if (rv != null) rv.post { h.onLoadMoreRequested() } else h.onLoadMoreRequested()
    }

    private fun updateFooter() {
        val footer = footerView ?: return
        footer.setText(
            when {
                loadMoreEnded -> R.string.load_more_end
                loading -> R.string.load_more_loading
                else -> R.string.load_more_more
            }
        )
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        /**
         * Kept apart from VIEW_TYPE_ITEM, because any position at or past the data's size reads as
         * the footer.
         */
        const val VIEW_TYPE_FOOTER = 0x10000111
    }
}

package app.home2

import androidx.fragment.app.FragmentPagerAdapter
import com.android.app.databinding.FragmentDiscoveryPageBinding
import com.velledor.terminal.R

/**
 * The discovery tab (the component's HomeTabFragment): its tab strip over a pager of
 * [CommonListFragment] pages, injected through [HiltListFragment]. Nothing in the tree names the
 * article types a tab holds, so it holds one page: every article (type "", the page MainVM keeps
 * first).
 */
class ListFragment : HiltListFragment<FragmentDiscoveryPageBinding>() {

    override fun initView() {
        val pages = listOf(CommonListFragment.newInstance(""))
        // Only the visible page is resumed. With a single page, that page is always the resumed
        // one.
        binding.vpPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int) = pages[position]
        }
        // There is one title per page, in pager order, so this array must grow with pages.
        binding.tlTab.setViewPager(binding.vpPager, arrayOf(getString(R.string.discovery_tab_all)))
    }

    /** Each page loads its own articles. */
    override fun loadData() {}
}

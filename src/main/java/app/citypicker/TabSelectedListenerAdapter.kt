/*
 * Implements the three TabLayout selection callbacks as empty bodies, so subclasses override only
 * the ones they need.
 */
package app.citypicker

import com.google.android.material.tabs.TabLayout

internal open class TabSelectedListenerAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}

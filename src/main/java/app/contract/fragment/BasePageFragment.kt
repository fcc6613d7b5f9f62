package app.contract.fragment

import androidx.viewbinding.ViewBinding
import app.base.ui.BaseBindingFragment

/**
 * A page of a tabbed list screen: when its view is created it sets up its views, then its
 * listeners. It loads its own data from there, so the lazy load does nothing.
 */
abstract class BasePageFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    abstract fun initViews()

    abstract fun initListeners()

    override fun initView() {
        // Views come first, so listeners can use them.
        initViews()
        initListeners()
    }

    /**
     * Left empty because each page starts its own load from initViews or initListeners.
     */
    override fun loadData() {}
}

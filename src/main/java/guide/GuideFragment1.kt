package guide

import app.base.ui.BaseBindingFragment
import com.android.app.databinding.FragmentGuide1Binding

/** Guide page 1 of GuideActivity's pager: shows its layout. */
class GuideFragment1 : BaseBindingFragment<FragmentGuide1Binding>() {
    /**
     * A static page: its layout alone is shown, so there is nothing to bind or load.
     */
    override fun initView() {}

    override fun loadData() {}
}

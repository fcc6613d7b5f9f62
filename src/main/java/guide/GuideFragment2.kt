package guide

import app.base.ui.BaseBindingFragment
import com.android.app.databinding.FragmentGuide2Binding

/** Guide page 2 of GuideActivity's pager: shows its layout. */
class GuideFragment2 : BaseBindingFragment<FragmentGuide2Binding>() {
    /**
     * A static page: its layout alone is shown, so there is nothing to bind or load.
     */
    override fun initView() {}

    override fun loadData() {}
}

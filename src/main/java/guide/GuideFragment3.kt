package guide

import android.content.Intent
import app.base.ui.BaseBindingFragment
import com.android.app.databinding.FragmentGuide3Binding
import com.android.app.view.home.MainActivity

/** The last guide page of GuideActivity's pager: its button opens the home screen. */
class GuideFragment3 : BaseBindingFragment<FragmentGuide3Binding>() {
    override fun initView() {
        binding.guideGoToMainBtn.setOnClickListener {
            startActivity(Intent(requireContext(), MainActivity::class.java))
            // Finishing the guide takes it off the back stack, so Back from home does not return
            // to it.
            requireActivity().finish()
        }
    }

    override fun loadData() {}
}

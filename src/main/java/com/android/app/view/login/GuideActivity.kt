/*
 * Shows three guide pages in a view pager and moves on to MainActivity, closing itself, when the
 * skip view is tapped or Back is pressed.
 */
package com.android.app.view.login

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.base.ui.BaseBindingActivity
import com.android.app.databinding.ActivityGuidePageBinding
import com.android.app.view.home.MainActivity
import guide.GuideFragment1
import guide.GuideFragment2
import guide.GuideFragment3

class GuideActivity : BaseBindingActivity<ActivityGuidePageBinding>() {
    /**
     * Filled once in onCreate with one instance per page, and the adapter reads it by position.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.guideGoToMain.setOnClickListener {
            goToMain()
        }
        fragments.add(GuideFragment1())
        fragments.add(GuideFragment2())
        fragments.add(GuideFragment3())
        // With this behaviour, only the visible page reaches RESUMED, while the other pages stay
        // STARTED.
        binding.guideVp.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the instance created in onCreate rather than a new fragment on each
                // call.
                return fragments[position]
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back leads to the main screen instead of the previous one, and returning true consumes
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToMain()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

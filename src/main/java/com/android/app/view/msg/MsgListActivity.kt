package com.android.app.view.msg

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.push.ui2.HiltMsgListActivityBase
import app.push.ui2.PushMsgListFragment
import com.android.app.databinding.ActivityMsgListBinding
import com.android.app.viewmodel.msg.MsgListVM
import com.velledor.terminal.R

/**
 * The push messages screen: a tab of the message types the server lists, each with its newest
 * message and this user's unread count from the local store; a type opens its messages in
 * [PushMsgListDetailActivity]. The clear icon marks every listed type read.
 */
class MsgListActivity : HiltMsgListActivityBase<ActivityMsgListBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[MsgListVM::class.java] }

    override fun initView() {
        applyStatusBarHeight(binding.vStatusBar)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivClear.setOnClickListener {
            viewModel.msgList.value.orEmpty().forEach { viewModel.setMsgReadByType(it.stype) }
            viewModel.fetchUnReadMsgList()
        }

        val fragments = listOf<Fragment>(PushMsgListFragment())
        binding.vpPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        binding.tlTab.setViewPager(binding.vpPager, arrayOf(getString(R.string.push_msg_tab)))
    }
}

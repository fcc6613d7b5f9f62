/*
 * Screen that hosts the imported ConversationFragment inside R.id.container, titled with the
 * targetId extra when one is given.
 */
package com.velledor.terminal.rongcloud

import android.os.Bundle
import app.util.isNotBlank
import com.android.app.databinding.ActivityMyConversationBinding
import com.velledor.terminal.R
import io.rong.imkit.conversation.ConversationFragment
import app.base.ui.BaseBindingActivity

class MyConversationActivity : BaseBindingActivity<ActivityMyConversationBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title is replaced only when the extra passes the isNotBlank check; otherwise the
        // layout's own title stays.
        val targetId = intent.getStringExtra("targetId")
        if (targetId.isNotBlank()){
            binding.stvTitle.setTitle(targetId)
        }

        setupTitleView(binding.stvTitle)

        // 创建并加载 ConversationFragment
        val conversationFragment = ConversationFragment()

        // replace removes any fragment already in the container before adding this one.
        supportFragmentManager.beginTransaction().apply {
            // 将 Fragment 放入占位容器
            replace(R.id.container  , conversationFragment)
            commit()
        }
    }
}

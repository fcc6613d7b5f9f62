/*
 * Confirmation screen shown after a successful merchant upgrade. It displays URL text and offers a
 * copy button that puts plain text on the system clipboard. A toast reports whether the copy
 * succeeded.
 */
package com.android.app.view.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import app.base.ui.BaseBindingActivity
import com.android.app.databinding.ActivityUpgradeSaleResultBinding
import app.helper.ViewUtils

class UpgradeSaleResultActivity : BaseBindingActivity<ActivityUpgradeSaleResultBinding>() {

    override fun initView() {
        binding.tvUrl.setText("")
        ViewUtils.setOnClick(binding.tvCopy) {
            // Any exception from getting the clipboard service, the cast or setting the clip
            // produces a failure toast instead of a crash.
            try {
                val clipData = ClipData.newPlainText("", "")
                val manager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(clipData)
                showToast("示例商家端网址已复制")
            } catch (ex: Exception) {
                showToast("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
    }
}

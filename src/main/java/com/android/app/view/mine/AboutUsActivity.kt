/*
 * Shows the installed app's version name and makes the service-hotline row dial a number when
 * tapped. The title bar is set up in onCreate, and the version and phone fields are filled in
 * initView.
 */
package com.android.app.view.mine

import android.content.pm.PackageInfo
import android.os.Bundle
import app.base.ui.BaseBindingActivity
import app.util.dialPhone
import com.android.app.databinding.ActivityAboutUsBinding

/**
 * 关于我们
 */
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitleView(binding.stvTitle)
    }

    override fun initView() {
        binding.tvVersion.text = ""
        try {
            // Flag 0 asks for no extra package data; if the lookup throws, the catch below leaves
            // the version label with the text set just before.
            val info: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = info.versionName
            binding.tvVersion.text = "" + versionName
        } catch (e: Exception) {
            // 获取版本号失败时保持为空
        }

        binding.tfvPhone.setFormValue("")
        binding.tfvPhone.setOnFromClickListener {
            val phone = ""//服务热线号码
            dialPhone(phone)
        }
    }

}

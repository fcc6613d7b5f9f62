/*
 * Shows a success screen whose ret button opens MainActivity; this activity does not finish itself
 * when doing so.
 */
package com.android.app.view.publication

import android.content.Intent
import injection.SuccessHiltActivity
import com.android.app.databinding.ActivitySuccessBinding
import com.android.app.view.home.MainActivity
import ext.onClick

class SuccessActivity : SuccessHiltActivity<ActivitySuccessBinding>() {
    override fun initView() {

        mBinding.ret.onClick{
            startActivity(Intent(this, MainActivity::class.java))
        }
    }


}

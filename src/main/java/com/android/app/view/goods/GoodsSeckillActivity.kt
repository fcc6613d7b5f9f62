/*
 * Screen that inflates its view binding and, when created, passes the binding's title view to the
 * inherited title setup.
 */
package com.android.app.view.goods

import android.os.Bundle
import app.base.ui.BaseBindingActivity
import com.android.app.databinding.ActivityGoodsSeckillBinding

class GoodsSeckillActivity : BaseBindingActivity<ActivityGoodsSeckillBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stvTitle = mBinding.stvTitle
        setupTitleView(stvTitle)
    }
}

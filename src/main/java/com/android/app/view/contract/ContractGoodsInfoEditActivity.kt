/*
 * Shows the goods info edit screen; its title bar closes the screen from both the back action and
 * the right icon.
 */
package com.android.app.view.contract

import android.os.Bundle
import android.view.View
import app.base.ui.BaseBindingActivity
import com.android.app.databinding.ActivityContractGoodsInfoEditBinding

class ContractGoodsInfoEditActivity : BaseBindingActivity<ActivityContractGoodsInfoEditBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val stvTitle = binding.stvTitle
        // Back and close both just finish the activity, and nothing is saved or returned.
        stvTitle.setLeftClickListener { v -> onBackClick(v) }
        stvTitle.setRightIconClickListener { v -> onCloseClick(v) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onCloseClick(view: View) {
        finish()
    }
}

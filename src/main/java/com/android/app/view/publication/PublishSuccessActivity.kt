/*
 * Shows a confirmation screen whose title and texts depend on the int extra "type". Types 0, 1, 3,
 * 4 and 5 each set their own texts, and any other value leaves the layout defaults. The button
 * posts an EventBus event for types 0 and 1 (carrying the type) and for type 3, then finishes in
 * every case.
 */
package com.android.app.view.publication

import android.os.Bundle
import android.view.View
import injection.PublishSuccessHiltActivity
import com.android.app.databinding.ActivityPublishSuccessBinding
import com.android.app.event.OnOrderChangeEvent
import com.android.app.event.OnPublishFinishEvent
import ext.onClick
import org.greenrobot.eventbus.EventBus

class PublishSuccessActivity: PublishSuccessHiltActivity<ActivityPublishSuccessBinding>() {

    /**
     * Overwritten in onCreate; a missing extra yields 0, not this initial 1.
     */
    private var requestType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)

        // The "type" extra selects which success screen is shown
        requestType = intent.getIntExtra("type", 0)
        when (requestType) {
            0 -> {
                mBinding.stvTitle.setTitleText("发布需求")
                mBinding.tvGongxi.text = "恭喜您的需求发布成功"
                mBinding.tvChakan.text = "查看需求"
            }
            1 -> {
                mBinding.stvTitle.setTitleText("发布商品")
                mBinding.tvGongxi.text = "恭喜您的商品发布成功"
                mBinding.tvChakan.text = "查看商品"
            }
            3 -> {
                mBinding.stvTitle.setTitleText("支付定金")
                mBinding.tvGongxi.text = "付款成功"
                mBinding.tvChakan.text = "完成"
            }
            4 -> {
                mBinding.stvTitle.setTitleText("支付货款")
                mBinding.tvGongxi.text = "付款成功"
                mBinding.tvChakan.text = "完成"
            }
            5 -> {
                mBinding.stvTitle.setTitleText("投诉")
                mBinding.tvGongxi.text = "提交成功"
                // Only type 5 shows the second line of text.
                mBinding.tvGongxi1.text = "平台客服正在审核您的投诉意见"
                mBinding.tvGongxi1.visibility = View.VISIBLE
                mBinding.tvChakan.text = "完成"
            }
        }

        mBinding.tvChakan.onClick {
            when (requestType) {
                0,
                1 -> {
                    // Listeners receive the type, so they can tell 0 from 1.
                    EventBus.getDefault().post(OnPublishFinishEvent(requestType))
                }
                3 -> {
                    EventBus.getDefault().post(OnOrderChangeEvent())
                    // Result code 8 is set before finish so the caller receives it; types 4 and 5
                    // finish without a result or event.
                    setResult(8)
                }
            }
            finish()
        }
    }

    companion object
}

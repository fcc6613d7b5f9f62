/*
 * Shows a result screen after a purchase or supply submission, with texts and buttons chosen by
 * the integer "type" passed in the launching Intent, along with an order id, amount and time
 * limit. onCreate reads those extras before the branch so the click handlers capture filled
 * values. Type 0 wires a single button that opens the deposit payment screen with the order data.
 * Type 1 shows a second button that broadcasts a request to display the order list. Both actions
 * and the title's back arrow close this screen.
 */
package com.android.app.view.purchase

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.app.databinding.ActivityPurchaseSuccessBinding
import com.android.app.event.OnDisplayAllOrderEvent
import com.android.app.viewmodel.purchase.PurchaseVM
import org.greenrobot.eventbus.EventBus
import ext.onClick as click
import app.purchase.base.PurchaseSuccessBaseActivity as BaseTitleActivity

class PurchaseSuccessActivity : BaseTitleActivity<ActivityPurchaseSuccessBinding>() {

    private var orderId: Long = 0L
    private var type = 0
    private var amount: Double = 0.0
    private val viewModel: PurchaseVM by lazy {
        ViewModelProvider(this).get(PurchaseVM::class.java)
    }
    private var timeLimit = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)

        // 获取传递过来的导航参数（通过 Intent）
        type = intent.getIntExtra("type",0)
        // Missing extras fall back to 0, 0.0 or an empty time limit, so a launch without them
        // still reaches the branch below.
        orderId = intent.getLongExtra("orderId",0)
        amount = intent.getDoubleExtra("amount",0.0)
        timeLimit = intent.getStringExtra("timeLimit") ?: ""

        mBinding.stvTitle.setLeftClickListener { onTitleBackClick(it) }

        // Any type other than 0 or 1 keeps the layout's own texts and attaches no button handlers.
        when (type) {
            0 -> {
                mBinding.stvTitle.setTitle("")
                mBinding.tvGongxi.setText("恭喜您购买成功")
                mBinding.tvTishi.setText("请您在15分钟之内缴纳定金")
                mBinding.tvBtn1.setText("")
                mBinding.tvBtn2.setVisibility(View.GONE)
                // Passes every stored value as a string under the deposit screen's own key names,
                // then finishes so that backing out of the deposit screen does not return here.
                mBinding.tvBtn1.click {
                    //跳转缴纳定金页面
                    startActivity(Intent(this,PayDepositActivity::class.java)
                        .putExtra("come_from","order_list")
                        .putExtra("order_id",orderId.toString()+"")
                        .putExtra("amount_value",amount.toString())
                        .putExtra("time_limit",timeLimit.toString())
                    )
                    finish()
                }
            }

            1 -> {
                mBinding.stvTitle.setTitle("")
                mBinding.tvGongxi.setText("您的供应需求提交成功")
                mBinding.tvTishi.setText("请等待买家定夺")
                mBinding.tvBtn1.setText("")
                mBinding.tvBtn2.setText("")
                mBinding.tvBtn2.setVisibility(View.VISIBLE)
                mBinding.tvBtn1.click {
                    showToast("")
                }
                // This screen only posts the event and does not subscribe to it; whichever
                // component is registered for it reacts after this activity has closed.
                mBinding.tvBtn2.click {
                    //跳转到订单列表页面
                    EventBus.getDefault().post(OnDisplayAllOrderEvent())
                    finish()
                }
            }
        }
    }

    private fun onTitleBackClick(view: View) {
        finish()
    }
}

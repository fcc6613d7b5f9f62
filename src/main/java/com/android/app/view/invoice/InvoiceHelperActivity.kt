/*
 * Hub screen for invoices: it keeps the origin and order id from the launching intent, then gives
 * three debounced entries that open the pickup selection, common header and invoice record
 * screens. Only the pickup selection receives the order id.
 */
package com.android.app.view.invoice

import android.content.Intent
import android.os.Bundle
import app.base.ui.BaseBindingActivity
import ext.onClick as setDebounceClickListener
import com.android.app.databinding.ActivityInvoiceHelperBinding

/**
 * 发票
 */
class InvoiceHelperActivity : BaseBindingActivity<ActivityInvoiceHelperBinding>() {


    var comeFrom: String? = ""

    private var orderId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)

        comeFrom = intent.getStringExtra("come_from")

        orderId = intent.getStringExtra("order_id")

    }



    override fun initView() {
        // 开发票
        binding.tfvStartInvoice.setDebounceClickListener {
            // orderId is read when the click fires, not when the listener is set, so it carries
            // whatever onCreate took from the intent, which is null if the extra was absent.
            startActivity(Intent(this, SelectPickupListActivity::class.java).putExtra("order_id",orderId))
        }

        binding.tfvCommonTt.setDebounceClickListener {
            openActivity(CommonHeaderActivity::class.java)
        }

        binding.tfvInvoiceRecorder.setDebounceClickListener {
            openActivity(InvoiceRecordActivity::class.java)
        }
    }

    companion object
}

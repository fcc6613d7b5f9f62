/*
 * Read-only details screen for one invoice passed as an "entity" parcelable extra; without it the
 * views keep their layout defaults. bindInvoice fills the labels, picks the code row's key and
 * value from titleType, shows the delivery section when getType is 1, and wires the pickup list
 * row to RelevantPickupActivity with the invoice id.
 */
package com.android.app.view.invoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.invoice.inject.InvoiceDetailHiltBase
import com.android.app.databinding.ActivityInvoiceDetailBinding
import com.android.app.entity.InvoiceEntity
import com.android.app.viewmodel.invoice.InvoiceDetailVM
import ext.onClick as setOnSafeClick
import util.displayOrDash
import app.util.formatAmountGrouped as formatThousands
import app.util.isNotBlank

class InvoiceDetailActivity : InvoiceDetailHiltBase<ActivityInvoiceDetailBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(InvoiceDetailVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)

        intent.getParcelableExtra<InvoiceEntity?>("entity")?.let { bindInvoice(it) }
    }

    private fun bindInvoice(invoice: InvoiceEntity) {
        binding.tvInvoiceType.text = getInvoiceTypeName(invoice)
        // The download row is shown only when invoiceUrl is not blank.
        binding.llDownload.visibility = if (invoice.invoiceUrl.isNotBlank()) View.VISIBLE else View.GONE
        binding.llDownload.setOnSafeClick {}

        // invoiceStatus 1 shows the issued text; any other value shows the pending text.
        binding.tfvStatus.setFormValue(if (invoice.invoiceStatus == 1) "已开票" else "待开票")
        binding.tfvTitle.setFormValue(invoice.invoiceTitle)

        // titleType 1 shows dutyParagraph under the tax-number key; otherwise the phone is shown,
        // passed through displayOrDash.
        if (invoice.titleType == 1) {
            binding.tfvCode.setFormKey("公司税号")
            binding.tfvCode.setFormValue(invoice.dutyParagraph)
        } else {
            binding.tfvCode.setFormKey("手机号码")
            binding.tfvCode.setFormValue(invoice.invoicePhone.displayOrDash())
        }

        binding.tfvTime.setFormValue(invoice.applyTime)
        // The amount is turned to a string with toString and then grouped, e.g. 12345.6 is passed
        // on as "12345.6".
        binding.tfvMoney.setFormValue("\uffe5${invoice.invoiceMoney.toString().formatThousands()}")
        // The invoice count is the constant 1; only the pickup count comes from noteNum.
        binding.tvInvoiceInfo.text = "${1}张发票，含${invoice.noteNum}个提货单"

        // Delivery views are made visible only for getType 1; for other values they keep their
        // layout visibility.
        if (invoice.getType == 1) {
            binding.tfvAddress.visibility = View.VISIBLE
            binding.tfvKdCode.visibility = View.VISIBLE
            binding.flAddress.visibility = View.VISIBLE

            binding.tfvKdCode.setFormValue(invoice.courierNumber.displayOrDash())
            binding.tvAddressPersonName.text = invoice.recipients
            binding.tvAddressPersonPhone.text = invoice.phone
            binding.tvAddressContent.text = invoice.consigneeAddress
        }

        binding.llDeliveryList.setOnSafeClick {
            startActivity(Intent(this, RelevantPickupActivity::class.java).apply {
                // The id travels as a string extra under "id".
                putExtra("id", invoice.invoiceId.toString())
            })
        }
    }

    /**
     * Maps the four invoiceType and getType pairs (each 1 or 2) to a name, e.g. 2 and 2 hits the
     * last branch; any other pair yields an empty string.
     */
    private fun getInvoiceTypeName(invoiceEntity: InvoiceEntity): String {
        return when {
            invoiceEntity.invoiceType == 1 && invoiceEntity.getType == 1 -> "纸质普通发票"
            invoiceEntity.invoiceType == 1 && invoiceEntity.getType == 2 -> "电子普通发票"
            invoiceEntity.invoiceType == 2 && invoiceEntity.getType == 1 -> "纸质增值税专用发票"
            invoiceEntity.invoiceType == 2 && invoiceEntity.getType == 2 -> "电子增值税专用发票"
            else -> ""
        }
    }
}

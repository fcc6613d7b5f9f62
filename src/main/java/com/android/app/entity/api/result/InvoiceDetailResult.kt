/*
 * Pairs an invoice with its delivery notes, which may be null.
 */
package com.android.app.entity.api.result

import com.android.app.entity.ContractDeliveryInvoiceEntity
import com.android.app.entity.InvoiceEntity

data class InvoiceDetailResult(
	val invoice: InvoiceEntity,
	val deliveryNotes: List<ContractDeliveryInvoiceEntity>?
)

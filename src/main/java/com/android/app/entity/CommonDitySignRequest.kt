/*
 * An immutable request record that nests a CommodityDetails value alongside title, role, address,
 * contact, invoice, pricing, quantity and timing fields.
 */
package com.android.app.entity

/**
 * offerInvoice is an Int, unlike the other numeric fields, which are Long; generated equality and
 * copy include the nested CommodityDetails.
 */
data class CommonDitySignRequest (
        val title: String,
        val roleName: String,
        val address: String,
        val role: String,
        val addressId: Long,
        val commodityDetails: CommodityDetails,
        val contactWay: String,
        val invoiceId: Long,
        val offerInvoice:Int,
        val packPrice: Long,
        val promotionPrice: Long,
        val pubTime: String,
        val quantity: Long,
        val releaseType: Long,
        val specialRequirements: String,
        val unitValence: Long
)

/*
 * An immutable record of product attributes with fifteen fields: deliveryDate and indateDeadline
 * are strings, and the other thirteen are Long values. As a data class, its equality compares all
 * fifteen.
 */
package com.android.app.entity

data class CommodityDetails(
    val colorDetail: Long,
    val deliveryDate: String,
    val deliveryType: Long,
    val externalPacking: Long,
    val indate: Long,
    val indateDeadline: String,
    val innerPacking: Long,
    val maxWeight: Long,
    val mixWeight: Long,
    val packingCount: Long,
    val priceType: Long,
    val productSize: Long,
    val productColor: Long,
    val productLevel: Long,
    val productOrigin: Long
)

package com.android.app.entity

/**
 * Immutable delivery-note row with all fields required; quantities are Int while amount and price
 * stay String.
 */
data class EntOrderDeliveryNote(
    val id: String,
    val orderAmount: String,
    val orderId: String,
    val orderQuantity: Int,
    val realDeliveryNum: Int,
    val realDeliveryPrice: String,
    val sn: String,
    val title: String
)

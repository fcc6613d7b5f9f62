/*
 * Wraps one page of order rows with a response code, message and total.
 */
package com.android.app.entity

data class OrderListEntity(
    val code: String,
    val msg: String,
    val rows: List<OrderEntityChild>,
    val total: String
)

/*
 * Read-only delivery note summary; every field must be supplied at construction.
 */
package com.android.app.entity

data class DeliveryNoteVo(
    val id: String,
    val sn: String,
    val realDeliveryNum: Int,
    val realDeliveryPrice: String,
    val title: String
)

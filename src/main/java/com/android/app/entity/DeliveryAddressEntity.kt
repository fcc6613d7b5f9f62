/*
 * Holds one warehouse pickup address record; every field is required and has no default.
 */
package com.android.app.entity

data class DeliveryAddressEntity(
    val addressId: Int,
    val addressStatus: Int,
    val comId: String,
    val createTime: String,
    val detailedAddress: String,
    val disabled: Int,
    val pickupAddress: String,
    val updateTime: String,
    val warehouseName: String
)

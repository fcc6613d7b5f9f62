/*
 * Holds one contract delivery record as an immutable data class, so equality, hashing and copy
 * cover every field.
 */
package com.android.app.entity

/**
 * Quantities come paired, with deliveryNum an Int beside the Double trueDeliveryNum, and
 * omsFreightMonad is the only nullable field.
 */
data class ContractDeliveryEntity(
    val addressId: String,
    val comId: String,
    val contractSn: String,
    val createTime: String,
    val deliveryNoteSn: String,
    val deliveryNum: Int,
    val trueDeliveryNum: Double,
    val deliveryPrice: Double,
    val trueDeliveryPrice: Double,
    val deliveryType: Int,
    val disabled: Int,
    val freight: Double,
    val freightSn: String,
    val isAuth: Int,
    val lesseeId: Int,
    val noteId: Int,
    val orderTime: String,
    val proceedsSn: String,
    val transactionPrice: Double,
    val transportStatus: Int,
    val updateTime: String,
    val omsFreightMonad: OmsFreightMonadEntity?
)

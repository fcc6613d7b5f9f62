package com.android.app.entity

import androidx.annotation.Keep

// 合同交割发票
@Keep
data class ContractDeliveryInvoiceEntity(
    val addressId: String ,
    val comId: String,
    val contractSn: String,
    val createTime: String,
    val deliveryNoteSn: String,
    val deliveryNum: Int,
    val trueDeliveryNum: Int,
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
    val companyName: String,
    val goodsName : String,
    val brandName: String,
    val contractId: String,
    var isSelect:Boolean = false
)

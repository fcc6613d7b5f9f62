/*
 * Immutable customer record with identity, contact, ID card, verification, signing and contract
 * fields.
 */
package com.android.app.entity.api.result

/**
 * Fields typed Any have no fixed type here, so callers must check or cast them before use.
 */
data class CustomerSingleEntity(
    val account: Any,
    val bankStatus: Boolean,
    val contractNum: Any,
    val contractPrice: Any,
    val createTime: String,
    val customerId: Int,
    val customerName: String,
    val customerSn: String,
    val customerStatus: Int,
    val dealTime: Any,
    val gradeId: Any,
    val idcard: String,
    val idcardImg: String,
    val phone: String,
    val realName: String,
    val signStatus: Boolean,
    val singleType: Int,
    val type: Int,
    val updateTime: Any,
    val verifyImg: String,
    val verifyStatus: Int,
    val auditOpinion: String
)

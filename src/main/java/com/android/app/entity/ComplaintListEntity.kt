/*
 * Holds one row of a complaint list as flat immutable values: ids, complainant and customer names,
 * contact details, creator and update fields, and the two Boolean flags availableComplaint and
 * strictAvailableComplaint.
 */
package com.android.app.entity

/**
 * Unlike ComplaintDetailEntity, which nests a delivery note and a log list, this class keeps only
 * the delivery note id and sn as strings; every field is non-null, and reviewOpinion is typed Any.
 */
data class ComplaintListEntity(
    val availableComplaint: Boolean,
    val cancelStatus: Int,
    val complainantId: Int,
    val complainantName: String,
    val contact: String,
    val createBy: String,
    val createTime: String,
    val customerId: Int,
    val customerName: String,
    val delFlag: Int,
    val deliveryNoteId: String,
    val deliveryNoteSn: String,
    val description: String,
    val handlingWay: String,
    val id: String,
    val images: String,
    val orderId: String,
    val phone: String,
    val reason: String,
    val reviewOpinion: Any,
    val sn: String,
    val status: Int,
    val strictAvailableComplaint: Boolean,
    val updateBy: String,
    val updateTime: String
)

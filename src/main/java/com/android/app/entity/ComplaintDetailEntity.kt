/*
 * Holds the details of one complaint as immutable values, including a nested delivery note record
 * and a list of complaint log entries.
 */
package com.android.app.entity

/**
 * As a data class, equality, hashing and copy use every constructor field, including the nested
 * list; all fields are non-null, and reviewOpinion is typed Any, so any non-null value fits.
 */
data class ComplaintDetailEntity(
    val cancelStatus: Int,
    val contact: String,
    val customerName: String,
    val deliveryNoteId: String,
    val deliveryNoteSn: String,
    val description: String,//申述信息，即投诉描述
    val entOrderComplaintId: String,
    val entOrderComplaintSn: String,
    val deliveryNoteVo: EntOrderDeliveryNote,
    val handlingWay: String,
    val images: String,
    val phone: String,
    val reason: String,
    val reviewOpinion: Any,
    val status: Int,
    val sysComplaintLogList: List<SysComplaintLog>
)

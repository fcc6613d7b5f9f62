/*
 * Groups three read-only lists: delivery notes, handling ways and complaint reasons.
 */
package com.android.app.entity

data class ComplaintSelectTypeEntity(
    val deliveryNoteVoList: List<DeliveryNoteVo>,
    val handlingWayList: List<HandlingWay>,
    val reasonList: List<ReasonBean>
)

package com.android.app.entity.api.request

/**
 * 供货单  放单通知对象
 */
data class DeliveryNotePayRequest(
    // 供货单id
    var deliveryId: String = "",
    // 供货单放单通知密码
    var password: String = ""
)

package com.android.app.entity.api.request

/**支付余额请求参数
 *
 */
data class PayBalanceRequest(
    var deliveryNoteId: String,  //提货单Id
)

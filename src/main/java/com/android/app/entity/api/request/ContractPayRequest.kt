package com.android.app.entity.api.request

/**
 *     desc   : 支付订金
 */
data class ContractPayRequest(
    var contractId: String = "",
    var password: String = "",
)

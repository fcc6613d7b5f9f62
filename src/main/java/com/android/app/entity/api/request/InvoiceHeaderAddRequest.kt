/*
 * Holds invoice header fields. titleType starts at 1, isDefault at 0, and the text fields start
 * empty.
 */
package com.android.app.entity.api.request

data class InvoiceHeaderAddRequest (
    var titleType: Int = 1,//抬头类型
    var invoiceTitle: String = "",//发票抬头
    var dutyParagraph: String = "",
    var phone: String = "",//电话
    var isDefault: Int = 0//是否默认
)

package com.android.app.entity

/**
 * 账单记录：一条资金往来。列表按日期分组时，isHeader 的条目只带 sticky（分组日期），
 * isFirst / isLast 标出组内首尾。
 */
data class BillEntity(
    var tradingType: Int = 0,
    var tradingPrice: String? = null,
    var dealTime: String = "",
    var bankSerialNumber: String? = null,
    var bankName: String? = null,
    var bankCard: String? = null,
    var sysOrderNo: String? = null,
    var orderSn: String? = null,
    var idTag: Int = 0,
    var cusName: String? = null,
    var reciprocalCusName: String? = null,
    var reciprocalAvatar: String? = null,
    var sticky: String = "",
    var isHeader: Boolean = false,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
)

package com.android.app.entity.api.request

/**指定商超交易
 *
 */
data class SpecifyDealRequest(
    var commodityId: Long = 0,//商超id
    var quantity: Int = 0,//购买件数
    var phone: String = "",//用户ID
    var tradeType: String = "1", //交易类型  1买入 2卖出
    var customerFirmId: Long = 0,// long 商家ID
    var subjectType: Int = 3// 交易主体类型，3个人
)

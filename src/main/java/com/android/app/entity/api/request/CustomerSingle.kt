package com.android.app.entity.api.request

/**
 * Every field defaults to an empty string, so a no-argument instance is possible.
 */
data class CustomerSingle(
    var customerId: String = "",
    var realName: String = "", // 一人公司企业的 企业法人用户名称
    var phone: String = "", // 一人公司企业的 企业法人用户手机号码
    var idcard: String = "", // 一人公司企业的 企业法人用户身份证
    var idcardImg: String = "", // 图片id串
    var singleType: String = "", // 签约方式
    var verifyImg: String = "" // 图片id串
)

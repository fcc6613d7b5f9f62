package com.android.app.entity.api.request

/**
 * 企业签约资料
 */
data class FirmSignRequest(

    // 企业类型
    var firmType: Int = 0,
    // 企业角色标识
    var firmRoleType: Int = 0,
    // 营业执照图片id
    var busLicence: String = "",
    // 授权书图片id
    var powerOfAttorney: String = "",
    // 法人身份证正面  图片id
    var legalIdCardFront: String = "",
    // 法人身份证背面  图片id
    var legalIdCardBack: String = ""
)

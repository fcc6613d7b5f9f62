package com.android.app.entity.api.request

/**
 * 法人企业签约和个体企业签约的补充资料
 */
data class CustomerCompanySignRequest(
    val signeType: String,		// 签约方式
    val customerFirm: CustomerFirm?    // 客户企业信息对象
)

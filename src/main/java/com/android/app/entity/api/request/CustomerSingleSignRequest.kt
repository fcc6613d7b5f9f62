package com.android.app.entity.api.request

/**
 *  一人公司、个体企业和个人借记卡签约时的补充数据
 */
data class CustomerSingleSignRequest(
    val signeType: String,		// 签约方式
    val customerSingle: CustomerSingle?    // 客户一人公司签约实体
)

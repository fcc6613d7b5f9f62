package com.android.app.entity.api.request

/**
 *     desc   : 合同 新增 修改
 */
data class CreateOrderRequest(
    //合同签署主体类型：0-自然人；1-法大大；2-e签宝
    var subjectType: Int = 0,

    var commodityId: Long = 0,

    //	购买数量
    var quantity: Long = 0,
    //是否需要增值税专票 0不需要  1需要
    var needInvoice: Int = 0,
    //附件id
    var attachmentList: List<String> = emptyList(),
    //下游企业id
    var customerFirmId: Long = 0,
    //收货关联id
    var receiveId: Long = 0,
)

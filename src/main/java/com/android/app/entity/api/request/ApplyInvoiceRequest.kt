package com.android.app.entity.api.request

/**
 * Invoice request body. getType, invoiceType and titleType are integer codes given in the field
 * comments. dutyParagraph and comId may be sent empty, and invoiceMoney is a String.
 */
data class ApplyInvoiceRequest(
    val getType:            Int,                    //1邮寄
    val invoiceType:        Int,                    //发票类型 1电子运费单 2电子专用发票
    val titleType:          Int,                    //1个人 2单位
    val invoiceTitle:       String,                 //发票抬头
    val dutyParagraph:      String,                 //单位税号 可不传
    val invoicePhone:       String,                 //手机号
    val invoiceMoney:       String,                 //发票金额
    val recipients:         String,                 //收件人
    val phone:              String,                 //手机号
    val consigneeAddress:   String,                 //联系地址
    val comId:              String,                 //司机要传 货主传企业id可不传
    val ids: List<String>,
)

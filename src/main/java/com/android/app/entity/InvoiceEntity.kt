package com.android.app.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发票记录。invoiceType 1 普通 / 2 增值税专用，getType 1 纸质 / 2 电子，invoiceStatus 1 已开票，
 * titleType 1 个人 / 2 企业；纸质发票带收件人和快递单号。
 */
@Parcelize
data class InvoiceEntity(
    var invoiceId: String = "",
    var invoiceType: Int = 0,
    var getType: Int = 0,
    var invoiceStatus: Int = 0,
    var titleType: Int = 0,
    var invoiceTitle: String = "",
    var dutyParagraph: String = "",
    var invoicePhone: String = "",
    var applyTime: String = "",
    var invoiceMoney: Double = 0.0,
    var noteNum: Int = 0,
    var invoiceUrl: String = "",
    var courierNumber: String = "",
    var recipients: String = "",
    var phone: String = "",
    var consigneeAddress: String = ""
) : Parcelable

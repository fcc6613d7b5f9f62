package com.android.app.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 发票抬头：titleType 1 个人（手机号）/ 2 企业（税号），isDefault 1 为默认抬头。
 * 修改时整条抬头连同 id 发回服务端。
 */
@Parcelize
data class InvoiceHeaderEntity(
    var id: String? = null,
    var titleType: Int = 1,
    var invoiceTitle: String = "",
    var dutyParagraph: String? = null,
    var phone: String? = null,
    var isDefault: Int = 0
) : Parcelable

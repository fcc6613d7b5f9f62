package com.android.app.entity.api.request

/**
 * All fields default to empty strings or zero, so a no-argument instance can be built and filled
 * later through the mutable properties.
 */
data class BankCardSendCodeCompanyRequest(
    var id: String = "",
    var customerId: String = "",
    var cardNumber: String = "",
    var bankName: String = "",
    var bankShort: String = "",
    var reservedPhone: String = "",
    var eiconBankBranchId: String = "",
    var agencyClientFlag: Int = 0,
    var agencyClientName: String = "",
    var agencyClientGlobalId: String = "",
    var agencyClientMobile: String = "",
    var authType: Int = 0,
    var authCode: String = "",
    var authAmt: String = "",
    var smsCode: String = ""
)

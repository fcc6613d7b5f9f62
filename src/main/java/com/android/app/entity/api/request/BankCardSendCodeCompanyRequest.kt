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
    var smsCode: String = "",
    // The bank signing screen's names: the signed customer, the card number and its bank, the way
    // it is verified (1 transfer and SMS, 2 SMS), the SMS code and the amount received.
    var signId: String = "",
    var cardNo: String = "",
    var bankCode: String = "",
    var authApplyType: Int = 0,
    var validcode: String = "",
    var transferAmount: String = "",
    var bankBranch: String = ""
)

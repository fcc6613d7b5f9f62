package com.android.app.entity.api.request

/**
 * Every field has a default, so an instance can be built empty and filled through its mutable
 * properties; agencyClientFlag defaults to 0.
 */
data class BankCardConfirmCompanyRequest(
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
    var authCode: String = "",
    var authAmt: String = "",
    // The company step's names: the bank's code, the SMS code and the small amount received.
    var bankBranch: String = "",
    var phoneCode: String = "",
    var smallAmt: String = ""
)

/*
 * Holds a personal bank card's number, bank names, reserved phone and branch id.
 */
package com.android.app.entity.api.request

/**
 * All fields default to empty strings, so it can be built without arguments.
 */
data class BankCardSendCodePersonalRequest(
    var cardNumber:String = "",
    var bankName:String = "",
    var bankShort: String = "",
    var reservedPhone:String = "",
    var eiconBankBranchId:String = ""
)

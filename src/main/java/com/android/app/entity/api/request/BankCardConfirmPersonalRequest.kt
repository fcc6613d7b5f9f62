/*
 * Holds the details sent to confirm a personal bank card, each defaulting to an empty string.
 */
package com.android.app.entity.api.request

data class BankCardConfirmPersonalRequest(
    var cardNumber: String = "", //银行卡号
    var bankName: String = "",
    var bankShort: String = "",
    var reservedPhone: String = "", //预留手机号
    var eiconBankBranchId: String = "", //联行号
    var authCode: String = "" //手机验证码
)

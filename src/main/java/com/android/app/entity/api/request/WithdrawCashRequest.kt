package com.android.app.entity.api.request

/**提现申请请求参数
 *
 */
data class WithdrawCashRequest(
    var rechargeAmount: String = "",  //提现金额
    var takeCashAcctNo: String = "",   //提现账号
    var code: String = "",      //验证码
    var password: String = ""
)

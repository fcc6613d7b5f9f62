/*
 * Groups an account name, a card number and a bank name as one immutable value.
 */
package com.android.app.entity

data class BankRechargeEntity(
	/*账户名称*/
	val accountName: String,
	/*银行卡号*/
	val bankCardNo: String,
	/*银行卡名称*/
	val bankName: String,
)

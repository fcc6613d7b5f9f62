package com.android.app.entity

/**签约平安银行*/
data class BankSignPaEntity(
	/**操作id*/
	val id: String,
	/**银行名称*/
	val bankName: String,
	/**平安银行工号*/
	val agentBankCode: String,
	/**总行联行号*/
	val clearingNumber: String,
	/**总行平安银行卡号*/
	val bankNo: String
)

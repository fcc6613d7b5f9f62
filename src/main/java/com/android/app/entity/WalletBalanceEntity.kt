/*
 * Holds three read-only Double balance amounts, compared by value as a data class.
 */
package com.android.app.entity

data class WalletBalanceEntity(
    val SubAcctCashBal:Double,
    val SubAcctFreezeAmt:Double,
    val SubAcctAvailBal:Double
)

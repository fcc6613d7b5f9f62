/*
 * Bundles a sign-status reply: nullable single and firm customer records, a URL, and an optional
 * bank card.
 */
package com.android.app.entity.api.result

import com.android.app.entity.BankCardEntity

data class SignStatusResult(val customerSingle: CustomerSingleEntity?, val customerFirm: customerFirmEntity?, val url: String, val companyBankCard:BankCardEntity?)

/*
 * Holds one suggestion record: a type, a phone, timestamps kept as strings, an exchange flag and a
 * gift.
 */
package com.android.app.entity

data class SuggestRecordEntity(val type: Int, val phone: String,
                               val createTime: String, val loginTime: String, val activateTime: String,
                               val suggestTime: String, val isExchange: Int, val gift: String)

/*
 * Carries a goods name with its weight and protein values as strings.
 */
package com.android.app.entity

data class AllVoEntity(
    val attrValueKg: String,
    val attrValueProtein: String,
    val goodsName: String
)

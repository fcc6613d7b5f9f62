/*
 * Holds expense and income totals as non-null strings.
 */
package com.android.app.entity

data class BillTotalEntity(
    val expense: String,
    val income: String,
)

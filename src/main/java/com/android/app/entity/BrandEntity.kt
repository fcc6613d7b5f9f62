/*
 * Brand record with numeric ids, an Int disabled flag and time strings.
 */
package com.android.app.entity

data class BrandEntity(
    val brandId: Int,
    val brandName: String,
    val createTime: String,
    val disabled: Int,
    val parentId: Int,
    val updateTime: String
)

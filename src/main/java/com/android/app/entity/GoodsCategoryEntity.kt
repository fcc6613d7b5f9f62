/*
 * Immutable record of one goods category, tied to a parent by parentId, with untyped children.
 */
package com.android.app.entity

data class GoodsCategoryEntity(
    val categoryId: Int,
    val categoryImg: String,
    val categoryName: String,
    val children: List<Any>,
    val comId: String,
    val createTime: String,
    val parentId: Int,
    val updateTime: String
)

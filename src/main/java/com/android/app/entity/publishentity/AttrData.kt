/*
 * Holds one attribute option: label, value, enable flag, audit fields and an optional list of
 * nested Children.
 */
package com.android.app.entity.publishentity

data class AttrData(
    val attrLabel: String,
    val attrValue: String,
    val children: List<Children>?,
    val createBy: String,
    val createTime: String,
    val hasEnable: Int,
    val id: String,
    val parentId: String,
    val updateBy: String,
    val updateTime: String
)

/*
 * Shapes a nested attribute entry like AttrData; its nullable children list of Children lets the
 * tree nest any depth.
 */
package com.android.app.entity.publishentity

data class Children(
    val attrLabel: String,
    val attrValue: String,
    val createBy: String,
    val createTime: String,
    val hasEnable: Int,
    val id: String,
    val children: List<Children>?,
    val parentId: String,
    val updateBy: String,
    val updateTime: String
)

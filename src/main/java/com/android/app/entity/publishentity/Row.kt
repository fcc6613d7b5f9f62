/*
 * Holds one attribute record with its code, name, enable flag, attribute data list, params and
 * audit fields.
 */
package com.android.app.entity.publishentity

data class Row(
    val attrCode: String,
    val attrData: List<AttrData>,
    val attrName: String,
    val createBy: String,
    val createTime: String,
    val hasEnable: Int,
    val id: String,
    val params: Params,
    val remark: Any,
    val searchValue: Any,
    val updateBy: String,
    val updateTime: String
)

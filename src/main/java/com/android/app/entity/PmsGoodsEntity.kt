/*
 * Holds one goods record as immutable data; allVos may be null, while every other field is
 * non-null.
 */
package com.android.app.entity

data class PmsGoodsEntity(
    val allVos: List<AllVoEntity>?,
    val categoryId: Int,
    val createTime: String,
    val disabled: Int,
    val glair: String,
    val goodsId: Int,
    val goodsName: String,
    val goodsUnit: String,
    val lesseeId: Int,
    val pack: String,
    val status: Int,
    val updateTime: String
)

package com.android.app.entity

/**
 * 商品框
 */
data class MyCommodityContentEntity(
    var quantity: Int?,
    var specialRequirements: String?
)

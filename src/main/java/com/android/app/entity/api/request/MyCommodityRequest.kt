/*
 * Holds commodity status and release type as required Ints with no defaults.
 */
package com.android.app.entity.api.request

data class MyCommodityRequest (
    val commodityStatus: Int,//商品状态
    val releaseType: Int
    )

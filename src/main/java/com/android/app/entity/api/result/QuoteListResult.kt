/*
 * Groups brand and goods category lists with the quotes of one quote list result.
 */
package com.android.app.entity.api.result

import com.android.app.entity.BrandEntity
import com.android.app.entity.GoodsCategoryEntity
import com.android.app.entity.QuoteEntity

import androidx.annotation.Keep

/**
 * Only pickUpList is mutable, so quotes can be added or removed in place.
 */
@Keep
data class QuoteListResult(
    val brandList: List<BrandEntity>,
    val goodsCategoryList: List<GoodsCategoryEntity>,    //商品分类
    val pickUpList: MutableList<QuoteEntity> ,
)

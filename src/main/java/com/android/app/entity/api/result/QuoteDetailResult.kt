/*
 * Bundles one goods item, its company detail and its quoted price into a single quote detail
 * result; only the delivery address may be null.
 */
package com.android.app.entity.api.result

import com.android.app.entity.CompanyDetailEntity
import com.android.app.entity.DeliveryAddressEntity
import com.android.app.entity.PmsGoodsEntity
import com.android.app.entity.QuoteEntity

import androidx.annotation.Keep

@Keep
data class QuoteDetailResult(
    val pmsGoods: PmsGoodsEntity,          //商品信息
    val companyDetail: CompanyDetailEntity,
    val goodsQuotedPrice: QuoteEntity,
    val address: DeliveryAddressEntity?
)

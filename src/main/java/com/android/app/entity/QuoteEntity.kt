/*
 * Holds one quote for a goods item, combining company, brand and goods objects with its price,
 * stock and delivery fields.
 */
package com.android.app.entity

/**
 * Only company, brand, companyDetail and publishStatusDate are nullable, and only company,
 * companyDetail, pmsGoods and deliveryDetailedAddress are var, so only those four can be replaced
 * after construction.
 */
data class QuoteEntity(
    val brandId: Int,
    val brandName: String,
    val comId: String,
    var company: CompanyEntity?,
    val brand: BrandEntity?,
    var companyDetail: CompanyDetailEntity?,
    val createTime: String,
    val dealType: Int,


    val deliveryEndtime: String,
    val deliveryStarttime: String,
    val disabled: Int,
    val goodsId: Int,
    val increasingBase: Int,
    val isAuth: Int,
    val lesseeId: Int,
    val marketPrice: Int,
    val moneyRatio: Int,
    var pmsGoods: PmsGoodsEntity,
    val publishStatus: Int,
    val publishStatusDate: String?,
    val quotedId: Int,
    val quotedPriceSn: String,
    val startingNum: Int,
    val stockCurrent: Double,
    val stockLocked: Double,
    val stockNum: Int,
    val stockUnpaid: Double,
    val straightPrice: Int,
    val updateTime: String,
    var deliveryDetailedAddress:String,
    val lockupStatus: Int
)

/*
 * Holds one commodity's details as an immutable value. Every property is a non-null String except
 * priceUnit, which is an Int, so numeric-looking values such as quantity, packPrice or maxWeight
 * must be parsed by whoever reads them.
 */
package com.android.app.entity

/**
 * As a data class, equals, hashCode, toString, copy and the componentN functions cover every
 * constructor property in declaration order, so component1 is address; reordering or inserting
 * properties shifts any destructuring that relies on positions.
 */
data class CommodityDetailVo(
        val address: String,
        val addressId: String,
        val availableQuantity: String,


        val colorDetail: String,
        val commodityStatus: String,
        val commodityStatusDesc: String,
        val contactWay: String,
        val customerFirmId: String,
        val deliveryDate: String,
        val deliveryType: String,
        val deliveryTypeList: String,
        val externalPacking: String,
        val id: String,
        val indate: String,
        val indateList: String,
        val innerPacking: String,
        val innerPackingList: String,
        val maxWeight: String,
        val mixWeight: String,
        val offerInvoice: String,
        val packPrice: String,
        val packingCount: String,
        val packingCountList: String,
        val packingList: String,
        val priceType: String,
        val priceTypeList: String,
        val productSize: String,
        val productSizeList: String,
        val productColor: String,
        val productColorList: String,
        val productLevel: String,
        val productLevelList: String,
        val productOrigin: String,
        val productOriginList: String,
        val promotionPrice: String,
        val pubTime: String,
        val quantity: String,
        val releaseType: String,
        val role: String,
        val roleName: String,

        val specialList: String,
        val specialRequirements: String,
        val title: String,
        val unitValence: String,

        val userId: String,
        val priceUnit: Int,
        val weightList: String
)

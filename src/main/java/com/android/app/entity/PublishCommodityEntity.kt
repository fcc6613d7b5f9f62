/*
 * Collects a commodity listing field by field in mutable properties that start as null, with
 * nested Details for extra attributes. Both classes are Serializable and base equality, hashing
 * and text output on index alone, so two instances with the same index compare equal whatever else
 * they hold.
 */
package com.android.app.entity

import java.io.Serializable

/**
 * Only index is in the constructor, so the data class copy and component functions carry index
 * alone, and properties set later come back null after copy.
 */
data class PublishCommodityEntity(val index: String) : Serializable {

    // 供求标志
    var tradeFlag: Int? = null

    // 商品名称
    var title: String? = null

    var promotionPrice: Double? = null

    // 计价单位
    var priceUnit: Int? = null

    // 产品单价
    var unitValence: Double? = null

    var packPrice: Double? = null

    var quantity: Int? = null

    // 联系人
    var contactWay: String? = null

    // 角色
    var role: String? = null
    var roleName: String? = null

    // 是否开票
    var offerInvoice: Int? = null

    // 需求地
    var address: String? = null

    // 商品详情
    var commodityDetails: Details? = null

    var specialRequirements: Long? = null

    var releaseType: Long? = null

    /**
     * Details follows the same rule: its identity is index, and copy keeps only index.
     */
    data class Details(val index: String) : Serializable {
        var priceType: Long? = null
        var packingCount: Long? = null
        var innerPacking: Long? = null
        var externalPacking: Long? = null
        var maxWeight: Long? = null
        var maxWeightLabel: String? = null
        var mixWeight: Long? = null
        var mixWeightLabel: String? = null
        var productSize: Long? = null
        var productSizeLabel: String? = null
        var productColor: Long? = null
        var productColorLabel: String? = null
        var productLevel: Long? = null
        var productOrigin: Long? = null
        var deliveryType: Long? = null
        var deliveryDate: String? = null
        var indate: Long? = null
        var indateDeadline: Long? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Details) return false
            return index == other.index
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "Details(index=$index)"
        }
    }

    /**
     * Comparing index only means a HashSet or map keeps one entry per index, and a later entry
     * with the same index is treated as a duplicate.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublishCommodityEntity) return false
        return index == other.index
    }

    override fun hashCode(): Int {
        return index.hashCode()
    }

    /**
     * Prints only index, so logs do not show the filled-in values.
     */
    override fun toString(): String {
        return "PublishCommodityEntity(index=$index)"
    }
}

/*
 * Carries a commodity's editable values as nullable vars beside one required index; the nested
 * Details is itself Serializable, so the whole object graph can go through Java serialization.
 */
package com.android.app.entity

import java.io.Serializable

/**
 * 编辑和更新的传参
 */
data class EditCommodityEntity (
    val `index`: String,
) : Serializable {
    /**
     * These vars sit outside the primary constructor, so the generated equals, hashCode, toString
     * and copy use only index: two instances with the same index are equal whatever else differs,
     * and copy resets every field here to null.
     */
    var address: String? = null
    var commodityDetails: Details? = null
    var contactWay: String? = null
    var customerFirmId: Long? = null
    var id: Long? = null
    var offerInvoice: Int? = null
    var packPrice: Double? = null
    var priceTypeId: Long? = null
    var priceUnit: Int? = null
    var promotionPrice: Double? = null
    var quantity: Int? = null
    var releaseType: Long? = null
    var role: String? = null
    var roleName: String? = null
    var specialRequirements: Long? = null
    var title: String? = null
    var unitValence: Double? = null


    data class Details (
        val `index`: String,
    ) : Serializable {
        var colorDetail: Long? = null
        var deliveryDate: String? = null
        var deliveryType: Long? = null
        var externalPacking: Long? = null
        var indate: Long? = null
        var indateDeadline: Long? = null
        var innerPacking: Long? = null
        var maxWeight: Long? = null
        var mixWeight: Long? = null
        var packingCount: Long? = null
        var priceType: Long? = null
        var productColor: Long? = null
        var productLevel: Long? = null
        var productOrigin: Long? = null
        var productSize: Long? = null
    }
}

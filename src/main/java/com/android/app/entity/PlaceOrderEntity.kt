/*
 * Holds one order's details as mutable, nullable properties, with amounts kept as strings and the
 * price breakdown nested in map.
 */
package com.android.app.entity

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
data class PlaceOrderEntity(
    var releaseId: String? = "",
    var orderQuantity: Int? = 0,

    var orderAmount: String? = "0.00",
    var releaseTitle: String? = "",
    var productOriginName: String? = "",
    var productLevelName: String? = "",
    var externalPackingName: String? = "",
    var innerPackingName: String? = "",
    var packingCountName: String? = "",
    var deliveryTypeName: String? = "",
    var releaseType: Int? = null,
    var priceUnit: Int? = null,
    var contactWay: String? = "",
    var needInvoice: Int? = 0,
    var map: PlaceOrderMapEntity? = null
)

/*
 * Groups an order's price figures, each a nullable decimal string that defaults to "0.00".
 */
package com.android.app.entity

data class PlaceOrderMapEntity(
    var orderAmount: String? = "0.00",
    var unitValence: String? = "0.00",
    var promotionPrice: String? = "0.00",
    var goodsAmount: String? = "0.00",
    var packAmount: String? = "0.00",
    var promotionAmount: String? = "0.00",
    var packPrice: String? = "0.00",
)

/*
 * Mutable specification row where every field is a String defaulting to empty, so a no-argument
 * instance can be filled in field by field.
 */
package com.android.app.entity

data class EntOrderSpecification(
    var id: String = "",
    var orderId: String = "",
    var deliveryNoteId: String = "",
    var weight: String = "",
    var unitPrice: String = "",
    var quantity: String = "",
    var price: String = "",
    var delFlag: String = "",
    var sort: String = ""
)

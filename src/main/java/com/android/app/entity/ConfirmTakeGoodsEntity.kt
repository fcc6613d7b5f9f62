/*
 * Holds the data for confirming a goods pickup: prices as text, a remark, the driver's details and
 * ID card image URLs, and the specification lines.
 */
package com.android.app.entity

/**
 * Every field is a var with an empty default, so an instance can be built with no arguments and
 * filled in later.
 */
data class ConfirmTakeGoodsEntity(
    var deliveryNoteId:String = "",
    var packagePrice:String = "",
    var otherPrice:String = "",
    var remark:String = "",
    var driverName:String = "",
    var driverPhone:String = "",
    var driverLicensePlate:String = "",
    var driverIDCardAvatarUrl:String = "",
    var driverIDCardEmblemUrl:String = "",
    var specificationList:MutableList<EntOrderSpecification> = mutableListOf(),
    var payPrice:String = "",
)

package com.android.app.entity

/**
 * Every field defaults to an empty string, so an instance can be created blank and filled in step
 * by step; images holds all proof pictures in one string.
 */
data class CreateComplaintOrderEntity(
    /*投诉人id*/
    var complainantId: String = "",
    /*投诉人*/
    var complainantName: String = "",
    /*联系人*/
    var contact: String = "",
    /*投诉用户id*/
    var customerId: String = "",
    /*被投诉单位*/
    var customerName: String = "",
    /*投诉订单id*/
    var deliveryNoteId: String = "",
    /*问题描述*/
    var description: String = "",
    /*处理及建议*/
    var handlingWay: String = "",
    /*证明图片*/
    var images: String = "",
    /*订单id*/
    var orderId: String = "",
    /*联系电话*/
    var phone: String = "",
    /*投诉缘由*/
    var reason: String = "",
    /*被投诉单号*/
    var deliveryNoteSn: String = ""
)

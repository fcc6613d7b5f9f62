package com.android.app.entity

/**
 * 提货单 信息
 */

data class TakeGoodsEntity(
    var address: Address,
    var addressId: String,
    var buyerConfirmStatus: String,
    var buyerPayTime: String,
    var buyerReceiveTime: String,
    var createBy: String,
    var createTime: String,
    var delFlag: String,
    var deliveryNum: String,
    var deliveryPrice: String,

    var deliveryStatus: String,
    var deliveryType: String,
    var depositPrice: String,
    var driverIDCardAvatarUrl: String,
    var driverIDCardEmblemUrl: String,
    var driverLicensePlate: String,

    var driverName: String,
    var driverPhone: String,
    var id: String,
    var invoiceId: String,
    var orderId: String,
    var otherPrice: String,
    var packagePrice: String,
    var payPrice: String,
    var realDeliveryNum: String,
    var realDeliveryPrice: String,

    var realEggPrice: String,
    var remark: String,
    var sellerConfirmTime: String,
    var sn: String,
    var specificationList: List<EntOrderSpecification>,
    var transportStartTime: String,
    var updateBy: String,
    var updateTime: String,
    var type:String,
    var commodityDetail:CommodityDetailVo,
    var isSelect:Boolean = false
)

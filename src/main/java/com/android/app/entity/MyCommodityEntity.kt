package com.android.app.entity

/**
 * 我的商品——商品貨源
 */
data class MyCommodityEntity(
    var specialRequirements: String?,//特殊要求
    var title: String?, //商品名称
    var productOrigin: String?,//产地
    var productLevel: String?,//商品等级
    var innerPacking: String?, //内包装
    var packingCount: String?,//包装个数
    var externalPacking: String?,//外包装
    var deliveryType: String?,//交货方式
    var role: Int?,//角色类型
    var roleName: String?,
    var contactWay: String?,//联系方式
    var quantity: Int?,//数量
    var availableQuantity: Int?,//可供货数量
    var offerInvoice: Int?,//是否可开具发票
    var packPrice: String?,
    var promotionPrice: String?,//活动促销价
    var priceType: String?,//价格类型
    var commodityStatus: Int?, //商品供应状态
    var commodityStatusDesc: String?,//商品供应状态描述
    var unitValence: String?, //单价 组合价格
    var priceUnit: Int?, //单位换算类型
    var selectTag: Boolean = false,//是否被选中
    var selectCommodity: Boolean = false,//是否选中
    var id: Long,
    var tradeFlag: Int?,//交易标识
)

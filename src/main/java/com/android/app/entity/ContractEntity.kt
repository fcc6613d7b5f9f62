package com.android.app.entity

/**
 * Only contractDeliveryNotes is nullable, so callers must handle a null list as well as an empty
 * one, while every other field is always non-null. Being a data class, equality, hashCode and copy
 * cover all fields, including that list. Amounts and quantities mix Int and Double, so arithmetic
 * between them widens to Double.
 */
data class ContractEntity(
    val address: String,
    val deliveryAddressId: String,
    val comId: String,
    val brand: String,//品牌
    val goodsName: String,//品名
    val glair: String,//螺纹
    val pack: String,//包装
    val completedNum: Double,//已完成数量
    val contractFile: String,//合同文件
    val contractId: Int,//合同id
    val contractNum: Int,//合同数量
    val contractPrice: Double,//合同价
    val contractSn: String,//合同编号
    val contractStatus: Int,//合同状态
    val contractType: Int,//合同类型
    val createTime: String,//创建时间
    val customerSn: String,//客户编号
    val disabled: Int,
    val earnestMoney: Double,//定金
    val isAuth: Int,
    val lesseeId: String,//承租人id
    val pendingMoney: Double,//待处理余额
    val processedMoney: Int,//已处理余额
    val quotedPriceSn: String,//报价单号
    val signedSubject: String,//签署主体
    val signedTime: String,//签订时间
    val signedType: Int,//签署类型
    val transactionPrice: Double,//成交价
    val unpaidNum: Double,//未执行数量
    val updateTime: String,//更新时间
    val deliveryStarttime: String,//交货开始时间
    val deliveryEndtime: String,//交货结束时间
    val comPhone: String,//分公司电话
    val increasingBase: Int,//涨幅基数
    val buySignStatus: Int,//采购方签署状态
    val pickingUpStarted: Int,//是否开始提货
    val contractDeliveryNotes: List<ContractDeliveryEntity>?//收货单
)

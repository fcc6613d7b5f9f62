package com.android.app.entity

import java.io.Serializable

/**
 * Only index is required at construction; every other field starts null, so callers must check
 * each one before use.
 */
data class OrderEntity(
    val index : String
) : Serializable {
    /**
     * These properties sit outside the constructor, so equals, hashCode and toString compare and
     * show index only.
     */
    var attachmentUrl : String?=null   //附件
    var commodityId : Long?=null   //商品id
    var commoditySubjectId : Long?=null    //交易主体id
    var counterpartSubjectId : Long?=null  //交易对手id
    var createTime : String?=null      //创建时间
    var deposit : Double?=null         //保证金
    var id : Long?=null                //提货id
    var needInvoice : Int?=null       //是否要开票
    var orderAmount : Double?=null         //订单金额
    var orderQuantity : Int?=null       //提货数量
    var orderStatus : Int?=null        //订单状态
    var payStatus : Int?=null          //支付状态
    var phone : String?=null             //联系电话
    /**
     * Picked quantity is kept separately from orderQuantity; no relation between them is enforced
     * here.
     */
    var pickedQuantity : Int?=null        //已提货数量
    var shippingDate : String?=null        //提货日期
    var signedStatus : Int?=null        //签收状态
    var signedType : Int?=null          //签收方式
}

/*
 * Holds one order as a data class, combining commodity detail, amounts, status strings, invoice
 * and party fields, and changeable driver and delivery fields, with a unit label derived from the
 * commodity.
 */
package com.android.app.entity

/**
 * Fields without defaults, including the nullable driver, payment and address ones, must be passed
 * explicitly; the var fields can change after construction, which also changes equals and hashCode
 * results.
 */
data class OrderEntityChild(
    val commodityReleaseVo: CommodityDetailVo,
    val orderAmount: String,
    val orderId: String,
    val orderQuantity: String,
    val availablePickQuantity: String,
    val orderStatus: String,
    val type: String,
    val needInvoice: String = "",
    val attachmentUrl: List<String> = mutableListOf(),
    val orderDeposit: String = "",
    val createTime: String = "",
    val invoiceVoList: MutableList<InvoiceEntity> = mutableListOf(),
    val invoiceStatus: String = "",
    val invoiceName: String = "",
    val invoicePhone: String = "",
    val signeType: String = "",
    val creditCode: String = "",
    val payStatus: String = "",
    val orderConfirmStatus: String = "",
    val sellerCustomerFirm: String = "",
    val sellerCustomerFirmId: String = "",
    val buyerCustomerFirm: String = "",
    val buyerCustomerFirmId: String = "",
    var driverName: String?,
    var driverPhone: String?,
    var driverLicensePlate: String?,
    var driverIDCardAvatarUrl: String?,
    var driverIDCardEmblemUrl: String?,
    var realDeliveryNum: String?,
    var payPrice: String?,
    var contactWay: String?,
    var entReceiveAddress: EntReceiveAddress?,
    val deliveryStatus: String = "",
    var deliveryNoteId: String = ""

) {
    /**
     * Recomputed on each read: priceUnit 1 gives "斤", any other value gives "件"; being outside the
     * constructor, it is left out of equals, toString and copy.
     */
    val quantifierName: String
        get() = if (commodityReleaseVo.priceUnit == 1) {
            "斤"
        } else {
            "件"
        }

}

/*
 * Groups one bill record with its contract, company and goods details, plus release and refund
 * records.
 */
package com.android.app.entity

/**
 * Only tradingRecord is required, so any other field may be absent.
 */
data class BillDetailEntity(
    /**
     * 账单记录
     */
    val tradingRecord: BillEntity,
    /**
     * 合同id
     */
    val contractId: String?,
    /**
     * 父id
     */
    val parentId: String?,
    /**
     * 公司名称
     */
    val firmName: String?,
    /**
     * 货物名称
     */
    val goodsName: String?,
    /**
     * 已释放记录
     */
    val released: List<BillEntity>?,
    /**
     * 退款记录
     */
    val refunded: BillEntity?,
    /**
     * 违约金
     */
    val damages: String?,
)

/*
 * Carries one customer record from the list response, with status codes, balances and contact
 * fields, and gives the customer name as its picker text. Only isSelect and authType are mutable,
 * so selection and authorization type can change in place.
 */
package com.android.app.entity.api.result

import com.contrarywind.interfaces.IPickerViewData

/**
 * 客户列表返回
 */
data class CustomerListResult(
    val id: String,
    val customerName: String,
    val idcardImgFront: String,
    val idcardImgBack: String,
    val periodDate: String, // 授权证件到期日
    val legalPerson: String,
    val legalIdcard: String,
    val signeType: Int,
    val authStatus: Int, //授权状态
    val verifyStatus: Int, //认证状态
    val signStatus: Int,
    val bankStatus: Int, //是否绑卡成功
    val balance: Double = 0.0, //余额
    val freezeMoney: Double = 0.0, //冻结金额
    val firmType: Int, //商家类型
    var isSelect: Boolean = false, //客户选择
    val creditCode: String, //信用码
    val businessLicense: String,
    var authType: Int = 0, // 授权类型
    val applicantType: Int,//申请人类型
    val auditOpinion: String?, //审核描述
    val cusFirmHeadName: String? = "",// 负责人姓名
    val cusFirmHeadPhone: String? = "",// 负责人手机号
    val busLinkPhone: String? = "",// 经办人手机号
) : IPickerViewData {

    /**
     * The picker shows each entry by this text, so an empty customerName gives a blank row.
     */
    override fun getPickerViewText(): String {
        return customerName
    }
}

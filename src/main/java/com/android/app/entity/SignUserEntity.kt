/*
 * Holds one customer's signing, verification, bank-binding and account state, built by makeEntity
 * from a CustomerListResult by copying its fields one to one. Most status fields stay raw
 * integers; only the signing flag becomes a Boolean.
 */
package com.android.app.entity

import com.android.app.entity.api.result.CustomerListResult

/**
 * The first ten parameters have no defaults and must always be given. The later text fields
 * default to "" but are nullable, so a null passed in is kept rather than replaced by the default.
 */
data class SignUserEntity(
    var signId: String,
    var signName: String,
    var customerType: Int,// 身份
    var authStatus: Int,// 组织机构状态
    var verifyStatus: Int,// 个人认证状态
    var signStatus: Boolean,// 是否签约
    var bankStatus: Int,// 银行卡绑定状态
    var signType: Int,  // 供需方标识
    var balance: Double?,  // 虚拟账户余额
    var freezeMoney: Double?,  // 冻结金额

    var creditCode: String? = "",  //统一社会信用代码
    var legalPerson: String? = "",   //法人代表
    var legalIdcard: String? = "",   //法人身份证
    var businessLicense: String? = "",  //营业执照地址

    //认证信息
    var authType: Int = 0,  //认证方式
    var applicantType: Int? = 0,  //申请人类型
    var auditOpinion: String? = "",  //认证不通过原因

    //负责人信息
    var cusFirmHeadName: String? = "",
    var cusFirmHeadPhone: String? = "",
    var busLinkPhone: String? = ""  //联系方式
) {

    companion object {
        /**
         * Result names differ for two fields: firmType fills customerType and signeType fills
         * signType.
         */
        fun makeEntity(entity: CustomerListResult): SignUserEntity {
            // signStatus is true only when the result's signStatus equals 1, so 0 or 2 both give
            // false.
            return SignUserEntity(
                signId = entity.id,
                signName = entity.customerName,
                customerType = entity.firmType,
                authStatus = entity.authStatus,
                signStatus = entity.signStatus == 1,
                bankStatus = entity.bankStatus,
                signType = entity.signeType,
                verifyStatus = entity.verifyStatus,
                balance = entity.balance,
                freezeMoney = entity.freezeMoney,
                creditCode = entity.creditCode,
                legalPerson = entity.legalPerson,
                legalIdcard = entity.legalIdcard,
                businessLicense = entity.businessLicense,
                authType = entity.authType,
                applicantType = entity.applicantType,
                auditOpinion = entity.auditOpinion,
                cusFirmHeadName = entity.cusFirmHeadName,
                cusFirmHeadPhone = entity.cusFirmHeadPhone,
                busLinkPhone = entity.busLinkPhone
            )
        }
    }
}

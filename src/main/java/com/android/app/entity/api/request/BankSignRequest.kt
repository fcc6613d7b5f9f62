/*
 * Holds the fields of a bank signing request in a data class whose properties are all mutable and
 * defaulted, so an instance can start empty and be filled field by field.
 */
package com.android.app.entity.api.request

/**
 * Numeric defaults are sysFirmType 2, authType 2 and firmType 1; firmId and areaId start at zero.
 */
data class BankSignRequest(
    var firmId: Long = 0L,
    var sysFirmType: Int = 2,
    var payPassword: String = "",
    var authType: Int = 2,
    var firmType: Int = 1,
    var address: String = "",    //注册地址
    var areaId: Int = 0,
    var email: String = "",
    var cusFirmHeadName: String = "",
    var cusFirmHeadPhone: String = "",
    var legalPhone: String = "",
    var busLinkPhone: String = "",
    var ipAddress: String = "",
    var macAddress: String = "",
    var supportingMaterials: String = "",
)

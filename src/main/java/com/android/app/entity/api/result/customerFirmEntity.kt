/*
 * Models a firm customer record as an immutable data class with generated equality, hashing,
 * copying and string output.
 */
package com.android.app.entity.api.result

/**
 * Fields typed Any take any non-null value, auditOpinion is the only nullable field, and no field
 * has a default, so every argument must be passed at construction.
 */
data class customerFirmEntity(
    val account: Any,
    val address: String,
    val areaId: String,
    val bankStatus: Boolean,
    val businessLicense: String,
    val createTime: String,
    val creditCode: String,
    val customerName: String,
    val customerSn: String,
    val customerStatus: Int,
    val dealTime: Any,
    val firmName: String,
    val firmType: Int,
    val gradeId: Any,
    val id: Int,
    val legalIdcard: String,
    val legalIdcardImg: String,
    val legalPerson: String,
    val linkman: String,
    val mobile: String,
    val signStatus: Boolean,
    val status: Any,
    val type: Int,
    val updateTime: Any,
    val userId: Any,
    val username: Any,
    val verifyImg: String,
    val verifyStatus: Int,
    val auditOpinion: String?

)

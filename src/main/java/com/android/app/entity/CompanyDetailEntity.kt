/*
 * Holds a company's registration, legal-representative and contact details as an immutable value
 * with no logic of its own.
 */
package com.android.app.entity

/**
 * Every property is non-null, and the generated equals, hashCode and copy use all twenty-two.
 */
data class CompanyDetailEntity(
    val businessLicense: String,
    val businessScope: String,
    val comId: String,
    val comName: String,
    val contacts: String,
    val createTime: String,
    val detailedAddress: String,
    val disabled: Int,
    val establishmentTime: String,
    val firmCode: String,
    val firmName: String,
    val id: Int,
    val idNumber: String,
    val legalIdNumber: String,
    val legalPictureNegative: String,
    val legalPicturePositive: String,
    val legalRepresentative: String,
    val phone: String,
    val region: String,
    val registeredFund: String,
    val sellerDetails: Int,
    val updateTime: String
)

/*
 * Holds one company's summary record as an immutable value.
 */
package com.android.app.entity

/**
 * Only address and auditOpinion may be null; every other field must be supplied.
 */
data class CompanyEntity(
    val activeFlag: Int,
    val activeTime: String,
    val address: String?,
    val auditOpinion: String?,
    val comCode: Int,
    val companyName: String,
    val companySn: String,
    val companyStatus: Int,
    val email: String,
    val id: String,
    val phone: String,
    val regionCodes: String,
    val tempId: String
)

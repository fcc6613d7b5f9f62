/*
 * Holds recognized business license fields, each a mutable string that may be null.
 */
package com.android.app.entity.api.result

import androidx.annotation.Keep

/**
 * Dates and registered capital stay plain strings here, so any parsing or checking happens
 * elsewhere.
 */
@Keep
data class RecognizedBusLicenseRes(
    var RegistrationDate: String?,
    var businessAddress: String?,
    var businessScope: String?,
    var companyName: String?,
    var companyType: String? ,
    var creditCode: String?,
    var legalPerson: String?,
    var registeredCapital: String?,
    var validFromDate: String?,
    var validToDate: String?,
)

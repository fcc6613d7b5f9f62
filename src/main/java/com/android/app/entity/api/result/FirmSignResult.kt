/*
 * Bundles a firm customer with ID card and licence recognition results.
 */
package com.android.app.entity.api.result

data class FirmSignResult(
    var sysCustomerFirm: CustomerListResult? = null,
    var recognizeIdCardRes: RecognizeIdCardRes,
    var recognizedBusLicenseRes: RecognizedBusLicenseRes
    )

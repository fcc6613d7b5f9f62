/*
 * Holds recognized ID card fields, each mutable and possibly null.
 */
package com.android.app.entity.api.result

import androidx.annotation.Keep

@Keep
data class RecognizeIdCardRes(
    /**姓名 */
     var certName: String?,
    var certNo: String?,
    var endDate: String?,
   var startDate: String?
)

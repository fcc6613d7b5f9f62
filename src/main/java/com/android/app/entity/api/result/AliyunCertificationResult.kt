/*
 * Holds a certification outcome: a pass flag and sub-code, both strings.
 */
package com.android.app.entity.api.result

import androidx.annotation.Keep

@Keep
data class AliyunCertificationResult(
    val passed: String,
    val subCode: String
)

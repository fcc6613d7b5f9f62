package com.android.app.entity.api.result

import th.ApiModel

/**
 * Both fields are kept as raw strings, so callers compare the text of passed and subCode
 * themselves.
 */
@ApiModel
data class AliyunCertificationResult(
    val passed: String,
    val subCode: String
)

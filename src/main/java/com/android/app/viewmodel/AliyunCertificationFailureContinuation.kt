package com.android.app.viewmodel

import app.util.toSimpleResponse

/**
 * 阿里云实名认证 - 请求失败回调
 * @param failure Throwable
 */
internal fun MainVM.aliyunCertificationFailure(failure: Throwable) {
    // Certification failures land in the save result, next to collected certification responses.
    getSaveResult().value = failure.toSimpleResponse()
}

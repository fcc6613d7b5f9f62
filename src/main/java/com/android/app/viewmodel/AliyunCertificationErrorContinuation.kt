package com.android.app.viewmodel

/**
 * 阿里云实名认证 - 加载状态置为 false
 * @param throwable Throwable
 */
internal fun MainVM.aliyunCertificationError(throwable: Throwable) {
    // The throwable is not inspected; only the shared request state changes.
    getRequestState().value = false
}
